/*
 * Restores the app database from Google Drive during onboarding, or skips straight to the
 * dashboard. Restore signs in with the Drive file scope, and the sign-in result builds a Drive
 * helper kept in a field. searchFile then looks for a text/plain file named "fd_manager.db", and
 * downloadFile fetches the first match to the local database path. A progress overlay is shown for
 * the search and hidden on every outcome. A successful download marks onboarding done and opens
 * MainActivity.
 */
package com.caltenor.fdmanager.backup.restore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.drive.Drive
import com.google.gson.Gson
import com.caltenor.fdmanager.BaseAppCompactActivity
import com.caltenor.fdmanager.MixPanelUtils
import com.caltenor.fdmanager.R
import com.caltenor.fdmanager.dashboard.MainActivity
import com.caltenor.fdmanager.databinding.ActivityRestoreBinding
import com.caltenor.fdmanager.utils.Keys
import com.caltenor.fdmanager.utils.Singleton
import com.caltenor.fdmanager.utils.printMsg
import com.caltenor.fdmanager.utils.toastShort

class RestoreActivity : BaseAppCompactActivity() {
    lateinit var binding: ActivityRestoreBinding

    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Set only in handleSignInResult. searchFile and downloadFile dereference it with !!, so they
     * must not run before a sign-in has succeeded.
     */
    private var mDriveServiceHelper: DriveServiceHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_restore)
        // Hands this activity to the layout's data binding variable.
        binding.activity=this
        if(supportActionBar!=null)
            supportActionBar!!.hide()
    }


    fun skip(){
        MixPanelUtils.track(this,"GoogleDriveRestore","Click","Skip")
        // The flag is saved before MainActivity starts. finish() then removes this screen, so Back
        // does not return to it.
        Singleton.getAppPrefInstance(this).isOnBoardingDone=true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    fun restore(){
        MixPanelUtils.track(this,"GoogleDriveRestore","Click","Restore")
        signIn()
    }

    /**
     * Starts the Google sign-in activity with the Drive file scope.
     */
    fun signIn() {
        val signInOptions =GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestScopes(Drive.SCOPE_FILE).requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(applicationContext, signInOptions)
        // The request code must match the check in onActivityResult.
        startActivityForResult(mGoogleSignInClient!!.signInIntent, Keys.REQUEST_CODE_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        // A cancelled sign-in or a missing result intent is ignored silently, and the screen stays
        // as it was.
        if (requestCode == Keys.REQUEST_CODE_SIGN_IN && resultCode == Activity.RESULT_OK) {
            if (resultData != null) {
                handleSignInResult(resultData)
            }
        }
        super.onActivityResult(requestCode, resultCode, resultData)
    }

    /**
     * Handles the `result` of a completed sign-in activity started by [signIn].
     */
    fun handleSignInResult(result: Intent) {
        GoogleSignIn.getSignedInAccountFromIntent(result)
            .addOnSuccessListener { googleAccount ->
                // Use the authenticated account to sign in to the Drive service.
                val googleDriveService =
                    DriveServiceHelper.getGoogleDriveService(
                        applicationContext,
                        googleAccount,
                        getString(R.string.app_name)
                    )
                mDriveServiceHelper = DriveServiceHelper(googleDriveService)
                searchFile()
            }
            .addOnFailureListener {
            }
    }

    fun searchFile(){
        // The overlay stays visible across both the search and the download that follows it. Only
        // the end paths of each call hide it.
        showProgress()
        mDriveServiceHelper!!.searchFile("fd_manager.db", "text/plain")
            .addOnSuccessListener {
                printMsg("onSuccess: "+ Gson().toJson(it))
                // Only the first result is downloaded when several files match. With no match, the
                // user is told to skip instead.
                if (it.isNotEmpty()){
                    downloadFile(it[0].id)
                }else{
                    hideProgress()
                    toastShort(getString(R.string.skip_for_now))
                    MixPanelUtils.track(this,"GoogleDriveRestore","Restore","File Not Found")
                }
            }
            .addOnFailureListener {
                hideProgress()
                printMsg("onFailure: "+it.message)
            }
    }

    fun downloadFile(fileId: String?){
        // The download target is the app's own database file path, resolved by name through the
        // Context.
        val file=getDatabasePath("fd_manager.db")
        mDriveServiceHelper!!.downloadFile(file, fileId)
            .addOnSuccessListener {
                printMsg("onSuccess: "+Gson().toJson(it))
                hideProgress()
                MixPanelUtils.track(this,"GoogleDriveRestore","Restore","Success")
                navigateToDashboard()
            }
            .addOnFailureListener {
                // On failure the user stays on this screen with no message shown, so restore or
                // skip can still be chosen.
                printMsg("onFailure: "+it.message)
                hideProgress()
                MixPanelUtils.track(this,"GoogleDriveRestore","Restore","Failure")
            }
    }

    fun navigateToDashboard(){
        Singleton.getAppPrefInstance(this).isOnBoardingDone=true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        toastShort(getString(R.string.restore_sucess))
    }

    fun showProgress(){
        binding.rlProgress.setVisibility(View.VISIBLE)
    }
    fun hideProgress(){
        binding.rlProgress.setVisibility(View.GONE)
    }
}
