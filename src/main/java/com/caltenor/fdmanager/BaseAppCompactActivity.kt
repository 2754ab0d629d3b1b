package com.caltenor.fdmanager

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.caltenor.fdmanager.utils.Singleton
import java.util.Locale

/**
 * Base of the screens that follow the language chosen in the app and show or hide the action bar.
 */
open class BaseAppCompactActivity : AppCompatActivity() {

    /**
     * Applies the stored language ("en" when none is stored) to the context's resources, so strings
     * read afterwards come in that language.
     */
    fun setLocale(context: Context) {
        val locale = Locale(Singleton.getAppPrefInstance(context).getLanguagePref() ?: "en")
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    fun hideActionBar() {
        supportActionBar?.hide()
    }

    /**
     * Shows the title with an up arrow: the screens that set one are opened from another screen,
     * and up goes back to it as Back does.
     */
    fun setActionBar(title: String) {
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
