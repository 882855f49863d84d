/*
 * Shows the signed-in user's past tour requests as a vertical list of cards. onCreate inflates the
 * layout, applies edge-to-edge insets and calls refreshData, which shows a blocking progress
 * dialog and starts GetPastToursTask. The task's callback stores the result or flags an error,
 * then calls populateViews. populateViews either shows an empty-state stub or adds one
 * TourCardView per request in a coroutine, dismissing the dialog in both branches.
 * onTourRequestClick, an EventBus subscriber, opens TourDetailsActivity for a clicked card.
 */
package com.garraro.android.core.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.model.events.TourRequestHomeCardClickEvent
import com.garraro.android.core.model.tours.TourDashboardResult
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.model.view.HasToolbarTitle
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.databinding.PastToursActivityBinding
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.task.tours.GetPastToursTask
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.core.view.TourCardView
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

@AndroidEntryPoint
class PastToursActivity : Hilt_PastToursActivity(), HasToolbarTitle {

    override val trackingPageName: String get() {
        return "past_tours"
    }

    /**
     * Null until refreshData sets an empty list, then replaced by the task result. Null and empty
     * both lead to the empty state.
     */
    private var pastTours: List<TourRequest>? = null
    /**
     * Set by the error callback and cleared by refreshData. When true it forces the empty state
     * even if pastTours still holds items.
     */
    private var loadException = false

    @Inject
    lateinit var displayUtil: SearchResultDisplayHelperUtil

    @Inject
    lateinit var mobileConfigUseCase: MobileConfigUseCase

    @Inject
    lateinit var sharedStorage: SharedStorage

    private var progressDialog: ProgressDialog? = null
    var pastToursTask: GetPastToursTask? = null
    private lateinit var binding: PastToursActivityBinding

    /**
     * Catches exceptions the card-building coroutine does not handle and logs them.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        Logger.exception(
            exception
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PastToursActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setEdgeToEdge()
        // Runs after binding is assigned, because populateViews adds cards into
        // binding.pastToursListview.
        refreshData()
    }

    private fun setEdgeToEdge() {

        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)

        supportActionBar?.elevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()

        binding.actionBarGradient.apply {
            visibility = View.VISIBLE

            setViewCompositionStrategy(
                ViewCompositionStrategy.Default,
            )

            setContent {
                GradientEdgeToEdge()
            }
        }

        // The root takes the status-bar height as top padding so content sits below it. It returns
        // the insets unconsumed so the list's listener below still receives them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
            windowInsets
        }

        // The list takes the navigation-bar height as bottom padding so the last card can scroll
        // clear of it. It then consumes the insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.pastToursListview) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Only below API 35: navigation-bar icons use the light-bar appearance when the app is not
        // in dark theme.
        if (android.os.Build.VERSION.SDK_INT < 35) {
            WindowInsetsControllerCompat(window, window.decorView)
                .isAppearanceLightNavigationBars = (!ThemeManager(this).isAppDarkThemeForNonComposable())
        }
    }

    private fun populateViews() {
        // A failed load and an empty result look the same: a "ghost_town" impression event plus
        // the no-results stub.
        if (loadException || pastTours.isNullOrEmpty()) {
            trackingController.legacyTrackEvent(
                impressionEventBuilder().section("ghost_town").shouldSendToFA(false).build()
            )
            super.handleNoResultsDisplay(
                R.id.past_tours_no_results_stub,
                R.drawable.empty_my_tours,
                getResources().getString(R.string.my_redfin_past_tours_ghosttown_title),
                getResources().getString(R.string.my_redfin_tours_ghosttown_detail)
            )
            if (progressDialog != null) {
                progressDialog!!.dismiss()
            }
        } else {

            lifecycleScope.launch(handler) {
                // The config is optional. A failure is logged and cards get null, but cancellation
                // is rethrown so a lifecycle cancel still stops the coroutine.
                val v2 = try {
                    mobileConfigUseCase.getCurrentMobileConfig().await() as? MobileConfigV2
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Logger.exception(e)
                    null
                }

                // Requests without tour items are skipped. For example, 3 requests where one has
                // empty tourItems yield 2 cards.
                for (tr in pastTours!!) {
                    if (!tr.tourItems.isEmpty()) {
                        val view = TourCardView.newInstance(
                            this@PastToursActivity,
                            displayUtil,
                            null,
                            null
                        )
                        view.setTourData(tr, v2)
                        binding.pastToursListview.addView(view)
                    }
                }

                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
            }
        }
    }

    private fun refreshData() {
        // Each call creates a fresh dialog, which touches outside it cannot dismiss. onDestroy and
        // both branches of populateViews dismiss it.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Loading past tours...")
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.show()
        // State is reset before the task starts, so an earlier error flag or list does not leak
        // into this load.
        pastTours = ArrayList()
        loadException = false
        // The callback is an inner class, so its results write straight into this activity's
        // fields.
        pastToursTask = GetPastToursTask(this, PastToursCallback())
        pastToursTask!!.execute()
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.home_tours_past_tours)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a task that is still running when the activity is destroyed.
        if (pastToursTask != null && pastToursTask!!.isRunning) {
            pastToursTask!!.cancel()
        }
        progressDialog?.dismiss()
    }

    /**
     * Both success and error end in populateViews, so the dialog is dismissed whichever way the
     * load finishes.
     */
    private inner class PastToursCallback : GetPastToursTask.PastToursTaskCallback(loginManager) {
        override fun doExtraWorkOnSuccess(result: TourDashboardResult?) {
            pastTours = result!!.pastTours
            populateViews()
        }

        override fun doExtraWorkOnError(
            result: ApiResponse<TourDashboardResult?>?,
            e: Throwable?
        ) {
            loadException = true
            Logger.exception(
                trackingPageName,
                "Error while getting past tours",
                e
            )
            populateViews()
        }
    }

    @Subscribe
    fun onTourRequestClick(clickEvent: TourRequestHomeCardClickEvent) {
        val i = Intent(this, TourDetailsActivity::class.java)
        // The tour request is handed to the details screen through SharedStorage under this key,
        // not as a plain extra.
        sharedStorage.putExtraOnIntent(
            i,
            "com.garraro.android.core.activity.TourDetailsActivity.TOURREQUEST",
            clickEvent.tourRequest
        )
        // tour_status is the status enum's name, or null when the request has no tour or status.
        val m = RiftUtil.getParamMap(
            "tour_status",
            clickEvent.tourRequest.tour?.getStatus()?.name
        )
        trackingController.legacyTrackEvent(
            clickEventBuilder().section("past_tours").target("tour_card").params(m).build()
        )
        startActivity(i)
    }
}
