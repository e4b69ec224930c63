/*
 * Starts one interstitial load per call and shows the ad only from the listener's onAdLoaded, so
 * nothing appears until loading completes, and a load that never completes shows nothing.
 */
package com.example.util;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PopUpAds {

	/**
	 * Requests a new interstitial and shows it as soon as it has loaded.
	 */
	public static void ShowInterstitialAds(Context context) {
		final InterstitialAd interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitialAd.show();
			}
		});
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
