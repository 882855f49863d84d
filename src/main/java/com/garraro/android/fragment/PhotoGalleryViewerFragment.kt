package com.garraro.android.fragment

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
import com.garraro.android.R
import com.garraro.android.databinding.FragmentPhotoGalleryViewerBinding
import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.PhotoGalleryData
import com.garraro.android.util.GridPaddingItemDecoration
import com.garraro.android.util.PhotoGalleryViewerAdapter
import com.garraro.android.util.animation.AnimationHelper
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.view.adapter.ImagePagerAdapter.OnItemClickListener
import com.garraro.android.viewmodel.PhotoGalleryViewerViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for viewing a collection of photos.
 */
@AndroidEntryPoint
class PhotoGalleryViewerFragment : Hilt_PhotoGalleryViewerFragment() {
    private val viewModel: PhotoGalleryViewerViewModel by viewModels()
    private var binding: FragmentPhotoGalleryViewerBinding by nullOnDestroy(this)
    private var fragmentEventListener: PhotoGalleryViewerFragmentEventListener? = null
    /**
     * This starts at NO_POSITION, so until a photo is returned from the detail page, the enter
     * mapping falls back to the first visible items.
     */
    private var lastViewedPhotoIndex = RecyclerView.NO_POSITION

    private var layoutManager: GridLayoutManager? = null
    private var gridPaddingItemDecoration: GridPaddingItemDecoration? = null

    /**
     * This is null until setUpRecyclerView sets an adapter, and also when the recycler holds
     * another adapter type.
     */
    private val photoGalleryViewerAdapter: PhotoGalleryViewerAdapter?
        get() = binding.photoRecycler.adapter as? PhotoGalleryViewerAdapter

    fun getViewLayout(): PhotoGalleryViewerViewModel.ViewLayout? {
        return viewModel.viewLayoutLiveData.value
    }

    fun setViewLayout(viewLayout: PhotoGalleryViewerViewModel.ViewLayout?) {
        // A null layout is ignored and the current one is kept.
        viewLayout?.let {
            viewModel.setViewLayout(it)
        }
    }

    /**
     * Interface for events that occur within this fragment.
     */
    interface PhotoGalleryViewerFragmentEventListener {

        val photoImpressionObserver: Observer<Int>

        fun onLayoutChanged(newLayout: PhotoGalleryViewerViewModel.ViewLayout)

        fun getItemClickedListener(): OnItemClickListener?

