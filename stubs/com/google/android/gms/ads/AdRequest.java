// Stand-in for the Google Mobile Ads AdRequest, which no package here serves: a request carries
// nothing, since no ad network can be reached.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	/**
	 * Only build() exists here; the real Builder also offers addKeyword.
	 */
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
