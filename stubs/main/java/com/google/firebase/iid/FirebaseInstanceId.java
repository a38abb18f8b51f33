// Small working replacement for Firebase (its servers cannot be had here): state is kept in the app.
// The install's token is a random id made on first use and kept, as the server would hand one out.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
	private static FirebaseInstanceId instance;
	private String token;

	public static synchronized FirebaseInstanceId getInstance() {
		if (instance == null) instance = new FirebaseInstanceId();
		return instance;
	}

	public synchronized Task<InstanceIdResult> getInstanceId() {
		if (token == null) token = UUID.randomUUID().toString();
		final String kept = token;
		return Tasks.forResult(() -> kept);
	}
}
