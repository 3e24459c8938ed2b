package pro.talriro.roomspector.base.util.extension

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the address in the app that handles it, e.g. the browser.
 */
fun Context.openUrl(url: String) {
  startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
