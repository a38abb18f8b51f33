// Stand-in for the Google Mobile Ads SDK 19.x (no served version has this API): plain.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
