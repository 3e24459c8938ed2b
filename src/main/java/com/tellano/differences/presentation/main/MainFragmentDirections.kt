/*
 * Builds the navigation action from the main screen to the stage screen, pairing the stage action
 * id with a bundle that carries the chosen stage.
 */
package com.tellano.differences.presentation.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import pro.talriro.roomspector.R
import pro.talriro.roomspector.stages.data.model.stage.Stage
import java.io.Serializable

class MainFragmentDirections {

  data class ActionMainFragmentToStageFragment(
    val stage: Stage
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Chosen at run time from Stage's class: Parcelable first, then Serializable; a Stage that
      // is neither makes getArguments throw, and the "stage" key must match what the stage screen
      // reads.
      if (Parcelable::class.java.isAssignableFrom(Stage::class.java)) {
        result.putParcelable("stage", this.stage as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Stage::class.java)) {
        result.putSerializable("stage", this.stage as Serializable)
      } else {
        throw UnsupportedOperationException(Stage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun getActionId(): Int = R.id.action_mainFragment_to_stageFragment
  }
}
