/*
 * Holds one process-wide AdMob interstitial ad and tracks its state in m_iAdmobLoadFlag. DEFAULT
 * means nothing is loaded or requested, REQUEST means a load is in progress, and DONE means an ad
 * is ready to show. Callers first pass the activity and settings to onCreate, then call LoadAD to
 * request an ad and ShowAD to display it; both switch to the activity's UI thread. AdmobListener
 * moves the flag forward when a load succeeds and back when it fails, and it reports the close to
 * the listener given to ShowAD.
 */
package com.dalrilio.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAds {
    Activity m_Activity;

    /**
     * The values 0, 1 and 3 are only compared for equality, so the gap at 2 has no effect.
     */
    public static final int DF_ADS_LOAD_DEFAULT = 0;
    public static final int DF_ADS_LOAD_REQUEST = 1;
    public static final int DF_ADS_LOAD_DONE = 3;

    AdsListener m_AdsListener;

    int m_iAdmobLoadFlag = DF_ADS_LOAD_DEFAULT;


    public boolean m_b로그 = false;
    public boolean m_bAd_테스트 = false;
    public boolean m_b13세이하 = false;


    InterstitialAd m_Admob;
    AdRequest m_AdmobRequest;
    /**
     * These are static, so the key and test device outlive the instance state and are read when
     * Load_Admob first builds the ad.
     */
    static String 애드몹_전면광고키;
    static String 애드몹_테스트_디바이스;


    public void onCreate(Activity act, String admob_full_key, String test_device, boolean b13세이하, boolean bAd_테스트, boolean b로그) {
        m_Activity = act;
        m_iAdmobLoadFlag = DF_ADS_LOAD_DEFAULT;

        애드몹_전면광고키 = admob_full_key;
        애드몹_테스트_디바이스 = test_device;


        m_b13세이하 = b13세이하;
        m_bAd_테스트 = bAd_테스트;
        m_b로그 = b로그;
    }

    public boolean isLoadedAds() {
        return m_iAdmobLoadFlag == DF_ADS_LOAD_DONE;
    }




    private InterstitialAds() {
    }




    private static InterstitialAds m_instance;

    /**
     * Creates the single instance on the first call. onCreate must run on it before LoadAD or
     * ShowAD, because both use m_Activity.
     */
    public static InterstitialAds GetInstance() {
        if(m_instance == null) {
            m_instance = new InterstitialAds();
        }
        return m_instance;
    }

    public void LoadAD(){
        // Skips the request while a load is in progress or an ad is waiting to be shown, so a
        // ready ad is not replaced.
        if(m_iAdmobLoadFlag != DF_ADS_LOAD_DEFAULT) {
            if (m_b로그) Log.d("new interstital ADMOB", "로드된 광고 혹은 request 진행중");
            return;
        }
        m_Activity.runOnUiThread(new Runnable() {
            public void run() {
                Load_Admob();
            }
        });
    }

    public void ShowAD(AdsListener listener){
        m_AdsListener = listener;
        m_Activity.runOnUiThread(new Runnable() {
            public void run() {
                if (isLoadedAds())
                {
                    if (m_b로그) Log.d("new interstital ADMOB", "ShowAD 애드몹 보기");
                    m_Admob.show();
                    // Returning to DEFAULT after showing lets the next LoadAD request a fresh ad,
                    // since an interstitial is shown only once.
                    m_iAdmobLoadFlag = DF_ADS_LOAD_DEFAULT;
                }
                else{
                    if (m_b로그) Log.d("new interstital ADMOB", "ShowAD 전면 광고 보기 실패");
                    // When no ad is ready, the listener is told the ad closed at once, so callers
                    // waiting on onClosed carry on without an ad.
                    if(m_AdsListener != null)
                        m_AdsListener.onClosed();
                    m_AdsListener = null;
                }
            }
        });
    }



    private void Load_Admob() {
        // The request and the ad object are built once and reused for later loads, so settings
        // changed by a later onCreate do not reach them.
        if(m_Admob == null) {
            AdRequest.Builder builder = new AdRequest.Builder();
            if (m_bAd_테스트)
                builder.addTestDevice(애드몹_테스트_디바이스);
            if (m_b13세이하) {
                Bundle extras = new Bundle();
                // When m_b13세이하 is set, the request caps the ad content rating at PG through the
                // AdMob network extras.
                extras.putString("max_ad_content_rating", "PG");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            m_AdmobRequest = builder.build();


            m_Admob = new InterstitialAd(m_Activity);
            m_Admob.setAdUnitId(애드몹_전면광고키);
            m_Admob.setAdListener(AdmobListener);
        }

        m_iAdmobLoadFlag = DF_ADS_LOAD_REQUEST;
        m_Admob.loadAd(m_AdmobRequest);
    }

    private final AdListener AdmobListener =  new AdListener() {

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            if (m_b로그) Log.d("palways", "애드몹 로드 성공");
            m_iAdmobLoadFlag = DF_ADS_LOAD_DONE;
        }
        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }
        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            if (m_b로그) Log.d("palways", "애드몹 로드 실패 - " + errorCode);
            // Resetting to DEFAULT lets a later LoadAD retry after a failed load.
            m_iAdmobLoadFlag = DF_ADS_LOAD_DEFAULT;
        }
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // The listener is cleared after one notice, so a later close cannot call it twice.
            if(m_AdsListener != null)
                m_AdsListener.onClosed();
            m_AdsListener = null;
        }
    };
}
