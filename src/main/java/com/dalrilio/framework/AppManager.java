/*
 * Static holder for the running AppActivity, which AppActivity sets in its onCreate. Every getter,
 * and the storage-permission check and request, read this one field, so they need SetMainActivity
 * to have run first. GetMainContext returns the same object, typed as a Context.
 */
package com.dalrilio.framework;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.cocos2dx.cpp.AppActivity;

// Hands the running AppActivity to the rest of the Java layer.
public class AppManager {
	public static final String MODEL = Build.MODEL;

	private static AppActivity m_MainActivity;

	public static void SetMainActivity(AppActivity activity) {
		m_MainActivity = activity;
	}

	public static AppActivity GetMainActivity() {
		return m_MainActivity;
	}

	public static Context GetMainContext() {
		return m_MainActivity;
	}

	// 캡처 저장 권한
	public static boolean isPermissionCheck() {
		return ContextCompat.checkSelfPermission(m_MainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Request code 0. The request is asynchronous, so isPermissionCheck shows the grant only after
	 * the user has answered.
	 */
	public static void setPermissionCheck() {
		ActivityCompat.requestPermissions(m_MainActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
	}
}
