/*
 * Tags each ad format with a fixed integer code held in the type field.
 */
package pro.talriro.roomspector.monetization.data.model.ad

enum class AdType(val type: Int) {
    BANNER(64),
    REWARDED_VIDEO(128),
    INTERSTITIAL(3),
    OFFERWALL(0)
}
