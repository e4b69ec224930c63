// Stand-in for the Google Mobile Ads interstitial: it takes a request and logs it. No ad network
// can be reached, so no ad loads and its listener is never told of one.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	/**
	 * The listener is ignored here; the real class calls its onAdLoaded after a load.
	 */
	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "interstitial request: no ad network, nothing loaded");
	}

	public void show() {
		Log.i("Ads", "interstitial show: nothing loaded");
	}
}
