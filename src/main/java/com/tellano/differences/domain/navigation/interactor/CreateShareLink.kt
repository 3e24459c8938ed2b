/*
 * Builds a share link string asynchronously from a source and an optional stage id.
 */
package com.tellano.differences.domain.navigation.interactor

import com.tellano.differences.data.model.navigation.ShareLinkSource
import io.reactivex.Single

interface CreateShareLink {
    fun exec(source: ShareLinkSource, stageId: String?): Single<String>
}
