/*
 * Shows the sections as a vertical list and passes user actions to SectionsPresenter, which drives
 * the screen through the SectionsView methods below. The presenter sends the list with
 * showSections, may then ask for a scroll, and answers clicks by navigating to the stages screen
 * with the section id or by showing a coming-soon dialog. The adapter belongs to the fragment
 * rather than to any one view, so the same instance is attached again each time the view is
 * recreated.
 */
package com.tellano.differences.presentation.sections

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellano.differences.presentation.blocked.BlockedDialog
import com.tellano.differences.presentation.requestGetCoinsScreen
import kotlinx.android.synthetic.main.fragment_sections.*
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.presentation.base.BaseFragment
import pro.talriro.roomspector.baseui.util.extension.smoothSnapToPosition
import pro.talriro.roomspector.baseui.view.FirstItemSpacingDecoration
import pro.talriro.roomspector.stages.data.model.section.Section
import pro.talriro.roomspector.stages.data.model.section.SectionWithProgress
import timber.log.Timber

class SectionsFragment : BaseFragment(), SectionsView {

    /**
     * Filled in by the generated SectionsFragment$$PresentersBinder, so it must not be read before
     * Moxy has bound it.
     */
    @InjectPresenter lateinit var presenter: SectionsPresenter
    private val adapter = SectionsAdapter()

    override val layoutId: Int
        get() = R.layout.fragment_sections

    override val screenName: String = "Sections"

    override fun onDestroyView() {
        // The old list lets go of the fragment's adapter, which the next view takes.
        sectionsRv.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sectionsRv.run {
            // Only the bottom padding is replaced here; the other three sides keep their layout
            // values.
            setPadding(paddingLeft, paddingTop, paddingRight, bottomSafeAreaMargin)
            layoutManager = LinearLayoutManager(context)
            val itemSpacing = resources.getDimension(R.dimen.section_list_first_item_spacing).toInt()
            addItemDecoration(FirstItemSpacingDecoration(itemSpacing))

            // The qualified name is needed because inside run a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@SectionsFragment.adapter
        }

        // Set again on every view creation; clicks go straight to the presenter as a method
        // reference.
        adapter.onSectionClickListener = presenter::onSectionClick

        closeBtn.setOnClickListener {
            popBackStack()
        }
    }

    override fun showSections(sections: List<SectionWithProgress>) {
        adapter.sections = sections
        // The whole list is replaced, so every row is rebound rather than only the changed ones.
        adapter.notifyDataSetChanged()
    }

    override fun scrollToSection(position: Int) {
        Timber.d("Scroll to section $position")
        // The snap is posted with a 300 ms delay rather than run at once, and the presenter calls
        // this right after showSections.
        runDelayed(300) {
            sectionsRv.smoothSnapToPosition(position)
        }
    }

    override fun showComingSoonDialog() {
        val dialog = BlockedDialog().apply {
            // The dialog receives its section type and coming-soon kind only through these
            // argument keys.
            arguments = bundleOf(
                "type" to BlockedDialog.Type.SECTION,
                "kind" to BlockedDialog.Kind.COMING_SOON
            )
        }
        dialog.show(this)
    }

    /**
     * With this strategy the command is not replayed when the view reattaches, so the coins screen
     * opens once per request.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun openGetCoinsScreen() {
        requestGetCoinsScreen()
    }

    override fun openSectionScreen(section: Section) {
        navigate(SectionsFragmentDirections.actionSectionsFragmentToStagesFragment(section.id))
    }

    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showCoins(coins: Long) {
    }

}
