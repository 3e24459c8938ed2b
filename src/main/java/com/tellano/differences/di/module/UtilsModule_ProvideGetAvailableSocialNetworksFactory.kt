/*
 * Supplies the social network lookup by wrapping the package-installed check from its provider in
 * a new GetAvailableSocialNetworksImpl on every get call.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.misc.interactor.GetAvailableSocialNetworksImpl
import javax.inject.Provider
import kotlin.jvm.internal.Intrinsics
import pro.talriro.roomspector.base.domain.interactor.misc.IsPackageInstalled
import com.tellano.differences.domain.misc.interactor.GetAvailableSocialNetworks

class UtilsModule_ProvideGetAvailableSocialNetworksFactory(
  val module: UtilsModule?,
  val isPackageInstalledProvider: Provider<IsPackageInstalled>
) : Provider<GetAvailableSocialNetworks> {

  override fun get(): GetAvailableSocialNetworks {
    val module = this.module
    // Obtained before the module check, so this provider runs even when the module is null.
    val installed: IsPackageInstalled? = isPackageInstalledProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    if (installed == null) {
      Intrinsics.checkNotNullParameter(null, "isPackageInstalled")
      throw NullPointerException()
    }
    val value = GetAvailableSocialNetworksImpl(installed)
    // Always passes for a newly built object.
    Preconditions.checkNotNull(
        value,
        "Cannot return null from a non-@Nullable @Provides method")
    return value
  }
}
