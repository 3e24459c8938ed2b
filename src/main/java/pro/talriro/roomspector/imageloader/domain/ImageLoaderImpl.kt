/*
 * Decodes an asset image into a bitmap sized for a requested display size, within OpenGL texture
 * limits and free memory. loadImage first calls getMaxImageSize with factor 3, which scales the
 * request, caps it by OpenGLHelper and retries at lower factors while the estimated decoded size
 * is too large for what MemoryManager reports. The chosen size sets an inSampleSize relative to
 * the fixed originalImageSize, the stream is decoded, and an oversized result is scaled to that
 * size. getFullImageSize reads only the image's header bounds.
 */
package pro.talriro.roomspector.imageloader.domain

import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import pro.talriro.roomspector.imageloader.data.model.ImageSize
import pro.talriro.roomspector.imageloader.domain.interactor.UncompressFile
import pro.talriro.roomspector.imageloader.util.MemoryManager
import pro.talriro.roomspector.imageloader.util.OpenGLHelper
import pro.talriro.roomspector.imageloader.util.originalImageSize

import timber.log.Timber

class ImageLoaderImpl(private val assetManager: AssetManager,
                      resources: Resources,
                      private val memoryManager: MemoryManager,
                      private val openGLHelper: OpenGLHelper,
                      uncompressFile: UncompressFile)
    : ImageLoader {

    override fun getFullImageSize(imagePath: String): ImageSize {
        val options = BitmapFactory.Options()
            .apply {
                // Bounds-only decoding allocates no pixels; decodeStream returns null and just
                // fills outWidth and outHeight, which are -1 on a decode error.
                inJustDecodeBounds = true
            }

        assetManager.open(imagePath).use {
            BitmapFactory.decodeStream(it, null, options)
        }

        return ImageSize(options.outWidth, options.outHeight)
    }

    // Lowers the scale factor step by step until the decoded bitmap fits into available memory
    fun getMaxImageSize(desiredSize: ImageSize, factor: Float): ImageSize {
        var imageSize = desiredSize.multiplyBy(factor)

        val systemImageSize = openGLHelper.getMaxImageSize().apply { Timber.d("System image size: $this") }

        if (imageSize.isMoreThan(systemImageSize)) {
            Timber.w("Max image size exceeds max OpenGL texture size")

            // Caps to the GL width and derives the height from 4184/2500 = 1.6736, e.g. 4096 wide
            // gives 2447 high.
            imageSize = systemImageSize.copy(height = (systemImageSize.width / 1.6736f).toInt())
        }

        val inSample = originalImageSize.getInSample(imageSize)

        val targetImageSize = originalImageSize.multiplyBy(1 / inSample.toFloat())

        Timber.d("Target image size: $targetImageSize, in sample: $inSample")

        val availableMemory = memoryManager.getAvailableMemoryForBitmap()
        // Estimated bytes for the sample-reduced original at 4 bytes per pixel, e.g. inSample 2
        // gives 2092x1250x4 = 10,460,000.
        val inMemorySize = targetImageSize.width.toLong() * targetImageSize.height * 4
        Timber.d("Available memory: ${availableMemory / 1024 / 1024} MB, in-memory size: ${inMemorySize / 1024 / 1024} MB")

        // Accepts when four times the estimate fits in available memory; at factor 1 or below it
        // accepts anyway, so a start of 3 recurses at most through 2.5, 2, 1.5 and 1. The returned
        // value is the capped request, not targetImageSize.
        return if ((inMemorySize * 4f) < memoryManager.getAvailableMemoryForBitmap() || factor <= 1) {
            Timber.d("Size is OK")
            imageSize
        } else {
            getMaxImageSize(desiredSize,  factor - 0.5f)
        }
    }

    override fun loadImage(imagePath: String, desiredSize: ImageSize): Bitmap {
        val maxSize = getMaxImageSize(desiredSize, 3f).also {
            Timber.d("Original size: $originalImageSize, min image size: $desiredSize, max image size: $it")
        }

        val options = BitmapFactory.Options().apply {
            inSampleSize = originalImageSize.getInSample(maxSize)
        }

        var bitmap = assetManager.open(imagePath).use {
            BitmapFactory.decodeStream(it, null, options)
        }
        bitmap?.let {
            val imageWidth = it.width
            val imageHeight = it.height

            if (imageWidth > maxSize.width || imageHeight > maxSize.height) {
                // Scales to exactly maxSize's width and height when either side of the decoded
                // bitmap is larger.
                bitmap = Bitmap.createScaledBitmap(it, maxSize.width, maxSize.height, true)
            }
        }

        // A null decode result is turned into an IllegalStateException.
        return bitmap ?: throw IllegalStateException()
    }
}
