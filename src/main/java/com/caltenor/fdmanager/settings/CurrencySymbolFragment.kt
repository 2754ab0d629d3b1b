/*
 * Lets the user edit the currency symbol stored in app preferences through the Singleton accessor.
 * onCreateView loads the stored symbol into the text field. Cancel dismisses the dialog without
 * writing anything. Save writes the trimmed field text back to preferences and then dismisses.
 * Each button sends a tracking event before acting, and onResume widens the dialog window to the
 * screen width.
 */
package com.caltenor.fdmanager.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.caltenor.fdmanager.MixPanelUtils
import com.caltenor.fdmanager.R
import com.caltenor.fdmanager.databinding.FragmentCurrencySymbolBinding
import com.caltenor.fdmanager.utils.Singleton

class CurrencySymbolFragment : DialogFragment() {

    lateinit var binding: FragmentCurrencySymbolBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_currency_symbol,
            container,
            false
        )
        val currencySymbol = Singleton.getAppPrefInstance(requireContext()).currencySymbol

        // The string template converts the stored value to text before it is placed in the field.
        binding.currencySymbolField.setText("$currencySymbol")

        binding.cancelButton.setOnClickListener {
            // The event is tracked before dismissal, while requireContext still has an attached
            // context.
            MixPanelUtils.track(requireContext(),"CurrencySymbol","Tap","CancelButton")
            dialog?.dismiss()
        }
        binding.saveButton.setOnClickListener {
            MixPanelUtils.track(requireContext(),"CurrencySymbol","Tap","SaveButton")
            // The preference instance is fetched again at tap time rather than reused from the
            // initial read.
            val appPrefInstance = Singleton.getAppPrefInstance(requireContext())
            // Surrounding whitespace is dropped before saving, so " Rs " is stored as "Rs".
            appPrefInstance.currencySymbol = binding.currencySymbolField.text?.trim().toString()
            dialog?.dismiss()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // As with any dialog-only fragment, the !! calls throw if the fragment has no dialog or
        // window.
        val dialog = dialog!!
        val window = dialog.window!!

        // Set height and width
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT


        window.setLayout(width, height)
    }

}
