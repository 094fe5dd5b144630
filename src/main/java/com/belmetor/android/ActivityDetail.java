/*
 * Shows one item's image, description and link, all taken from extras of the intent that started
 * it. Its static helpers also keep a rotating index into a fixed list of banner ad unit ids,
 * stored as a string in shared preferences.
 */
package com.belmetor.android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class ActivityDetail extends Activity {
    // Google's sample banner ad unit ids.
    public static String[] bannerIdsAdmob = {"ca-app-pub-3940256099942544/6300978111", "ca-app-pub-3940256099942544/9214589741"};

    public static String getLastIndexIdBannerAdmob(SharedPreferences preferences) {
        // A preference that was never written reads as "0", the first banner id.
        return preferences.getString("indexIdBannerAdmob", "0");
    }

    public static void incrementeIndexIdBannerAdmob(SharedPreferences preferences) {
        // The index wraps around, so with two ids a stored "1" becomes (1 + 1) % 2 = 0 and is
        // saved as "0"; a stored value that is not a number makes parseInt throw.
        int next = (Integer.parseInt(getLastIndexIdBannerAdmob(preferences)) + 1) % bannerIdsAdmob.length;
        preferences.edit().putString("indexIdBannerAdmob", "" + next).apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below need these ids in this layout; a missing ID_IMAGE extra yields
        // resource id 0.
        setContentView(R.layout.activity_detail);
        ((ImageView) findViewById(R.id.img_detail)).setImageResource(getIntent().getIntExtra("ID_IMAGE", 0));
        ((TextView) findViewById(R.id.description)).setText(getIntent().getStringExtra("DESCRIPTION"));
        ((TextView) findViewById(R.id.link)).setText(getIntent().getStringExtra("link"));
    }
}
