// Stand-in for firebase-iid (InstanceIdResult), written from the app's calls.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
