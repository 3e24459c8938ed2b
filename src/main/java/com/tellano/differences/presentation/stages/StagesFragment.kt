/*
 * Shows the stages of one section under a Moxy presenter. The fragment builds the list, sends row
 * taps to the presenter and asks it to load stages for the section id taken from navigation
 * arguments. The presenter answers through the view methods: it pushes the list, opens the coin
 * screen, shows a blocked or coming-soon dialog, or navigates to one stage. The adapter belongs to
 * the fragment rather than its view, so it keeps its list when the view is rebuilt and is attached
 * to each new list.
 */
package com.tellano.differences.presentation.stages

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.tellano.differences.presentation.blocked.BlockedDialog
import com.tellano.differences.presentation.requestGetCoinsScreen

import kotlinx.android.synthetic.main.fragment_stages.*

import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.presentation.base.BaseFragment
import pro.talriro.roomspector.baseui.view.FirstItemSpacingDecoration
import pro.talriro.roomspector.stages.data.model.stage.Stage
import pro.talriro.roomspector.stages.data.model.stage.StageWithProgress

class StagesFragment : BaseFragment(), StagesView {

    private val args: StagesFragmentArgs by navArgs()

    @InjectPresenter
    lateinit var presenter: StagesPresenter

    override val screenName = "stages/sections"

    override val layoutId: Int = R.layout.fragment_stages

    private val adapter = StagesAdapter()

    override fun onDestroyView() {
        // The old list lets go of the fragment's adapter, which the next view takes.
        stagesRv.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stagesRv.apply {
            // Bottom padding keeps the last row clear of the bottom safe area.
            updatePadding(bottom = bottomSafeAreaMargin)
            layoutManager = LinearLayoutManager(
                this@StagesFragment.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // Added to each newly created list, since the list view and its decorations are
            // rebuilt with the fragment's view.
            addItemDecoration(
                FirstItemSpacingDecoration(
                    spacing = this@StagesFragment.resources.getDimension(
                        R.dimen.stage_list_first_item_spacing
                    ).toInt()
                )
            )
            adapter = this@StagesFragment.adapter
        }

        adapter.onStageClickListener = presenter::onStageClick

        closeBtn.setOnClickListener {
            popBackStack()
        }

        // Loading runs on every view creation, so a rebuilt view asks for the stages again.
        presenter.sectionId = args.sectionId
        args.sectionId.let { presenter.loadStages(sectionId = it) }
    }

    override fun showStages(stages: List<StageWithProgress>) {
        adapter.stages = stages
        // The whole list is replaced, so every visible row is rebound.
        adapter.notifyDataSetChanged()
    }

    /**
     * With the one-execution strategy the coin screen opens once and is not opened again when the
     * view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun openGetCoinsScreen() {
        requestGetCoinsScreen()
    }

    /**
     * Only the latest coin value is kept for replay to a reattached view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showCoins(coins: Long) {

    }

    /**
     * This dialog and the blocked one share the STAGE type and differ only in the kind argument.
     */
    override fun showComingSoonDialog() {
        val dialog = BlockedDialog()
        dialog.arguments = bundleOf(
            "type" to BlockedDialog.Type.STAGE,
            "kind" to BlockedDialog.Kind.COMING_SOON
        )
        dialog.show(this)
    }

    override fun showBlockedDialog() {
        val dialog = BlockedDialog()
        dialog.arguments = bundleOf(
            "type" to BlockedDialog.Type.STAGE,
            "kind" to BlockedDialog.Kind.BLOCKED
        )
        dialog.show(this)
    }

    override fun openStageScreen(stage: Stage) {
        navigate(StagesFragmentDirections.actionStagesFragmentToStageFragment(stage))
    }
}
