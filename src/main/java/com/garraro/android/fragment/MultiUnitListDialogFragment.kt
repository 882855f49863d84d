/*
 * Shows a list of homes, passed in through the fragment arguments, inside a dialog sized for
 * tablets, with a sticky-header list, a title header and a back arrow. newInstance stores the
 * homes in the arguments. onViewCreated sets up the window, the list, the header and the back
 * arrow, and subscribes to the current mobile config. When that config arrives, configureAdapter
 * builds the adapter from the stored homes and attaches it. A layout listener and a scroll
 * listener share reachedBottomOfList and lastBottomCardPosition, so once the "last_home"
 * impression has been sent neither sends it again. Dismissing the dialog sends a local broadcast.
 */
package com.garraro.android.fragment

import android.content.DialogInterface
import android.content.Intent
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
import com.garraro.android.R
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.databinding.MultiUnitListTabletBinding
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.AppState
import com.garraro.android.model.homes.IHome
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.RedfinListItemDecoration
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.homeCards.HomeCardClickListeners
import com.garraro.android.view.MapHomeCardDisplayAdapter
import com.garraro.android.viewmodel.favorites.FavoritesViewModel
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AndroidEntryPoint
class MultiUnitListDialogFragment : Hilt_MultiUnitListDialogFragment() {
    private val favoritesViewModel: FavoritesViewModel by activityViewModels()

    @Inject
    lateinit var appState: AppState

    private var binding: MultiUnitListTabletBinding by nullOnDestroy()
    private var disposable: Disposable? = null

    @Inject
    lateinit var homeCardClickFactory: HomeCardClickListeners.Factory
    /**
     * Built on first use, which is in configureAdapter once the binding exists. The lookup lambda
     * resolves a home id against whichever adapter is attached at click time. It returns null if
     * that adapter is not a MapHomeCardDisplayAdapter or holds no home with that id.
     */
    private val homeCardClickListeners: HomeCardClickListeners by lazy {
        val homeCardClickListeners = homeCardClickFactory.create(
            redfinActivity,
            trackingController,
            LDPOpenSource.SEARCH_MAP,
        ) { homeId ->
            val adapter = binding.multiUnitTabletRecyclerView.adapter

            (adapter as? MapHomeCardDisplayAdapter)?.homes?.find { home ->
                home.id == homeId
            }
        }
        homeCardClickListeners.setFavoritesViewModel(favoritesViewModel)
        homeCardClickListeners
    }

    @Inject
    lateinit var homeSearchActivityTracker: HomeSearchActivityTracker

    /**
     * Set by either list listener after the "last_home" impression is sent. No shown code resets
     * it, so the impression goes out at most once per fragment instance.
     */
    var reachedBottomOfList = false
    /**
     * Stays -1 until a listener reads the last visible position from the layout manager.
     */
    var lastBottomCardPosition = -1

    @Inject
    lateinit var displayUtil: DisplayUtil

    @Inject
    lateinit var mobileConfigUseCase: MobileConfigUseCase

    /**
     * Builds instances of MultiUnitListDialogFragment.
     */
    object IntentBuilder {
        const val ARGUMENT_HOME_CARD_DATA = "com.garraro.android.homeCardData"
        /**
         * Action of the local broadcast sent from onDismiss.
         */
        const val MULTI_UNIT_DIALOG_CLOSED = "MultiUnitListDialogFragment.MULTI_UNIT_DIALOG_CLOSED"

