/*
 * Signs the user in with Google and then with Firebase, and stores the resulting profile in app
 * preferences. onCreate builds a Google client that asks for an ID token and email, and a tap on
 * the socials row shows the progress overlay and launches the Google chooser under RC_SIGN_IN.
 * onActivityResult turns the returned account's ID token into a Firebase credential and signs in
 * with it. On success, setUpCurrentUser saves the user's details and replaces the whole task with
 * RestoreActivity. On failure the overlay is hidden, a toast is shown and a failure event is
 * logged.
 */
package com.caltenor.fdmanager

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.caltenor.fdmanager.backup.restore.RestoreActivity
import com.caltenor.fdmanager.databinding.ActivityGoogleSignInBinding
import com.caltenor.fdmanager.utils.Singleton

class GoogleSignInActivity : BaseAppCompactActivity() {
    lateinit var binding: ActivityGoogleSignInBinding
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Request code that onActivityResult compares against to recognise the result of the Google
     * chooser.
     */
    val RC_SIGN_IN = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        setLocale(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_google_sign_in)
        hideActionBar()
        // The ID token requested here is what GoogleAuthProvider.getCredential consumes in
        // onActivityResult; without requestIdToken the account's idToken would be null.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        binding.llSocials.setOnClickListener {
            showProgress()
            signIn()
        }
    }

    private fun showProgress() {
        binding.rlProgress.setVisibility(View.VISIBLE)
    }

    private fun hideProgress() {
        binding.rlProgress.setVisibility(View.GONE)
    }

    private fun signIn() {
        MixPanelUtils.track(this, "google_sign_clicked")
        // Non-null by this point, because onCreate assigns the client before the click listener
        // that leads here can fire.
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // Any failure in the returned intent surfaces as an ApiException from getResult below,
            // and a failed Firebase sign-in as an unsuccessful task; both show the failure toast.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    // Only the Google ID token is used; the access-token argument is left null.
                    val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                    val auth = Firebase.auth
                    auth.signInWithCredential(credential).addOnCompleteListener {
                        hideProgress()
                        if (it.isSuccessful) {
                            MixPanelUtils.track(this, "google_sign_success")
                            // Sign in success, update UI with the signed-in user's information
                            setUpCurrentUser(auth.currentUser)
                            // Firebase is signed out right after the user's details are copied, so
                            // what remains afterwards is the data in app preferences.
                            auth.signOut()
                        } else {
                            Toast.makeText(this, getString(R.string.sing_in_failed), Toast.LENGTH_SHORT).show()
                            MixPanelUtils.track(this, "google_sign_failure")
                        }
                    }
                }

            } catch (e: ApiException) {
                hideProgress()
                e.printStackTrace()
                Toast.makeText(this, getString(R.string.sing_in_failed), Toast.LENGTH_SHORT).show()
                MixPanelUtils.track(this, "google_sign_failure")
            }
        } else {
            // Results for any other request code are only printed.
            println("Error==>1")
        }
    }

    fun setUpCurrentUser(user: FirebaseUser?) {
        if (user != null) {
            val name = user.displayName
            var email = user.email
            val phoneNumber = user.phoneNumber
            // When the user has no top-level email, each provider's email is scanned; a null keeps
            // the earlier value, so the last non-null one wins. For example, providers [a@x, null]
            // give a@x.
            if (email == null) {
                for (profile in user.providerData) {
                    email = profile.email ?: email
                }
            }
            Toast.makeText(this, getString(R.string.sign_in_sucessful), Toast.LENGTH_SHORT).show()
            // The verified flag is set to true whatever phoneNumber holds, and phoneNumber may be
            // null for a Google account.
            Singleton.getAppPrefInstance(this)?.isPhoneVerified = true
            Singleton.getAppPrefInstance(this)?.phoneNumber = phoneNumber
            Singleton.getAppPrefInstance(this)?.email = email
            Singleton.getAppPrefInstance(this)?.name = name
            val intent = Intent(this, RestoreActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from
            // RestoreActivity cannot return to this screen or to the language picker.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }
}
