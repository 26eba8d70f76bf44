/*
 * Handles Firebase Cloud Messaging callbacks: each new registration token is saved to shared
 * preferences, and each message passed to onMessageReceived with a non-empty data map goes to
 * sendNotification. There the data map is copied into a Bundle and broadcast inside the app under
 * the action "FCM_AON". If the message also has a notification part with both a title and a body,
 * a system notification is posted as well. Tapping it opens MainActivity when Realm holds any
 * MemberList rows, and SplashActivity otherwise, with the same Bundle as intent extras.
 */
package com.cyvevia.aon.ui.Messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.View.MainActivity;
import com.cyvevia.aon.ui.View.SplashActivity;

import timber.log.Timber;

import io.realm.Realm;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService  {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Timber.d("From: %s", remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Timber.d("Message data payload: %s", remoteMessage.getData());
            sendNotification(remoteMessage);
        }
    }

    /**
     * Called when a new FCM registration token is received; the token is stored in the preferences.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Timber.d("New FCM token: %s", token);

        // The token is stored under the key "fcm_token", which is where other code must look for
        // it.
        SharedPrefs.saveString(getApplicationContext(),"fcm_token",token);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        Intent intent;
        PendingIntent pendingIntent;

        Map<String, String> val = remoteMessage.getData();

        // The check counts an unmanaged copy of every MemberList row. The Realm instance is closed
        // straight after, so nothing below touches Realm.
        Realm realm=Realm.getDefaultInstance();

        // A stored member list means the user is already signed in.
        if(realm.copyFromRealm(realm.where(MemberList.class).findAll()).size()>0) {intent = new Intent(getApplicationContext(), MainActivity.class);}else{
            intent = new Intent(getApplicationContext(), SplashActivity.class);
        }

        // This close pairs with getDefaultInstance above. Without it, the instance would stay open
        // on this service's thread.
        realm.close();

        // With CLEAR_TOP and SINGLE_TOP, a running instance of the target activity is brought
        // forward and receives the intent, rather than a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle b = new Bundle();
        // This flag is put before the data entries. A data key named "from_noti" would therefore
        // overwrite "yes" with the sender's value.
        b.putString("from_noti", "yes");

        for (String name: val.keySet()){

            String key = name;
            String value = val.get(name);
            // Null values become an empty string, so receivers of the extras never get null for a
            // key that was present in the data map.
            if(value==null){
                value="";
            }
            b.putString(key,  value);

        }
        intent.putExtras(b);

        // The request code is always 0, so FLAG_UPDATE_CURRENT replaces the extras of any earlier
        // pending notification intent with this message's data. ONE_SHOT lets it fire only once,
        // and IMMUTABLE is required for apps targeting Android 12 or later.
        pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The broadcast is sent whether or not a notification is posted below. Only receivers
        // registered with LocalBroadcastManager for "FCM_AON" see it.
        Intent localIntent = new Intent("FCM_AON")
                // Puts the message payload into the Intent
                .putExtras(b);
        // Broadcasts the Intent to receivers in this app.
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);



        int smallIcon;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            smallIcon = R.drawable.noti_icon_white;
        } else {
            smallIcon = R.mipmap.ic_launcher;
        }


        String channelId = getString(R.string.default_notification_channel_id);

        // All three checks must pass: notification part, title and body non-null. A data-only
        // message therefore reaches the app only through the local broadcast.
        if(remoteMessage.getNotification()!=null){
            if(remoteMessage.getNotification().getTitle()!=null){
                if(remoteMessage.getNotification().getBody()!=null) {
                    NotificationCompat.Builder notificationBuilder =
                            new NotificationCompat.Builder(getApplicationContext(), channelId);
                    notificationBuilder.setContentIntent(pendingIntent);
                    notificationBuilder.setContentTitle(remoteMessage.getNotification().getTitle());
                    notificationBuilder.setContentText(remoteMessage.getNotification().getBody());
                    // PRIORITY_MAX applies below Android O. From O on, the channel's
                    // IMPORTANCE_HIGH decides how the notification is shown.
                    notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                    notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());
                    notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    notificationBuilder.setSmallIcon(smallIcon);
                    notificationBuilder.setAutoCancel(true);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        notificationBuilder.setColor(getApplicationContext().getResources().getColor(R.color.colorPrimary));
                    }
                    NotificationManager notificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    // Since android Oreo notification channel is needed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Creating the channel on every message is harmless. Re-creating an
                        // existing id keeps its original importance and any settings the user
                        // changed.
                        NotificationChannel channel = new NotificationChannel(channelId,
                                "Health Plus",
                                NotificationManager.IMPORTANCE_HIGH);
                        notificationManager.createNotificationChannel(channel);
                        notificationBuilder.setChannelId(channelId);
                    }

                    // The id is always 0, so each new notification replaces the previous one, and
                    // at most one from this service is visible at a time.
                    notificationManager.notify(0, notificationBuilder.build());
                }
            }
        }

    }

}
