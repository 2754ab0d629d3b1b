/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (see GoogleSignIn.kt).
 */
package com.google.android.gms.auth.api.signin

import com.google.android.gms.common.api.Scope

class GoogleSignInOptions private constructor(val scopes: List<Scope>) {

    class Builder(options: GoogleSignInOptions) {
        private val scopes = options.scopes.toMutableList()

        /**
         * serverClientId is ignored here; the real builder uses it as the ID token's audience.
         */
        fun requestIdToken(serverClientId: String) = apply { scopes.add(Scope("openid")) }

        fun requestEmail() = apply { scopes.add(Scope("email")) }

        fun requestScopes(scope: Scope, vararg more: Scope) = apply {
            scopes.add(scope)
            scopes.addAll(more)
        }

        fun build() = GoogleSignInOptions(scopes.distinct())
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(listOf(Scope("profile")))
    }
}
