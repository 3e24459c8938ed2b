/*
 * StageCompleteFragmentArgs rebuilds the arguments of the completion screen, a Stage under "stage"
 * and a StageProgress under "stageProgress", from the Bundle that
 * ActionStageFragmentToStageCompleteFragment produces. Both values are required and non-null. They
 * are checked in order, so when both are missing the error names "stage". The resulting object
 * compares, hashes and prints by both values.
 */
package com.tellano.differences.presentation.stage_complete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pro.talriro.roomspector.stages.data.db.model.StageProgress
import pro.talriro.roomspector.stages.data.model.stage.Stage

class StageCompleteFragmentArgs(
    val stage: Stage,
    val stageProgress: StageProgress
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StageCompleteFragmentArgs {
            // The class loader must be set before any get call. Otherwise the Bundle may not find
            // the app's Stage and StageProgress classes when it unpacks them.
            bundle.classLoader = StageCompleteFragmentArgs::class.java.classLoader
            val __stage : Stage?
            if (bundle.containsKey("stage")) {
                if (Parcelable::class.java.isAssignableFrom(Stage::class.java) ||
                        Serializable::class.java.isAssignableFrom(Stage::class.java)) {
                    // The cast to a nullable type lets a stored null through, so the null check
                    // below can report it with a clear message.
                    __stage = bundle.get("stage") as Stage?
                } else {
                    throw UnsupportedOperationException(Stage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__stage == null) {
                    throw IllegalArgumentException("Argument \"stage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stage\" is missing and does not have an android:defaultValue")
            }
            // The progress is only read once the stage has passed every check, so a bad stage
            // stops the method before the progress is looked at.
            val __stageProgress : StageProgress?
            if (bundle.containsKey("stageProgress")) {
                if (Parcelable::class.java.isAssignableFrom(StageProgress::class.java) ||
                        Serializable::class.java.isAssignableFrom(StageProgress::class.java)) {
                    // A value of another type stored under this key fails here with a cast
                    // exception, not with one of the messages below.
                    __stageProgress = bundle.get("stageProgress") as StageProgress?
                } else {
                    throw UnsupportedOperationException(StageProgress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__stageProgress == null) {
                    throw IllegalArgumentException("Argument \"stageProgress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stageProgress\" is missing and does not have an android:defaultValue")
            }
            // Both locals have been checked for null by this point, so Kotlin accepts them as
            // non-null constructor arguments.
            return StageCompleteFragmentArgs(__stage, __stageProgress)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is StageCompleteFragmentArgs) return false
        if (stage != other.stage) return false
        if (stageProgress != other.stageProgress) return false
        return true
    }

    /**
     * For example, a stage hash of 3 and a progress hash of 4 give 31 * 3 + 4 = 97. Swapping the
     * two values would normally change the result.
     */
    override fun hashCode(): Int {
        var result = stage.hashCode()
        result = 31 * result + stageProgress.hashCode()
        return result
    }

    override fun toString(): String {
        return "StageCompleteFragmentArgs(stage=$stage, stageProgress=$stageProgress)"
    }
}
