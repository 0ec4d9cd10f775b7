// Stand-in for firebase-crashlytics (FirebaseCrashlytics), written from the app's calls; crash reporting is Google's service, so the switch does nothing here.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
