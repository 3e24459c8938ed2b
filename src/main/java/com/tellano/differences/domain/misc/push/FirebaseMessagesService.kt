/*
 * Whenever Firebase issues a new push token, the service runs the base handling and then hands the
 * token to AppsFlyer as its uninstall-tracking token.
 */
package com.tellano.differences.domain.misc.push

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService

class FirebaseMessagesService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(this, token)
    }
}
