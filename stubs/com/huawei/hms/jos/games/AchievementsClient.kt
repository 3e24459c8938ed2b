// Stand-in for HMS Game Service's achievements client (com.huawei.hms:game), as far as the app calls it:
// it hands out the achievement list screen's request, which the app does not start yet.
package com.huawei.hms.jos.games

class AchievementsClient {
    class ShowAchievementListIntent

    val showAchievementListIntent: ShowAchievementListIntent
        get() = ShowAchievementListIntent()
}