        fun getSharedPhotoRequestListener(): RequestListener<Drawable>?
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Only the host activity is checked; when it does not implement the listener, the adapter
        // gets null click and load listeners and no impressions are observed.
        if (activity is PhotoGalleryViewerFragmentEventListener) {
            this.fragmentEventListener = activity
        } else {
            Logger.w(TAG, "Parent activity does not implement PhotoGalleryViewerFragmentEventListener!")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            (it.getSerializable(ARG_PHOTO_GALLERY_DATA) as? PhotoGalleryData)?.let { data ->
                (it.getSerializable(ARG_VIEW_LAYOUT) as? PhotoGalleryViewerViewModel.ViewLayout)?.let { viewLayout ->
                    // View model will not be initialized till here, so now we can initialize it.
                    viewModel.initViewModel(data, viewLayout)
                    // This is registered only when both arguments deserialize, and it follows the
                    // fragment's lifecycle rather than the view's, so a missing argument means
                    // layout changes are never applied here.
                    viewModel.viewLayoutLiveData.observe(this) { viewLayout ->
                        changeViewLayout(viewLayout, true)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoGalleryViewerBinding.inflate(inflater, container, false)

        var sharedPhotoRequestListener: RequestListener<Drawable>? = null
        var itemClickedListener: OnItemClickListener? = null

        fragmentEventListener?.let { listener ->
            sharedPhotoRequestListener = listener.getSharedPhotoRequestListener()
            itemClickedListener = listener.getItemClickedListener()

            // This is bound to the view's lifecycle, so the listener stops receiving
            // impressions once this fragment's view is gone.
            viewModel.photoImpressionLiveData.observe(viewLifecycleOwner, listener.photoImpressionObserver)
        }

        setUpRecyclerView(sharedPhotoRequestListener, itemClickedListener)

        // Cause the recyclerview to start at the indicated scroll position.
        if (viewModel.photoStartPosition != 0) {
            layoutManager?.scrollToPositionWithOffset(viewModel.photoDisplayStartPosition, 0)
        }

        return binding.root
    }

    private fun setUpRecyclerView(
        sharedPhotoLoadListener: RequestListener<Drawable>?,
        photoClickedListener: OnItemClickListener?
    ) {
        val gap = resources.getDimension(R.dimen.gap_small).toInt()
        val layoutType = viewModel.viewLayoutLiveData.value
        // GridLayoutManager needs a span count of at least 1, so the view layout must already be
        // set in the view model before this runs.
        val columnCount = layoutType?.numColumns ?: 0
        val photoToDisplayPosition = viewModel.photoDisplayStartPosition

        // no need to scroll if the mls view is going to display as the start photo
        val scrollPosition =
            if (viewModel.shouldShowMlsAttribution && viewModel.photoStartPosition == 0) 0 else photoToDisplayPosition

        layoutManager = GridLayoutManager(context, columnCount).also { layoutManager ->
            val adapter = PhotoGalleryViewerAdapter(
                viewModel,
                layoutManager,
                scrollPosition,
                photoClickedListener,
                sharedPhotoLoadListener
            )

            // spanCount is read on every call rather than captured, so after changeViewLayout
            // changes the column count, type 3 items still fill a whole row.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The span size of the item determines how many columns it takes up.
                    return if (adapter.getItemViewType(position) == 3) {
                        // Interstitial items span all columns
                        layoutManager.spanCount
                    } else {
                        // For all other items give a size of 1 (meaning just one column)
                        1
                    }
                }
            }

            // The decoration is kept so changeViewLayout can update its column count and padding
            // later.
            gridPaddingItemDecoration = GridPaddingItemDecoration(gap, columnCount)

            binding.photoRecycler.layoutManager = layoutManager
            binding.photoRecycler.adapter = adapter
            binding.photoRecycler.addItemDecoration(gridPaddingItemDecoration!!)
            binding.photoRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // A manual drag clears any target photo, including one set in
                        // onActivityReenter.
                        adapter.setTargetPhoto(RecyclerView.NO_POSITION)
                    }
                }
            })
        }
    }

    fun toggleViewLayout() {
        viewModel.toggleViewLayout()
    }

    /**
     * Map the shared transition elements, giving the framework decoration references to each.
     */
    fun mapSharedEnterElements(sharedElements: MutableMap<String, View>): Int {
        // Which photo we will return to the parent activity in the ReturnIntent.
        var photoToReturnIndex: Int

        // If possible the last viewed photo is selected -- otherwise the first completely visible,
        // then the first visible item.

        // Check if the last viewed photo still exists.
        val viewHolder =
            binding.photoRecycler.findViewHolderForAdapterPosition(lastViewedPhotoIndex)
        photoToReturnIndex = if (viewHolder != null) {
            val isPartiallyVisible = layoutManager?.isViewPartiallyVisible(viewHolder.itemView, false, true)
            val isFullyVisible = layoutManager?.isViewPartiallyVisible(viewHolder.itemView, true, true)

            // Both results are null when there is no layout manager, so only an explicit true
            // keeps the last viewed index.
            if (isPartiallyVisible == true || isFullyVisible == true) {
                // the last viewed item is visible and it still exists
                lastViewedPhotoIndex
            } else {
                // last viewed item isn't being shown now, ignore
                RecyclerView.NO_POSITION
            }
        } else {
            // last viewed item is no longer in datasource, ignore
            RecyclerView.NO_POSITION
        }

        // No return photo index found yet, use fallbacks.
        if (photoToReturnIndex == RecyclerView.NO_POSITION) {
            // get First Completely Visible Item (Item that is totally in view)
            photoToReturnIndex = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
        }

        if (photoToReturnIndex == RecyclerView.NO_POSITION) {
            // get First Visible Item (Item that is at least partially in view)
            photoToReturnIndex = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        }

        if (photoToReturnIndex != RecyclerView.NO_POSITION) {
            // If the current photo position is interstitial, then set to next photo position.
            if (photoGalleryViewerAdapter != null &&
                photoGalleryViewerAdapter!!.getItemViewType(photoToReturnIndex) == 3
            ) {
                // This assumes the item after an interstitial is a photo; if it is not, the tag
                // lookup below finds nothing and the map is cleared.
                photoToReturnIndex++
            }

            // Check if our target photo still exists
            val photoToReturnView = binding.photoRecycler.findViewWithTag<View>(photoToReturnIndex)
            if (photoToReturnView != null) {
                if (photoToReturnView is ImageView) {
                    // We found a useable photo
                    val httpPhotoPosition = viewModel.getAdjustedAdapterPhotoPosition(photoToReturnIndex)

                    // This name must match the one built in mapSharedExitElements from the same
                    // adjusted position, or the return transition finds no partner view.
                    val photoTransitionName = "sharedPhotoTransitionName$httpPhotoPosition"

                    // Map the transition names with it's view instance.
                    // There should never be more than 1 image in the map
                    sharedElements.clear()
                    sharedElements[photoTransitionName] = photoToReturnView
                } else if (photoToReturnView.id == R.id.sign_in_verify_layout) {
                    sharedElements.clear()
                }
            } else {
                sharedElements.clear()
            }
        } else {
            // No picture found to return
            sharedElements.clear()
        }

        // return the http_photo_position not the adapter position
        return viewModel.getAdjustedAdapterPhotoPosition(photoToReturnIndex)
    }

    /**
     * Maps the shared element for the photo at the display start position.
     */
    fun mapSharedExitElements(sharedElements: MutableMap<String, View>) {

        val photoToDisplayPosition = viewModel.photoDisplayStartPosition

        // Find the view being displayed.
        val viewHolder = binding.photoRecycler.findViewHolderForAdapterPosition(photoToDisplayPosition) as PhotoGalleryViewerAdapter.ViewHolder?
        if (viewHolder != null && viewHolder is PhotoGalleryViewerAdapter.ViewHolder.PhotoViewHolder) {
            val photoViewHolder = viewHolder as PhotoGalleryViewerAdapter.ViewHolder.PhotoViewHolder
            // Type 0 shares the photo and type 1 shares the sign-in view; on re-entry a sign-in
            // view clears the map instead of being shared.
            val shareableView: View? = when (photoViewHolder.itemViewType) {
                0 -> {
                    // We found the view, get the image view from the view holder
                    photoViewHolder.getImageView()
                }
                1 -> {
                    // We found the view, get the view to share
                    photoViewHolder.getSignInVerifyView()
                }
                else -> null
            }

            if (shareableView != null) {
                val photoTransitionName = "sharedPhotoTransitionName" +
                        viewModel.getAdjustedAdapterPhotoPosition(photoToDisplayPosition)

                // make sure the shared view has a transition name, so it can be animated.
                shareableView.transitionName = photoTransitionName

                sharedElements.clear()
                sharedElements[photoTransitionName] = shareableView
            } else {
                sharedElements.clear()
            }
        }
    }

    fun onActivityReenter(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Final position the user swiped to at the shared photo page.
            val swipedImage = data.getIntExtra("swipedImage", RecyclerView.NO_POSITION)

            // update the view model with this new starting position
            viewModel.setPhotoStartPosition(swipedImage)

            // The value is read back from the view model instead of using swipedImage, because the
            // view model converts it to a display position.
            lastViewedPhotoIndex = viewModel.photoDisplayStartPosition
            // NO_POSITION (-1) and positions past the adapter end skip everything below, and then
            // nothing in this method starts the postponed enter transition.
            if (lastViewedPhotoIndex >= 0 && lastViewedPhotoIndex < (photoGalleryViewerAdapter?.itemCount ?: 0)) {
                // move the recyclerview to the final viewed photo.
                val viewHolder = binding.photoRecycler.findViewHolderForAdapterPosition(lastViewedPhotoIndex) as PhotoGalleryViewerAdapter.ViewHolder?
                if (viewHolder != null) {
                    // The photo is on the screen
                    // Scroll to the returned photo if it is not partially visible.
                    if (layoutManager?.isViewPartiallyVisible(viewHolder.itemView, true, true) == false) {
                        layoutManager?.scrollToPosition(lastViewedPhotoIndex)
                    }

                    // Start the postponed transition
                    getRedfinActivity()?.startPostponedEnterTransition()
                } else if (fragmentEventListener != null) {
                    // The photo is not rendered on the screen. Move the list to show the correct view.
                    if (viewModel.viewLayoutLiveData.value === PhotoGalleryViewerViewModel.ViewLayout.LIST_LAYOUT) {
                        // In list layout the photo is pinned to the top; in grid layout it is just
                        // brought on screen.
                        layoutManager?.scrollToPositionWithOffset(lastViewedPhotoIndex, 0)
                    } else {
                        layoutManager?.scrollToPosition(lastViewedPhotoIndex)
                    }

                    binding.photoRecycler.invalidate()

                    // force the new photo to be reloaded.
                    photoGalleryViewerAdapter?.let {
                        it.setTargetPhoto(lastViewedPhotoIndex)
                        it.setSharedPhotoLoadedListener(fragmentEventListener?.getSharedPhotoRequestListener())
                        // Rebinding the item makes the new target and listener apply, since the
                        // photo is not currently bound to a view.
                        it.notifyItemChanged(lastViewedPhotoIndex)
                    }
                } else {
                    // else the fragmentEventListener is null/destroyed
                    // Start the postponed transition
                    getRedfinActivity()?.startPostponedEnterTransition()
                }
            }
        }
    }

    /**
     * Apply view layout changes.
     */
    private fun changeViewLayout(viewLayout: PhotoGalleryViewerViewModel.ViewLayout?, animate: Boolean) {
        // A null layout is treated as the list layout for both the callback and the column count.
        val viewlayout = viewLayout ?: PhotoGalleryViewerViewModel.ViewLayout.LIST_LAYOUT
        fragmentEventListener?.onLayoutChanged(viewlayout)

        // Check if we should animate the change of layout
        if (animate) {
            val slideUpDistance = resources.getDimension(R.dimen.photo_gallery_slide_up_distance).toInt()
            binding.photoRecycler.animation =
                AnimationHelper.buildFadeInAndSlideUpAnimation(COLUMN_CHANGE_TRANSITION_LENGTH.toLong(), slideUpDistance)
        }

        // Setting the span count relayouts the grid; the span lookup above picks up the new value.
        layoutManager?.spanCount = viewlayout.numColumns

        gridPaddingItemDecoration?.let {
            it.setColumnCount(viewlayout.numColumns)
            // Padding depends on the column count, so it is recomputed after each change.
            it.adjustRecyclerViewPadding(binding.photoRecycler)
        }
    }

    companion object {

        private val TAG = PhotoGalleryViewerFragment::class.java.name

        /**
         * Tag used to specify the photo data argument passed to the fragment.
         */
        private val ARG_PHOTO_GALLERY_DATA = "photoGalleryData"

        /**
         * Tag used to specify the view layout argument passed to the fragment.
         */
        private val ARG_VIEW_LAYOUT = "viewLayout"

        /**
         * Length of transition fade between grid and compact views.
         */
        private val COLUMN_CHANGE_TRANSITION_LENGTH = 500

        /**
         * Creates a new instance of the fragment. Feed it the given photo data.
         *
         * @param photoGalleryData The data to show in this fragment.
         * @return A new instance of the fragment.
         */
        fun newInstance(
            photoGalleryData: PhotoGalleryData?,
            viewLayout: PhotoGalleryViewerViewModel.ViewLayout?
        ): PhotoGalleryViewerFragment {
            // Null arguments are stored as-is; onCreate's safe casts then fail and the view model
            // is never initialized.
            return PhotoGalleryViewerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PHOTO_GALLERY_DATA, photoGalleryData)
                    putSerializable(ARG_VIEW_LAYOUT, viewLayout)
                }
            }
        }
    }
}
