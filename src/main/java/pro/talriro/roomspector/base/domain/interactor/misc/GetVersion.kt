package pro.talriro.roomspector.base.domain.interactor.misc

/**
 * Interactor: Returns current app version name.
 */
interface GetVersion {

  /**
   * Returns the version name as a plain string, never null.
   */
  fun exec(): String
}
