/*
 * Declares an interface with no members, implemented by UncompressFileBzip2Impl.
 */
package pro.talriro.roomspector.imageloader.domain.interactor

interface UncompressFile {

}
