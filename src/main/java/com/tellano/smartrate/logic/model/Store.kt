package com.tellano.smartrate.logic.model

/**
 * The store whose page a good rating opens.
 */
enum class Store {
    GOOGLE_PLAY
}
