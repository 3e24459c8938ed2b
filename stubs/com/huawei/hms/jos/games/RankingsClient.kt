// Stand-in for HMS Game Service's rankings client (com.huawei.hms:game): the app creates it and calls nothing on it.
package com.huawei.hms.jos.games

class RankingsClient
