/*
 * Checks whether a package is installed by asking PackageManager for its launch intent, and exec
 * wraps that check in a Single.
 */
package pro.talriro.roomspector.base.domain.interactor.misc

import android.content.pm.PackageManager

import io.reactivex.Single

class IsPackageInstalledImpl(
  private val packageManager: PackageManager
) : IsPackageInstalled {

  override fun exec(packageName: String): Single<Boolean> = Single.fromCallable { execSync(packageName) }

  override fun execSync(packageName: String): Boolean =
    packageManager.getLaunchIntentForPackage(packageName) != null
}
