// Stand-in for Google Sign-In (play-services-auth): the player is signed in locally, in this process,
// with the scopes asked for; no account server is reached. The sign-in screen's intent leads nowhere,
// and any result intent handed back signs the local player in.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInAccount internal constructor(internal val grantedScopes: Set<Scope>)

class GoogleSignInOptions internal constructor(val scopeArray: Array<Scope>) {
    companion object {
        @JvmField
        val DEFAULT_GAMES_SIGN_IN = GoogleSignInOptions(arrayOf(Scope("games")))
    }
}

class GoogleSignInResult internal constructor(val signInAccount: GoogleSignInAccount?) {
    val isSuccess: Boolean get() = signInAccount != null
}

class GoogleSignInApi internal constructor() {
    fun getSignInResultFromIntent(data: Intent?): GoogleSignInResult? =
        data?.let { GoogleSignInResult(GoogleSignIn.signIn(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)) }
}

class GoogleSignInClient internal constructor(private val options: GoogleSignInOptions) {
    val signInIntent: Intent get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")

    /**
     * Always succeeds here, unlike Play Services, which fails the task when no earlier sign-in can
     * be reused.
     */
    fun silentSignIn(): Task<GoogleSignInAccount> = Tasks.forResult(GoogleSignIn.signIn(options))
}

object GoogleSignIn {
    /**
     * Kept in memory only, so null after a restart, unlike Play Services, which stores it on the
     * device.
     */
    private var lastSignedInAccount: GoogleSignInAccount? = null

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = lastSignedInAccount

    @JvmStatic
    fun hasPermissions(account: GoogleSignInAccount?, vararg scopes: Scope): Boolean =
        account != null && account.grantedScopes.containsAll(scopes.asList())

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(options)

    internal fun signIn(options: GoogleSignInOptions): GoogleSignInAccount =
        GoogleSignInAccount(options.scopeArray.toSet() + (lastSignedInAccount?.grantedScopes ?: emptySet()))
            .also {
                lastSignedInAccount = it
                Log.i("GoogleSignIn", "Signed in locally with ${it.grantedScopes}")
            }
}
