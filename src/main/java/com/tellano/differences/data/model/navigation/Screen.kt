/*
 * Closed set of three navigation targets, each a singleton object without arguments.
 */
package com.tellano.differences.data.model.navigation

sealed class Screen {
    object BuyPremiumScreen : Screen()
    object RouletteScreen : Screen()
    object GetCoinsScreen : Screen()
}
