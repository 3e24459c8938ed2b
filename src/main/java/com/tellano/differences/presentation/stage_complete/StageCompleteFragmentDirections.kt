/*
 * StageCompleteFragmentDirections lists where the completion screen can go next. Going back to the
 * stage screen carries a Stage under "stage", which is the key StageFragmentArgs.fromBundle
 * expects. Going to the sections, about and premium screens carries no arguments. Each factory
 * returns NavDirections, so callers only deal with an action id and its Bundle.
 */
package com.tellano.differences.presentation.stage_complete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import pro.talriro.roomspector.R
import pro.talriro.roomspector.stages.data.model.stage.Stage

object StageCompleteFragmentDirections {
  class ActionStageCompleteFragmentToStageFragment(
    val stage: Stage
  ) : NavDirections {
    /**
     * This id must name an action in the graph that starts at the completion screen and leads to
     * the stage screen.
     */
    override fun getActionId(): Int = R.id.action_stageCompleteFragment_to_stageFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // How the stage is stored depends only on the interfaces of the Stage class. A Stage that is
      // neither Parcelable nor Serializable makes every call throw.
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Equality needs the same runtime class and an equal stage, and hashCode below uses the same
      // single value.
      if (javaClass != other?.javaClass) return false

      other as ActionStageCompleteFragmentToStageFragment

      if (stage != other.stage) return false

      return true
    }

    override fun hashCode(): Int {
      return stage.hashCode()
    }

    override fun toString(): String = "ActionStageCompleteFragmentToStageFragment(stage=$stage)"
  }

  /**
   * This is the only way out of this screen that needs an argument. Every other factory below
   * builds an ActionOnlyNavDirections.
   */
  fun actionStageCompleteFragmentToStageFragment(stage: Stage): NavDirections =
      ActionStageCompleteFragmentToStageFragment(stage)

  /**
   * These action-only directions give the target screen an empty argument Bundle.
   */
  fun actionStageCompleteFragmentToSectionsFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_stageCompleteFragment_to_sectionsFragment)

  fun actionStageCompleteFragmentToAboutFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_stageCompleteFragment_to_aboutFragment)

  fun actionStageCompleteFragmentToBuyPremiumFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_stageCompleteFragment_to_buyPremiumFragment)
}
