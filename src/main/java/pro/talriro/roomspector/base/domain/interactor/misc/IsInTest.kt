package pro.talriro.roomspector.base.domain.interactor.misc

/**
 * Interactor: Check test environment.
 */
interface IsInTest {

  /**
   * @return returns true only if app running in Firebase Test Lab.
   */
  fun exec(): Boolean
}
