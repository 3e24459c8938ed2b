/*
 * Game services error with no message, signalling that sign-in failed.
 */
package com.tellano.differences.domain.game_services.exception

class GameServicesSignInFailedException : GameServicesException()
