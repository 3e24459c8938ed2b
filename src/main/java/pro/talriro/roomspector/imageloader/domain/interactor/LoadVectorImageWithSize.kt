package pro.talriro.roomspector.imageloader.domain.interactor

/**
 * Interface with no members, implemented by LoadVectorImageWithSizeImpl.
 */
interface LoadVectorImageWithSize
