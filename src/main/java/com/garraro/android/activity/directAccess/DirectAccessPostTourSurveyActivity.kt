/*
 * Shows a full-screen post-tour survey for one listing and tour, swapping between a form fragment
 * and a finished fragment as the survey view model's state changes. The intent built by
 * IntentBuilder supplies the listing and tour IDs. The view model is created lazily from the
 * listing ID and the injected use cases. onCreate starts observing it after the layout is set.
 * Cancelled, finished or failed states mark the most recent survey as completed and close the
 * activity, while back presses are ignored.
 */
package com.garraro.android.activity.directAccess

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.directAccess.DirectAccessPostTourUseCase
import com.garraro.android.fragment.directAccess.DirectAccessPostTourSurveyFinishedFragment
import com.garraro.android.fragment.directAccess.DirectAccessPostTourSurveyFormFragment
import com.garraro.android.logging.Logger
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.viewmodel.directAccess.DirectAccessTourSurveyViewModel
import java.time.Clock
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DirectAccessPostTourSurveyActivity : Hilt_DirectAccessPostTourSurveyActivity() {

    /**
     * Builds the launch intent; its key constants are the same ones the lazy listingId and tourId
     * properties read back.
     */
    object IntentBuilder {
        const val LISTING_ID = "listingId"
        const val TOUR_ID = "tourId"

        fun forDirectAccessPostTourSurvey(context: Context, listingId: Long, tourId: String): Intent {
            return Intent(context, DirectAccessPostTourSurveyActivity::class.java).also {
                it.putExtra(LISTING_ID, listingId)
                it.putExtra(TOUR_ID, tourId)
            }
        }
    }

    @Inject
    internal lateinit var visibilityHelper: VisibilityHelper
    @Inject
    lateinit var postTourUseCase: DirectAccessPostTourUseCase
    @Inject
    lateinit var homeUseCase: HomeUseCase
    @Inject
    lateinit var clock: Clock

    private var currentFragment: Fragment? = null

    // back navigation disabled for post tour survey
    override fun onBackPressed() {}

    /**
     * A missing extra yields -1, which is passed unchanged to the view model factory and both
     * fragments.
     */
    private val listingId by lazy { intent.getLongExtra(IntentBuilder.LISTING_ID, -1L) }

    /**
     * Read lazily, so a missing tour ID throws only when first used, which happens on the Loading
     * or Submitted state.
     */
    private val tourId by lazy { intent.getStringExtra(IntentBuilder.TOUR_ID) ?: throw IllegalStateException("tourId not set in intent") }

    /**
     * ViewModelProviders keeps the view model across configuration changes; the factory is used
     * only when this activity has none yet.
     */
    private val surveyViewModel: DirectAccessTourSurveyViewModel by lazy {
        ViewModelProviders.of(this, DirectAccessTourSurveyViewModel.Factory(
            listingId,
            homeUseCase,
            postTourUseCase,
            clock
        ))[DirectAccessTourSurveyViewModel::class.java]
    }


    override var trackingPageName = "direct_access_post_tour"

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // hide system bars for this activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and up the window draws behind the system bars and hides the keyboard,
            // status bar and navigation bar, and a swipe shows the bars briefly; older versions
            // only set the fullscreen flag.
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            window.insetsController?.hide(WindowInsets.Type.ime())
            window.insetsController?.hide(WindowInsets.Type.statusBars())
            window.insetsController?.hide(WindowInsets.Type.navigationBars())
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }

        supportActionBar?.hide()

        setContentView(R.layout.direct_access_post_tour_survey)

        // Observing after setContentView means dapts_container exists before the first
        // replaceFragment call.
        observeTourSurveyViewModel()
    }

    private fun observeTourSurveyViewModel() {
        surveyViewModel.state.observe(this, Observer { state ->
            // used as an expression so an unmatched state throws
            @Suppress("UNUSED_VARIABLE")
            val handled = when (state) {
                // Loading shows the form fragment, while Ready and Submitting leave the current
                // fragment in place.
                DirectAccessTourSurveyViewModel.State.Loading -> {
                    replaceFragment(DirectAccessPostTourSurveyFormFragment.Factory.newInstance(
                        listingId,
                        tourId
                    ))
                }
                is DirectAccessTourSurveyViewModel.State.Ready -> {
                }
                DirectAccessTourSurveyViewModel.State.Submitting -> {
                }
                DirectAccessTourSurveyViewModel.State.Submitted -> {
                    replaceFragment(DirectAccessPostTourSurveyFinishedFragment.Factory.newInstance(
                        listingId,
                        tourId
                    ))
                }
                // All three states end the same way; an Error is first logged as an exception
                // carrying its message.
                DirectAccessTourSurveyViewModel.State.Cancelled,
                DirectAccessTourSurveyViewModel.State.Finished,
                is DirectAccessTourSurveyViewModel.State.Error -> {
                    if (state is DirectAccessTourSurveyViewModel.State.Error) {
                        Logger.exception(Exception(state.message))
                    }
                    postTourUseCase.setHasCompletedMostRecentPostTourSurvey()
                    finish()
                }
            }
        })
    }

    /**
     * commit schedules the transaction rather than running it at once, so currentFragment is
     * recorded before the swap actually happens.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.dapts_container, fragment)
            .commit()
        currentFragment = fragment
    }
}
