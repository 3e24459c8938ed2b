/*
 * Declares a one-shot operation that loads an image for a requested size together with its size
 * information.
 */
package pro.talriro.roomspector.imageloader.domain.interactor

import io.reactivex.Single

import pro.talriro.roomspector.imageloader.data.model.ImageSize
import pro.talriro.roomspector.imageloader.data.model.ImageWithSize

interface LoadImageWithSize {

    fun exec(imagePath: String, desiredSize: ImageSize): Single<ImageWithSize>
}
