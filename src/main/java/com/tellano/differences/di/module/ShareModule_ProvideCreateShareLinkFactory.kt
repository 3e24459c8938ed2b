/*
 * Supplies the share link creator, choosing the implementation from the media services reported at
 * runtime. Only the GMS branch produces a value: a new CreateShareLinkFirebaseImpl built from the
 * Resources provider.
 */
package com.tellano.differences.di.module

import android.content.res.Resources
import dagger.internal.Preconditions
import pro.talriro.roomspector.mediaservices.util.MediaServices
import pro.talriro.roomspector.mediaservices.util.getCurrentMediaServices
import com.tellano.differences.domain.navigation.interactor.CreateShareLinkFirebaseImpl
import javax.inject.Provider
import kotlin.NoWhenBranchMatchedException
import kotlin.NotImplementedError
import kotlin.jvm.internal.Intrinsics
import com.tellano.differences.domain.navigation.interactor.CreateShareLink

class ShareModule_ProvideCreateShareLinkFactory(
  val module: ShareModule?,
  val resourcesProvider: Provider<Resources>
) : Provider<CreateShareLink> {

  override fun get(): CreateShareLink {
    val module = this.module
    val resources: Resources? = resourcesProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    // Resources are checked before the media services are read, so a null Resources fails with its
    // own exception even on HMS.
    if (resources == null) {
      Intrinsics.checkNotNullParameter(null, "resources")
      throw NullPointerException()
    }
    // Only GMS has a share link implementation
    val mediaServices = getCurrentMediaServices()
    // GMS builds the Firebase link creator, HMS throws NotImplementedError, and any other value
    // throws NoWhenBranchMatchedException.
    if (mediaServices != MediaServices.GMS) {
      if (mediaServices != MediaServices.HMS) {
        throw NoWhenBranchMatchedException()
      }
      throw NotImplementedError()
    }
    // Reached only for GMS, after resources have passed the null check.
    val value = CreateShareLinkFirebaseImpl(resources)
    Preconditions.checkNotNull(
        value,
        "Cannot return null from a non-@Nullable @Provides method")
    return value
  }
}
