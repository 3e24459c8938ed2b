/*
 * Declares an implementation of LoadVectorImageWithSize that takes an ImageLoader and adds no
 * members.
 */
package pro.talriro.roomspector.imageloader.domain.interactor

import pro.talriro.roomspector.imageloader.domain.ImageLoader

class LoadVectorImageWithSizeImpl(loader: ImageLoader)
    : LoadVectorImageWithSize
