/*
 * Supplies the package-installed check by wrapping the PackageManager from its provider in a new
 * IsPackageInstalledImpl on each get call. The GetAvailableSocialNetworks factory in this package
 * takes an IsPackageInstalled through its own provider.
 */
package com.tellano.differences.di.module

import android.content.pm.PackageManager
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.internal.Intrinsics
import pro.talriro.roomspector.base.domain.interactor.misc.IsPackageInstalledImpl
import pro.talriro.roomspector.base.domain.interactor.misc.IsPackageInstalled

class UtilsModule_ProvideIsPackageInstalledFactory(
  val module: UtilsModule?,
  val packageManagerProvider: Provider<PackageManager>
) : Provider<IsPackageInstalled> {

  override fun get(): IsPackageInstalled {
    val module = this.module
    // Fetched before the module check, so this provider runs even with a null module.
    val manager: PackageManager? = packageManagerProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    if (manager == null) {
      Intrinsics.checkNotNullParameter(null, "packageManager")
      throw NullPointerException()
    }
    val value = IsPackageInstalledImpl(manager)
    Preconditions.checkNotNull(
        value,
        "Cannot return null from a non-@Nullable @Provides method")
    return value
  }
}
