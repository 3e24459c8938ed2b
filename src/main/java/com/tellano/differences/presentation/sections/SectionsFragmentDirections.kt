/*
 * Builds the navigation action from the sections list to the stages screen, storing the section id
 * in a Bundle under the key sectionId. The private constructors leave the companion factory as the
 * only way to obtain one.
 */
package com.tellano.differences.presentation.sections

import android.os.Bundle
import androidx.navigation.NavDirections
import pro.talriro.roomspector.R

class SectionsFragmentDirections private constructor() {
  private data class ActionSectionsFragmentToStagesFragment(
    val sectionId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_sectionsFragment_to_stagesFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("sectionId", this.sectionId)
      return result
    }
  }

  companion object {
    fun actionSectionsFragmentToStagesFragment(sectionId: String): NavDirections =
        ActionSectionsFragmentToStagesFragment(sectionId)
  }
}
