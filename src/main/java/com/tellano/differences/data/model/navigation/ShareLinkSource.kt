/*
 * Names the three screens that a share link can be tagged with.
 */
package com.tellano.differences.data.model.navigation

enum class ShareLinkSource {
    MAIN_SCREEN, STAGE_COMPLETE_SCREEN, GET_COINS_SCREEN
}
