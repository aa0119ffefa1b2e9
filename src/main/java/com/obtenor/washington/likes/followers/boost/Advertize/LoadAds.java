package com.obtenor.washington.likes.followers.boost.Advertize;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obtenor.washington.likes.followers.boost.R;

/**
 * Loads a full-screen ad and shows it as soon as it has loaded; its events go to a ToastAdListener.
 */
public class LoadAds {
    private Context mContext;

    public LoadAds(Context context) {
        this.mContext = context;
    }

    public void loadFullScreenAd() {
        final InterstitialAd interstitialAd = new InterstitialAd(mContext);
        interstitialAd.setAdUnitId(mContext.getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new ToastAdListener(mContext) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
