/*
 * Loads this app's own icon from PackageManager, by the package name that GetPackageName returns.
 */
package com.tellano.smartrate.interactor

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

class GetAppIcon(
    private val packageManager: PackageManager,
    private val getPackageName: GetPackageName
) {

    fun exec(): Drawable = packageManager.getApplicationIcon(getPackageName.exec())
}
