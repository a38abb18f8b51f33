// Stand-in for the Google Mobile Ads SDK 19.x (no served version has this API): plain.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public Builder addTestDevice(String deviceId) { return this; }
		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) { return this; }
		public AdRequest build() { return new AdRequest(); }
	}
}
