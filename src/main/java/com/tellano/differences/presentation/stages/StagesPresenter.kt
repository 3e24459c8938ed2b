/*
 * Loads a section's stages with their progress and turns stage taps into view commands. A caller
 * sets sectionId before the view attaches. Each attach then runs the loader off the main thread
 * and pushes the list through viewState.
 */
package com.tellano.differences.presentation.stages

import com.tellano.differences.di.DiHolder
import javax.inject.Inject
import moxy.InjectViewState
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedPresenter
import pro.talriro.roomspector.stages.data.model.stage.StageState
import pro.talriro.roomspector.stages.data.model.stage.StageWithProgress
import pro.talriro.roomspector.stages.domain.stage.interactor.GetStagesWithProgress
import timber.log.Timber

@InjectViewState
class StagesPresenter : BaseMonetizedPresenter<StagesView>() {

    @Inject
    lateinit var getStagesWithProgress: GetStagesWithProgress

    /**
     * Injection must run here so that getStagesWithProgress is filled before loadStages reads the
     * lateinit field.
     */
    init {
        DiHolder.appComponent.inject(this)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    var sectionId: String? = null

    /**
     * A null sectionId skips loading, and each later attach starts a fresh load.
     */
    override fun attachView(view: StagesView?) {
        super.attachView(view)
        sectionId?.let { loadStages(it) }
    }

    fun loadStages(sectionId: String) {
        getStagesWithProgress.exec(sectionId)
                .schedulersIoToMain()
                .subscribe({
                    Timber.d("Got stages")
                    viewState.showStages(it)
                }, Timber::e)
                .disposeOnDestroy()
    }

    fun onStageClick(stage: StageWithProgress) {
        Timber.d("Stage clicked: $stage")
        // Each state maps to one view command: only UNLOCKED opens the stage, while the other two
        // show a dialog.
        when (stage.state) {
            StageState.UNLOCKED -> viewState.openStageScreen(stage.stage)
            StageState.BLOCKED -> viewState.showBlockedDialog()
            StageState.IN_DEVELOPMENT -> viewState.showComingSoonDialog()
        }
    }

}
