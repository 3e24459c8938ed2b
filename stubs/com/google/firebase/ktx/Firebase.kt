// Stand-in for Firebase's Kotlin entry point (firebase-common-ktx): the object the ktx accessors hang on.
package com.google.firebase.ktx

object Firebase
