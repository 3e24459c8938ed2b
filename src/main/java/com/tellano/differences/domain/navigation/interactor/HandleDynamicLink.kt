/*
 * Contract for a use case that takes an Intent and returns a Completable.
 */
package com.tellano.differences.domain.navigation.interactor

import android.content.Intent
import io.reactivex.Completable

interface HandleDynamicLink {

    fun exec(intent: Intent): Completable
    
}
