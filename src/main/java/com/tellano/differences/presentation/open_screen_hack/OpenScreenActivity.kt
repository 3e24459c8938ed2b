/*
 * Shows a full-screen activity with an animated background and puts one fragment into its
 * container, chosen by a string extra on the launching intent. The extra is matched against
 * ScreenType constant names, so only PREMIUM is accepted, and it loads BuyPremiumFragment. Several
 * cases end the activity at once after logging an error: no intent, no extras, no extra under the
 * key, or a name that matches no constant.
 */
package com.tellano.differences.presentation.open_screen_hack

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.tellano.differences.presentation.premium.BuyPremiumFragment
import kotlinx.android.synthetic.main.activity_open_screen.*
import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.util.extension.goFullscreen
import timber.log.Timber

/**
 * This activity opens the screen given by the "screen" intent extra
 */
class OpenScreenActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_SCREEN = "screen"
    }

    enum class ScreenType {
        PREMIUM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goFullscreen()
        setContentView(R.layout.activity_open_screen)
        with(window) {
            decorView.setBackgroundColor(ContextCompat.getColor(this@OpenScreenActivity, R.color.mainBackground))
        }
        AnimationUtils.loadAnimation(this, R.anim.background).let { animation ->
            backgroundView.startAnimation(animation)
        }

        if (intent != null && intent.extras != null) {
            val screenString = intent.extras?.getString(EXTRA_SCREEN)
            val screenType = screenString?.let {
                try {
                    // valueOf is case-sensitive and throws for unknown names, so "premium" or
                    // "PREM" become null here instead of crashing.
                    ScreenType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            // An absent extra and an unrecognised name both arrive here as null and take the same
            // exit path.
            if (screenType == null) {
                Timber.e("Failed to parse screen constant")
                finish()
                return
            } else {
                when (screenType) {
                    ScreenType.PREMIUM -> {
                        val premiumFragment = BuyPremiumFragment()
                        // The fragment replaces whatever is in fragmentContainer, and
                        // commitAllowingStateLoss lets the commit go through even if the
                        // activity's state has already been saved.
                        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, premiumFragment)
                            .commitAllowingStateLoss()
                    }
                }
            }
        } else {
            // Reached when the intent or its extras are null, before any lookup is tried.
            Timber.e("Failed to parse screen constant")
            finish()
            return
        }
    }
}
