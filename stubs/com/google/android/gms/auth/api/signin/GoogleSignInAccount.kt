/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (see GoogleSignIn.kt).
 */
package com.google.android.gms.auth.api.signin

import android.accounts.Account

/**
 * idToken is always set here; the real account gives null unless requestIdToken was asked for.
 */
class GoogleSignInAccount internal constructor(
    val email: String,
    val displayName: String?,
    val idToken: String
) {
    val account: Account
        get() = Account(email, "com.google")
}
