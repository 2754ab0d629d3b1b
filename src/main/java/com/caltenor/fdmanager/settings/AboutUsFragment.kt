/*
 * Shows a dialog with a version label and a close icon. onCreateView inflates the layout through
 * data binding and wires the icon to dismiss the dialog. onResume, which runs once the dialog
 * window exists, stretches that window to the full screen width.
 */
package com.caltenor.fdmanager.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.caltenor.fdmanager.R
import com.caltenor.fdmanager.databinding.AboutUsFragmentBinding

class AboutUsFragment : DialogFragment() {

    private lateinit var aboutUsFragmentBinding: AboutUsFragmentBinding

    companion object {

        fun newInstance() = AboutUsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root view itself.
        aboutUsFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.about_us_fragment,
            container,
            false
        );

        aboutUsFragmentBinding.appVersion.text = "Version: 1.0.5"

        aboutUsFragmentBinding.crossImg.setOnClickListener {
            // The safe call makes a tap do nothing if no dialog is present.
            dialog?.dismiss()
        }

        return aboutUsFragmentBinding.root;
    }

    override fun onResume() {
        super.onResume()
        // Assumes the fragment is shown as a dialog; the !! calls throw if there is no dialog or
        // window.
        val dialog = dialog!!
        val window = dialog.window!!

        // Set height and width
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height follows the content, while the width fills the screen.
        val height = ViewGroup.LayoutParams.WRAP_CONTENT


        window.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
