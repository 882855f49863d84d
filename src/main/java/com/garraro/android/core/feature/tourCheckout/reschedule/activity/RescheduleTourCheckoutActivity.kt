/*
 * Runs the screen that reschedules one tour request. createIntent puts the request into the launch
 * intent, and the activity reads it back lazily and seeds it into the shared flow state. It then
 * shows a navigation host inside the app theme. While started, it collects finish events from the
 * emitter and either returns an OK result flagging the tour as changed or just closes.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.rememberNavController
import com.garraro.android.core.dagger.DispatcherProvider
import com.garraro.android.core.feature.tourCheckout.reschedule.RescheduleTourEventEmitter
import com.garraro.android.core.feature.tourCheckout.reschedule.RescheduleTourFlowMutation
import com.garraro.android.core.feature.tourCheckout.reschedule.RescheduleTourFlowStateHolder
import com.garraro.android.core.feature.tourCheckout.reschedule.navigation.RtcNavHost
import com.garraro.android.core.feature.tourCheckout.reschedule.navigation.RtcNavigationHolder
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hosts the reschedule flow for an existing [TourRequest] passed in via [createIntent].
 */
@AndroidEntryPoint
class RescheduleTourCheckoutActivity : Hilt_RescheduleTourCheckoutActivity() {

    companion object {
        /**
         * @see eventEmitter
         */
        const val EXTRA_TOUR_CHANGED = "RescheduleTourCheckoutActivity.TourChanged"

        /**
         * createIntent writes the request under this key and tourRequest reads it back under the
         * same key, so the two must stay in step.
         */
        private const val KEY_TOUR_REQUEST = "KEY_TOUR_REQUEST"

        /**
         * @param tourRequest The tour request we will be rescheduling.
         */
        fun createIntent(
                context: Context,
                tourRequest: TourRequest,
        ) = Intent(context, RescheduleTourCheckoutActivity::class.java).apply {
            putExtra(KEY_TOUR_REQUEST, tourRequest)
        }
    }

    @Inject lateinit var dispatchers: DispatcherProvider
    @Inject lateinit var flowStateHolder: RescheduleTourFlowStateHolder
    @Inject lateinit var navigationHolder: RtcNavigationHolder
    @Inject lateinit var eventEmitter: RescheduleTourEventEmitter

    override val trackingPageName = "RescheduleTourCheckoutActivity"

    // The typed getParcelableExtra overload only exists from API 33 on
    private val tourRequest: TourRequest? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_TOUR_REQUEST, TourRequest::class.java)
        } else {
            // Below API 33 the untyped call returns a Parcelable, and the safe cast gives null
            // rather than throwing when the extra is missing or of another type.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(KEY_TOUR_REQUEST) as? TourRequest
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Event collection is launched before the state is seeded and the content is set, so a
        // finish event emitted by the flow is not missed once the activity reaches STARTED.
        listenFlowEvents()
        // Seeding happens before setContent, so the state already holds the request when
        // composition begins.
        seedFlowState()

        setContent {
            // rememberNavController keeps the same controller across recompositions.
            val navHostController = rememberNavController()
            BPRedfinTheme {
                RtcNavHost(navHostController, navigationHolder.navMutation)
            }
        }
    }

    private fun seedFlowState() {
        // If the intent carried no readable request, no mutation is sent and the state keeps its
        // default tourRequest.
        tourRequest?.let {
            flowStateHolder.reduce(RescheduleTourFlowMutation.SetTourRequest(tourRequest = it))
        }
    }

    /**
     * Finishes the activity on flow events, setting [EXTRA_TOUR_CHANGED] in an OK result
     * when the tour was changed.
     */
    private fun listenFlowEvents() {
        lifecycleScope.launch(dispatchers.main) {
            // Collection is cancelled whenever the activity drops below STARTED and restarts when
            // it returns, so events are handled only while it is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventEmitter.event.collect { event ->
                    when (event) {
                        RescheduleTourEventEmitter.Event.FinishWithTourChanged -> {
                            // The result has to be set before finish() so that the caller receives
                            // the OK code and the changed flag.
                            setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra(EXTRA_TOUR_CHANGED, true)
                            )
                            finish()
                        }
                        RescheduleTourEventEmitter.Event.FinishCancelled -> {
                            // No result is set here, so the caller gets the platform default of
                            // RESULT_CANCELED with no data.
                            finish()
                        }
                    }
                }
            }
        }
    }
}
