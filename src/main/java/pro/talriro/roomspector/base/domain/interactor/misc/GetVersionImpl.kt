/*
 * Supplies a fixed version name literal for the GetVersion interactor.
 */
package pro.talriro.roomspector.base.domain.interactor.misc

class GetVersionImpl : GetVersion {
  override fun exec(): String {
    return "1.2.4"
  }
}
