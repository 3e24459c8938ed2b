/*
 * Declares the query for the maximum image size that ImageLoaderImpl uses to cap its target size.
 */
package pro.talriro.roomspector.imageloader.util

import pro.talriro.roomspector.imageloader.data.model.ImageSize

interface OpenGLHelper {

    fun getMaxImageSize(): ImageSize
}
