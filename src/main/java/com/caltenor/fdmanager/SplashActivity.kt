/*
 * Shows a splash screen. It first logs a tap from a notification and starts loading the currency
 * symbol in the background. A launch intent whose click action is an http link opens that link and
 * ends the splash. Otherwise it routes to the next screen after a 3-second delay, or, when the
 * biometric lock is on, after a successful device authentication. restartActivity picks the screen
 * from saved preferences and always finishes the splash. The delayed routing is posted on a
 * main-looper handler whose callbacks are cleared in onDestroy.
 */
package com.caltenor.fdmanager

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import com.caltenor.fdmanager.backup.restore.RestoreActivity
import com.caltenor.fdmanager.dashboard.MainActivity
import com.caltenor.fdmanager.databinding.ActivitySplashBinding
import com.caltenor.fdmanager.utils.Keys
import com.caltenor.fdmanager.utils.ReadCsv
import com.caltenor.fdmanager.utils.Singleton
import com.caltenor.fdmanager.utils.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Runs on the main looper, so the delayed routing runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forces light mode for the whole app, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        supportActionBar?.hide()
        if (intent.getBooleanExtra(Keys.BUNDLE_FROM_NOTIFICATION, false))
            MixPanelUtils.track(this, "Notification", "Firebase Notification", "Clicked")
        setCurrencySymbol()
        val clickAction = intent.getStringExtra(Keys.BUNDLE_CLICK_ACTION)
        if (clickAction?.startsWith("http", true) == true) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(clickAction)
            startActivity(intent)
            // Returning here skips the routing, so no delay is posted and no prompt is shown.
            finish()
            return
        }

        // With the lock on, no timer is posted. Routing waits for the prompt's success callback
        // instead.
        if (Singleton.getAppPrefInstance(this).isBiometricEnable) {
            setUpBioMetric()
        } else {
            handler.postDelayed({
                restartActivity()
            }, 3000)
        }
    }

    override fun onDestroy() {
        // A splash left before the delay ends routes no more; a recreated one posts its own.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun setCurrencySymbol() {
        // Loads only when no symbol is stored (null, empty or blank). The scope is not tied to
        // this activity, so the read can outlive it, and routing does not wait for it.
        if (Singleton.getAppPrefInstance(this).currencySymbol.isNullOrBlank()) CoroutineScope(Dispatchers.IO).launch {
            ReadCsv.readCurrencySymbol(application)
        }
    }

    fun restartActivity() {
        MixPanelUtils.track(this, "Open")
        // Order matters: a finished onboarding wins over a verified phone. Only a user with
        // neither counts as a first open.
        if (Singleton.getAppPrefInstance(this).isOnBoardingDone) {
            startActivity(Intent(this, MainActivity::class.java))
        } else if (Singleton.getAppPrefInstance(this).isPhoneVerified) {
            startActivity(Intent(this, RestoreActivity::class.java))
        } else {
            MixPanelUtils.track(this, "First Open")
            if (Utils.isIndia(this))
                startActivity(Intent(this, LanguageSelectionActivity::class.java))
            else
                startActivity(Intent(this, GoogleSignInActivity::class.java))

        }
        // Removes the splash from the back stack in every branch.
        finish()
    }

    private fun setUpBioMetric() {

        // The main executor makes the prompt callbacks run on the UI thread, where restartActivity
        // and the toasts are safe to call.
        val executor = ContextCompat.getMainExecutor(this)
        val biometricPrompt = BiometricPrompt(
            this, executor, object :
                BiometricPrompt.AuthenticationCallback() {
                // Any error, including the user cancelling, closes the splash without routing
                // anywhere.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    finish()
                    Toast.makeText(applicationContext, errString, Toast.LENGTH_SHORT).show()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    restartActivity()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // An unrecognised attempt leaves the prompt open for another try; giving up
                    // ends in onAuthenticationError.
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.authentication_failed), Toast.LENGTH_SHORT
                    ).show()
                }
            })

        // Allowing the device credential lets a PIN, pattern or password stand in for biometrics.
        // With confirmation off, a passive biometric match succeeds without an extra tap.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.app_name) + " " + getString(R.string.auth))
            .setSubtitle(getString(R.string.login_bio_matric))
            .setConfirmationRequired(false)
            .setDeviceCredentialAllowed(true)

            .build()

        // for checking is lock n pattern method is set in device
        val keyguardManager =
            getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val biometricManager = BiometricManager.from(this)
        // Authentication is skipped only when both checks fail: no strong biometric or credential
        // is available and the keyguard is not secure. If either passes, the prompt is shown.
        if (biometricManager.canAuthenticate(BIOMETRIC_STRONG or DEVICE_CREDENTIAL) != BIOMETRIC_SUCCESS
            && !keyguardManager.isKeyguardSecure()
        ) {
            restartActivity()
        } else
            biometricPrompt.authenticate(promptInfo)
    }
}
