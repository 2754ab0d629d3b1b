package com.caltenor.fdmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.caltenor.fdmanager.utils.Keys
import com.caltenor.fdmanager.utils.Utils

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val TAG = "MyFirebaseMsgService"

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(TAG, "From: " + remoteMessage.from)

        // Check if message contains a data payload.
        var clickAction: String? = null
        // click_action is read only from the data payload and is passed to SplashActivity when the
        // notification is tapped.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            clickAction = remoteMessage.data["click_action"]
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.notification!!.body)

            sendNotification(
                remoteMessage.notification!!.title,
                remoteMessage.notification!!.body, clickAction
            )
        }
    }

    /**
     * Called when a new registration token is generated.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "Firebase onNewToken : $token")
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param notificationTitle FCM message title received, if any.
     * @param notificationBody FCM message body received, if any.
     * @param clickAction optional click action passed on to the launched activity.
     */
    private fun sendNotification(
        notificationTitle: String?,
        notificationBody: String?,
        clickAction: String?
    ) {

        MixPanelUtils.track(this, "Notification", "Firebase Notification", "Fired")

        val intent = Intent(this, SplashActivity::class.java)
        // Tells SplashActivity that it was opened from a notification.
        intent.putExtra(Keys.BUNDLE_FROM_NOTIFICATION, true)
        if (clickAction != null) intent.putExtra(Keys.BUNDLE_CLICK_ACTION, clickAction)
        // Clears any activities above an existing SplashActivity instead of stacking another copy
        // on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code is always 0, so every notification shares one PendingIntent slot for
        // SplashActivity.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, Utils.getPendingIntentFlag())
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The id is fixed, so each new message replaces the notification that is still showing
        // instead of adding another.
        notificationManager.notify(1005, notificationBuilder.build())
    }
}
