/*
 * Declares how asset images are loaded: reading an image's full dimensions and decoding a bitmap
 * near a requested size.
 */
package pro.talriro.roomspector.imageloader.domain

import android.graphics.Bitmap

import pro.talriro.roomspector.imageloader.data.model.ImageSize

interface ImageLoader {

    fun getFullImageSize(imagePath: String): ImageSize

    fun loadImage(imagePath: String, desiredSize: ImageSize): Bitmap
}
