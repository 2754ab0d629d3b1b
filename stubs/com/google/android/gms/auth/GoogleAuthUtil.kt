/*
 * Stand-in for the OAuth token source of com.google.android.gms:play-services-auth, which the Drive
 * client's GoogleAccountCredential calls. It issues an access token per account and scope while that
 * account is the one signed in through the GoogleSignIn stand-in, and forgets it on clearToken.
 */
package com.google.android.gms.auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object GoogleAuthUtil {
    private val tokens = ConcurrentHashMap<String, String>()

    @JvmStatic
    @Throws(GoogleAuthException::class)
    fun getToken(context: Context, accountName: String?, scope: String): String {
        if (accountName == null || GoogleSignIn.getLastSignedInAccount(context)?.email != accountName) {
            throw GoogleAuthException("$accountName is not signed in")
        }
        return tokens.getOrPut("$accountName $scope") { UUID.randomUUID().toString() }
    }

    @JvmStatic
    fun clearToken(context: Context, token: String) {
        tokens.values.remove(token)
    }
}

open class GoogleAuthException(message: String?) : Exception(message)

open class UserRecoverableAuthException(message: String?, val intent: Intent?) : GoogleAuthException(message)

class GooglePlayServicesAvailabilityException(val connectionStatusCode: Int, message: String?, intent: Intent?) :
    UserRecoverableAuthException(message, intent)
