/*
 * Runs the backup and restore screens under Robolectric against a DriveServer started on a
 * temporary folder, whose root URL reaches DriveServiceHelper through a system property. Each test
 * calls freshInstall(), starts the server, opens activities with open(), and answers Google
 * sign-in through answerSignIn, which consumes the activity's pending for-result start and feeds
 * back an account. The checks compare the local database file's bytes with the file named
 * "fd_manager.db" on the server, and poll with waitUntil because uploads and downloads finish
 * later than the taps that start them.
 */
package com.caltenor.fdmanager

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.caltenor.fdmanager.backup.BackupActivity
import com.caltenor.fdmanager.backup.restore.DriveServiceHelper
import com.caltenor.fdmanager.backup.restore.RestoreActivity
import com.caltenor.fdmanager.dashboard.MainActivity
import com.caltenor.fdmanager.roomDatabase.BankTable
import com.caltenor.fdmanager.roomDatabase.FDManagerRepository
import com.caltenor.fdmanager.settings.SettingsActivity
import com.caltenor.fdmanager.utils.DateUtils
import com.caltenor.fdmanager.utils.Singleton
import com.renvoria.roomDatabase.FDManagerRoomDatabase
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.drive.DriveServer

/** The restore and the backup against the Drive stand-in server on this machine. */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks Singleton again; reads after the mid-test freshInstall() in the
     * restore test go through whatever instance it returns then.
     */
    private val pref get() = Singleton.getAppPrefInstance(app)
    private val email = "asha@example.com"

    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Assigned in setUp; tearDown calls stop() on it, so a failure before assignment makes
     * tearDown fail as well.
     */
    private lateinit var drive: DriveServer

    @Before
    fun setUp() {
        freshInstall()
        drive = DriveServer(folder.root).start()
        // Points DriveServiceHelper's root URL setting at the local server; tearDown clears it so
        // a later test never sees the URL of a stopped server.
        System.setProperty(DriveServiceHelper.ROOT_URL_SETTING, drive.rootUrl)
    }

    @After
    fun tearDown() {
        System.clearProperty(DriveServiceHelper.ROOT_URL_SETTING)
        drive.stop()
    }

    /**
     * drive.files() yields pairs of name and bytes; only the entries named after the database
     * count as backups.
     */
    private fun backups() = drive.files().filter { it.first == "fd_manager.db" }
    private fun localDatabase() = app.getDatabasePath("fd_manager.db").readBytes()
    /**
     * True only with exactly one backup whose bytes equal the local file, so a second copy or a
     * stale one both read as false.
     */
    private fun backedUp() = backups().size == 1 && backups()[0].second.contentEquals(localDatabase())

    private fun addDeposit(bank: String) {
        // Timestamps are in seconds, so the maturity now + 86400 * 365 falls 365 days after the
        // issue.
        val now = DateUtils.currentTimeStamp
        FDManagerRepository(app).insertBankItem(
            BankTable(now, now, now + 86400 * 365, 6.0, 10000.0, 650.0, 10650.0, bank, "", "Fixed Deposit"))
    }

    /** The host's part of Google sign-in: the account chosen for the app's request. */
    private fun answerSignIn(activity: Activity, account: String = email) {
        // Consumes the request; if the activity started anything else for a result first, the
        // action check fails.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", request.intent.action)
        // RESULT_OK with the email and displayName extras stands in for the account picker's
        // answer.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("email", account).putExtra("displayName", "Asha"))
        idle()
    }

    /**
     * setup() takes the activity through create, start and resume with a default intent.
     */
    private fun <T : Activity> open(type: Class<T>) = Robolectric.buildActivity(type).setup().get()
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun backupUploadsTheDatabaseIntoTheAppFolderThenReplacesIt() {
        pref.isOnBoardingDone = true
        addDeposit("Axis Bank")
        val settings = open(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.backupDataCard).performClick()
        // The card only asks for BackupActivity; Robolectric starts nothing, so the test opens it
        // itself below.
        assertEquals(BackupActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        var backup = open(BackupActivity::class.java)
        // Before sign-in the account details are hidden.
        assertEquals(View.GONE, backup.findViewById<View>(R.id.llAuthData).visibility)
        backup.findViewById<View>(R.id.btnSingInOut).performClick()
        answerSignIn(backup)
        assertEquals(email, text(backup, R.id.tvGoogleAccount))
        assertEquals(app.getString(R.string.backupnow), text(backup, R.id.btnSingInOut))
        // A nonzero lastModifiedTime shows the app recorded the upload, not just that the bytes
        // arrived.
        waitUntil { backedUp() && pref.lastModifiedTime != 0 }
        assertTrue(backedUp())
        // The first backup also made an entry "Milk Maid Water" with no content, which with the
        // database makes the two files counted further down.
        val appFolder = drive.files().single { it.first == "Milk Maid Water" }
        assertTrue(appFolder.second.isEmpty())

        addDeposit("Canara Bank")
        // The new deposit changes the local file, so the earlier backup no longer matches until
        // the next upload.
        assertFalse(backedUp())
        backup.findViewById<View>(R.id.btnSingInOut).performClick()
        assertEquals(app.getString(R.string.backup_toast), ShadowToast.getTextOfLatestToast())
        waitUntil { backedUp() }
        assertTrue(backedUp())
        // Still two files: the second backup replaced the database file instead of adding one.
        assertEquals(2, drive.files().size)

        addDeposit("Yes Bank")
        // Only opening the dashboard is done here; the Yes Bank change must still reach the
        // server.
        open(MainActivity::class.java)
        waitUntil { backedUp() }
        assertTrue(backedUp())

        // the backup removed on Drive: the next backup finds it gone, the one after uploads anew
        folder.root.listFiles { f -> f.name.startsWith(pref.driveFileId!!) }!!.forEach { it.delete() }
        // The server's files for the stored id start with that id; this tap must notice the
        // missing file and drop the id.
        backup.findViewById<View>(R.id.btnSingInOut).performClick()
        waitUntil { pref.driveFileId == null }
        backup.findViewById<View>(R.id.btnSingInOut).performClick()
        // A new upload stores a fresh id.
        waitUntil { backedUp() && pref.driveFileId != null }
        assertTrue(backedUp())

        backup = open(BackupActivity::class.java)
        // The reopened screen shows the stored time as formatted by DateUtils.getLastModifiedTime.
        assertEquals(DateUtils.getLastModifiedTime(pref.lastModifiedTime), text(backup, R.id.tvLastModifiedDate))
        // Sign-out asks first; the positive button confirms.
        backup.findViewById<View>(R.id.signouttxt2).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { backup.findViewById<View>(R.id.llAuthData).visibility == View.GONE }
        assertEquals(View.GONE, backup.findViewById<View>(R.id.llAuthData).visibility)
        assertEquals(app.getString(R.string.sing_in), text(backup, R.id.btnSingInOut))

        // signed in with another account, the backup acts for that account
        addDeposit("Zeta Bank")
        backup.findViewById<View>(R.id.btnSingInOut).performClick()
        // backedUp() still demands a single database file, so the other account's backup must not
        // leave a second copy.
        answerSignIn(backup, "ravi@example.com")
        waitUntil { backedUp() }
        assertTrue(backedUp())
    }

    @Test
    fun restoreOnANewInstallListsTheDepositsOfTheBackup() {
        addDeposit("Axis Bank")
        val first = open(BackupActivity::class.java)
        first.findViewById<View>(R.id.btnSingInOut).performClick()
        answerSignIn(first)
        waitUntil { backedUp() }

        // a new install on another device: no database, no preferences, nobody signed in
        FDManagerRoomDatabase.INSTANCE!!.close()
        app.deleteDatabase("fd_manager.db")
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        freshInstall()

        val restore = open(RestoreActivity::class.java)
        restore.findViewById<View>(R.id.btnRestore).performClick()
        answerSignIn(restore)
        waitUntil { restore.isFinishing }
        assertEquals(app.getString(R.string.restore_sucess), ShadowToast.getTextOfLatestToast())
        // The restore itself sets onboarding done, which the cleared preferences had lost.
        assertTrue(pref.isOnBoardingDone)
        val next = shadowOf(restore).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // MainActivity is built from the started intent, as the app would receive it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.homeRecycler)
        // The list fills after the restored database is read, so the single row is awaited.
        waitUntil { list.childCount == 1 }
        assertEquals("Axis Bank", list.getChildAt(0).findViewById<TextView>(R.id.bankName).text.toString())
    }

    @Test
    fun restoreWithNoBackupOnDriveSaysSkipForNow() {
        // Each test has its own temporary folder, so the server holds no backup here.
        val restore = open(RestoreActivity::class.java)
        restore.findViewById<View>(R.id.btnRestore).performClick()
        answerSignIn(restore)
        // Waits for any toast, then checks it is skip_for_now; the screen stays open with its
        // progress view hidden.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.skip_for_now), ShadowToast.getTextOfLatestToast())
        assertFalse(restore.isFinishing)
        assertEquals(View.GONE, restore.findViewById<View>(R.id.rlProgress).visibility)
    }
}
