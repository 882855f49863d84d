/*
 * Shows a dialog that lists the homes passed in through its arguments, using a vertical
 * RecyclerView of home cards. IntentBuilder.newInstance stores the homes in the arguments bundle,
 * and onViewCreated then sets up the dialog window, the list, the header and the back arrow. The
 * adapter is only built after the mobile config loads, so configureAdapter refreshes the header
 * and sticky-header decoration once the homes are in place. A layout listener and a scroll
 * listener share reachedBottomOfList, so the "last_home" impression is sent at most once.
 * Dismissing sends a local broadcast and then calls onDismissHandler.
 */
package com.garraro.android.core.fragment

import android.content.Intent
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.databinding.MultiUnitListTabletBinding
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.RedfinListItemDecoration
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.homeCards.HomeCardClickListeners
import com.garraro.android.core.view.MapHomeCardDisplayAdapter
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * Renders a list of multi-units contained within a multi-listing property
 */
@AndroidEntryPoint
class MultiUnitListDialogFragment : Hilt_MultiUnitListDialogFragment() {

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var displayUtil: DisplayUtil

    @Inject
    lateinit var homeCardClickFactory: HomeCardClickListeners.Factory

    @Inject
    lateinit var mobileConfigUseCase: MobileConfigUseCase

    /**
     * Assigned in onCreateView; the listeners, the lazy click listeners and the posted runnable
     * read it later, after the view exists.
     */
    private var binding: MultiUnitListTabletBinding by nullOnDestroy()

    private val favoritesViewModel by activityViewModels<FavoritesViewModel>()

    /**
     * Called in onDismiss after the broadcast; leaving it null just skips the callback.
     */
    var onDismissHandler: (() -> Unit)? = null

    /**
     * Holds the mobile config subscription so it can be disposed in onDestroyView, or before a new
     * subscription replaces it.
     */
    private var disposable: Disposable? = null

    /**
     * Becomes true once the "last_home" impression has been sent; both list listeners check it so
     * the event fires at most once per fragment instance.
     */
    var reachedBottomOfList = false
    /**
     * Starts at -1, the same value as RecyclerView.NO_POSITION, and later holds the index returned
     * by findLastVisibleItemPosition.
     */
    var lastBottomCardPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.ListingDetails_Dialog_Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MultiUnitListTabletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The broadcast goes out only while the fragment is attached to an activity, but the
        // handler below is invoked either way.
        activity?.let {
            val intent = Intent(IntentBuilder.MULTI_UNIT_DIALOG_CLOSED)
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
        onDismissHandler?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureDialog()
        configureRecyclerView()
        configureHeader()
        configureBackArrow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }

