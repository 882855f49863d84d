/*
 * A horizontal strip of thumbnails snaps so that a whole thumbnail sits at its left edge, and it
 * reports the snapped index as the selected one. The RecyclerView is built in code, with a layout
 * manager that lays out extra off-screen space and an adapter that loads each image with Glide.
 * When a drag or fling comes to rest, the scroll listener calls scrollToFirstThumbnail. That
 * starts a smooth scroll to the first fully visible item and notifies thumbnailSelectedListener.
 * The custom smooth scroller detaches that listener while it runs and reattaches it when done, and
 * taps on a thumbnail take the same scrollToThumbnail path.
 */
package com.garraro.android.view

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
import com.garraro.android.R
import com.garraro.android.model.DisplayLevelValue

class ThumbnailStripView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

  private val recyclerView: RecyclerView = RecyclerView(context)
  private val layoutManager: LinearLayoutManager = ThumbnailStripLayoutManager(context, LinearLayoutManager.HORIZONTAL)
  private val adapter = ThumbnailStripViewAdapter(emptyList())
  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      // Only the idle state counts, so the snap starts once a drag or fling has fully stopped, not
      // while it is still moving.
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        scrollToFirstThumbnail()
      }
    }
  }

  var thumbnailSelectedListener: OnThumbnailSelectedListener? = null

  init {
    recyclerView.apply {
      layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
      layoutManager = this@ThumbnailStripView.layoutManager
      adapter = this@ThumbnailStripView.adapter
      addOnScrollListener(scrollListener)
    }
    addView(recyclerView)
  }

  fun scrollToFirstThumbnail() {
    var firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()

    // A result of -1 means no item is fully visible, so the strip falls back to the last item.
    // With an empty list that gives -1 as well, and the guard below returns without scrolling.
    if(firstVisibleItem == -1) {
      firstVisibleItem = adapter.itemCount - 1
    }

    if(firstVisibleItem < 0 || firstVisibleItem >= adapter.itemCount) return

    scrollToThumbnail(firstVisibleItem)
  }

  /**
   * The callback fires as soon as the scroll starts, not when it ends; pass false to move without
   * notifying.
   */
  fun scrollToThumbnail(position: Int, shouldTriggerCallback: Boolean = true) {
    layoutManager.startSmoothScroll(ThumbnailStripSmoothScroller(context).also {
      it.targetPosition = position
    })

    if (shouldTriggerCallback) {
      thumbnailSelectedListener?.onThumbnailSelected(position)
    }
  }

  /**
   * Jumps at once, with no animation and no callback, putting the item flush with the left edge.
   */
  fun setThumbnailPosition(position: Int) {
    layoutManager.scrollToPositionWithOffset(position, 0)
  }

  fun setThumbnails(thumbnails: List<DisplayLevelValue<String>>) {
    adapter.thumbnails = thumbnails
    // A whole-set refresh, so every visible holder is bound again with the new list.
    adapter.notifyDataSetChanged()
  }

  inner class ThumbnailStripViewAdapter(var thumbnails: List<DisplayLevelValue<String>>) : RecyclerView.Adapter<ThumbnailStripViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailStripViewHolder {
      val layoutInflater = LayoutInflater.from(context)
      val view = layoutInflater.inflate(R.layout.thumbnail_strip_item, parent, false)
      return ThumbnailStripViewHolder(view)
    }

    override fun onBindViewHolder(holder: ThumbnailStripViewHolder, position: Int) {
      // The position is stored on the image so the holder's click handler knows which thumbnail
      // was tapped, and each rebind refreshes it as holders are recycled.
      holder.imageView.tag = position
      // Glide shows the fallback background when the loaded value is null.
      Glide.with(holder.imageView)
        .load(thumbnails[position].valueIfAccessible)
        .apply(RequestOptions().fallback(R.drawable.home_card_bg_repeat))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(holder.imageView)

      // After the scroll begins, we never want the last view to go out of view
      // This makes sure there would always be a portion of the last view in sight
      val rightPadding = if(position == thumbnails.size - 1) {
        // The last item is padded by the strip width minus its own width so it can scroll to the
        // left edge. For example, a 1000 px strip with a 200 px item gives 800 px of padding. If
        // the item has not been measured yet, its width is 0 and the padding equals the whole
        // strip width.
        width - holder.itemView.width
      } else { 
        0 
      }

      // The 10 left padding is in raw pixels, not dp.
      holder.itemView.setPadding(10, 0, rightPadding, 0)
    }

    override fun getItemCount(): Int = thumbnails.size
  }

  inner class ThumbnailStripViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.thumbnail_strip_item_image_view)

    init {
      imageView.setOnClickListener {
        // Reads the position bound in onBindViewHolder rather than a position captured when the
        // holder was created, because holders are reused.
        scrollToThumbnail(imageView.tag as Int)
      }
    }
  }

  // Lays out at least the view's height as extra space
  inner class ThumbnailStripLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int = Math.max(super.getExtraLayoutSpace(state), height)
  }

  // Custom logic where the scroller is tied to the scroll listener
  inner class ThumbnailStripSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun onStart() {
      super.onStart()
      // Detaching the listener means the idle state at the end of this programmatic scroll does
      // not start another snap.
      recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onStop() {
      super.onStop()
      recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Milliseconds per pixel, so a 600 px scroll takes about 90 ms regardless of screen density.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 0.15F

    /**
     * Aligns the target's left edge with the strip's left edge.
     */
    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
  }

  // Callback for thumbnail selection
  interface OnThumbnailSelectedListener {
    // Called when a thumbnail is scrolled to as the selected one
    fun onThumbnailSelected(thumbnailIndex: Int)
  }
}
