/*
 * StageFragmentArgs turns the Bundle handed to the stage screen back into its one required,
 * non-null Stage, which is read from the key "stage". That key matches what the
 * StageFragmentDirections and StageCompleteFragmentDirections action classes put. Equality, hash
 * and text output all depend only on that Stage.
 */
package com.tellano.differences.presentation.stage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pro.talriro.roomspector.stages.data.model.stage.Stage

class StageFragmentArgs(
    val stage: Stage
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StageFragmentArgs {
            // Pointing the Bundle at this class's loader lets it find the app's own Stage class
            // when it unpacks the stored value.
            bundle.classLoader = StageFragmentArgs::class.java.classLoader
            val __stage : Stage?
            if (bundle.containsKey("stage")) {
                // The check looks at the Stage class and not at the stored value. If Stage is
                // neither Parcelable nor Serializable, every call throws, whatever the bundle
                // holds.
                if (Parcelable::class.java.isAssignableFrom(Stage::class.java) ||
                        Serializable::class.java.isAssignableFrom(Stage::class.java)) {
                    __stage = bundle.get("stage") as Stage?
                } else {
                    throw UnsupportedOperationException(Stage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, so the
                // stage property is never null.
                if (__stage == null) {
                    throw IllegalArgumentException("Argument \"stage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stage\" is missing and does not have an android:defaultValue")
            }
            return StageFragmentArgs(__stage)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is StageFragmentArgs) return false
        if (stage != other.stage) return false
        return true
    }

    /**
     * The hash comes from stage alone, which agrees with equals comparing only stage.
     */
    override fun hashCode(): Int {
        var result = stage.hashCode()
        return result
    }

    override fun toString(): String {
        return "StageFragmentArgs(stage=$stage)"
    }
}
