/*
 * Shows the app's settings screen and applies changes to language, currency symbol, app lock,
 * notifications and backup. Each value is read from and written to the shared preferences object
 * returned by Singleton.getAppPrefInstance, and setData and checkBiometric copy those values into
 * the bound views. Language changes relabel the visible views in place through onLanguageSelection
 * rather than recreating the screen. Language and currency changes are recorded in two flags, and
 * onBackPressed hands them back to the caller as the activity result. Turning the app lock on goes
 * through a biometric or device-credential prompt, and only a successful check stores it.
 */
package com.caltenor.fdmanager.settings

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.caltenor.fdmanager.BaseAppCompactActivity
import com.caltenor.fdmanager.MixPanelUtils
import com.caltenor.fdmanager.R
import com.caltenor.fdmanager.backup.BackupActivity
import com.caltenor.fdmanager.databinding.ActivitySettingsBinding
import com.caltenor.fdmanager.databinding.FragmentCurrencySymbolBinding
import com.caltenor.fdmanager.interfaces.ClickListener
import com.caltenor.fdmanager.utils.DateUtils
import com.caltenor.fdmanager.utils.Singleton
import com.caltenor.fdmanager.utils.Utils

class SettingsActivity : BaseAppCompactActivity(), ClickListener {
    lateinit var binding: ActivitySettingsBinding
    /**
     * Read from the numbering-system preference in onCreate.
     */
    var status: Boolean = false
    /**
     * Set once a language is picked and never cleared, so the caller is told of a change even if
     * the same language was chosen again.
     */
    var isLanguageChange: Boolean = false
    var isCurrencyChange: Boolean = false
    override fun onRestart() {
        super.onRestart()
        val app = Singleton.getAppPrefInstance(this)
        val date = app.lastModifiedTime
        // onRestart runs when the user comes back from a screen started here, such as
        // BackupActivity, so the backup time is read again. A time is shown only when its text is
        // exactly ten characters long; a stored value such as 0 has one character and clears the
        // label.
        if (date.toString().length == 10) {
            binding.lastBackupAt.text = DateUtils.getLastModifiedTime(date)
        } else {
            binding.lastBackupAt.text = ""
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding.setActivity(this@SettingsActivity)
        setActionBar(getString(R.string.settings))
        // The locale is applied before onLanguageSelection so the labels it sets use the stored
        // language.
        setLocale(this@SettingsActivity)
        onLanguageSelection()
        // A missing preference counts as false.
        status = Singleton.getAppPrefInstance(application).isNumberingSystemStatus() ?: false
        setData()
        settingsClicked()
        checkBiometric()
        // The language row is hidden by default and is shown only when Utils.isIndia returns true.
        if (Utils.isIndia(this@SettingsActivity)) {
            binding.appLanguageCard.visibility = View.VISIBLE
        }
        // The runtime notification permission exists only from API 33, so on older versions the
        // row is always hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    this@SettingsActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                binding.notificationCard.visibility = View.VISIBLE
            } else {
                binding.notificationCard.visibility = View.GONE
            }
        } else {
            binding.notificationCard.visibility = View.GONE
        }
    }

    /**
     * Keeps the switch and its label in step with the stored flag. Clicks on the switch go through
     * settingsClicked, not through changes made here, so setting isChecked does not start a
     * prompt.
     */
    fun checkBiometric() {
        if (Singleton.getAppPrefInstance(this).isBiometricEnable) {
            binding.switchLock.isChecked = true
            binding.appLock.setText(R.string.enabled)
        } else {
            binding.switchLock.isChecked = false
            binding.appLock.setText(R.string.disabled)
        }
    }

    fun settingsClicked() {
        binding.appLanguageCard.setOnClickListener {
            MixPanelUtils.track(this@SettingsActivity, "Setting", "Tap", "Language selection")
            selectLanguage()
        }

        binding.backupDataCard.setOnClickListener {
            MixPanelUtils.track(this@SettingsActivity, "Setting", "Tap", "Backup Data")
            startActivity(Intent(this@SettingsActivity, BackupActivity::class.java))
        }

        binding.currencySymbolCard.setOnClickListener {
            showCurrencyDialog(this@SettingsActivity)
        }

        binding.aboutUsCard.setOnClickListener {
            MixPanelUtils.track(this@SettingsActivity, "Setting", "Tap", "About Us")
            val fragment = AboutUsFragment()
            fragment.show(
                supportFragmentManager,
                "AboutUsFragment"
            )
        }
        // By the time this runs, the switch has already flipped. Turning it on stores nothing
        // until authentication succeeds. Turning it off clears the flag at once, with no prompt.
        binding.switchLock.setOnClickListener { view ->
            if ((view as SwitchCompat).isChecked) {
                confirmBioMetricSetting()
            } else {
                Singleton.getAppPrefInstance(application).isBiometricEnable = false
                binding.appLock.setText(R.string.disabled)
            }
        }
        binding.notificationCard.setOnClickListener {
            MixPanelUtils.track(this@SettingsActivity, "Setting", "Tap", "Allow Notification Permission")
            Utils.notificationPermission(this@SettingsActivity)
        }
        binding.privacyPolicyCard.setOnClickListener {
            MixPanelUtils.track(this@SettingsActivity, "Settings", "Tap", "Privacy Policy")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://ledger-app.example/privacy-policy-other-apps/")
            startActivity(intent)
        }
    }

    /**
     * Refreshes the backup time, currency symbol and language name from preferences. It follows
     * the same ten-character rule for the time as onRestart.
     */
    fun setData() {
        val date = Singleton.getAppPrefInstance(this).lastModifiedTime
        val language = Singleton.getAppPrefInstance(this).getLanguagePref()
        if (date.toString().length == 10) {
            binding.lastBackupAt.text = DateUtils.getLastModifiedTime(date)
        } else {
            binding.lastBackupAt.text = ""
        }
        binding.currencyData.setText(Singleton.getAppPrefInstance(this).currencySymbol)
        binding.languages.text = Utils.getSelectedLanguageName(this@SettingsActivity, language)
    }

    fun selectLanguage() {
        // The labels come from resources in the current locale, and the when below compares
        // against the same getString calls. This lets a choice be matched by its label, not by its
        // position.
        val items = arrayOf(
            getString(R.string.english),
            getString(R.string.hinglish),
            getString(R.string.hindi),
            getString(R.string.marathi),
            getString(R.string.gujrati),
            getString(R.string.bengali),
            getString(R.string.tamil),
            getString(R.string.telgu),
            getString(R.string.kannada),
            getString(R.string.malayalam)
        )
        val mBuilder = AlertDialog.Builder(this)
        mBuilder.setTitle(getString(R.string.select_app_langauge))
        mBuilder.setItems(items) { _, which ->
            when (items[which]) {
                getString(R.string.english) -> {
                    // Each branch stores a short language code that setLocale and
                    // Utils.getLanguage read back.
                    Singleton.getAppPrefInstance(this@SettingsActivity).setLanguagePref("en")

                }
                getString(R.string.hinglish) -> {
                    Singleton.getAppPrefInstance(this@SettingsActivity).setLanguagePref("pa")
                }
                getString(R.string.hindi) -> {
                    Singleton.getAppPrefInstance(this@SettingsActivity).setLanguagePref("hi")
                }
                getString(R.string.marathi) -> {
                    Singleton.getAppPrefInstance(this@SettingsActivity).setLanguagePref("mr")
                }
                getString(R.string.gujrati) -> {
                    Singleton.getAppPrefInstance(this@SettingsActivity).setLanguagePref("gu")
                }
                getString(R.string.bengali) -> {
                    Singleton.getAppPrefInstance(this@SettingsActivity).setLanguagePref("bn")
                }
                getString(R.string.tamil) -> {
                    Singleton.getAppPrefInstance(this@SettingsActivity).setLanguagePref("ta")
                }
                getString(R.string.telgu) -> {
                    Singleton.getAppPrefInstance(this@SettingsActivity).setLanguagePref("te")
                }
                getString(R.string.kannada) -> {
                    Singleton.getAppPrefInstance(this@SettingsActivity).setLanguagePref("kn")
                }
                getString(R.string.malayalam) -> {
                    Singleton.getAppPrefInstance(this@SettingsActivity).setLanguagePref("ml")
                }
            }
            // After saving, the locale is applied, the choice is tracked, the visible texts are
            // refreshed and the change is flagged for onBackPressed.
            setLocale(this@SettingsActivity)
            val language = Singleton.getAppPrefInstance(this@SettingsActivity).getLanguagePref()
            // Throws if no language preference is stored.
            MixPanelUtils.track(this@SettingsActivity,"Dashboard",  "Selected Language", Utils.getLanguage(language!!))
            MixPanelUtils.setUserProfile(this@SettingsActivity,  "App Language", Utils.getLanguage(language))
            binding.languages.text =
                Utils.getSelectedLanguageName(this@SettingsActivity, language)
            setData()
            isLanguageChange = true
            // Rewrites the labels with the new locale's strings without restarting the activity.
            onLanguageSelection()

        }
        val mDialog = mBuilder.create()
        mDialog.show()
    }

    fun onLanguageSelection() {
        binding.appLanguage.text = getString(R.string.select_app_langauge)
        binding.backupData.text = getString(R.string.backup_data)
        binding.currencySymbol.text = getString(R.string.currency_symbol)
        binding.aboutUs.text = getString(R.string.about_us)
        setActionBar(getString(R.string.settings))
        binding.appLockTxt.text = getString(R.string.app_lock)
        checkBiometric()
    }

    /**
     * Show dialog for select currency symbol
     */
    fun showCurrencyDialog(context: Context?) {
        // Throws when called with a null context.
        val dialog = Dialog(context!!, R.style.AppTheme_Dialog_MyDialogTheme)
        val binding = FragmentCurrencySymbolBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val currencySymbol = Singleton.getAppPrefInstance(context).currencySymbol
        // The field starts with the currently stored symbol.
        binding.currencySymbolField.setText("$currencySymbol")
        binding.cancelButton.setOnClickListener {
            MixPanelUtils.track(context, "CurrencySymbol", "Tap", "CancelButton")
            dialog.dismiss()
        }
        binding.saveButton.setOnClickListener {
            MixPanelUtils.track(context, "CurrencySymbol", "Tap", "SaveButton")
            isCurrencyChange = true
            // The text is trimmed before it is shown and saved, so an entry of " $ " is stored as
            // "$". An empty field saves an empty symbol.
            this@SettingsActivity.binding.currencyData.text = "${binding.currencySymbolField.text?.trim()}"
            Singleton.getAppPrefInstance(context)
                .currencySymbol = "${binding.currencySymbolField.text?.trim()}"
            dialog.dismiss()
        }
        dialog.show()
    }

    /** The currency entry of the SettingsFragment dialog. */
    override fun onClickedListener(view: View) = showCurrencyDialog(this)

    /** The language entry of the SettingsFragment dialog. */
    override fun onClickedLanguage(view: View) = selectLanguage()

    /**
     * The caller reads these two keys. Their names differ in form, so each must be matched
     * exactly.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("isLanguageChange", isLanguageChange)
        intent.putExtra("isCurrencyChanged", isCurrencyChange)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun confirmBioMetricSetting() {
        // Callbacks run on the main thread, so they can update views directly.
        val executor = ContextCompat.getMainExecutor(this)
        val biometricPrompt =
            BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
                //If an unrecoverable error Occurs:
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence,
                ) {
                    // Raised when the prompt is cancelled or cannot continue. The switch is turned
                    // back off, and the stored flag is left as it was.
                    super.onAuthenticationError(errorCode, errString)
                    binding.switchLock.isChecked = false
                    binding.appLock.setText(getString(R.string.disabled))
                    Toast.makeText(
                        applicationContext,
                        errString.toString(),
                        Toast.LENGTH_SHORT

                    ).show()
                }

                //If the user completes biometric authentication successfully
                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult,
                ) {
                    super.onAuthenticationSucceeded(result)
                    binding.appLock.setText(getString(R.string.enabled))
                    binding.switchLock.isChecked = true
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.authentication_success),
                        Toast.LENGTH_SHORT

                    ).show()
                    // This is the only place that enables the lock.
                    Singleton.getAppPrefInstance(this@SettingsActivity).isBiometricEnable = true
                }

                //If the user enters incorrect credentials
                override fun onAuthenticationFailed() {
                    // Called for each rejected attempt while the prompt stays open. It turns the
                    // lock off, but a later success in the same prompt turns it back on.
                    super.onAuthenticationFailed()
                    binding.appLock.setText(getString(R.string.disabled))
                    binding.switchLock.isChecked = false
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.authentication_failed),
                        Toast.LENGTH_SHORT

                    ).show()
                    Singleton.getAppPrefInstance(this@SettingsActivity).isBiometricEnable = false
                }
            })

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("${getString(R.string.app_name)} ${getString(R.string.auth)}")
            .setSubtitle(getString(R.string.confirm_auth))
            .setConfirmationRequired(true)
            .setDeviceCredentialAllowed(true)
            .build()
        biometricPrompt.authenticate(promptInfo)
    }
}
