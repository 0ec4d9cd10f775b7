/*
 * Receives Firebase Cloud Messaging pushes and turns those with a "body" data entry into a local
 * notification, but only while the stored session flag is true. The body is parsed as JSON, and
 * its Arabic or English title and text are chosen by AppUtils.getLang. createNotification then
 * clears earlier notifications and ensures the channel on Android 8 and later. It plays the
 * default sound and posts under id 0 with a tap action opening NotificationActivity. A
 * notification payload on its own is only logged.
 */
package com.talrera.tailor.store;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talrera.tailor.R;
import com.talrera.tailor.activitys.NotificationActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMes ";
    /**
     * Both fields are reassigned on every createNotification call and keep the last builder and
     * manager.
     */
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;

    /**
     * Used both to create the channel and to tag each notification, so it must stay the same for
     * posts to reach the existing channel.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10001";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Both branches apply the same data check, so a notification payload changes only the
        // logging.
        if (remoteMessage.getNotification() != null) {

            Log.e(TAG, "onMessageReceived: notifi " + remoteMessage.getNotification().getTitle());
            Log.e(TAG, "onMessageReceived: notifibody " + remoteMessage.getNotification().getBody());

            // A message without a "body" entry, or one arriving while no session is stored, shows
            // nothing.
            if (!remoteMessage.getData().isEmpty() && remoteMessage.getData().get("body") != null) {
                if (AppPref.getInstance(this).getUserSesson()) {
                    handleNotification(remoteMessage.getData());
                }
            }
        } else {
            if (!remoteMessage.getData().isEmpty() && remoteMessage.getData().get("body") != null) {
                if (AppPref.getInstance(this).getUserSesson()) {
                    handleNotification(remoteMessage.getData());
                }
            }
        }
    }

    private void handleNotification(Map<String, String> data) {

        try {
            // Invalid JSON or a missing title or body field throws JSONException, which is logged
            // and leaves no notification.
            JSONObject object = new JSONObject(data.get("body"));
            String title, message;
            Log.e(TAG, "handleNotification:Lang " + AppUtils.getLang(this) + "\n\n");
            Log.e(TAG, "handleNotification: " + object.toString());
            // getLang returns only "ar" or "en", so every non-Arabic setting reads the English
            // fields.
            if (AppUtils.getLang(this).trim().equalsIgnoreCase("ar")) {
                title = object.getString("arabic_title");
                message = object.getString("arabic_body");
                Log.e(TAG, "handleNotification: ar " + message);

            } else {
                title = object.getString("eng_title");
                message = object.getString("eng_body");
                Log.e(TAG, "handleNotification: en  " + message);

            }

            createNotification(title, message);

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "handleNotification: jssExt" + e.toString());

        }
    }

    public void createNotification(String title, String message) {

        NotificationManager notificationManager = (NotificationManager) getApplicationContext().
                getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears the app's shown notifications first, so earlier ones disappear when a new one
        // arrives.
        notificationManager.cancelAll();
        Intent intent = new Intent(getApplicationContext(), NotificationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes it each
        // time.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder = new NotificationCompat.Builder(getApplicationContext());
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent);

        mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);

        // A channel is required from API 26; creating one whose id already exists does not raise
        // its importance or change its lights and vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // Plays the default notification ringtone directly; any failure is caught and printed.
        playNotificationSound();
        // Id 0 replaces any notification this app posted with the same id.
        mNotificationManager.notify(0, mBuilder.build());
    }

    public void playNotificationSound() {
        try {
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(this, alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // The new token is only logged, not stored or sent anywhere from this method.
        Log.e(TAG, "onNewToken: " + token);
    }
}
