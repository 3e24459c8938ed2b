/*
 * Shows a dialog fragment with music, sound and vibration switches and navigation buttons, laid
 * out by a Type read from the "type" argument. PausePresenter pushes the stored switch values
 * through the setXEnabled methods, which pass the shared listener to setIsCheckedSilently. When
 * the user toggles a switch, that shared listener calls the presenter's setter interactors. Button
 * taps are forwarded to pauseListener or openAboutScreenListener, which the host assigns and which
 * are cleared in onDestroyView. If there is no type argument, the dialog logs an error and
 * dismisses itself before wiring anything.
 */
package com.tellano.differences.presentation.pause

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.CompoundButton
import kotlinx.android.synthetic.main.fragment_dialog_pause.*
import moxy.presenter.InjectPresenter
import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.presentation.base.BaseDialogFragment
import pro.talriro.roomspector.baseui.util.extension.setIsCheckedSilently
import timber.log.Timber

class PauseDialog : BaseDialogFragment(), PauseView {

    interface PauseListener {
        fun onResume()
        fun onRestart()
        fun onGoHome()
    }

    /**
     * Type is parcelled by its constant name, so it can be stored in the arguments bundle with
     * putParcelable.
     */
    enum class Type: Parcelable {

        PAUSE, SETTINGS;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Type> {
            override fun createFromParcel(parcel: Parcel): Type {
                // Reads back the name that writeToParcel wrote and maps it to the constant; a name
                // with no matching constant makes valueOf throw.
                return valueOf(parcel.readString())
            }

            override fun newArray(size: Int): Array<Type?> {
                return arrayOfNulls(size)
            }
        }

    }

    override val screenName: String = "Pause"

    override val layoutId: Int = R.layout.fragment_dialog_pause

    @InjectPresenter
    internal lateinit var presenter: PausePresenter

    /**
     * Both listeners are optional; while they are null, the buttons that use them do nothing,
     * although resume still dismisses the dialog.
     */
    var pauseListener: PauseListener? = null
    var openAboutScreenListener: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelable<Type>("type")?.let { type ->
            Timber.d("Setting up with type = $type")
            when (type) {
                Type.PAUSE -> {
                    titleTv.setText(R.string.pause_dialog_title_pause)
                    bottomButtonsLayout.visibility = View.VISIBLE
                    // A PAUSE dialog cannot be closed by back or by touching outside it, so the
                    // user must pick resume, restart or home.
                    isCancelable = false
                }
                Type.SETTINGS -> {
                    titleTv.setText(R.string.pause_dialog_title_settings)
                    aboutBtn.visibility = View.VISIBLE
                    closeBtn.visibility = View.VISIBLE
                    // SETTINGS shows about and close instead of the bottom buttons, and it can be
                    // cancelled normally.
                    isCancelable = true
                }
            }
        } ?: run {
            val exception = Exception("No pause dialog type!")
            Timber.e(exception)
            dismiss()
            // Returning here skips all listener wiring below, because the view is being dismissed
            // anyway.
            return
        }

        musicSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangeListener(buttonView, isChecked)
        }

        soundSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangeListener(buttonView, isChecked)
        }

        vibrationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangeListener(buttonView, isChecked)
        }

        homeBtn.setOnClickListener { goHome() }
        resumeBtn.setOnClickListener { resume() }
        restartBtn.setOnClickListener { restart() }
        aboutBtn.setOnClickListener { openAboutScreen() }
        closeBtn.setOnClickListener { dismissSelf() }
    }

    override fun onDestroyView() {
        // The host references are cleared before super so they do not outlive the dialog's view.
        pauseListener = null
        openAboutScreenListener = null
        super.onDestroyView()
    }

    override fun setMusicEnabled(isEnabled: Boolean) {
        // Passes setIsCheckedSilently the same shared listener that onViewCreated installs on each
        // switch.
        musicSwitch.setIsCheckedSilently(isEnabled, onCheckedChangeListener)
    }

    override fun setSoundEnabled(isEnabled: Boolean) {
        soundSwitch.setIsCheckedSilently(isEnabled, onCheckedChangeListener)
    }

    override fun setVibrationEnabled(isEnabled: Boolean) {
        vibrationSwitch.setIsCheckedSilently(isEnabled, onCheckedChangeListener)
    }


    override fun resume() {
        // Only resume dismisses the dialog itself; restart and goHome leave that to the host's
        // listener.
        pauseListener?.onResume()
        dismissSelf()
    }

    override fun restart() {
        pauseListener?.onRestart()
    }

    override fun goHome() {
        pauseListener?.onGoHome()
    }

    override fun openAboutScreen() {
        openAboutScreenListener?.invoke()
    }

    override fun dismissSelf() {
        dismiss()
    }

    // Nothing here loads
    override fun showLoading(isLoading: Boolean) {}

    /**
     * Decides which preference to write by comparing the view's identity with the three switches,
     * and returns Unit to match the listener's signature. The presenter is read only when the
     * listener fires, so by then it must already have been injected.
     */
    private val onCheckedChangeListener = { view: CompoundButton, isChecked: Boolean ->
        with(presenter) {
            when (view) {
                musicSwitch -> {
                    Timber.d("Music state changed: $isChecked")
                    setIsMusicEnabled.exec(isChecked)
                }
                soundSwitch -> {
                    Timber.d("Sound state changed: $isChecked")
                    setIsSoundEnabled.exec(isChecked)
                }
                vibrationSwitch -> {
                    Timber.d("Vibration state changed: $isChecked")
                    setIsVibrationEnabled.exec(isChecked)
                }
                else -> {
                    Timber.w("Unknown view: $view")
                }
            }
        }
        Unit
    }
}
