/*
 * Delegates to StoreLinkResolver for a store and package name; RateDisplayer opens the result's
 * link, and its alternateLink when no app handles the first.
 */
package com.tellano.smartrate.interactor.store

import com.tellano.smartrate.logic.StoreLinkResolver
import com.tellano.smartrate.logic.model.Store
import com.tellano.smartrate.logic.model.StoreLink

class GetStoreLink(private val storeLinkResolver: StoreLinkResolver) {

    fun exec(store: Store, packageName: String): StoreLink = storeLinkResolver.resolve(store, packageName)
}
