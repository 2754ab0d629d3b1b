package com.caltenor.fdmanager

import android.os.Looper
import com.caltenor.fdmanager.backup.restore.GoogleDriveService
import com.caltenor.fdmanager.utils.Singleton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.renvoria.roomDatabase.FDManagerRoomDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each test runs on a new application, but the app's process-wide singletons outlive it: the
 * preferences, the Mixpanel client, the database, the Drive helper and the signed-in account they
 * hold are dropped here, as a new install would start.
 */
fun freshInstall() {
    for (field in listOf("appPref", "mixPanelInstance"))
        Singleton::class.java.getDeclaredField(field).apply { isAccessible = true }.set(Singleton, null)
    FDManagerRoomDatabase.INSTANCE = null
    GoogleDriveService::class.java.getDeclaredField("mDriveServiceHelper").apply { isAccessible = true }.set(GoogleDriveService, null)
    GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
}

/** Runs what the main looper has due now. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Runs the main looper until the app's background work makes the condition true, for up to 5 s.
 */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        idle()
    }
}
