/*
 * Reads the stages screen's one required argument, sectionId, from a navigation bundle. fromBundle
 * throws IllegalArgumentException when the key is absent or holds null, so a built instance always
 * carries a non-null id.
 */
package com.tellano.differences.presentation.stages

import android.os.Bundle

import androidx.navigation.NavArgs

data class StagesFragmentArgs(
  val sectionId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StagesFragmentArgs {
      bundle.classLoader = StagesFragmentArgs::class.java.classLoader
      val __sectionId : String?
      if (bundle.containsKey("sectionId")) {
        __sectionId = bundle.getString("sectionId")
        if (__sectionId == null) {
          throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
      }
      return StagesFragmentArgs(__sectionId)
    }
  }
}
