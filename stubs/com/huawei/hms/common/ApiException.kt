// Stand-in for HMS Core's API error (com.huawei.hms:base): the type the Huawei game services code checks for.
package com.huawei.hms.common

open class ApiException(message: String? = null) : Exception(message)
