/*
 * Turns a broadcast into a notification about a deposit reaching maturity. onReceive reads
 * notification_table_id, loads that BankTable row through FDManagerRepository, logs the send via
 * MixPanelUtils and passes the row to sendNotification. sendNotification builds the text from the
 * app-preference currency symbol and the row's amounts and maturity date. On Android O and later
 * it registers the high-importance channel, then posts the notification keyed by the row id; a tap
 * opens MainActivity. setAction builds YES and NO intents that route to NotificationHandler.
 */
package com.caltenor.fdmanager.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.caltenor.fdmanager.MixPanelUtils
import com.caltenor.fdmanager.R
import com.caltenor.fdmanager.dashboard.MainActivity
import com.caltenor.fdmanager.roomDatabase.BankTable
import com.caltenor.fdmanager.roomDatabase.FDManagerRepository
import com.caltenor.fdmanager.utils.Singleton
import com.caltenor.fdmanager.utils.Utils

import java.io.Serializable

class NotificationReceiver : BroadcastReceiver() {

    private val channelId = "com.fdmanager"
    private val description = "Notification"

    /**
     * Assigned in onReceive before sendNotification runs; calling sendNotification on a fresh
     * instance first throws UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManager
    lateinit var builder: NotificationCompat.Builder

    override fun onReceive(context: Context?, intent: Intent?) {
        println("onReceive==> ${intent?.data}")
        // A missing extra yields 0, which is then looked up as a row id.
        val notificationTableId=  intent?.getIntExtra("notification_table_id", 0)
        println("notificationTableId==> $notificationTableId")
        // The context!! and id!! assertions throw NullPointerException if the broadcast arrives
        // without a context or intent.
        val bankTable=FDManagerRepository(context!!).getBankFD(notificationTableId!!)
        println("bankTable==> $bankTable")

        notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        MixPanelUtils.track(
            context,
            "NotificationReceiver",
            "Send",
            notificationTableId.toString()
        )

        this@NotificationReceiver.sendNotification(
            context,
            bankTable
        )
    }


    /**
     * bankTable must be non-null. Its id is both the request code and the notification id, so each
     * deposit has one slot that a repeat post replaces.
     */
    fun sendNotification(
        context: Context,
        bankTable: BankTable?
    ) {
        var currencySymbol = Singleton.getAppPrefInstance(context).currencySymbol

        val style = NotificationCompat.BigTextStyle()
        var title = bankTable?.bank_name
        // The string resource gets five arguments in order: symbol, principal, symbol, maturity
        // amount and formatted maturity date; a null field is rendered as the text null.
        var content = context.resources.getString(
            R.string.notification_content,
            currencySymbol,
            bankTable?.principalAmount.toString(),
            currencySymbol,
            bankTable?.maturity_amount.toString(),
            bankTable?.maturityDateFormatted
        )


        val intent = Intent(context, MainActivity::class.java)

        val pendingIntent = PendingIntent.getActivity(
            context,
            bankTable!!.id,
            intent,
            Utils.getPendingIntentFlag()
        )


        builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_launcher
                )
            )
            .setContentTitle(title)
            .setContentText(content)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)


        // Channels exist only from Android O on; re-registering the same id on each post keeps the
        // settings of a channel that already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel =
                NotificationChannel(channelId, description, importance)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(false)
            notificationChannel.lightColor = ContextCompat.getColor(
                context, R.color.colorPrimary
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(bankTable.id, builder.build())
    }


    /**
     * Builds a PendingIntent that opens NotificationHandler with the enum name as
     * notification_action and the row id as notification_table_id. The request code is the current
     * time in milliseconds truncated to Int, so calls made at different moments get distinct
     * PendingIntents instead of sharing one.
     */
    private fun setAction(
        context: Context,
        notificationEnum: NotificationEnum,
        bankTable: BankTable?
    ): PendingIntent {
        val intent = Intent(context, NotificationHandler::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(
            "notification_action", notificationEnum.name
        )
        // The cast to Serializable? picks a single putExtra overload even when the id is null;
        // NotificationHandler reads it back with getIntExtra, defaulting to -1.
        intent.putExtra(
            "notification_table_id", bankTable?.id as Serializable?
        )
        return PendingIntent.getActivity(
            context, System.currentTimeMillis()
                .toInt(), intent, Utils.getPendingIntentFlag()
        )
    }


}
