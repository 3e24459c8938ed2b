package com.tellano.smartrate.logic

import com.tellano.smartrate.logic.model.Store
import com.tellano.smartrate.logic.model.StoreLink

/**
 * The store app's page of a package, with the web page as the alternate link.
 */
class StoreLinkResolver {

    fun resolve(store: Store, packageName: String): StoreLink = when (store) {
        Store.GOOGLE_PLAY -> StoreLink(
            "market://details?id=$packageName",
            "https://play.google.com/store/apps/details?id=$packageName"
        )
    }
}
