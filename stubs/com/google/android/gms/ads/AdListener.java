// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public interface AdListener {
    void onAdOpened();
    void onAdClosed();
    void onAdFailedToLoad(LoadAdError error);
    void onAdLoaded();
    void onAdClicked();
}
