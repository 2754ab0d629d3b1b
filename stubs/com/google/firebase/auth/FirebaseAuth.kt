/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served). A Google
 * credential signs in when its ID token is the one the GoogleSignIn stand-in issued to the account
 * signed in there; the Firebase user then carries that account's name and email.
 */
package com.google.firebase.auth

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val account = GoogleSignIn.lastSignedInAccount
        if (account == null || credential.idToken == null || account.idToken != credential.idToken) {
            return Tasks.forException(IllegalArgumentException("The ID token was not issued by Google Sign-In"))
        }
        val user = FirebaseUser(account.displayName, account.email, null, listOf(ProviderInfo(account.email)))
        currentUser = user
        return Tasks.forResult(AuthResult())
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class AuthCredential internal constructor(internal val idToken: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(idToken)
}

class AuthResult internal constructor()

interface UserInfo {
    val email: String?
}

private class ProviderInfo(override val email: String?) : UserInfo

class FirebaseUser internal constructor(
    val displayName: String?,
    override val email: String?,
    val phoneNumber: String?,
    val providerData: List<UserInfo>
) : UserInfo
