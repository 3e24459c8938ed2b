/*
 * Open base for game services errors, carrying an optional message.
 */
package com.tellano.differences.domain.game_services.exception

open class GameServicesException(
        message: String? = null
) : Exception(message)
