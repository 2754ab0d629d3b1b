package com.caltenor.fdmanager

import android.os.Looper
import com.caltenor.fdmanager.utils.Singleton
import com.renvoria.roomDatabase.FDManagerRoomDatabase
import org.robolectric.Shadows.shadowOf

/**
 * Each test runs on a new application, but the app's process-wide singletons outlive it: the
 * preferences and the database they hold are dropped here, as a new install would start.
 */
fun freshInstall() {
    Singleton::class.java.getDeclaredField("appPref").apply { isAccessible = true }.set(Singleton, null)
    FDManagerRoomDatabase.INSTANCE = null
}

/**
 * Runs the main looper until the app's background work makes the condition true, for up to 5 s.
 */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
