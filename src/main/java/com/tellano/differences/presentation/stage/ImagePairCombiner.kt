/*
 * Pairs the original and masked stage images, in that order, so `Single.zip` can emit both loads
 * as one value.
 */
package com.tellano.differences.presentation.stage

import io.reactivex.functions.BiFunction
import pro.talriro.roomspector.imageloader.data.model.ImageWithSize

object ImagePairCombiner : BiFunction<ImageWithSize, ImageWithSize, Pair<ImageWithSize, ImageWithSize>> {

    override fun apply(
        originalImage: ImageWithSize,
        maskedImage: ImageWithSize
    ) = Pair(originalImage, maskedImage)
}
