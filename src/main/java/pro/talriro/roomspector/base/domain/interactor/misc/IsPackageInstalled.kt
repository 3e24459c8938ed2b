package pro.talriro.roomspector.base.domain.interactor.misc

import io.reactivex.Single

/**
 * Interactor: checks package installed on Android device.
 */
interface IsPackageInstalled {

  /**
   * Deferred form; the check runs when the Single is subscribed.
   */
  fun exec(packageName: String): Single<Boolean>

  fun execSync(packageName: String): Boolean
}
