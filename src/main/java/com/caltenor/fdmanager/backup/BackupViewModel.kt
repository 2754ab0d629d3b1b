/*
 * Holds the Google sign-in client, which asks for the email and the Drive file scope, and reports
 * to the screen through backUpListener. signIn builds a new client and asks the listener to launch
 * its intent. handleSignInResult passes the email back and starts a Drive update. signOut builds a
 * client if none exists yet, then marks the screen signed out once the sign-out completes.
 */
package com.caltenor.fdmanager.backup

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.lifecycle.AndroidViewModel

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.drive.Drive
import com.caltenor.fdmanager.backup.restore.GoogleDriveService

class BackupViewModel(application: Application) : AndroidViewModel(application) {
    var mGoogleSignInClient: GoogleSignInClient? = null
    var backUpListener: BackUpListener? = null
    /**
     * The application context, so the view model holds no reference to the activity.
     */
    var context: Context? = application.applicationContext

    fun signIn() {
        val signInOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestScopes(Drive.SCOPE_FILE).requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(context!!, signInOptions)
        backUpListener!!.startActivityForResult()
    }

    fun signOut() {
        if (mGoogleSignInClient == null) {
            val signInOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestScopes(Drive.SCOPE_FILE).requestEmail().build()
            mGoogleSignInClient = GoogleSignIn.getClient(context!!, signInOptions)
        }

        // The complete listener runs on success or failure, so the screen shows signed out either
        // way.
        mGoogleSignInClient!!.signOut().addOnCompleteListener {
            backUpListener!!.setAuthData(null)
        }
    }

    fun handleSignInResult(result: Intent) {
        // Only on success are the email shown and a Drive backup started.
        GoogleSignIn.getSignedInAccountFromIntent(result).addOnSuccessListener {

            backUpListener!!.setAuthData(it.email)
            GoogleDriveService.updateDriveDb(context!!)
        }.addOnFailureListener { exception ->
        }
    }
}
