// Stand-in for Google Sign-In's entry point (play-services-auth): no sign-in screen or server exists here.
package com.google.android.gms.auth.api

import com.google.android.gms.auth.api.signin.GoogleSignInApi

object Auth {
    @JvmField
    val GoogleSignInApi = GoogleSignInApi()
}
