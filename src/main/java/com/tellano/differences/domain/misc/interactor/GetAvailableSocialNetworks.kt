/*
 * Contract for an interactor that returns a list of social networks on demand.
 */
package com.tellano.differences.domain.misc.interactor

import com.tellano.differences.data.model.social.SocialNetwork

interface GetAvailableSocialNetworks {
    fun exec(): List<SocialNetwork>
}
