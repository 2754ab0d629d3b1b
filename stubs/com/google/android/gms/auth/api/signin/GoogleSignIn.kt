/*
 * Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which needs the Google
 * Play services app on the device. Choosing the account is the host's part: whoever runs the app
 * answers the sign-in intent with RESULT_OK and the extras "email" and "displayName" of the chosen
 * account. That account gets a fresh ID token and stays the last signed-in one until signOut.
 */
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

object GoogleSignIn {
    internal const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    private const val SIGN_IN_CANCELLED = 12501

    @Volatile
    internal var lastSignedInAccount: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(options)

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = lastSignedInAccount

    /**
     * The account the host chose, or ApiException when the sign-in was cancelled or answered without
     * an account.
     */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra("email")
            ?: return Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED)))
        val account = GoogleSignInAccount(email, data.getStringExtra("displayName"), UUID.randomUUID().toString())
        lastSignedInAccount = account
        return Tasks.forResult(account)
    }
}
