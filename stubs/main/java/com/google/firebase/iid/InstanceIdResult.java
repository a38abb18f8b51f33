// Small working replacement for Firebase (its servers cannot be had here): state is kept in the app.
package com.google.firebase.iid;

public interface InstanceIdResult {
	String getToken();
}
