/*
 * GetCountryImpl takes Resources and a TelephonyManager but has no body, so it keeps neither.
 */
package com.tellano.differences.domain.misc.interactor

import android.content.res.Resources
import android.telephony.TelephonyManager

class GetCountryImpl(
    resources: Resources,
    telephonyManager: TelephonyManager
) : GetCountry
