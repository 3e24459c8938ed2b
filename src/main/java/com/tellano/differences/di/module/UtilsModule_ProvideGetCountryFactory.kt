/*
 * Supplies the country lookup by passing Resources and a TelephonyManager from their providers, in
 * that order, to a new GetCountryImpl on every get call.
 */
package com.tellano.differences.di.module

import android.content.res.Resources
import dagger.internal.Preconditions
import android.telephony.TelephonyManager
import com.tellano.differences.domain.misc.interactor.GetCountryImpl
import javax.inject.Provider
import kotlin.jvm.internal.Intrinsics
import com.tellano.differences.domain.misc.interactor.GetCountry

class UtilsModule_ProvideGetCountryFactory(
  val module: UtilsModule?,
  val resourcesProvider: Provider<Resources>,
  val telephonyManagerProvider: Provider<TelephonyManager>
) : Provider<GetCountry> {

  override fun get(): GetCountry {
    val module = this.module
    val resources: Resources? = resourcesProvider.get()
    // Both providers run before any null check.
    val manager: TelephonyManager? = telephonyManagerProvider.get()
    if (module == null) {
      throw NullPointerException()
    }
    // The checks run module, then resources, then telephony manager, so the first null in that
    // order decides which exception surfaces.
    if (resources == null) {
      Intrinsics.checkNotNullParameter(null, "resources")
      throw NullPointerException()
    }
    if (manager == null) {
      // Names telephonyManager in the report, and the bare throw ends the method either way.
      Intrinsics.checkNotNullParameter(null, "telephonyManager")
      throw NullPointerException()
    }
    val value = GetCountryImpl(resources, manager)
    Preconditions.checkNotNull(
        value,
        "Cannot return null from a non-@Nullable @Provides method")
    return value
  }
}
