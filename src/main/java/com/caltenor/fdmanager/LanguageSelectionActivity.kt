/*
 * Lets the user choose the app language during onboarding. The binding receives the activity as
 * its `language` variable, so the layout calls setLocalPref with a locale string. That call logs
 * the choice, saves it in preferences and opens GoogleSignInActivity.
 */
package com.caltenor.fdmanager

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.caltenor.fdmanager.databinding.ActivityLanguageSelectionBinding
import com.caltenor.fdmanager.utils.Singleton
import com.caltenor.fdmanager.utils.Utils

class LanguageSelectionActivity : AppCompatActivity() {

    lateinit var binding: ActivityLanguageSelectionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_language_selection)
        binding.language = this
        supportActionBar?.hide()
    }

    fun setLocalPref(locale: String) {
        MixPanelUtils.track(this, "OnBoard", "Selected Language", Utils.getLanguage(locale))
        Singleton.getAppPrefInstance(this).setLanguagePref(locale)
        // This activity is not finished here; it stays beneath the sign-in screen until the
        // sign-in success path clears the task.
        startActivity(Intent(this, GoogleSignInActivity::class.java))

    }

}
