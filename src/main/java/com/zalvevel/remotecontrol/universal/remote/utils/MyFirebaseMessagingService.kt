/*
 * Receives Firebase Cloud Messaging messages and shows a high-priority notification that opens
 * MainActivity when tapped. A message is shown only when its notification payload has both a title
 * and a body. Each message gets a channel id drawn at random from 0 to 99. On Android O and later,
 * a channel with that id and the default notification sound is created before posting. Every
 * notification is posted with id 0, so a new one replaces the one still showing. onNewToken does
 * nothing with the token.
 */
package com.zalvevel.remotecontrol.universal.remote.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalvevel.remotecontrol.universal.remote.R
import com.zalvevel.remotecontrol.universal.remote.ui.main.MainActivity
import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Data-only messages, or notifications that lack a title or a body, produce nothing.
        if (message.notification?.title != null && message.notification?.body != null) {
            val title = message.notification?.title!!
            val body = message.notification?.body!!
            // Only 100 ids are possible, so a later message can reuse a channel that already
            // exists.
            val channelId = Random.nextInt(100).toString()
            val intent = Intent(this, MainActivity::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for all messages.
            // Android 12 and later require a mutability flag, which FLAG_IMMUTABLE supplies.
            val pendingIntent = PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // This URI is given only to the channel; the builder fetches the same default URI
            // separately.
            val soundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from O onward; on earlier versions, the builder's sound and
            // priority apply directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val audioAttributes =
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
                val channel =
                    NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
                channel.setSound(soundUri, audioAttributes)
                notificationManager.createNotificationChannel(channel)
            }

            // The fixed id 0 means each new notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build())
        }

    }

    /**
     * The refreshed token is neither stored nor sent anywhere.
     */
    override fun onNewToken(token: String) {
    }

}
