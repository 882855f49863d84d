/*
 * A fragment that shows a gallery's photos in a grid RecyclerView and coordinates shared-element
 * transitions with its host activity. The column count follows the view model's layout LiveData.
 * onAttach keeps the host as a listener when it implements the nested interface. onCreate reads
 * the serialized gallery data and layout from the arguments, initializes the view model and
 * observes layout changes. onCreateView builds the recycler, passing the listener's callbacks to
 * the adapter. The host calls mapSharedEnterElements, mapSharedExitElements and onActivityReenter
 * to pick the shared view and scroll the list to the photo reached in another screen.
 */
package com.garraro.android.core.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestListener
import com.garraro.android.core.R
import com.garraro.android.core.activity.BasePhotoGalleryActivity
import com.garraro.android.core.databinding.FragmentPhotoGalleryViewerBinding
import com.garraro.android.core.model.homes.PhotoGalleryData
import com.garraro.android.core.util.GridPaddingItemDecoration
import com.garraro.android.core.util.PhotoGalleryViewerAdapter
import com.garraro.android.core.util.animation.AnimationHelper
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.adapter.ImagePagerAdapter
import com.garraro.android.core.viewmodel.PhotoGalleryViewerViewModel
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoGalleryViewerFragment : Hilt_PhotoGalleryViewerFragment() {
    /**
     * Callbacks the host activity implements. It supplies the Glide load listener, the impression
     * observer and the click listener, and it is told the new layout on every layout change.
     */
    interface PhotoGalleryViewerFragmentEventListener {
        fun onLayoutChanged(newLayout: PhotoGalleryViewerViewModel.ViewLayout)

        val sharedPhotoRequestListener: RequestListener<Drawable>
        val photoImpressionObserver: Observer<Int>
        val itemClickedListener: ImagePagerAdapter.OnItemClickListener
    }

    private var binding: FragmentPhotoGalleryViewerBinding by nullOnDestroy()
    private val viewModel: PhotoGalleryViewerViewModel by viewModels()
    /**
     * The layout manager and the padding decoration are kept so changeViewLayout can update their
     * column counts later. Both stay null until setUpRecyclerView runs.
     */
    private var layoutManager: GridLayoutManager? = null
    private var gridPaddingItemDecoration: GridPaddingItemDecoration? = null

    // Used to help determine which view to transition from when the activity is re-entered.
    private var lastViewedPhotoIndex = -1

    /**
     * Set only in onAttach. It stays null when the host does not implement the interface, so every
     * use goes through a null check.
     */
    private var fragmentEventListener: PhotoGalleryViewerFragmentEventListener? = null

    /**
     * Yields the recycler's adapter only when it is a PhotoGalleryViewerAdapter, and null
     * otherwise, so callers use safe calls.
     */
    private val photoGalleryViewerAdapter: PhotoGalleryViewerAdapter?
        get() {
            val adapter = binding.photoRecycler.adapter
            return if (adapter is PhotoGalleryViewerAdapter) adapter else null
        }

    /**
     * This runs before onCreateView, which is where the listener's members are read, so the
     * listener is already known when the recycler is built.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is PhotoGalleryViewerFragmentEventListener) {
            fragmentEventListener = activity
        } else {
            Logger.w(TAG, "Parent activity does not implement PhotoGalleryViewerFragmentEventListener!")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If either argument is missing or has the wrong type, onCreate returns early. The view
        // model is then left uninitialized and layout changes are not observed.
        arguments?.let {
            val photoGalleryData = it.getSerializable(ARG_PHOTO_GALLERY_DATA) as? PhotoGalleryData
            if (photoGalleryData == null) return

            val viewLayout = it.getSerializable(ARG_VIEW_LAYOUT) as? PhotoGalleryViewerViewModel.ViewLayout
            if (viewLayout == null) return

            viewModel.initViewModel(photoGalleryData, viewLayout)

            // The fragment itself is the lifecycle owner here, so each emitted layout is applied
            // with animation by changeViewLayout.
            viewModel.viewLayoutLiveData.observe(this) { viewLayout ->
                changeViewLayout(viewLayout, true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhotoGalleryViewerBinding.inflate(inflater, container, false)

        val sharedPhotoLoadListener: RequestListener<Drawable>?
        val photoClickedListener: ImagePagerAdapter.OnItemClickListener?

        val eventListener = fragmentEventListener
        // Without a listener, the adapter gets null for both callbacks and photo impressions are
        // not observed at all.
        if (eventListener != null) {
            sharedPhotoLoadListener = eventListener.sharedPhotoRequestListener
            photoClickedListener = eventListener.itemClickedListener
            // This observer is tied to this fragment's view, so it goes away with the view.
            viewModel.photoImpressionLiveData.observe(viewLifecycleOwner, eventListener.photoImpressionObserver)
        } else {
            sharedPhotoLoadListener = null
            photoClickedListener = null
        }

        setUpRecyclerView(sharedPhotoLoadListener, photoClickedListener)

        return binding.root
    }

    private fun setUpRecyclerView(
        sharedPhotoLoadListener: RequestListener<Drawable>?,
        photoClickedListener: ImagePagerAdapter.OnItemClickListener?
    ) {
        val gapSmall = resources.getDimension(R.dimen.gap_small).toInt()
        // When the layout LiveData has no value yet, the starting column count falls back to 0.
        val initialColumnCount = viewModel.viewLayoutLiveData.value?.numColumns ?: 0

        // When MLS attribution is shown and the start position is photo 0, display position 0 is
        // used instead of the view model's derived display start position.
        val photoDisplayPosition =
            if (viewModel.shouldShowMlsAttribution && viewModel.photoStartPosition == 0) {
                0
            } else {
                viewModel.photoDisplayStartPosition
            }

        val layoutManager = GridLayoutManager(
            context,
            initialColumnCount
        )
        this.layoutManager = layoutManager

        val adapter = PhotoGalleryViewerAdapter(
            viewModel,
            layoutManager,
            photoDisplayPosition,
            photoClickedListener,
            sharedPhotoLoadListener
        )

        // Items of view type 3 take up the full row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The lookup reads spanCount each time it is called, so it follows later changes from
            // changeViewLayout. For example, with 3 columns a type-3 item spans 3 cells and every
            // other item spans 1.
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == 3) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }

        val gridPaddingItemDecoration = GridPaddingItemDecoration(gapSmall, initialColumnCount).also {
            this.gridPaddingItemDecoration = it
        }

        binding.photoRecycler.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
            addItemDecoration(gridPaddingItemDecoration)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Once the user starts dragging, the target photo set by onActivityReenter is
                    // reset to -1.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        adapter.targetPhoto = -1
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Footer padding is reapplied on every resume. changeViewLayout also reapplies it after a
        // layout change.
        applyFloatingFooterPaddingIfNeeded()
    }

    private fun applyFloatingFooterPaddingIfNeeded() {
        val activity = activity as? BasePhotoGalleryActivity
        if (activity?.shouldApplyFloatingFooterPadding() == true) {
            // Converts 80dp to pixels; at density 2.0 that gives 160px. Only the bottom padding
            // changes, and clipToPadding false lets items draw into that padded area.
            val buttonHeightPx = (80 * resources.displayMetrics.density).toInt()
            binding.photoRecycler.apply {
                clipToPadding = false
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    buttonHeightPx
                )
            }
        }
    }

    fun getViewLayout(): PhotoGalleryViewerViewModel.ViewLayout? {
        // Returns null until a layout has been set in the view model.
        return viewModel.viewLayoutLiveData.value
    }

    fun setViewLayout(viewLayout: PhotoGalleryViewerViewModel.ViewLayout?) {
        // A null layout is ignored. A non-null one reaches the screen through the LiveData
        // observer registered in onCreate.
        if (viewLayout != null) {
            viewModel.setViewLayout(viewLayout)
        }
    }

    fun toggleViewLayout() {
        viewModel.toggleViewLayout()
    }

    /**
     * Chooses the view to map for the enter transition, in order of preference: the last viewed
     * position if its holder is visible, then the first completely visible item, then the first
     * visible item. It returns the view model's adjusted photo position for whatever index it
     * chose, which is -1 before adjustment when nothing was found.
     */
    fun mapSharedEnterElements(sharedElements: MutableMap<String, View>): Int {
        // This local shadows the field and adopts the field's value only when that position's
        // holder is bound and partially or completely visible.
        var lastViewedPhotoIndex = -1

        // Restore last viewed position if it is visible.
        binding.photoRecycler.findViewHolderForAdapterPosition(this.lastViewedPhotoIndex)?.let { viewHolder ->
            if (layoutManager?.isViewPartiallyVisible(viewHolder.itemView, false, true) == true ||
                layoutManager?.isViewPartiallyVisible(viewHolder.itemView, true, true) == true
            ) {
                lastViewedPhotoIndex = this.lastViewedPhotoIndex
            }
        }

        // If active position is not visible, map the first completely visible item or the first visible item.
        if (lastViewedPhotoIndex == -1) {
            lastViewedPhotoIndex = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
        }
        if (lastViewedPhotoIndex == -1) {
            lastViewedPhotoIndex = layoutManager?.findFirstVisibleItemPosition() ?: -1
        }

        // If we are unable to map any elements, clear the shared element list.
        if (lastViewedPhotoIndex == -1) {
            sharedElements.clear()
        } else {
            val adapter = photoGalleryViewerAdapter
            // A full-row type-3 item is skipped by stepping to the next position. For example, a
            // chosen index of 0 that is type 3 becomes 1.
            if (adapter?.getItemViewType(lastViewedPhotoIndex) == 3) {
                lastViewedPhotoIndex += 1
            }
            // The view is looked up by a tag equal to the adapter position. An ImageView replaces
            // the map with one entry, a missing or sign-in view empties the map, and any other
            // view leaves the map unchanged.
            val view = binding.photoRecycler.findViewWithTag<View>(lastViewedPhotoIndex)
            if (view is ImageView) {
                val index = viewModel.getAdjustedAdapterPhotoPosition(lastViewedPhotoIndex)
                sharedElements.clear()
                sharedElements["sharedPhotoTransitionName" + index] = view
            } else if (view == null || view.id == R.id.sign_in_verify_layout) {
                sharedElements.clear()
            }
        }

        // The return value is adjusted after the possible +1 step, so it matches the key used in
        // the map.
        return viewModel.getAdjustedAdapterPhotoPosition(lastViewedPhotoIndex)
    }

    /**
     * Maps the item at the display start position for the exit transition. View type 0 maps the
     * photo and type 1 maps the sign-in view. The transition name is set so it equals the map key.
     * If the holder is not a PhotoViewHolder, which includes no bound holder, the map is left
     * untouched.
     */
    fun mapSharedExitElements(sharedElements: MutableMap<String, View>) {
        val startPosition = viewModel.photoDisplayStartPosition
        val viewHolder = binding.photoRecycler.findViewHolderForAdapterPosition(startPosition)
        if (viewHolder is PhotoGalleryViewerAdapter.ViewHolder.PhotoViewHolder) {
            val view = when (viewHolder.itemViewType) {
                0 -> viewHolder.imageView
                1 -> viewHolder.signInVerifyView
                else -> null
            }
            if (view != null) {
                val index = viewModel.getAdjustedAdapterPhotoPosition(startPosition)
                view.transitionName = "sharedPhotoTransitionName" + index
                sharedElements.clear()
                sharedElements["sharedPhotoTransitionName" + index] = view
            } else {
                sharedElements.clear()
            }
        }
    }

    /**
     * Handles the result returned when the activity is re-entered. The "swipedImage" extra,
     * defaulting to -1, becomes the view model's start position, and the derived display position
     * is both scrolled to and remembered for mapSharedEnterElements.
     */
    fun onActivityReenter(resultCode: Int, data: Intent?) {
        // Set list to desired position.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Make sure the list is scrolled to the "swiped" view.
            val swipedPhotoPosition = data.getIntExtra("swipedImage", -1)
            // The display position is read back from the view model after the start position is
            // set, so any adjustment the view model makes is applied first.
            viewModel.photoStartPosition = swipedPhotoPosition
            val scrollPosition = viewModel.photoDisplayStartPosition
            lastViewedPhotoIndex = scrollPosition
            // Positions outside 0 to itemCount - 1, including the -1 default, skip scrolling and
            // the transition start entirely.
            if (scrollPosition >= 0
                && scrollPosition < (photoGalleryViewerAdapter?.itemCount ?: 0)
            ) {
                // Transition to active element
                val viewHolder = binding.photoRecycler.findViewHolderForAdapterPosition(scrollPosition)
                if (viewHolder != null) {
                    // A bound holder that is not completely visible is scrolled to first. Either
                    // way, the postponed enter transition is then started on the host.
                    if (layoutManager?.isViewPartiallyVisible(
                            viewHolder.itemView,
                            true,
                            true
                        ) == false
                    ) {
                        // If the activity photo position is not visible, we should move the RecyclerView to the
                        // correct position so the controller can start the transition properly.
                        layoutManager?.scrollToPosition(scrollPosition)
                    }
                    getRedfinActivity()?.startPostponedEnterTransition()
                } else if (fragmentEventListener != null) {
                    // Force the element into view by scrolling. If we are in single-column mode, align the top of
                    // the scrolling list view with the view at top, otherwise just allow the controller to
                    // auto-align item vertically.
                    if (viewModel.viewLayoutLiveData.value ===
                        PhotoGalleryViewerViewModel.ViewLayout.LIST_LAYOUT
                    ) {
                        layoutManager?.scrollToPositionWithOffset(scrollPosition, 0)
                    } else {
                        layoutManager?.scrollToPosition(scrollPosition)
                    }
                    // Invalidate the recycler view in case the target photo position is at the end of the list.
                    binding.photoRecycler.invalidate()

                    // Mark the target photo and rebind it so the shared photo listener can handle its load.
                    photoGalleryViewerAdapter?.let { adapter ->
                        adapter.targetPhoto = scrollPosition
                        // When the target holder is not bound, the transition is not started here.
                        // Instead, the listener's load listener is handed to the adapter and the
                        // item is rebound.
                        adapter.sharedPhotoLoadedListener = fragmentEventListener?.sharedPhotoRequestListener
                        adapter.notifyItemChanged(scrollPosition)
                    }
                }
                // Without an event listener, just start the transition.
                else {
                    getRedfinActivity()?.startPostponedEnterTransition()
                }
            }
        }
    }

    private fun changeViewLayout(
        newViewLayout: PhotoGalleryViewerViewModel.ViewLayout?,
        shouldAnimate: Boolean
    ) {
        // A null layout falls back to LIST_LAYOUT, and this fallback is also what the listener is
        // told.
        val viewLayout = newViewLayout ?: PhotoGalleryViewerViewModel.ViewLayout.LIST_LAYOUT

        fragmentEventListener?.onLayoutChanged(viewLayout)

        if (shouldAnimate) {
            // Builds a fade-in and slide-up animation of COLUMN_CHANGE_TRANSITION_LENGTH
            // milliseconds, using the dimension resource as the slide distance.
            val slideUpDistance = resources.getDimension(R.dimen.photo_gallery_slide_up_distance).toInt()
            val animation = AnimationHelper.buildFadeInAndSlideUpAnimation(
                COLUMN_CHANGE_TRANSITION_LENGTH.toLong(),
                slideUpDistance
            )
            binding.photoRecycler.animation = animation
        }

        // The span count is updated first, then the decoration's column count and the recycler
        // padding. The footer padding is applied last, after the decoration has adjusted the
        // padding.
        layoutManager?.spanCount = viewLayout.numColumns
        gridPaddingItemDecoration?.columnCount = viewLayout.numColumns
        gridPaddingItemDecoration?.adjustRecyclerViewPadding(binding.photoRecycler)
        applyFloatingFooterPaddingIfNeeded()
    }

    companion object {
        private val TAG: String = PhotoGalleryViewerFragment::class.java.getName()
        private const val ARG_VIEW_LAYOUT: String = "viewLayout"
        private const val ARG_PHOTO_GALLERY_DATA: String = "photoGalleryData"
        /**
         * Duration in milliseconds of the layout-change animation; it is converted to Long where
         * it is used.
         */
        private const val COLUMN_CHANGE_TRANSITION_LENGTH = 500

        fun newInstance(
            photoGalleryData: PhotoGalleryData?,
            viewLayout: PhotoGalleryViewerViewModel.ViewLayout?
        ): PhotoGalleryViewerFragment {
            // Null arguments are stored as they are. onCreate's safe casts then yield null and it
            // returns before initializing the view model.
            val fragment = PhotoGalleryViewerFragment()
            val args = Bundle()
            args.putSerializable(ARG_PHOTO_GALLERY_DATA, photoGalleryData)
            args.putSerializable(ARG_VIEW_LAYOUT, viewLayout)
            fragment.arguments = args
            return fragment
        }
    }
}
