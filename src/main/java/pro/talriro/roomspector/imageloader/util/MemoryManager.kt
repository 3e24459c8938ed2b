/*
 * Estimates how many bytes a new bitmap may use, choosing its source by Android version.
 */
package pro.talriro.roomspector.imageloader.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build

class MemoryManager(context: Context) {

    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    fun getAvailableMemoryForBitmap(): Long {
        return when {
            // From Android O onward, reports system-wide available memory from ActivityManager.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                memoryInfo.availMem
            }
            else -> {
                // Earlier versions use heap headroom: max heap minus used heap, e.g. 256 MB max
                // with 100 MB total and 20 MB free gives 176 MB.
                val usedMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
                Runtime.getRuntime().maxMemory() - usedMemory
            }
        }
    }
}
