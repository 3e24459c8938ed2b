package pro.talriro.roomspector.base.domain.interactor.misc

/**
 * Interactor: Checks run in debug mode.
 */
interface IsDebug {

  /**
   * Returns true only when running in debug mode.
   */
  fun exec(): Boolean
}
