/*
 * Width and height pair used to fill in a missing dimension, compare sizes, and pick a
 * power-of-two sampling factor or scale factor against another size.
 */
package pro.talriro.roomspector.imageloader.data.model

data class ImageSize(
    val width: Int = 0,
    val height: Int = 0
) {

    val correctSize: ImageSize
        get() = when {
            // Example: width 1000, height 0 gives height (1000 / 1.6736).toInt() = 597; if both
            // are 0, this branch keeps both 0.
            height == 0 -> copy(height = (width / 1.6736f).toInt())
            width == 0 -> copy(width = (height * 1.6736f).toInt())
            else -> this
        }

    fun isMoreThan(imageSize: ImageSize): Boolean = width > imageSize.width || height > imageSize.height

    fun getInSample(targetSize: ImageSize): Int {
        var inSampleSize = 1

        if (height > targetSize.height || width > targetSize.width) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // Doubles until a halved side would drop below the target; 4000x3000 to 1000x750 goes
            // 1, 2, 4 and returns 4.
            while ((halfHeight / inSampleSize) >= targetSize.height && (halfWidth / inSampleSize) >= targetSize.width) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    fun multiplyBy(value: Float): ImageSize {
        val scaledWidth = (width * value).toInt()
        val scaledHeight = (height * value).toInt()

        return ImageSize(scaledWidth, scaledHeight)
    }

    /**
     * Averages the width and height ratios, e.g. 200x100 against 100x100 gives (2 + 1) / 2 = 1.5.
     */
    fun getScaleFactor(otherSize: ImageSize): Float = (width.toFloat() / otherSize.width + height.toFloat() / otherSize.height) / 2.0f
}
