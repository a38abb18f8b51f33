/*
 * Adapts a Cauly banner to the Google Mobile Ads mediation interface. loadAd builds a Cauly view
 * sized from the mediation configuration and starts a load, and the Cauly listener callbacks are
 * turned into calls on the mediation load callback. On success that callback returns the
 * bannerAdCallback, which the landing-screen events later use to report opened, clicked and
 * closed. getView gives the Cauly view to the mediation SDK for display.
 */
package com.dalrilio.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.buzzpowder.quiz_FindDifferences.R;
import com.fsn.cauly.CaulyAdBannerView;
import com.fsn.cauly.CaulyAdBannerViewListener;
import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.dalrilio.framework.AppManager;

public class CustomEventCaulyBanner implements MediationBannerAd, CaulyAdBannerViewListener {

    /**
     * Error domain attached to every AdError this adapter reports.
     */
    public static final String CAULY_SDK_DOMAIN = "com.dalrilio.ads.CustomEventCaulyBanner";
    static final String TAG = "CaulyBanner";
    private CaulyAdBannerView adView = null;
    private ViewGroup layout = null;
    private final MediationBannerAdConfiguration  mediationBannerAdConfiguration;
    private final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback;
    /**
     * Stays null until onReceiveAd gets it from onSuccess; the landing-screen callbacks use it.
     */
    private MediationBannerAdCallback bannerAdCallback;

    public CustomEventCaulyBanner(MediationBannerAdConfiguration adConfiguration,
                                  MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        this.mediationBannerAdConfiguration = adConfiguration;
        this.mediationAdLoadCallback = callback;
    }

    public void loadAd() {
        try {

            Log.e(TAG, "Admob Mediation : Cauly Banner requestBannerAd");

            Context context = mediationBannerAdConfiguration.getContext();

            // If loadAd runs again on this instance, the previous Cauly view is destroyed before a
            // new one is made.
            if (adView != null) {
                adView.destroy();
                adView.removeAllViews();
                adView = null;
            }
            // Inflates a fresh main_banner layout that is never attached to the screen and uses
            // its banner_def container as the parent passed to the Cauly load.
            layout = AppManager.GetMainActivity().getLayoutInflater().inflate(R.layout.main_banner, null )
                    .findViewById(R.id.banner_def);


            AdSize configAdSize = mediationBannerAdConfiguration.getAdSize();


            // Uses Ads.카울리_전면광고키 and the configured size, for example 320×50 for AdSize.BANNER,
            // with the interval and dynamic reload options turned off.
            CaulyAdInfo caulyAdInfo = new CaulyAdInfoBuilder(Ads.카울리_전면광고키)
                    .setBannerSize(configAdSize.getWidth(), configAdSize.getHeight())
                    .banner_interval(false)
                    .dynamicReloadInterval(false)
                    .effect("None")
                    .build();

            adView = new CaulyAdBannerView( context );
            adView.setAdInfo(caulyAdInfo);
            adView.setAdViewListener(this);
            // The result arrives through this object's listener methods, because it was registered
            // just above.
            adView.load(context, layout);


        } catch (Exception e) {
            // An exception here is only printed, and neither onSuccess nor onFailure is called.
            e.printStackTrace();
        }
    }

    @Override
    public View getView() {
        return this.adView;
    }

    @Override
    public void onReceiveAd(CaulyAdBannerView view, boolean isChargeableAd) {
        try {
            // Detaches the view from the temporary layout, since Android will not add a view that
            // already has a parent where getView hands it.
            layout.removeView(this.adView);
            try {
                if (this.adView != null) {
                    this.adView.show();
                    // Keeps the returned callback so that later click and close events can be
                    // reported.
                    bannerAdCallback = mediationAdLoadCallback.onSuccess(this);
                }
            } catch (Exception e) {
                // A failure in show or onSuccess is reported as no fill; the outer catch covers
                // removeView failing, for example when layout is null.
                AdError error = new AdError(AdRequest.ERROR_CODE_NO_FILL, "ERROR_CODE_NO_FILL", CAULY_SDK_DOMAIN);
                mediationAdLoadCallback.onFailure(error);
            }
        } catch (Exception e) {
            AdError error = new AdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, "ERROR_CODE_INTERNAL_ERROR", CAULY_SDK_DOMAIN);
            mediationAdLoadCallback.onFailure(error);
        }
    }

    @Override
    public void onFailedToReceiveAd(CaulyAdBannerView caulyAdBannerView, int errorCode, String errorMsg) {
        // Passes Cauly's own error code and message through unchanged.
        AdError error = new AdError(errorCode, errorMsg, CAULY_SDK_DOMAIN);
        mediationAdLoadCallback.onFailure(error);
        layout.removeView(adView);
    }

    @Override
    public void onShowLandingScreen(CaulyAdBannerView view) {
        Log.e("cauly", "Admob Mediation : Cauly Banner onShowLandingScreen");
        // Opening the landing screen counts as a click: it sets the banner click flag in Ads, then
        // reports the ad as opened and then as clicked.
        Ads.GetInstance().setBannerClick(true);
        bannerAdCallback.onAdOpened();
        bannerAdCallback.reportAdClicked();
    }

    @Override
    public void onCloseLandingScreen(CaulyAdBannerView view) {
        Log.e("cauly", "Admob Mediation : Cauly Banner onCloseLandingScreen");
        bannerAdCallback.onAdClosed();
    }

    @Override
    public void onTimeout(CaulyAdBannerView view, String timeout) {
        // A timeout is only logged; nothing is reported to the mediation callback.
        Log.e("cauly", "Admob Mediation : Cauly Banner onTimeout");
    }

}
