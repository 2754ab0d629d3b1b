/*
 * Activity that handles a tap on a notification action. It reads the action and table id extras,
 * logs YES or NO through MixPanelUtils and opens MainActivity for either. On every path it then
 * cancels the notification with that id and finishes.
 */
package com.caltenor.fdmanager.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.caltenor.fdmanager.MixPanelUtils
import com.caltenor.fdmanager.dashboard.MainActivity

class NotificationHandler : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val action = intent.getStringExtra("notification_action")
        // Defaults to -1 when the extra is absent, and cancel is then called with -1.
        val notificationTableId = intent.getIntExtra("notification_table_id", -1)

        // An action other than YES or NO still cancels and finishes, only without tracking or
        // navigation.
        if (action != null) {
            if (action == "YES") {
                MixPanelUtils.track(this@NotificationHandler, "Notification", "Click", "Yes")
                startActivity(Intent(this@NotificationHandler, MainActivity::class.java))
            } else if (action == "NO") {
                MixPanelUtils.track(this@NotificationHandler, "Notification", "Click", "No")
                startActivity(Intent(this@NotificationHandler, MainActivity::class.java))
            }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(
                notificationTableId
            )
            finish()
        } else {
            // With no action extra the same cancel-and-finish runs, so the notification is removed
            // however this activity was launched.
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(
                notificationTableId
            )
            finish()
        }


    }
}
