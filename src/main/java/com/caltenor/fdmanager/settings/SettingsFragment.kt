/*
 * Shows a dialog of setting shortcuts. Backup starts BackupActivity itself, while the language and
 * currency taps are passed to a ClickListener. Each tap then closes the dialog, and onResume
 * widens the dialog window to full width.
 */
package com.caltenor.fdmanager.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.caltenor.fdmanager.MixPanelUtils
import com.caltenor.fdmanager.R
import com.caltenor.fdmanager.backup.BackupActivity
import com.caltenor.fdmanager.databinding.FragmentSettingsBinding
import com.caltenor.fdmanager.interfaces.ClickListener

/**
 * Settings dialog. Language and currency taps are passed to listener, which defaults to the
 * activity that shows it, so a dialog the system recreates keeps it. With none, those taps only
 * dismiss.
 */
class SettingsFragment(var listener: ClickListener? = null) : DialogFragment() {
    /**
     * Inflated in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentSettingsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener given to the constructor takes priority. If the host does not implement
        // ClickListener, the listener stays null.
        if (listener == null) listener = context as? ClickListener
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_settings,
            container,
            false
        )
        binding.backupData.setOnClickListener {
            MixPanelUtils.track(requireContext(), "Setting", "Tap", "Backup Data")
            val intent = Intent(context, BackupActivity::class.java)
            // The dialog is dismissed after the activity starts, so the user goes back to the
            // host, not to this dialog.
            context?.startActivity(intent)
            dialog?.dismiss()
        }
        binding.appLanguage.setOnClickListener {
            listener?.onClickedLanguage(it)
            dialog?.dismiss()
        }
        binding.currencySymbol.setOnClickListener {
            listener?.onClickedListener(it)
            dialog?.dismiss()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The window exists only once the dialog is showing. These lines throw if the fragment is
        // used without a dialog.
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }
}
