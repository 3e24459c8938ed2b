package com.tellano.differences.view.image

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Corner radius of a bordered image, growing with its width: 300 px wide gives 12 px.
 */
fun getBorderedImageCornerRadius(width: Int): Float = width / 25f

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
