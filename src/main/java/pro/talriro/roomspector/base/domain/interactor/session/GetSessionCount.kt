package pro.talriro.roomspector.base.domain.interactor.session

/**
 * Interactor: returns session count
 */
interface GetSessionCount {

  /**
   * Returns zero when no count has been stored yet.
   */
  fun exec(): Long
}
