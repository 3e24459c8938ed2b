/*
 * Holds the fixed 4184 by 2500 size from which ImageLoaderImpl computes sample factors and memory
 * estimates.
 */
package pro.talriro.roomspector.imageloader.util

import pro.talriro.roomspector.imageloader.data.model.ImageSize

val originalImageSize = ImageSize(4184, 2500)
