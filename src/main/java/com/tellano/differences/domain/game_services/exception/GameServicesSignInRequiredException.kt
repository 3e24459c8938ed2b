/*
 * Game services error with no message, signalling that sign-in is required.
 */
package com.tellano.differences.domain.game_services.exception

class GameServicesSignInRequiredException : GameServicesException()
