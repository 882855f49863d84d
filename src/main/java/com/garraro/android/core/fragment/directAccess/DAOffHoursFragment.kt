/*
 * Runs an off-hours bottom card. On creation it tells the rift controller the card was shown, then
 * asks its own view model for the hours and observes the result. A success state fills the title
 * with the open and close times and wires the two buttons. Any other state calls closeBottomCard
 * on the activity-scoped view model, which it shares with the host activity.
 */
package com.garraro.android.core.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garraro.android.core.R
import com.garraro.android.core.databinding.DaOffHoursLayoutBinding
import com.garraro.android.core.model.directAccess.DAHours
import com.garraro.android.core.util.CalendarHelper
import com.garraro.android.core.util.directAccess.DARiftController
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.directAccess.DAOffHoursViewModel
import com.garraro.android.core.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAOffHoursFragment : Hilt_DAOffHoursFragment() {

    @Inject
    lateinit var calendarHelper: CalendarHelper

    @Inject
    lateinit var daRiftController: DARiftController

    /**
     * Activity-scoped, so the close button, bottom card and tour state are shared with other
     * screens, unlike the fragment-scoped hours view model below.
     */
    private val daViewModel: DAViewModel by activityViewModels()
    private val daOffHoursViewModel: DAOffHoursViewModel by viewModels()
    /**
     * Cleared when the view is destroyed, so it is only valid between onCreateView and
     * onDestroyView.
     */
    var binding: DaOffHoursLayoutBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate so it fires once per fragment instance, not again when the view is
        // recreated.
        daRiftController.onOffHoursShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DaOffHoursLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        daViewModel.showCloseButton {
            daRiftController.onOffHoursCloseByUser()
        }
        daOffHoursViewModel.fetchDAHours()
        // Tied to viewLifecycleOwner so the observer stops with the view and never touches a
        // cleared binding.
        daOffHoursViewModel.daHourState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DAOffHoursViewModel.State.OnSuccess -> {
                    val daHours = state.daHours
                    binding.titleText.text = getString(
                        R.string.we_re_closed_for_tours,
                        daHours.getOpenTimeString(),
                        daHours.getCloseTimeString()
                    )
                    // Repeated successes replace the earlier listeners, so the buttons always use
                    // the latest hours.
                    setOnClickListeners(daHours)
                }
                else -> daViewModel.closeBottomCard()
            }
        }
    }

    private fun setOnClickListeners(daHours: DAHours) {
        binding.tourWithAgentButton.setOnClickListener {
            daRiftController.onOffHoursTourWithAgentClicked()
            daViewModel.showTourWithAgent()
            daViewModel.closeBottomCard()
        }

        binding.calendarButton.setOnClickListener { view ->
            val iHome = daViewModel.getIHome()
            // With no home the tap does nothing and the card stays open.
            if (iHome == null) {
                return@setOnClickListener
            }
            val context = view.context
            calendarHelper.launchDAViewingCalendarEvent(context, iHome, daHours)
            daViewModel.closeBottomCard()
        }
    }
}
