/*
 * Reports debug mode as off, since exec always returns false.
 */
package pro.talriro.roomspector.base.domain.interactor.misc

class IsDebugImpl : IsDebug {
  override fun exec(): Boolean {
    return false
  }
}
