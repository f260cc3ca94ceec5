// Stand-in for the Google Mobile Ads SDK, which is not served here: with no ad network, no
// interstitial ever loads, so there is nothing to show.
package com.google.android.gms.ads;

public class InterstitialAd {

    public void loadAd(AdRequest request) {
    }

    /**
     * Never true here, unlike the SDK.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
