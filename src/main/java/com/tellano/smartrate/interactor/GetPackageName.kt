/*
 * Returns the package name of the context given at construction.
 */
package com.tellano.smartrate.interactor

import android.content.Context

class GetPackageName(private val context: Context) {

    fun exec(): String = context.packageName
}
