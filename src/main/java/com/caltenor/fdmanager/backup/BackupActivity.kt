/*
 * Provides the Google Drive backup screen. It shows the signed-in account and the last backup
 * time, and offers sign-in, backup now and sign-out. The activity implements BackUpListener, and
 * the view model it creates calls back through it. A sign-in runs googleAuth, viewModel.signIn,
 * startActivityForResult, onActivityResult, then handleSignInResult, which fills the views and
 * starts a Drive update. The account shown always comes from GoogleSignIn's last signed-in
 * account, with the backup time read from app preferences.
 */
package com.caltenor.fdmanager.backup

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.caltenor.fdmanager.BaseAppCompactActivity
import com.caltenor.fdmanager.MixPanelUtils
import com.caltenor.fdmanager.R
import com.caltenor.fdmanager.backup.restore.GoogleDriveService
import com.caltenor.fdmanager.databinding.ActivityBackupBinding
import com.caltenor.fdmanager.utils.DateUtils
import com.caltenor.fdmanager.utils.Keys
import com.caltenor.fdmanager.utils.Singleton

class BackupActivity : BaseAppCompactActivity(), BackUpListener {
    lateinit var binding: ActivityBackupBinding
    var viewModel: BackupViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup)
        binding.activity = this@BackupActivity
        // Calling the factory's create directly builds a fresh instance on each onCreate. It is
        // not one kept by a ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory(application).create(BackupViewModel::class.java)
        // Must be set before any view-model call, because the view model dereferences the listener
        // with !!.
        viewModel!!.backUpListener = this@BackupActivity
        binding.viewModel = viewModel
        setActionBar(getString(R.string.backup_data))
        // Fills the views from the cached account when the screen opens.
        getAccountDetails()
        binding.signouttxt2.setOnClickListener {
            signOutDialog()
        }
    }

    override fun setAuthData(email: String?) {
        // A null email means signed out. The button turns into sign-in, the account rows are
        // hidden and the stored Drive file id is cleared.
        if (email == null) {
            binding.btnSingInOut.setText(getString(R.string.sing_in))
            binding.llAuthData.visibility = View.GONE
            binding.mainSignout.visibility = View.GONE
            Singleton.getAppPrefInstance(this).driveFileId = null
        } else {
            binding.btnSingInOut.setText(getString(R.string.backupnow))
            binding.tvGoogleAccount.text = email
            // Checked by digit count: a stored 0 has one digit, so the field is left blank.
            val lastModifiedDate = Singleton.getAppPrefInstance(this).lastModifiedTime
            binding.mainSignout.visibility = View.VISIBLE
            binding.llAuthData.visibility = View.VISIBLE
            // show the last backup time only when a full 10-digit timestamp is stored
            if (lastModifiedDate.toString().count() == 10) {
                binding.tvLastModifiedDate.text = (DateUtils.getLastModifiedTime(lastModifiedDate))
            }
            // otherwise leave the last backup time empty
            else {
                binding.tvLastModifiedDate.text = ""
            }
        }
    }

    override fun googleAuth() {
        // Decided from the cached account. With none, the sign-in flow starts. With one, a backup
        // starts at once, and the toast appears as soon as updateDriveDb returns.
        if (GoogleSignIn.getLastSignedInAccount(applicationContext) == null) {
            MixPanelUtils.track(this, "GoogleDriveBackUp", "Click", "SignIn")
            viewModel!!.signIn()
        } else {
            MixPanelUtils.track(this, "GoogleDriveBackUp", "Click", "BackupNow")
            GoogleDriveService.updateDriveDb(this)
            Toast.makeText(this, getString(R.string.backup_toast), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * mGoogleSignInClient is non-null here only because signIn assigns it just before calling
     * this.
     */
    override fun startActivityForResult() {
        // The request code must match the check in onActivityResult.
        startActivityForResult(viewModel!!.mGoogleSignInClient!!.signInIntent, Keys.REQUEST_CODE_SIGN_IN)
    }

    override fun getAccountDetails() {
        val account = GoogleSignIn.getLastSignedInAccount(applicationContext)
        setAuthData(account?.email)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Keys.REQUEST_CODE_SIGN_IN) {
            // Cancelled sign-ins, or results with no data, are dropped and leave the views
            // unchanged.
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    viewModel!!.handleSignInResult(it)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun signOutDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.logout_message))
        builder.setCancelable(true)
        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            MixPanelUtils.track(this, "GoogleDriveBackUp", "Click", "SignOut")
            // The view model's completion callback also calls setAuthData(null). Hiding the
            // sign-out row here takes effect right away.
            viewModel!!.signOut()
            binding.mainSignout.visibility = View.GONE
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            dialog.cancel()
        }
        val alert = builder.create()
        alert.show()
    }
}
