/*
 * Shows a horizontal, scrollable strip of thumbnail images loaded with Glide and keeps one
 * thumbnail aligned to the strip's start. When a drag or fling settles, the scroll listener picks
 * the first fully visible thumbnail and smooth-scrolls it to the start. A tap on a thumbnail does
 * the same for that thumbnail, and both paths report the position to the selection listener. The
 * smooth scroller detaches the scroll listener while it runs, so its own idle state does not start
 * another snap.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.core.R
import com.garraro.android.core.model.DisplayLevelValue

class ThumbnailStripView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Left padding in pixels given to every item, which spaces the thumbnails apart.
         */
        private val DEFAULT_HORIZONTAL_PADDING = 10
    }

    fun interface OnThumbnailSelectedListener {
        fun onThumbnailSelected(position: Int)
    }

    /**
     * Told of the chosen position after each snap or tap; while it is null, selections go
     * unreported.
     */
    var thumbnailSelectedListener: OnThumbnailSelectedListener? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Snapping waits for the idle state, so a drag or fling in progress is not
            // interrupted.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollToFirstThumbnail()
            }
        }
    }
    private val layoutManager = ThumbnailStripLayoutManager(context, RecyclerView.HORIZONTAL)

    private val adapter = ThumbnailStripViewAdapter(listOf())

    private val recyclerView = RecyclerView(context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutManager = this@ThumbnailStripView.layoutManager
        adapter = this@ThumbnailStripView.adapter
        addOnScrollListener(scrollListener)
    }

    init {
        addView(recyclerView)
    }

    /**
     * Snaps to the first thumbnail that is fully on screen, or to the last item if none is. With
     * an empty adapter both give -1, which fails the range check, so nothing scrolls and no
     * callback fires.
     */
    fun scrollToFirstThumbnail() {
        var completelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (completelyVisibleItemPosition == RecyclerView.NO_POSITION) {
            completelyVisibleItemPosition = adapter.itemCount - 1
        }
        if (completelyVisibleItemPosition in 0..(adapter.itemCount - 1)) {
            scrollToThumbnail(completelyVisibleItemPosition)
        }
    }

    /**
     * Animates the item at position to the strip's start. The callback fires right away, before
     * the animation ends. Passing false moves the strip without reporting a selection.
     */
    fun scrollToThumbnail(position: Int, shouldTriggerCallback: Boolean = true) {
        val smoothScroller = ThumbnailStripSmoothScroller(context)
        smoothScroller.targetPosition = position
        layoutManager.startSmoothScroll(smoothScroller)

        if (shouldTriggerCallback) {
            thumbnailSelectedListener?.onThumbnailSelected(position)
        }
    }

    /**
     * Jumps without animation, puts the item flush with the strip's start, and does not notify the
     * listener.
     */
    fun setThumbnailPosition(position: Int) {
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    /**
     * Replaces the whole list and rebinds every item, so the last item's padding is worked out
     * again.
     */
    fun setThumbnails(thumbnails: List<DisplayLevelValue<String>>) {
        adapter.thumbnails = thumbnails
        adapter.notifyDataSetChanged()
    }

    /**
     * Holds the list read by binding and by the item count; setThumbnails swaps it in place.
     */
    inner class ThumbnailStripViewAdapter(var thumbnails: List<DisplayLevelValue<String>>) : RecyclerView.Adapter<ThumbnailStripViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailStripViewHolder {
            val inflater = LayoutInflater.from(context)
            val itemView = inflater.inflate(R.layout.thumbnail_strip_item, parent, false)
            return ThumbnailStripViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ThumbnailStripViewHolder, position: Int) {
            // The tag is set on every bind because recycled holders move between positions, and
            // the click handler reads the tag back.
            holder.imageView.tag = position
            // A null image value shows the fallback drawable instead; loaded images cross-fade in.
            Glide.with(holder.imageView)
                    .load(thumbnails[position].valueIfAccessible)
                    .apply(RequestOptions().fallback(R.drawable.home_card_bg_repeat))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.imageView)

            // Pad the last item so that it can be scrolled to the start of the strip
            holder.itemView.setPadding(DEFAULT_HORIZONTAL_PADDING, 0, if (position == thumbnails.size - 1) {
                // Right padding is the strip width minus the item's width from its last layout,
                // not counting the right padding it had then.
                // For example, 1080 - 300 = 780 px. A view that has never been laid out has width
                // 0, so it gets the full strip width.
                width - (holder.itemView.width - holder.itemView.paddingRight)
            } else 0, 0)
        }

        override fun getItemCount(): Int {
            return thumbnails.size
        }
    }

    inner class ThumbnailStripViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.thumbnail_strip_item_image_view)

        init {
            // A click selects the position stored at the latest bind, scrolling it to the start
            // and notifying the listener.
            imageView.setOnClickListener { scrollToThumbnail(imageView.tag as Int) }
        }
    }

    /**
     * Lays out extra off-screen space at least as large as the strip's height, so nearby
     * thumbnails are ready before they scroll in.
     */
    inner class ThumbnailStripLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
        override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
            return Math.max(super.getExtraLayoutSpace(state), height)
        }
    }

    inner class ThumbnailStripSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun onStart() {
            super.onStart()
            // Detached while animating so the idle state at the end of this scroll does not call
            // scrollToFirstThumbnail again; onStop reattaches it.
            recyclerView.removeOnScrollListener(scrollListener)
        }

        override fun onStop() {
            super.onStop()
            recyclerView.addOnScrollListener(scrollListener)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // Milliseconds per pixel, independent of screen density; for example, 780 px takes
            // about 117 ms.
            return 0.15f
        }

        override fun getHorizontalSnapPreference(): Int {
            // Aligns the target's left edge with the strip's left edge, which is why the last item
            // needs its wide right padding.
            return SNAP_TO_START
        }
    }

}
