/*
 * Bridges a Cauly interstitial into Google Mobile Ads custom-event mediation.
 * requestInterstitialAd keeps the mediation listener, builds a Cauly ad with the key from Ads,
 * registers this object as that ad's listener and starts the request. Cauly's callbacks then come
 * back here and are forwarded to the kept listener. Only a chargeable ad counts as loaded; a free
 * ad or any Cauly error is reported as no fill. showInterstitial acts only while a Cauly ad is
 * stored and reports the ad opened at once.
 */
package com.dalrilio.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class CustomEventCaulyInterstitial implements CustomEventInterstitial, CaulyInterstitialAdListener {
    private CaulyInterstitialAd adInterstitial = null;
    private CustomEventInterstitialListener interstitialListener;    // 어댑터에서 어드몹의 광고 상태를 관리하기 위한 리스너


    @Override
    public void onDestroy() {
        // Only the Cauly ad reference is dropped, so a later showInterstitial does nothing; the
        // mediation listener stays set.
        adInterstitial = null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }


    @Override
    public void requestInterstitialAd(Context context, final CustomEventInterstitialListener listener, String data, MediationAdRequest mediationAdRequest, Bundle bundle) {
        interstitialListener = listener;

        // 카울리 CPM 광고 생성
        CaulyAdInfo adInfo = new CaulyAdInfoBuilder(Ads.카울리_전면광고키)
                .build();
        adInterstitial = new CaulyInterstitialAd();
        adInterstitial.setAdInfo(adInfo);
        // Registered before the request so the load result is delivered to the callbacks below.
        adInterstitial.setInterstialAdListener(this);


        // 광고 요청
        adInterstitial.requestInterstitialAd((Activity) context);

        if (Ads.GetInstance().m_b로그)
            Log.d("palways", "커스텀 카울리 CPM 광고 요청");
    }



    @Override
    public void showInterstitial() {
        if (adInterstitial != null) {
            adInterstitial.show();
            // Opened is reported right after show() returns, not from a Cauly callback.
            if (interstitialListener != null)
                interstitialListener.onAdOpened();

            if (Ads.GetInstance().m_b로그)
                Log.d("palways", "커스텀 카울리 CPM 광고 보기");
        }
    }

    // 유료 광고가 아니면 로드 실패로 알림
    @Override
    public void onReceiveInterstitialAd(CaulyInterstitialAd ad, boolean isChargeableAd) {
        if (isChargeableAd) {
            if (interstitialListener != null)
                interstitialListener.onAdLoaded();

            if (Ads.GetInstance().m_b로그)
                Log.d("palways", "커스텀 카울리 CPM 광고 요청 성공");
        }
        else{
            // A free ad reaches mediation as ERROR_CODE_NO_FILL, the same code as a failed
            // request.
            if (interstitialListener != null)
                interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);

            if (Ads.GetInstance().m_b로그)
                Log.d("palways", "커스텀 카울리 CPM 광고 요청 실패 - 무료 광고 받음");
        }
    }

    @Override
    public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd ad, int errorCode, String errorMsg) {
        // Cauly's errorCode and errorMsg are dropped; every failure reaches mediation as
        // ERROR_CODE_NO_FILL.
        if (interstitialListener != null)
            interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);

        if (Ads.GetInstance().m_b로그)
            Log.d("palways", "커스텀 카울리 CPM 광고 요청 실패");
    }

    @Override
    public void onClosedInterstitialAd(CaulyInterstitialAd ad) {
        if (interstitialListener != null)
            interstitialListener.onAdClosed();
    }

    @Override
    public void onLeaveInterstitialAd(CaulyInterstitialAd ad) {
        // Leaving the app is reported to mediation as a close, the same as onClosedInterstitialAd.
        if (interstitialListener != null)
            interstitialListener.onAdClosed();
    }
}
