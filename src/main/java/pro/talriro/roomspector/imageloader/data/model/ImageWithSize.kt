/*
 * Holds a possibly null bitmap with its full size and optional size.
 */
package pro.talriro.roomspector.imageloader.data.model

import android.graphics.Bitmap

data class ImageWithSize(
    val bitmap: Bitmap?,
    val fullSize: ImageSize,
    val size: ImageSize?
)
