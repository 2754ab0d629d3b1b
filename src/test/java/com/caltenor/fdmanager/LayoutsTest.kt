/*
 * Inflates each listed view binding with an inflater tied to a set-up activity, then uses
 * reflection to check that every public View-typed field on each binding holds a view. A layout
 * that is missing a view its binding expects, or that fails to inflate, fails the test without
 * opening any screen.
 */
package com.caltenor.fdmanager

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.caltenor.fdmanager.databinding.AboutUsFragmentBinding
import com.caltenor.fdmanager.databinding.ActivityBackupBinding
import com.caltenor.fdmanager.databinding.ActivityGoogleSignInBinding
import com.caltenor.fdmanager.databinding.ActivityLanguageSelectionBinding
import com.caltenor.fdmanager.databinding.ActivityMainBinding
import com.caltenor.fdmanager.databinding.ActivityRestoreBinding
import com.caltenor.fdmanager.databinding.ActivitySettingsBinding
import com.caltenor.fdmanager.databinding.ActivitySplashBinding
import com.caltenor.fdmanager.databinding.BankDetailsItemListBinding
import com.caltenor.fdmanager.databinding.FragmentAddFDServiceBinding
import com.caltenor.fdmanager.databinding.FragmentCurrencySymbolBinding
import com.caltenor.fdmanager.databinding.FragmentSettingsBinding
import com.caltenor.fdmanager.databinding.SpinnerLayoutBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesThroughItsBindingWithAllItsViews() {
        // The inflater takes its context and theme from an AppCompat activity taken through its
        // lifecycle, so the layouts resolve theme attributes against that activity's theme.
        val inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val bindings = listOf(
            ActivitySplashBinding.inflate(inflater),
            ActivityLanguageSelectionBinding.inflate(inflater),
            ActivityGoogleSignInBinding.inflate(inflater),
            ActivityRestoreBinding.inflate(inflater),
            ActivityMainBinding.inflate(inflater),
            FragmentAddFDServiceBinding.inflate(inflater),
            BankDetailsItemListBinding.inflate(inflater),
            ActivitySettingsBinding.inflate(inflater),
            FragmentCurrencySymbolBinding.inflate(inflater),
            AboutUsFragmentBinding.inflate(inflater),
            FragmentSettingsBinding.inflate(inflater),
            ActivityBackupBinding.inflate(inflater),
            SpinnerLayoutBinding.inflate(inflater)
        )
        for (binding in bindings) {
            // Class.fields returns only public fields, including inherited ones. The filter keeps
            // fields whose type is View or a subclass, so each id-bound view is checked. Nested
            // bindings from included layouts are not View types, so they are skipped.
            for (field in binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
                // The message joins the binding's class name and the field name, so a failure
                // names the exact layout and view.
                assertNotNull("${binding.javaClass.simpleName}.${field.name}", field.get(binding))
            }
        }
    }
}
