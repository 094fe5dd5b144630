# Run by Maven: unpacks the AARs, then makes R and target/app.ap_ with aapt.
mkdir -p target/r && cd target/dependency
for f in *.aar; do unzip -qo $f -d ${f%.aar}; unzip -qo ${f%.aar}/classes.jar -x 'META-INF/*' -d ../classes; done
cd ../.. && aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $(printf ' -S %s' target/dependency/*/res) \
  --extra-packages androidx.recyclerview:androidx.cardview:androidx.core -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.ap_