        @JvmStatic
        fun newInstance(homes: ArrayList<IHome>): MultiUnitListDialogFragment {
            val fragment = MultiUnitListDialogFragment()
            val args = bundleOf(ARGUMENT_HOME_CARD_DATA to homes)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    /**
     * The activity can be null if the fragment is already detached; in that case no broadcast is
     * sent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(
                Intent(IntentBuilder.MULTI_UNIT_DIALOG_CLOSED)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureDialog()
        configureRecyclerView()
        // No adapter exists yet, so this call only makes the header visible. configureAdapter
        // calls it again to fill in the text.
        configureHeader()
        configureBackArrow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the config subscription so a late result cannot reach configureAdapter after
        // the view, and its binding, are gone.
        disposable?.dispose()
    }


    private fun configureDialog() {
        dialog?.run {
            window?.apply {
                // Fixed tablet width, height wrapped to the content, and the activity behind
                // dimmed to half.
                attributes = attributes?.apply {
                    width = resources.getDimensionPixelSize(R.dimen.tablet_listing_dialog_width)
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    dimAmount = .5f
                    flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                }
            }
            setCanceledOnTouchOutside(true)
        }
    }

    private fun configureRecyclerView() {
        binding.multiUnitTabletRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Each early return below leaves the listener registered, so it fires again on later
            // layouts. It removes itself only after the adapter has items and a valid last visible
            // position has been checked.
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val mapAdapter = adapter as? MapHomeCardDisplayAdapter
                            ?: return
                        if (mapAdapter.itemCount == 0) {
                            return
                        }
                        val layoutManager = this@run.layoutManager as? LinearLayoutManager
                            ?: return
                        lastBottomCardPosition = layoutManager.findLastVisibleItemPosition()
                        if (lastBottomCardPosition < 0) {
                            return
                        }
                        // Example: with 3 homes and position 2 last visible, 2 == 3 - 1 and the
                        // impression is sent. A single home counts as the end straight away.
                        if (!reachedBottomOfList && (mapAdapter.itemCount == 1 || lastBottomCardPosition == mapAdapter.itemCount - 1)) {
                            trackingController.legacyTrackEvent(
                                impressionEventBuilder()
                                    .section("multi_unit_list")
                                    .target("last_home")
                                    .shouldSendToFA(false)
                                    .build()
                            )
                            reachedBottomOfList = true
                        }
                        this@run.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Checks on every scroll state change, while the layout listener covers the case
                // where the whole list fits without scrolling.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val mapAdapter = adapter as? MapHomeCardDisplayAdapter
                        ?: return
                    val layoutManager = this@run.layoutManager as? LinearLayoutManager
                        ?: return

                    // only send if we haven't reached end of list
                    if (!reachedBottomOfList && mapAdapter.itemCount > 0) {
                        lastBottomCardPosition = layoutManager.findLastVisibleItemPosition()
                        if (mapAdapter.itemCount == 1 || lastBottomCardPosition == mapAdapter.itemCount - 1) {
                            trackingController.legacyTrackEvent(
                                impressionEventBuilder()
                                    .section("multi_unit_list")
                                    .target("last_home")
                                    .shouldSendToFA(false)
                                    .build()
                            )
                            reachedBottomOfList = true
                        }
                    }
                }
            })

            addItemDecoration(RedfinListItemDecoration(context))

            // Drops any earlier subscription before replacing it, so only one pending config
            // result can build the adapter.
            disposable?.dispose()
            // The config is handled with onSuccess only. On error the failure is logged and no
            // adapter is ever attached, so the list stays empty.
            disposable = mobileConfigUseCase.currentMobileConfig
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Logger::exception,
                    onSuccess = this@MultiUnitListDialogFragment::configureAdapter,
                )
        }
    }

    private fun configureAdapter(mobileConfigV2: MobileConfigV2) {
        // Gets its own TrackingController and a fresh instance on each config result. The previous
        // adapter is replaced when this one is assigned.
        val adapter = MapHomeCardDisplayAdapter(
            requireContext(),
            lifecycle,
            TrackingController(this, false),
            true,
            displayUtil,
        )
        // Missing arguments or a missing key give an empty list rather than null.
        arguments?.getParcelableArrayList<IHome>(IntentBuilder.ARGUMENT_HOME_CARD_DATA).let { homes ->
            adapter.homes = homes ?: ArrayList()
        }
        // The same lazily built listener object handles viewed, favorite, share, click and scroll
        // events.
        adapter.setHomeCardViewedListener(homeCardClickListeners)
        adapter.setOnFavoriteChangedListener(homeCardClickListeners)
        adapter.setOnShareButtonClickedListener(homeCardClickListeners)
        adapter.setHomeCardClickedListener(homeCardClickListeners)
        adapter.setHomeCardScrolledListener(homeCardClickListeners)
        adapter.setMobileConfig(mobileConfigV2)

        // The decoration caches header views, so it is invalidated whenever the adapter reports a
        // full data change.
        val headersDecor = StickyRecyclerHeadersDecoration(adapter)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                headersDecor.invalidateHeaders()
            }
        })
        binding.multiUnitTabletRecyclerView.run {
            this.adapter = adapter
            addItemDecoration(headersDecor)
        }
        // Runs again now that the adapter is attached, so the header text can be set from its
        // homes.
        configureHeader()

        // Posted so that headers and decorations are recomputed after the list has laid out with
        // the new adapter.
        binding.multiUnitTabletRecyclerView.post {
            headersDecor.invalidateHeaders()
            binding.multiUnitTabletRecyclerView.invalidateItemDecorations()
        }

        // Example: 4 homes that are not new construction give num_units "4" and multi_unit_type
        // "building". New construction gives "community" instead.
        val mapPreloadParams = RiftUtil.getParamMap(
            "num_units", adapter.homeCount.toString(),
            "multi_unit_type", if (VisibilityHelper.areNewConstructionHomes(adapter.homes)) "community" else "building"
        )
        trackingController.legacyTrackEvent(
            impressionEventBuilder()
                .section("multi_unit_list")
                .params(mapPreloadParams)
                .shouldSendToFA(false)
                .build()
        )
    }

    private fun configureHeader() {
        binding.multiUnitListHeader.searchResultsHeaderText.run {
            visibility = View.VISIBLE
            val mapAdapter = binding.multiUnitTabletRecyclerView.adapter as? MapHomeCardDisplayAdapter
            mapAdapter?.run {
                // New construction homes show the community name. Otherwise a plural string is
                // built from the home count, used both to pick the plural form and as the
                // argument.
                text = if (VisibilityHelper.areNewConstructionHomes(homes)) {
                    VisibilityHelper.getNewConstructionCommunityName(homes)
                } else {
                    resources.getQuantityString(
                        R.plurals.multi_unit_list_dialog_fragment_home_text,
                        mapAdapter.homeCount,
                        mapAdapter.homeCount
                    )
                }
            }
        }
    }

    private fun configureBackArrow() {
        binding.multiUnitListHeader.searchResultsHeaderBackArrow.run {
            visibility = View.VISIBLE
            // Tracks the close click before dismissing. dismiss then triggers onDismiss, which
            // sends the closed broadcast.
            setOnClickListener {
                trackingController.legacyTrackEvent(
                    clickEventBuilder()
                        .section("multi_unit_list")
                        .target("close_button")
                        .build()
                )
                dismiss()
            }
        }
    }
}
