/*
 * Stateless helpers gathered in a companion object cover number parsing, text sharing, language
 * and country lookup, device id hashing, app file paths, maturity alarms for BankTable rows and
 * the notification permission flow. Most helpers read settings through the shared preferences
 * object from Singleton. notificationPoint and cancelAlarm build matching PendingIntents: the same
 * receiver class, with the bank row id as request code. That match lets a later cancelAlarm call
 * remove the alarm that notificationPoint set. notificationPermission depends on showDialogEvent
 * and DialogClickListener to send the user to system settings.
 */
package com.caltenor.fdmanager.utils

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.caltenor.fdmanager.R
import com.caltenor.fdmanager.notification.NotificationReceiver
import com.caltenor.fdmanager.roomDatabase.BankTable
import com.caltenor.fdmanager.utils.Singleton.getAppPrefInstance
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Locale
import java.util.Random

class Utils {
    /**
     * Callback for the positive button of showDialogEvent only; the cancel button has no listener
     * and just closes the dialog.
     */
    interface DialogClickListener {
        fun onPositiveButtonClick()
    }

    companion object {
        fun stringToDouble(data: String?) = if (data.isNullOrEmpty()) 0.0 else data.toDouble()

        /**
         * Sends the text through ACTION_SEND restricted to one package, so no chooser is shown;
         * any preference value other than the R.string.whatsapp text selects the second package.
         */
        fun whatsAppShare(context: Context, data: String?) {
            val pref = getAppPrefInstance(context)
            val prefValue = pref.getWhatsappShare()
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"

            if (prefValue == context.getString(R.string.whatsapp)) {
                sendIntent.setPackage("com.whatsapp")
            } else {
                sendIntent.setPackage("com.whatsapp.w4b")
            }

            sendIntent.putExtra(Intent.EXTRA_TEXT, data)

            // ActivityNotFoundException means the chosen package cannot handle the intent, which
            // the user sees as a toast; any other exception is only printed.
            try {
                context.startActivity(sendIntent)
            } catch (e: ActivityNotFoundException) {
                context.toastShort("WhatsApp have not been installed.")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Android 12 and later require every PendingIntent to state its mutability, so
         * FLAG_MUTABLE is used there and FLAG_UPDATE_CURRENT on older releases.
         */
        fun getPendingIntentFlag(): Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT

        /**
         * Maps a language code to a fixed English label; any code not listed returns an empty
         * string.
         */
        fun getLanguage(locale: String): String {
            var language = ""
            when (locale) {
                "bn" -> language = "Bengali"
                "en" -> language = "English"
                "hi" -> language = "Hindi"
                "kn" -> language = "Kannada"
                "ml" -> language = "Malayalam"
                "mr" -> language = "Marathi"
                "gu" -> language = "Gujarati"
                "te" -> language = "Telugu"
                "ta" -> language = "Tamil"
                "pa" -> language = "Hinglish"
                "ne" -> language = "Nepal"
            }

            return language
        }

        /**
         * The ANDROID_ID value is hashed with md5 and uppercased, which gives a 32-character hex
         * id that is also printed through printMsg.
         */
        fun getAdmobDeviceId(context: Context): String {
            val SSAID =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val deviceId = md5(SSAID)!!.uppercase()
            printMsg("AdListener DEVICE ID $deviceId")
            return deviceId
        }

        /**
         * The digest is read as a positive BigInteger and formatted with width bytes*2, so the 16
         * MD5 bytes give "%032x" and leading zero bytes stay as zeros; an empty string is returned
         * if MD5 is unavailable.
         */
        fun md5(s: String): String? {
            try {
                // Create MD5 Hash
                val digest = MessageDigest.getInstance("MD5")
                digest.update(s.toByteArray(charset("US-ASCII")), 0, s.length)
                val magnitude = digest.digest()
                val bi = BigInteger(1, magnitude)
                return String.format("%0" + (magnitude.size shl 1) + "x", bi)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Builds a File for fName inside the app-specific external "MilkMaidWater" directory; the
         * file itself is not created here.
         */
        fun getMilkMaidDirectory(context: Context, fName: String): File {
            val mediaStorageDir =
                File(context.getExternalFilesDir("MilkMaidWater"), fName)

            return mediaStorageDir
        }

        /**
         * nextInt(7000000) yields 0 to 6999999, and adding 1000000 keeps the key between 1000000
         * and 7999999, so it always has seven digits.
         */
        fun randomCacheKey(): String {
            val cacheKey = Random().nextInt(7000000) + 1000000

            return "?cachekey=$cacheKey"
        }

        /**
         * Every call returns the same path in the app's external Downloads directory, so all
         * callers share one PDF file.
         */
        fun getPdfFile(context: Context): File {
            return File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "MilkMaidWater.pdf"
            )
        }

        /**
         * Only when the saved language is "pa" does this switch the default locale and this
         * context's resource configuration to English; all other saved values leave the locale
         * unchanged.
         */
        fun setLocaleEnglish(context: Context) {
            val pref = getAppPrefInstance(context)
            val defaultValue = pref.getLanguagePref()

            if (defaultValue == "pa") {
                val config = context.resources.configuration
                val locale: Locale = Locale("en")
                if ("en".isNotEmpty()) {
                    Locale.setDefault(locale)
                    config.locale = locale
                    context.resources.updateConfiguration(config, context.resources.displayMetrics)
                }
            }
        }

        /** Get Country name based on given ISO **/
        fun getCountryName(cCode: String?): String {
            // A null code falls back to the default locale's country. The result is the English
            // name of the first locale whose country matches, or "" if none does.
            val countryCode = cCode ?: Locale.getDefault().country
            val locales = Locale.getAvailableLocales()

            var name = ""

            // The first locale whose country matches wins, so the result depends on the order of
            // getAvailableLocales.
            for (loc in locales) {
                try {
                    if (loc.country == countryCode) {
                        name = loc.getDisplayCountry(Locale.ENGLISH)
                        break
                    }
                } catch (e: Exception) {
                }
            }

            return name
        }

        /** Get user country ISO Code **/
        fun getUserCountry(context: Context): String? {
            // The SIM country is tried first; the network country is used only on non-CDMA phones.
            // Either value is accepted only if it has exactly two letters, and it is uppercased.
            // Null means neither was usable or the telephony lookup threw.
            try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val simCountry = tm.simCountryIso
                if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                    return simCountry.uppercase(Locale.US)
                } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA device
                    val networkCountry = tm.networkCountryIso
                    if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                        return networkCountry.uppercase(Locale.US)
                    }
                }
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Three checks run in order, and the first that passes returns true: a stored currency
         * code of INR in any case, then a detected country whose English name is India, then a
         * stored currency symbol equal to the fixed symbol below.
         */
        fun isIndia(context: Context): Boolean {
            // --- Check from settings ---
            val currencyName = getAppPrefInstance(context).countryCurrencyCode

            if (!currencyName.isNullOrBlank() && currencyName.equals("INR", true)) return true

            val countryCode = getUserCountry(context)
            var userCountry: String? = null
            if (!countryCode.isNullOrBlank()) {
                userCountry = getCountryName(countryCode)
            }

            if (!userCountry.isNullOrBlank() && userCountry.equals("India", true)) return true

            // --- Check from Currency ---
            val currency = getAppPrefInstance(context).currencySymbol

            return !currency.isNullOrBlank() && currency.equals("\u20b9", true)
        }

        /**
         * Returns the localized resource string for the language code; null or an unlisted code
         * gives an empty string.
         */
        fun getSelectedLanguageName(context: Context, language: String?): String {
            var selectedLanguage = ""
            when (language) {
                "bn" -> selectedLanguage = context.getString(R.string.bengali)
                "en" -> selectedLanguage = context.getString(R.string.english)
                "hi" -> selectedLanguage = context.getString(R.string.hindi)
                "kn" -> selectedLanguage = context.getString(R.string.kannada)
                "ml" -> selectedLanguage = context.getString(R.string.malayalam)
                "mr" -> selectedLanguage = context.getString(R.string.marathi)
                "gu" -> selectedLanguage = context.getString(R.string.gujrati)

                "te" -> selectedLanguage = context.getString(R.string.telgu)
                "ta" -> selectedLanguage = context.getString(R.string.tamil)
                "pa" -> selectedLanguage = context.getString(R.string.hinglish)
            }

            return selectedLanguage
        }

        /**
         * maturityDate is read as epoch seconds and multiplied by 1000. Its time of day is then
         * replaced with 09:30:00 in the device time zone. For example, a maturity at 17:00 on a
         * given day fires at 09:30 that same day. A null maturityDate throws at the !! operator.
         */
        fun notificationPoint(context: Context, bankTable: BankTable) {
            println("NotificationId==> ${bankTable.id}")
            val calendarCurrent = Calendar.getInstance()
            val tCurrent = calendarCurrent.timeInMillis

            // Defining a calendar instance with the date and time we want to schedule the notification
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = bankTable.maturityDate!!.toLong() * 1000
            calendar.set(Calendar.HOUR_OF_DAY, 9) // Set the appropriate hour
            calendar.set(Calendar.MINUTE, 30) // Set the appropriate minute
            calendar.set(Calendar.SECOND, 0) // Set the appropriate second

            // Calculate the scheduled time in milliseconds since epoch
            val scheduledTime = calendar.timeInMillis

            val intent = Intent(context, NotificationReceiver::class.java)
            // The receiver reads the row id from this extra to know which deposit matured.
            intent.putExtra("notification_table_id", bankTable.id)

            // The bank row id is the request code, so each deposit gets its own alarm slot and
            // cancelAlarm can find it by id.
            val pendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    bankTable.id,
                    intent,
                    getPendingIntentFlag()
                )

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            val condition = scheduledTime >= tCurrent
            println("condition==> $condition")

            // If the scheduled time is not earlier than the current time, schedule the notification
            if (scheduledTime >= tCurrent) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, scheduledTime, pendingIntent)
            }
        }

        /**
         * PendingIntent matching ignores extras, so an intent without the row-id extra still
         * matches the alarm that notificationPoint set for this id and cancels it.
         */
        fun cancelAlarm(context: Context, id: Int) {
            println("DeletedId==> $id")
            val intent = Intent(context, NotificationReceiver::class.java)
            val pendingIntent =
                PendingIntent.getBroadcast(context, id, intent, getPendingIntentFlag())

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }

        /**
         * The app open time is saved in seconds on every call. The permission steps run only on
         * Android 13 and later, and only while POST_NOTIFICATIONS is not yet granted.
         */
        fun notificationPermission(context: Activity) {
            val currentTime = System.currentTimeMillis() / 1000

            Singleton.getAppPrefInstance(context).appOpenTime = currentTime

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {

                    // Once the user has declined the system prompt, a rationale is due and the user
                    // is sent to the app details screen through a dialog. Until then the system
                    // prompt is shown with NOTIFICATION_PERMISSION_REQUEST as request code.
                    if (context.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        val title = context.getString(R.string.notification_permission)
                        val message = context.getString(R.string.notification_message)
                        val positiveText = context.getString(R.string.app_info)

                        showDialogEvent(
                            context,
                            title,
                            message,
                            positiveText,
                            object : DialogClickListener {
                                override fun onPositiveButtonClick() {
                                    val intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                            data = Uri.fromParts("package", context.packageName, null)
                                        }
                                    context.startActivity(intent)
                                }
                            })
                    } else {
                        // The user's answer arrives in this activity's permission result callback
                        // under NOTIFICATION_PERMISSION_REQUEST.
                        context.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), Keys.NOTIFICATION_PERMISSION_REQUEST)
                    }
                }

            }
        }

        /**
         * Shows a dialog that cannot be dismissed by tapping outside or pressing back, so the user
         * must pick the positive action or cancel. A null context throws at the !! operator.
         */
        fun showDialogEvent(
            context: Context?,
            title: String,
            message: String,
            positiveText: String,
            dialogClick: DialogClickListener
        ) {
            val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context!!)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            builder.setPositiveButton(positiveText) { dialog, _ ->
                dialogClick.onPositiveButtonClick()
            }
            builder.setNegativeButton(R.string.cancel, null)
            val dialog = builder.create()
            dialog.show()

            // The positive button exists only after show(), so its red text color is applied last.
            dialog.getButton(
                DialogInterface.BUTTON_POSITIVE
            ).setTextColor(ContextCompat.getColor(context, R.color.red))
        }
    }
}
