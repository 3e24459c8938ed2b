// Stand-in for Amplitude's entry point (com.amplitude:android-sdk): the one client of the process.
package com.amplitude.api

object Amplitude {
    private val shared by lazy { AmplitudeClient() }

    @JvmStatic
    fun getInstance(): AmplitudeClient = shared
}
