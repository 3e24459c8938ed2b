/*
 * Holds the Context. @JvmField exposes it as a plain field that the Java provider factories read
 * directly.
 */
package pro.talriro.roomspector.base.di.module

import android.content.Context

class BaseModule(@JvmField val context: Context)
