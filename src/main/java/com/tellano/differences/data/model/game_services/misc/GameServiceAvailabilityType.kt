/*
 * Lists the three game-service parts an availability value can refer to.
 */
package com.tellano.differences.data.model.game_services.misc

enum class GameServiceAvailabilityType {
    GENERAL,
    LEADERBOARDS,
    ACHIEVEMENTS
}
