/*
 * Describes the navigation action from the stages list to a single stage's screen, carrying the
 * chosen Stage in the argument bundle under the key "stage". getArguments picks the bundle form
 * from what Stage implements, checking Parcelable before Serializable; if Stage is neither,
 * building the bundle throws UnsupportedOperationException. The outer class cannot be instantiated
 * and only groups the action with its factory, which returns it as plain NavDirections.
 */
package com.tellano.differences.presentation.stages

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import pro.talriro.roomspector.R
import pro.talriro.roomspector.stages.data.model.stage.Stage

class StagesFragmentDirections private constructor() {
  data class ActionStagesFragmentToStageFragment(
    val stage: Stage
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_stagesFragment_to_stageFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Stage::class.java)) {
        result.putParcelable("stage", this.stage as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Stage::class.java)) {
        result.putSerializable("stage", this.stage as Serializable)
      } else {
        throw UnsupportedOperationException(Stage::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionStagesFragmentToStageFragment(stage: Stage): NavDirections =
        ActionStagesFragmentToStageFragment(stage)
  }
}
