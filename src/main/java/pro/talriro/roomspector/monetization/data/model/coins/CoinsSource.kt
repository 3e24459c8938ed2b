/*
 * Enumerates the sources a coin credit can be attributed to, from INITIAL through ROULETTE.
 */
package pro.talriro.roomspector.monetization.data.model.coins

enum class CoinsSource {
    INITIAL, IAP, AD, SHARE, FOLLOW, STAGE_COMPLETION, ROULETTE;
}
