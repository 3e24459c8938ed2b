/*
 * Wraps image loading in an RxJava Single that runs only when subscribed, with exceptions from
 * ImageLoader delivered as errors. It reads the asset's full size and derives a target size from
 * the requested width. It narrows that width when the target's height times 2.5 would exceed the
 * requested height, then loads the bitmap and bundles the bitmap, the full size and the target
 * size.
 */
package pro.talriro.roomspector.imageloader.domain.interactor

import io.reactivex.Single

import pro.talriro.roomspector.imageloader.data.model.ImageSize
import pro.talriro.roomspector.imageloader.data.model.ImageWithSize
import pro.talriro.roomspector.imageloader.domain.ImageLoader

import timber.log.Timber

class LoadImageWithSizeImpl(private val imageLoader: ImageLoader)
    : LoadImageWithSize {

    override fun exec(imagePath: String, desiredSize: ImageSize): Single<ImageWithSize> = Single
            .fromCallable {
                val fullImageSize = imageLoader.getFullImageSize(imagePath)

                var imageSize = ImageSize(desiredSize.width).correctSize

                val desiredHeight = imageSize.height * 2.5f

                Timber.d("Image width: ${desiredSize.width}, image size: $imageSize")

                // Width shrinks by the same ratio, e.g. requested height 1500 against a computed
                // 1750 gives about 0.857, so width 1000 becomes 857 before correctSize is applied
                // again.
                if (desiredHeight > desiredSize.height) {
                    val heightRatio = desiredSize.height / desiredHeight
                    val width = (desiredSize.width * heightRatio).toInt()
                    imageSize = ImageSize(width).correctSize
                    Timber.d("Height ratio: $heightRatio")
                    Timber.d("New image size = $imageSize")
                }

                val bitmap = imageLoader.loadImage(imagePath, imageSize)
                Timber.d("Final image size: ${bitmap.width / 3}x${bitmap.height / 3}")

                ImageWithSize(bitmap, fullImageSize, imageSize)
            }

    companion object
}
