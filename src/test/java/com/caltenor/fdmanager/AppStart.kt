package com.caltenor.fdmanager

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.caltenor.fdmanager.backup.restore.DriveServiceHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import standin.drive.DriveServer
import java.io.File
import java.time.Duration

/**
 * The README's start command: `mvn -q test -Dtest=AppStart -Dcountry=IN [-Dsteps="..."]`.
 *
 * Does what the device does when the app is opened on a fresh install: sets the SIM country
 * (-Dcountry, IN unless given), launches the manifest's launcher activity, lets the clock run while
 * the app routes (the splash waits 3 s), starts each activity the app asks for and hands results
 * back to the activity that asked. Then it does what -Dsteps says, as a user would, one step after
 * another (separated by ";"):
 *   tap:<text or id>     taps the view showing that text, or with that id, in the top dialog or screen
 *   type:<id>=<text>     types the text into that field
 *   date:<id>=<d-M-yyyy> taps the date field and picks the date in its picker
 *   menu:<title>         picks that item of the popup menu shown
 *   account:<email>      answers the app's Google sign-in request with that account (the host's part)
 *   back                 presses Back
 * Google Drive is the stand-in server of stubs/, keeping its files in -Ddrive (target/drive unless
 * given), so a later run, a new install, finds what an earlier one backed up. It prints each step,
 * each toast, where the app landed and the texts on screen; a screenshot goes to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp")
class AppStart {
    private class Screen(val activity: Activity, val caller: Activity?, val requestCode: Int?)

    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<Screen>()
    private var signInRequest: Pair<Activity, Intent>? = null
    private var permissionRequest: Any? = null
    private var toasts = 0

    @Test
    fun start() {
        val drive = DriveServer(File(System.getProperty("drive", "target/drive"))).start()
        System.setProperty(DriveServiceHelper.ROOT_URL_SETTING, drive.rootUrl)
        val country = System.getProperty("country", "IN")!!
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso(country.lowercase())

        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, null, null)
        settle(50)
        System.getProperty("steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            println("> $it")
            step(it)
            settle(10)
        }

        val activity = screens.lastOrNull()?.activity
        if (activity == null) {
            println("The app closed")
            drive.stop()
            return
        }
        println("Resumed activity: ${activity.javaClass.name}")
        println("Visible texts:")
        (ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } + activity.window.decorView)
            .flatMap { visibleTexts(it) }.forEach { println("  $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/app-start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
        System.clearProperty(DriveServiceHelper.ROOT_URL_SETTING)
        drive.stop()
    }

    private fun step(step: String) {
        val (verb, argument) = Pair(step.substringBefore(":"), step.substringAfter(":", ""))
        val (name, value) = Pair(argument.substringBefore("="), argument.substringAfter("=", ""))
        when (verb) {
            "tap" -> tap(find(argument))
            "type" -> (find(name) as EditText).setText(value)
            "date" -> {
                find(name).performClick()
                val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
                val (day, month, year) = value.split("-").map { it.toInt() }
                picker.updateDate(year, month - 1, day)
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            "menu" -> ShadowPopupMenu.getLatestPopupMenu().menu.let { menu ->
                val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title.toString() == argument }
                menu.performIdentifierAction(item.itemId, 0)
            }
            "account" -> {
                val (caller, request) = signInRequest ?: error("The app asked for no sign-in")
                signInRequest = null
                shadowOf(caller).receiveResult(request, Activity.RESULT_OK,
                    Intent().putExtra("email", argument).putExtra("displayName", argument.substringBefore("@")))
            }
            "back" -> screens.last().activity.onBackPressed()
            else -> error("Unknown step $step")
        }
    }

    /** The view in the top dialog, else on the top screen, whose text or id name is the label. */
    private fun find(label: String): View {
        val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() +
            screens.last().activity.window.decorView
        return roots.firstNotNullOfOrNull { root -> views(root).firstOrNull { it.isShown && matches(it, label) } }
            ?: error("Nothing shows \"$label\"")
    }

    private fun matches(view: View, label: String) = (view is TextView && view.text.toString() == label) ||
        (view.id != View.NO_ID && view.id ushr 24 != 0 && view.resources.getResourceEntryName(view.id) == label)

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** A list row is picked through its list; any other view is clicked, or its clickable parent. */
    private fun tap(view: View) {
        var target = view
        while (!target.isClickable && target.parent is View && target.parent !is AdapterView<*>) target = target.parent as View
        val list = target.parent
        if (list is AdapterView<*>) {
            val position = list.getPositionForView(target)
            list.performItemClick(target, position, list.getItemIdAtPosition(position))
        } else {
            target.performClick()
        }
    }

    /** Runs the clock in steps of 100 ms, starting what the app starts and closing what it finishes. */
    private fun settle(ticks: Int) = repeat(ticks) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            val caller = screens.lastOrNull()?.activity
            val forResult = caller?.let { shadowOf(it).peekNextStartedActivityForResult() }
                ?.takeIf { it.intent.filterEquals(intent) }
            if (forResult != null) shadowOf(caller).nextStartedActivityForResult
            when {
                intent.action == "com.google.android.gms.auth.GOOGLE_SIGN_IN" -> {
                    println("  The app asks to sign in with Google (answer with account:<email>)")
                    signInRequest = Pair(caller!!, intent)
                }
                intent.component?.packageName != app.packageName -> println("  The app opens outside itself: $intent")
                else -> {
                    if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) screens.forEach { it.activity.finish() }
                    launch(intent, caller, forResult?.requestCode)
                }
            }
        }
        for (screen in screens.filter { it.activity.isFinishing }) {
            screens.remove(screen)
            if (screen.requestCode != null && screen.caller != null && !screen.caller.isFinishing) {
                val result = shadowOf(screen.activity)
                shadowOf(screen.caller).receiveResult(screen.activity.intent, result.resultCode, result.resultIntent)
            }
        }
        screens.lastOrNull()?.let { shadowOf(it.activity).lastRequestedPermission }?.takeIf { it !== permissionRequest }?.let {
            permissionRequest = it
            println("  The app asks for the permission ${it.requestedPermissions.joinToString()}")
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("  Toast: ${ShadowToast.getTextOfLatestToast()}")
        }
    }

    private fun launch(intent: Intent, caller: Activity?, requestCode: Int?) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        println("  Opened ${type.simpleName}")
        screens.add(Screen(activity, caller, requestCode))
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
