/*
 * Models the three outcomes of an ad show, finished, skipped or not shown, each carrying the
 * AdType that was shown.
 */
package pro.talriro.roomspector.monetization.data.model.ad

sealed class AdShowResult(val type: AdType) {
    class AdFinished(type: AdType) : AdShowResult(type)
    class AdSkipped(type: AdType) : AdShowResult(type)
    class AdNotShown(type: AdType) : AdShowResult(type)

    /**
     * Only the type is printed, so all three outcomes produce the same text for the same type.
     */
    override fun toString(): String {
        return "AdShowResult(type=$type)"
    }
}
