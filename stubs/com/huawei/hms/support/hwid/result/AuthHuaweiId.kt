// Stand-in for HUAWEI ID's signed-in account (com.huawei.hms:hwid): the type the game services code names.
package com.huawei.hms.support.hwid.result

class AuthHuaweiId
