// Small working replacement for Firebase (its servers cannot be had here): state is kept in the app.
package com.google.firebase.messaging;

public class FirebaseMessaging {
	private static FirebaseMessaging instance;
	private boolean autoInitEnabled;

	public static synchronized FirebaseMessaging getInstance() {
		if (instance == null) instance = new FirebaseMessaging();
		return instance;
	}

	public void setAutoInitEnabled(boolean enabled) { autoInitEnabled = enabled; }
	public boolean isAutoInitEnabled() { return autoInitEnabled; }
}
