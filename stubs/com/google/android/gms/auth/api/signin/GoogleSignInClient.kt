/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (see GoogleSignIn.kt).
 */
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient internal constructor(private val options: GoogleSignInOptions) {

    /**
     * Asks the host to choose an account; the extra "scopes" lists the access asked for.
     */
    val signInIntent: Intent
        get() = Intent(GoogleSignIn.ACTION_SIGN_IN)
            .putExtra("scopes", options.scopes.map { it.scopeUri }.toTypedArray())

    fun signOut(): Task<Void?> {
        GoogleSignIn.lastSignedInAccount = null
        return Tasks.forResult(null)
    }
}
