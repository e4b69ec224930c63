// Stand-in for the Google Mobile Ads AdListener: the callbacks an ad reports to.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the real class also has onAdFailedToLoad and onAdClosed.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
