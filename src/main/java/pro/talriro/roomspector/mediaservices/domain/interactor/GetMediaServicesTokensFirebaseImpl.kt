/*
 * Wraps the Firebase Instance ID lookup in a Completable, so callers learn only whether the ID and
 * token could be obtained. The values themselves go only to the debug log. Both listeners run on
 * the main-thread executor, so every emitter call is made from the main thread.
 */
package pro.talriro.roomspector.mediaservices.domain.interactor

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Completable
import pro.talriro.roomspector.base.util.extension.safeOnComplete
import pro.talriro.roomspector.base.util.extension.safeOnError
import timber.log.Timber

class GetMediaServicesTokensFirebaseImpl :
        GetMediaServicesTokens {
    /**
     * Completable.create defers the lookup until subscription, and each new subscriber starts its
     * own lookup.
     */
    override fun exec(): Completable = Completable.create { emitter ->
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(MAIN_THREAD, OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Timber.e(task.exception, "Failed to retrieve Firebase Instance ID")
                        emitter.safeOnError(task.exception ?: Exception())
                    }

                    // Reading task.result throws when the task did not succeed; that exception is
                    // caught here and passed to the emitter instead of escaping the listener.
                    try {
                        Timber.d("Firebase Instance ID: ${task.result?.id}")
                        Timber.d("Firebase Instance Token: ${task.result?.token}")
                    }
                    catch (e: Exception) {
                        emitter.safeOnError(e)
                        return@OnCompleteListener
                    }
                    emitter.safeOnComplete()
                })
                .addOnFailureListener(MAIN_THREAD, OnFailureListener {
                    Timber.e(it, "Failed to retrieve Firebase Instance ID")
                    emitter.safeOnError(it)
                })
    }
}
