/*
 * Drives the app's notification paths under Robolectric. One test stores a deposit and fires the
 * alarm the app schedules for it, and others build the notification handler with each action extra
 * and feed push intents to the messaging service. A content intent is sent to see which activity
 * it starts, and the last test reads the Mixpanel library's own SQLite queue. Each test starts
 * from freshInstall, so the singletons see only the state set in setUp and in the test itself.
 */
package com.caltenor.fdmanager

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import androidx.core.app.NotificationCompat
import com.caltenor.fdmanager.dashboard.MainActivity
import com.caltenor.fdmanager.notification.NotificationHandler
import com.caltenor.fdmanager.notification.NotificationReceiver
import com.caltenor.fdmanager.roomDatabase.BankTable
import com.caltenor.fdmanager.roomDatabase.FDManagerRepository
import com.caltenor.fdmanager.utils.DateUtils
import com.caltenor.fdmanager.utils.Keys
import com.caltenor.fdmanager.utils.Singleton
import com.caltenor.fdmanager.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The maturity reminder, the notification actions, push messages and usage events. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, not a stored value, so each access goes through Singleton after
     * freshInstall has cleared it. It never holds a preferences object from an earlier test.
     */
    private val pref get() = Singleton.getAppPrefInstance(app)
    private val manager get() = app.getSystemService(NotificationManager::class.java)
    /**
     * The shadow records each notify and cancel made on the manager, so tests can read a posted
     * notification by its id.
     */
    private val notifications get() = shadowOf(manager)

    @Before
    fun setUp() {
        freshInstall()
        // The reminder text is formatted with this symbol, and the expected text below uses it
        // twice.
        pref.currencySymbol = "₹"
    }

    /**
     * Reads the title or text the builder stored in the extras. A missing key yields null, and
     * Kotlin's toString turns that into "null", so the assert fails instead of throwing.
     */
    private fun Notification.text(key: String) = extras.getCharSequence(key).toString()

    /** Taps the notification: its intent is sent as the system would. */
    private fun tap(notification: Notification): Intent {
        // Sends the PendingIntent as a tap would. idle runs anything the send posted to the main
        // looper before the started activity is read.
        notification.contentIntent.send()
        idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun theMaturityAlarmPostsAReminderThatOpensTheDashboard() {
        // With offsets of 86400 per day, the deposit started 300 days before now and matures 65
        // days after it.
        val now = DateUtils.currentTimeStamp
        // The figures agree with each other: 7% of 20000.0 is 1400.0 interest, and 20000.0 +
        // 1400.0 gives the 21400.0 maturity amount.
        val deposit = BankTable(now, now - 86400 * 300, now + 86400 * 65, 7.0, 20000.0, 1400.0, 21400.0,
            "Canara Bank", "", "Fixed Deposit")
        // The id comes from the database insert, so the alarm and the notification it posts are
        // keyed by the stored row.
        deposit.id = FDManagerRepository(app).insertBankItem(deposit)!!.toInt()
        Utils.notificationPoint(app, deposit)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // single() fails if notificationPoint scheduled no alarm or more than one. Firing delivers
        // the alarm's intent at once instead of waiting for its trigger time.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        idle()
        // The reminder is posted under the deposit's row id.
        val reminder = notifications.getNotification(deposit.id)
        assertEquals("com.fdmanager", reminder.channelId)
        assertEquals("Canara Bank", reminder.text(Notification.EXTRA_TITLE))
        // The expected text fills notification_content with the symbol, the principal as the
        // Double string "20000.0", the symbol again, "21400.0" and the formatted maturity date.
        assertEquals(app.getString(R.string.notification_content, "₹", "20000.0", "₹", "21400.0",
            DateUtils.getNormalDateFrom(now + 86400 * 65)), reminder.text(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, tap(reminder).component!!.className)
    }

    @Test
    fun theReceiverPostsNothingForADepositThatIsGone() {
        val intent = Intent(app, NotificationReceiver::class.java).putExtra("notification_table_id", 42)
        // Id 42 has no row in the fresh database. The test pins that onReceive ends in a
        // NullPointerException and that nothing was posted.
        assertThrows(NullPointerException::class.java) { NotificationReceiver().onReceive(app, intent) }
        assertEquals(0, notifications.size())
    }

    @Test
    fun aNotificationActionOpensTheDashboardAndDismissesTheNotification() {
        // null stands for a handler intent that carries no action extra at all.
        for (action in listOf("YES", "NO", null)) {
            // A notification is posted under id 7 first, so there is something for the handler to
            // cancel.
            manager.notify(7, NotificationCompat.Builder(app, "com.fdmanager").setSmallIcon(R.mipmap.ic_launcher).build())
            val intent = Intent(app, NotificationHandler::class.java).putExtra("notification_table_id", 7)
            if (action != null) intent.putExtra("notification_action", action)
            // setup runs create, start and resume. Within those calls the handler must cancel id 7
            // and finish.
            val handler = Robolectric.buildActivity(NotificationHandler::class.java, intent).setup().get()
            assertTrue(handler.isFinishing)
            assertNull(notifications.getNotification(7))
            val opened = shadowOf(app).nextStartedActivity
            // YES and NO both open the dashboard. With no action, the handler only dismisses and
            // finishes.
            if (action == null) assertNull(opened) else assertEquals(MainActivity::class.java.name, opened.component!!.className)
        }
    }

    @Test
    fun aPushMessagePostsANotificationThatOpensTheSplashWithItsLink() {
        // The extras use the keys Firebase Messaging reads from a delivered message: the gcm.n
        // entries carry the notification's title and body. click_action is an extra key that is
        // not reserved, so it reaches the message's data.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m-1").putExtra("from", "sender")
            .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Rates are up").putExtra("gcm.n.body", "See the new FD rates")
            .putExtra("click_action", "https://example.com/rates")
        // handleIntent is the library's entry point for a delivered message. Calling it runs the
        // app's messaging service without a real push.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().handleIntent(message)
        idle()
        // Both messages in this test end up under id 1005.
        val posted = notifications.getNotification(1005)
        assertEquals(app.getString(R.string.default_notification_channel_id), posted.channelId)
        assertEquals("Rates are up", posted.text(Notification.EXTRA_TITLE))
        assertEquals("See the new FD rates", posted.text(Notification.EXTRA_TEXT))
        val splash = tap(posted)
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertTrue(splash.getBooleanExtra(Keys.BUNDLE_FROM_NOTIFICATION, false))
        assertEquals("https://example.com/rates", splash.getStringExtra(Keys.BUNDLE_CLICK_ACTION))

        // Clearing the first notification means the check below can only pass on what the second
        // message posted.
        manager.cancelAll()
        // This message has no title, which checks that a body alone still posts under the same id.
        val untitled = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m-2")
            .putExtra("from", "sender").putExtra("gcm.n.e", "1").putExtra("gcm.n.body", "Rates are up")
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().handleIntent(untitled)
        idle()
        assertEquals("Rates are up", notifications.getNotification(1005).text(Notification.EXTRA_TEXT))
    }

    @Test
    fun pendingIntentsAreMutableFromAndroid12() {
        // The assert pins the flag the app's helper returns on the SDK level Robolectric runs
        // here.
        assertEquals(PendingIntent.FLAG_MUTABLE, Utils.getPendingIntentFlag())
    }

    @Test
    fun usageEventsAreQueuedByMixpanelUnderTheChosenIdentity() {
        // An email set before tracking becomes the event's distinct id.
        pref.email = "asha@example.com"
        MixPanelUtils.track(app, "Dashboard", "Tap", "Add FD")
        // the library's queue, once its worker thread has made it
        val events = {
            runCatching {
                // Mixpanel writes queued events from its own worker thread into a database named
                // "mixpanel". Until that file and its table exist, opening or querying throws, and
                // runCatching turns that into an empty list so polling goes on.
                SQLiteDatabase.openDatabase(app.getDatabasePath("mixpanel").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    db.rawQuery("SELECT data FROM events", null).use { rows ->
                        generateSequence { if (rows.moveToNext()) rows.getString(0) else null }.toList()
                    }
                }
            }.getOrDefault(emptyList())
        }
        // Polls for up to 5 s. If the event never appears, single() below fails.
        waitUntil { events().any { it.contains("\"Dashboard\"") } }
        val event = events().single { it.contains("\"Dashboard\"") }
        // The event JSON is checked as text for the property pair and, on the next line, the
        // distinct id.
        assertTrue(event, event.contains("\"Tap\":\"Add FD\""))
        assertTrue(event, event.contains("\"distinct_id\":\"asha@example.com\""))
    }
}