    /**
     * Sizes the window to the tablet dialog width with content height, dims what is behind it by
     * half, and lets a tap outside cancel the dialog.
     */
    private fun configureDialog() {
        dialog?.apply {
            val params = window?.attributes
            params?.apply {
                width = resources.getDimensionPixelSize(R.dimen.tablet_listing_dialog_width)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dimAmount = 0.5f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            // Assigning the attributes back to the window is what applies the changes made above.
            this.window?.attributes = params
            setCanceledOnTouchOutside(true)
        }
    }

    private fun configureRecyclerView() {
        val multiUnitRecyclerView = binding.multiUnitTabletRecyclerView
        multiUnitRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // Sections Impression event tracking
        multiUnitRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Handles a list short enough to need no scrolling, so the last card is visible
            // without any scroll event; for example, 3 homes all on screen give a last position of
            // 2, which equals itemCount - 1, so the event fires.
            override fun onGlobalLayout() {
                val adapter = multiUnitRecyclerView.adapter as? MapHomeCardDisplayAdapter
                // The adapter is attached asynchronously once the config arrives, so early layouts
                // find no adapter and keep the listener registered for the next pass.
                if (adapter != null && adapter.itemCount != 0) {
                    val layoutManager = multiUnitRecyclerView.layoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        lastBottomCardPosition =
                            layoutManager.findLastVisibleItemPosition()
                        if (lastBottomCardPosition != RecyclerView.NO_POSITION) {
                            // A single-item list counts as reaching the bottom as soon as a
                            // visible position exists.
                            if (!reachedBottomOfList &&
                                (adapter.itemCount == 1 || lastBottomCardPosition == adapter.itemCount - 1)
                            ) {
                                trackingController.legacyTrackEvent(
                                    impressionEventBuilder()
                                        .section("multi_unit_list")
                                        .target("last_home")
                                        .shouldSendToFA(false).build()
                                )
                                reachedBottomOfList = true
                            }
                            // Removed once a real position is known, whether or not the event
                            // fired; with 10 homes and a last visible index of 4, nothing is sent
                            // here and the scroll listener takes over.
                            multiUnitRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            }
        })
        multiUnitRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Rechecks the last visible card on every scroll state change until the bottom has
            // been reported, then does nothing.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val adapter = multiUnitRecyclerView.adapter as? MapHomeCardDisplayAdapter
                        ?: return
                val layoutManager = multiUnitRecyclerView.layoutManager as? LinearLayoutManager
                if (layoutManager != null && !reachedBottomOfList && adapter.itemCount > 0) {
                    lastBottomCardPosition =
                        layoutManager.findLastVisibleItemPosition()
                    if (adapter.itemCount == 1 || lastBottomCardPosition == adapter.itemCount - 1) {
                        trackingController.legacyTrackEvent(
                            impressionEventBuilder()
                                .section("multi_unit_list")
                                .target("last_home")
                                .shouldSendToFA(false).build()
                        )
                        reachedBottomOfList = true
                    }
                }
            }
        })
        multiUnitRecyclerView.addItemDecoration(
            RedfinListItemDecoration(multiUnitRecyclerView.context)
        )
        // Drops any earlier subscription so a second call cannot build the adapter twice.
        disposable?.dispose()
        // Results are observed on the main thread because configureAdapter touches views and the
        // adapter.
        disposable = mobileConfigUseCase.getCurrentMobileConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = ::configureAdapter,
                onError = { Logger.exception(it) }
            )
    }

    /**
     * Builds the adapter from the argument homes, wires one shared listener object into five
     * listener roles, attaches sticky headers, and sends the list impression with the unit count
     * and type.
     */
    private fun configureAdapter(mobileConfig: MobileConfigV2) {
        val adapter = MapHomeCardDisplayAdapter(
            requireContext(),
            lifecycle,
            TrackingController(this, false),
            true,
            displayUtil,
        )
        adapter.setHomes(
            arguments?.getParcelableArrayList(IntentBuilder.ARGUMENT_HOME_CARD_DATA) ?: ArrayList()
        )
        adapter.setHomeCardViewedListener(homeCardClickListeners)
        adapter.setOnFavoriteChangedListener(homeCardClickListeners)
        adapter.setOnShareButtonClickedListener(homeCardClickListeners)
        adapter.setHomeCardClickedListener(homeCardClickListeners)
        adapter.setHomeCardScrolledListener(homeCardClickListeners)
        adapter.setMobileConfig(mobileConfig)
        val headerDecoration = StickyRecyclerHeadersDecoration(adapter)
        // Sticky header views are cached, so any full data change invalidates them to avoid
        // showing stale headers.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                headerDecoration.invalidateHeaders()
            }
        })
        binding.multiUnitTabletRecyclerView.adapter = adapter
        // Runs again because the call from onViewCreated happens before any adapter exists and
        // only makes the text visible.
        configureHeader()
        binding.multiUnitTabletRecyclerView.addItemDecoration(headerDecoration)
        // Posting defers the invalidation until after the first layout with the new adapter, so
        // headers and decorations are measured against the laid-out items.
        binding.multiUnitTabletRecyclerView.post {
            headerDecoration.invalidateHeaders()
            binding.multiUnitTabletRecyclerView.invalidateItemDecorations()
        }

        // For example, 4 homes that are not new construction produce num_units "4" and
        // multi_unit_type "building"; new-construction homes give "community".
        val searchResultListingsDisplayedParams = RiftUtil.getParamMap(
            "num_units",
            adapter.homeCount.toString(),
            "multi_unit_type",
            if (VisibilityHelper.areNewConstructionHomes(adapter.homes)) "community" else "building"
        )
        trackingController.legacyTrackEvent(
            impressionEventBuilder().section("multi_unit_list")
                .params(searchResultListingsDisplayedParams)
                .shouldSendToFA(false).build()
        )
    }

    /**
     * Created lazily on first use in configureAdapter, after the activity and binding are
     * available; fetchHome finds a home by id in the current adapter and returns null if there is
     * no adapter or no match.
     */
    private val homeCardClickListeners by lazy {
        val activity: AbstractRedfinActivity = redfinActivity

        homeCardClickFactory.create(
            activity, trackingController, LDPOpenSource.SEARCH_MAP, fetchHome = {
                (binding.multiUnitTabletRecyclerView.adapter as? MapHomeCardDisplayAdapter)?.homes?.firstOrNull { home ->
                    home.id == it
                }
            }
        ).apply {
            this.favoritesViewModel = this@MultiUnitListDialogFragment.favoritesViewModel
        }
    }

    /**
     * The header shows the community name for new-construction homes, otherwise a plural string
     * with the home count, for example 3 homes choose the plural form for 3 and insert 3.
     */
    private fun configureHeader() {
        val searchResultsHeaderText = binding.multiUnitListHeader.searchResultsHeaderText
        searchResultsHeaderText.visibility = View.VISIBLE
        val adapter = binding.multiUnitTabletRecyclerView.adapter as? MapHomeCardDisplayAdapter
        if (adapter != null) {
            searchResultsHeaderText.text = if (VisibilityHelper.areNewConstructionHomes(adapter.homes))
                VisibilityHelper.getNewConstructionCommunityName(adapter.homes)
            else searchResultsHeaderText.resources.getQuantityString(
                R.plurals.multi_unit_list_dialog_fragment_home_text,
                adapter.homeCount,
                adapter.homeCount
            )
        }
    }

    /**
     * Clicking the arrow logs a close click and then dismisses, which in turn runs onDismiss with
     * its broadcast and handler.
     */
    private fun configureBackArrow() {
        val searchResultsHeaderBackArrow = binding.multiUnitListHeader.searchResultsHeaderBackArrow
        searchResultsHeaderBackArrow.visibility = View.VISIBLE
        searchResultsHeaderBackArrow.setOnClickListener {
            trackingController.legacyTrackEvent(
                clickEventBuilder().section("multi_unit_list").target("close_button").build()
            )
            dismiss()
        }
    }

    /**
     * Holds the broadcast action and the argument key shared between the caller and the fragment.
     */
    object IntentBuilder {
        const val MULTI_UNIT_DIALOG_CLOSED = "MultiUnitListDialogFragment.MULTI_UNIT_DIALOG_CLOSED"
        const val ARGUMENT_HOME_CARD_DATA = "com.garraro.android.homeCardData"

        @JvmStatic
        fun newInstance(homes: ArrayList<IHome?>): MultiUnitListDialogFragment {
            return MultiUnitListDialogFragment().apply {
                arguments = bundleOf(ARGUMENT_HOME_CARD_DATA to homes)
            }
        }
    }
}
