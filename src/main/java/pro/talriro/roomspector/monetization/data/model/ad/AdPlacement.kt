/*
 * Ties each ad placement to a name string and to the AdType it shows; several placements share one
 * type.
 */
package pro.talriro.roomspector.monetization.data.model.ad

enum class AdPlacement(val placementName: String, val adType: AdType) {
    STAGE_BANNER("StageBanner", AdType.BANNER),
    PRE_GAME("PreGame", AdType.INTERSTITIAL),
    POST_GAME("PostGame", AdType.INTERSTITIAL),
    RESTART_STAGE("RestartStage", AdType.INTERSTITIAL),
    ROULETTE_DOUBLE("RouletteDouble", AdType.REWARDED_VIDEO),
    ROULETTE_RETRY("RouletteRetry", AdType.REWARDED_VIDEO),
    FREE_COINS("FreeCoins", AdType.REWARDED_VIDEO),
    /**
     * The placementName here is "GetCoins", so it does not follow the constant's name the way the
     * other entries do.
     */
    FREE_COINS_OFFERWALL("GetCoins", AdType.OFFERWALL),
    TEST("Test", AdType.INTERSTITIAL);
}
