/*
 * Filters a fixed list of social networks down to those whose package the injected
 * IsPackageInstalled check reports as installed.
 */
package com.tellano.differences.domain.misc.interactor

import com.tellano.differences.data.model.social.SocialNetwork
import pro.talriro.roomspector.base.domain.interactor.misc.IsPackageInstalled

class GetAvailableSocialNetworksImpl(
    private val isPackageInstalled: IsPackageInstalled
) : GetAvailableSocialNetworks {

    companion object {
        val allSocialNetworks = listOf(
            SocialNetwork.Instagram,
            SocialNetwork.Vk
        )
    }

    /**
     * Runs the check synchronously for each network on every call, and keeps the list order.
     */
    override fun exec(): List<SocialNetwork> =
        allSocialNetworks.filter { isPackageInstalled.execSync(it.packageName) }
}
