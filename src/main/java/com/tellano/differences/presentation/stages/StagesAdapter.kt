/*
 * Shows each stage of a section as a row with a preview image, name, star rating and lock state,
 * and passes row taps to an optional callback. Setting stages notifies nothing, so the owner must
 * call a notify method after replacing the list. Binding stores the stage in the row's tag, and
 * the click listener set once per holder reads it back, so a tap reports the stage last bound to
 * that row. The preview lookup is taken from the app's dependency component when the adapter is
 * built.
 */
package com.tellano.differences.presentation.stages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.tellano.differences.di.DaggerAppComponent
import com.tellano.differences.di.DiHolder
import com.tellano.differences.view.image.ImageWithBorderView

import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.util.extension.performClickHapticFeedback
import pro.talriro.roomspector.stages.data.model.stage.StageState
import pro.talriro.roomspector.stages.data.model.stage.StageWithProgress
import pro.talriro.roomspector.stages.domain.stage.interactor.GetStagePreviewUri

class StagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced whole by the owner; list index equals row position.
     */
    var stages: List<StageWithProgress> = emptyList()

    var onStageClickListener: ((stage: StageWithProgress) -> Unit)? = null

    lateinit var getStagePreviewUri: GetStagePreviewUri

    /**
     * Runs at construction, so DiHolder.appComponent must already be set and must be a
     * DaggerAppComponent, or the cast throws.
     */
    init {
        getStagePreviewUri =
            (DiHolder.appComponent as DaggerAppComponent).provideGetStagePreviewUriProvider.get()
    }

    override fun getItemCount(): Int = stages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val progress = stages[position]
        // The click listener reads this tag, so it has to be set on every bind for a reused row to
        // report its new stage rather than the old one.
        viewHolder.itemView.tag = progress
        with(viewHolder.imageView) {
            setImageUri(
                getStagePreviewUri.exec(
                    sectionId = progress.stage.sectionId,
                    stageId = progress.stage.id
                )
            )
            // A stage with no progress record shows zero stars.
            setStageInfo(
                stageName = progress.stage.name,
                rating = progress.progress?.stars ?: 0
            )
            // Only UNLOCKED shows the row open; BLOCKED and IN_DEVELOPMENT both show the lock, and
            // because the when is an expression, a new StageState value will not compile until it
            // is handled here.
            setIsLocked(
                when (progress.state) {
                    StageState.UNLOCKED -> false
                    StageState.BLOCKED,
                    StageState.IN_DEVELOPMENT -> true
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_stage, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView = itemView.findViewById<ImageWithBorderView>(R.id.imageView)

        /**
         * Loaded once per holder and restarted on every tap.
         */
        val itemScaleAnimation =
            AnimationUtils.loadAnimation(itemView.context, R.anim.section_scale)

        init {
            imageView.setStyle(ImageWithBorderView.Style.STAGE)
            itemView.setOnClickListener {
                it.performClickHapticFeedback()
                it.startAnimation(itemScaleAnimation)
                // Null until the row is first bound, in which case a tap gives feedback and
                // animation but reports nothing.
                val tag = it.tag as StageWithProgress?
                if (tag != null) {
                    onStageClickListener?.invoke(tag)
                }
            }
        }
    }
}
