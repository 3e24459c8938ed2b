package pro.talriro.roomspector.base.domain.interactor.session

/**
 * Interactor: increments current session count
 */
interface IncrementSessionCount {

  /**
   * Adds one to the stored count; the first call stores one.
   */
  fun exec()
}
