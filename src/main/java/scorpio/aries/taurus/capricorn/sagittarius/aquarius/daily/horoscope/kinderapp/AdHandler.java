/*
 * Wraps one interstitial ad so screens can load it and show it once it is ready; initAds must run
 * first, because the other methods use the ad it creates. After each close, the built-in listener
 * requests a fresh ad, so a new one is loading or loaded between shows.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdHandler {


    InterstitialAd interstitialAd;

    /**
     * This replaces the listener set in initAds, so ads stop reloading after a close unless the
     * new listener calls requestNewInterstitial.
     */
    public void setAdListener(AdListener adListener) {
        interstitialAd.setAdListener(adListener);
    }

    protected void initAds(InterstitialAd interstitialAd, Context context, String adId) {

        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(adId);

        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestNewInterstitial();
            }

        });
        requestNewInterstitial();
    }


    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("GameActivity", "Ad not loaded");
        }
    }

    public void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
        Log.d("GameActivity", "Ad requested");

    }

}
