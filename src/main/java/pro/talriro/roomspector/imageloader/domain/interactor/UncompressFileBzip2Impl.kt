/*
 * Implements UncompressFile with no members and keeps an AssetManager as a private property.
 */
package pro.talriro.roomspector.imageloader.domain.interactor

import android.content.res.AssetManager

class UncompressFileBzip2Impl(private val assetManager: AssetManager)
    : UncompressFile
