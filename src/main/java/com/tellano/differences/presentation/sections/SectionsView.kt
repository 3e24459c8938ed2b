/*
 * Commands a presenter sends to the sections screen; by default each keeps only its latest call
 * and is replayed when a view reattaches.
 */
package com.tellano.differences.presentation.sections

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedView
import pro.talriro.roomspector.stages.data.model.section.Section
import pro.talriro.roomspector.stages.data.model.section.SectionWithProgress

@StateStrategyType(AddToEndSingleStrategy::class)
interface SectionsView : BaseMonetizedView {
    fun showSections(sections: List<SectionWithProgress>)
    fun scrollToSection(sectionIndex: Int)

    /**
     * Navigation and the dialog are one-shot and reach only views attached at the time of the
     * call.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openSectionScreen(section: Section)

    @StateStrategyType(SkipStrategy::class)
    fun showComingSoonDialog()
}
