/*
 * Detects a test environment by reading one system setting through the injected ContentResolver.
 */
package pro.talriro.roomspector.base.domain.interactor.misc

import android.content.ContentResolver
import android.provider.Settings

class IsInTestImpl(
  private val contentResolver: ContentResolver
) : IsInTest {

  override fun exec(): Boolean {
    val testLabSetting = Settings.System.getString(contentResolver, "firebase.test.lab")

    // The setting is null when absent, which gives false.
    return testLabSetting == "true"
  }
}
