// Stand-in for Firebase Instance ID (firebase-iid): no network. It makes the instance id and its
// messaging token locally, once per process, and hands the new token to the app's messaging service.
package com.google.firebase.iid

import android.app.ActivityThread
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessagingService
import java.util.UUID

class FirebaseInstanceId private constructor() {

    private val result: InstanceIdResult by lazy {
        val id = UUID.randomUUID().toString().replace("-", "").take(22)
        val token = "$id:" + UUID.randomUUID().toString().replace("-", "")
        val context = ActivityThread.currentApplication()
        context.startService(
            Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .setPackage(context.packageName)
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token)
        )
        InstanceIdResult(id, token)
    }

    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forResult(result)

    companion object {
        private val shared by lazy { FirebaseInstanceId() }

        @JvmStatic
        fun getInstance() = shared
    }
}

class InstanceIdResult internal constructor(val id: String, val token: String)
