// Stand-in for Huawei AppGallery Connect Remote Config's values (agconnect-remoteconfig).
package com.huawei.agconnect.remoteconfig

class ConfigValues internal constructor(private val values: Map<String, String>) {

    fun getValueAsString(key: String): String = values[key] ?: ""
}
