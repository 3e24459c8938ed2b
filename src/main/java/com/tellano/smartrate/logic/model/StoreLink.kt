/*
 * Groups a primary store link and an alternate link as two immutable strings.
 */
package com.tellano.smartrate.logic.model

data class StoreLink( val link: String, val alternateLink: String)
