/*
 * Passes a created share link on to the view's share screen.
 */
package com.tellano.differences.presentation.stage_complete

class OpenShareScreen(private val view: StageCompleteView) : (String) -> Unit {
    override fun invoke(link: String) {
        view.openShareScreen(link)
    }
}
