/*
 * Fills a RecyclerView with section tiles, each bound from a SectionWithProgress, and passes a
 * tapped section to onSectionClickListener. The image URI lookup comes from the app component when
 * the adapter is built. Binding stores the item in the row's tag, and the holder's click handler
 * reads it back, so a recycled row reports whichever item it currently shows.
 */
package com.tellano.differences.presentation.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.tellano.differences.di.DaggerAppComponent
import com.tellano.differences.di.DiHolder
import com.tellano.differences.view.image.ImageWithBorderView

import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.util.extension.performClickHapticFeedback
import pro.talriro.roomspector.stages.data.model.section.SectionState
import pro.talriro.roomspector.stages.data.model.section.SectionWithProgress
import pro.talriro.roomspector.stages.domain.section.interactor.GetSectionImageUri

/**
 * This class is not MVP
 */
class SectionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onSectionClickListener: ((SectionWithProgress) -> Unit)? = null
    /**
     * Assigned in init, so it is set before any bind runs.
     */
    lateinit var getSectionImageUri: GetSectionImageUri

    /**
     * Assigning a new list does not refresh rows by itself; the list is read only when the count
     * is requested and when rows are bound.
     */
    var sections: List<SectionWithProgress> = emptyList()

    init {
        (DiHolder.appComponent as DaggerAppComponent)
            .provideGetSectionImageUriProvider
            .get().let { getSectionImageUri = it }
    }

    override fun getItemCount() = sections.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only returns this ViewHolder, so the cast matches every holder this
        // adapter creates.
        val vh = holder as ViewHolder

        val data = sections[position]

        // The click listener reads this tag, so it must be rewritten on every bind; otherwise a
        // reused row would report its previous item.
        vh.itemView.tag = data

        vh.imageView.setImageUri(getSectionImageUri.exec(data.section.id))
        vh.imageView.setSectionInfo(data.section.name, data.solvedStageCount, data.section.stageCount)
        // Only COMING_SOON is drawn as locked. The click handler does not check state, so a locked
        // tile still reaches onSectionClickListener.
        vh.imageView.setIsLocked(data.state == SectionState.COMING_SOON)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_item_section, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageWithBorderView = view.findViewById(R.id.imageView)

        /**
         * Each holder loads one animation and restarts it on every tap.
         */
        val itemScaleAnimation: Animation = AnimationUtils
            .loadAnimation(view.context, R.anim.section_scale)

        init {
            imageView.setStyle(ImageWithBorderView.Style.SECTION)

            view.setOnClickListener {
                it.performClickHapticFeedback()
                it.startAnimation(itemScaleAnimation)
                (it.tag as? SectionWithProgress)?.let {
                    onSectionClickListener?.invoke(it)
                }
            }
        }
    }
}
