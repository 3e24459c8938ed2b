/*
 * Enumerates the two things coins can be spent on: HINT and ADD_TIME.
 */
package pro.talriro.roomspector.monetization.data.model.coins

enum class CoinsSpendTarget {
    HINT,
    ADD_TIME
}
