/*
 * StageFragmentDirections describes the ways out of the stage screen. One goes to the completion
 * screen with a Stage and its StageProgress. One goes back to the stage screen with another Stage.
 * One goes to the main screen with no arguments. Each object pairs a navigation action id with a
 * Bundle that is built only when getArguments is called. The keys "stage" and "stageProgress" must
 * match the ones that StageFragmentArgs.fromBundle and StageCompleteFragmentArgs.fromBundle read,
 * or the target screen throws when it reads its arguments. Two objects are equal when their action
 * class and all their argument values are equal.
 */
package com.tellano.differences.presentation.stage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import pro.talriro.roomspector.R
import pro.talriro.roomspector.stages.data.db.model.StageProgress
import pro.talriro.roomspector.stages.data.model.stage.Stage

object StageFragmentDirections {
  class ActionStageFragmentToStageCompleteFragment(
    val stage: Stage,
    val stageProgress: StageProgress
  ) : NavDirections {
    /**
     * This action id must name an action in the navigation graph that leaves the stage screen.
     */
    override fun getActionId(): Int = R.id.action_stageFragment_to_stageCompleteFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a class that implements both interfaces is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(Stage::class.java)) {
        result.putParcelable("stage", this.stage as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Stage::class.java)) {
        result.putSerializable("stage", this.stage as Serializable)
      } else {
        throw UnsupportedOperationException(Stage::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The progress is written after the stage. If StageProgress can be stored neither way, the
      // exception is thrown after the stage is already in the half-built Bundle, and that Bundle
      // is never returned.
      if (Parcelable::class.java.isAssignableFrom(StageProgress::class.java)) {
        result.putParcelable("stageProgress", this.stageProgress as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StageProgress::class.java)) {
        result.putSerializable("stageProgress", this.stageProgress as Serializable)
      } else {
        throw UnsupportedOperationException(StageProgress::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing runtime classes means an object of another action class is never equal, even
      // when it carries the same stage.
      if (javaClass != other?.javaClass) return false

      other as ActionStageFragmentToStageCompleteFragment

      if (stage != other.stage) return false
      if (stageProgress != other.stageProgress) return false

      return true
    }

    override fun hashCode(): Int {
      var result = stage.hashCode()
      // This is the usual 31-based combination. For example, a stage hash of 2 and a progress hash
      // of 5 give 31 * 2 + 5 = 67.
      result = 31 * result + stageProgress.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionStageFragmentToStageCompleteFragment(stage=$stage, stageProgress=$stageProgress)"
  }

  class ActionStageFragmentToStageFragment(
    val stage: Stage
  ) : NavDirections {
    /**
     * This action leads from the stage screen back to itself, so a new Stage can be opened without
     * going through another screen.
     */
    override fun getActionId(): Int = R.id.action_stageFragment_to_stageFragment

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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ActionStageFragmentToStageFragment

      if (stage != other.stage) return false

      return true
    }

    override fun hashCode(): Int {
      return stage.hashCode()
    }

    override fun toString(): String = "ActionStageFragmentToStageFragment(stage=$stage)"
  }

  /**
   * This action carries no arguments, so ActionOnlyNavDirections supplies only the id and an empty
   * Bundle.
   */
  fun actionStageFragmentToMainFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_stageFragment_to_mainFragment)

  /**
   * The return type is NavDirections, so callers can pass the result straight to a navigate call
   * without knowing the concrete class.
   */
  fun actionStageFragmentToStageCompleteFragment(stage: Stage, stageProgress: StageProgress): NavDirections =
      ActionStageFragmentToStageCompleteFragment(stage, stageProgress)

  fun actionStageFragmentToStageFragment(stage: Stage): NavDirections =
      ActionStageFragmentToStageFragment(stage)
}
