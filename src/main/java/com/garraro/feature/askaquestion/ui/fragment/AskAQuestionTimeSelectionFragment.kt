/*
 * Hosts the time-selection stage of a multi-stage ask-a-question flow, where the user picks a tour
 * date and a video or in-person tour for one home. The home and an optional starting day arrive in
 * the arguments, and partner tour data comes from the hosting activity's flow controller. Both
 * feed the view model, whose state drives a loading overlay or fills the date picker and home
 * summary. Date picker callbacks show or hide the tour options, update the view model's notes,
 * enable or disable the footer and send tracking events. The footer button asks the activity's
 * controller to move to the next stage.
 */
package com.garraro.feature.askaquestion.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.garraro.android.core.R
import com.garraro.android.core.analytics.PartnerTourTracker
import com.garraro.android.core.dagger.assistedViewModel
import com.garraro.android.core.model.MultiStageFlowControllerProvider
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.BaseDatePickerEventListener
import com.garraro.android.core.view.FlingGestureDetector
import com.garraro.android.core.view.FlingGestureDetector.Direction.DOWN
import com.garraro.android.core.view.FlingGestureDetector.Direction.LEFT
import com.garraro.android.core.view.FlingGestureDetector.Direction.RIGHT
import com.garraro.android.core.view.FlingGestureDetector.Direction.UP
import com.garraro.android.core.view.controller.TourOptionListener
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.feature.askaquestion.ui.databinding.AaqTimeSelectionBinding
import com.garraro.feature.askaquestion.ui.util.MultiStageAskAQuestionController
import com.garraro.feature.askaquestion.ui.viewmodel.AskAQuestionTimeSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AskAQuestionTimeSelectionFragment : Hilt_AskAQuestionTimeSelectionFragment(),
    BaseDatePickerEventListener {

    @Inject
    lateinit var factory: AskAQuestionTimeSelectionViewModel.Factory

    private var tourDay: TourDay? = null

    /**
     * Resolved on first access. The non-null assertions mean the hosting activity must provide a
     * controller of the ask-a-question type, or this throws. It is first read in onViewCreated or
     * when the view model is built.
     */
    private val partnerTourData: PartnerTourData by lazy {
        val multiStageFlowControllerProvider = activity as MultiStageFlowControllerProvider?
        val multiStageController = multiStageFlowControllerProvider!!.getController() as MultiStageAskAQuestionController?
        multiStageController!!.partnerTourData
    }

    /**
     * Built from the home stored under HOME by newInstance and from partnerTourData. Without a
     * HOME argument the cast to IHome throws.
     */
    private val viewModel: AskAQuestionTimeSelectionViewModel by assistedViewModel {
        factory.create(
            requireArguments().getParcelable<Parcelable>(HOME) as IHome,
            partnerTourData
        )
    }

    private val partnerTourTracker: PartnerTourTracker by lazy {
        PartnerTourTracker(trackingController)
    }

    private var binding: AaqTimeSelectionBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AaqTimeSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFooter()
        binding.partnerAgentText.movementMethod = LinkMovementMethod.getInstance()
        // The cast requires the text to already be a Spannable, otherwise it throws
        // ClassCastException.
        StringUtil.removeUnderlines(binding.partnerAgentText.text as Spannable)
        setupListeners()
        observeValues()
        // The initial tour type comes from partnerTourData. User changes go only to the view
        // model, through the listener set up in setupListeners.
        binding.tourOptions.setTourOptionSelected(partnerTourData.isVideoTour)

        // Prefer the day saved across recreation, otherwise the one passed in the arguments
        tourDay = if (savedInstanceState != null) {
            // The saved value is the picker's selection from onSaveInstanceState and may be null.
            // loaded() later reads this field to preselect a date.
            savedInstanceState.getParcelable<Parcelable>(TOUR_DAY) as? TourDay
        } else {
            requireArguments().getParcelable<Parcelable>(TOUR_DAY) as? TourDay
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the picker's current selection while the view exists, so a date picked after
        // creation survives recreation. Without a view, the tourDay field is saved.
        outState.putParcelable(
            TOUR_DAY,
            if (view != null) binding.timeSelectionStageDatePicker.currentSelectedDate else tourDay
        )
    }

    private fun setupListeners() {
        binding.timeSelectionStageDatePicker.setEventListener(this)
        setButtonClickListener {
            // The activity is checked before casting, so the button silently does nothing when the
            // host is not a flow controller provider.
            val multiStageFlowControllerProvider = if (activity is MultiStageFlowControllerProvider) activity as MultiStageFlowControllerProvider? else null
            val multiStageFlowController = multiStageFlowControllerProvider?.getController()
            multiStageFlowController?.showNext()
        }
        // Each tap updates the view model first and then records one tracking event for the chosen
        // tour type.
        binding.tourOptions.setListener(object: TourOptionListener {
            override fun onTourOptionSelected(isVideoTour: Boolean) {
                viewModel.tourOptionSelected(isVideoTour)
                when (isVideoTour) {
                    true -> partnerTourTracker.timeSelectStageVideoClicked()
                    false -> partnerTourTracker.timeSelectStageInPersonClicked()
                }
            }
        })

        // The detector reports four directions, but only left and right swipes are tracked; up and
        // down are ignored.
        val gestureListener = FlingGestureDetector(context) { direction ->
            when (direction) {
                LEFT -> partnerTourTracker.timeSelectStageDateLeftSwiped()
                RIGHT -> partnerTourTracker.timeSelectStageDateRightSwiped()
                UP -> {}
                DOWN -> {}
            }
        }
        // Only RIGHT and LEFT are passed to setConsumeEventDirections; up and down are not.
        gestureListener.setConsumeEventDirections(RIGHT, LEFT)
        binding.timeSelectionStageDatePicker.setFlingGestureDetector(gestureListener)
    }

    private fun observeValues() {
        // Overlay visibility is reset on every state, so Error and Loaded both hide the spinner
        // and show the footer. Error changes nothing else.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            setFullScreenLoadingVisibility(state is AskAQuestionTimeSelectionViewModel.State.Loading)
            when (state) {
                is AskAQuestionTimeSelectionViewModel.State.Loaded -> loaded(state)
                AskAQuestionTimeSelectionViewModel.State.Error -> {}
                AskAQuestionTimeSelectionViewModel.State.Loading -> {}
            }
        }
    }

    private fun loaded(loaded: AskAQuestionTimeSelectionViewModel.State.Loaded) {
        // The date buttons are created from loaded.tourDays before selectDate is called with the
        // remembered day. When no day is remembered, null is passed.
        binding.timeSelectionStageDatePicker.setLimitToDateSelections(true)
        binding.timeSelectionStageDatePicker.createDateButtons(loaded.tourDays)
        binding.timeSelectionStageDatePicker.setTimeZone(loaded.zoneId)
        // The placeholder shows until the photo loads.
        Glide.with(binding.homeImage)
            .load(loaded.photoUrl)
            .centerCrop()
            .placeholder(R.drawable.ghost_nophoto)
            .into(binding.homeImage)
        binding.homePrice.text = loaded.price
        binding.homeAddress.text = loaded.address
        binding.homeCityStateZip.text = loaded.cityStateZip
        binding.timeSelectionStageDatePicker.selectDate(tourDay?.date)
    }

    private fun setFullScreenLoadingVisibility(visible: Boolean) {
        // The footer and the loading views are toggled oppositely. While loading, the footer is
        // gone and the overlay and spinner are visible.
        binding.timeSelectionFooter.buttonFooter.visibility = if (visible) View.GONE else View.VISIBLE
        binding.loadingBackground.visibility = if (visible) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Called by the date picker because this fragment is its event listener. userAction is not
     * used, so picks made in code and by the user are handled the same way.
     */
    override fun onNewDateSelected(tourDay: TourDay, userAction: Boolean) {
        setTourViewsVisible(true)
        // The lambda turns the agent name into the localized notes text. The unavailable-day path
        // passes null instead.
        viewModel.setNotes(tourDay) { agentName ->
            getString(R.string.aaq_partner_tour_notes, agentName)
        }
        setFooterToEnabled()
        partnerTourTracker.timeSelectStageDateClicked()
    }

    /**
     * For a day the home can't be toured, the tour options are hidden, notes are cleared and the
     * footer is disabled. It still records the same date-click event as an available day.
     */
    override fun unavailableDayForHomeClicked(tourDay: TourDay) {
        setTourViewsVisible(false)
        viewModel.setNotes(tourDay, null)
        setFooterToDisabled()
        partnerTourTracker.timeSelectStageDateClicked()
    }

    private fun setTourViewsVisible(visible: Boolean) {
        binding.tourOptionsHeader.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tourOptions.visibility = if (visible) View.VISIBLE else View.GONE
        binding.partnerAgentText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Always true. Whether the user can move on is controlled by enabling or disabling the footer
     * in the date callbacks.
     */
    override fun isReadyToSubmit(): Boolean {
        return true
    }

    companion object Factory {
        private const val HOME = "HOME"
        private const val TOUR_DAY = "TOUR_DAY"
        private const val IS_VIDEO_TOUR = "IS_VIDEO_TOUR"
        @JvmStatic
        fun newInstance(home: IHome, tourDay: TourDay?, isVideoTour: Boolean): AskAQuestionTimeSelectionFragment {
            val fragment = AskAQuestionTimeSelectionFragment()
            val arguments = Bundle()
            arguments.putParcelable(HOME, home as Parcelable)
            arguments.putParcelable(TOUR_DAY, tourDay)
            arguments.putBoolean(IS_VIDEO_TOUR, isVideoTour)
            fragment.arguments = arguments
            return fragment
        }
    }
}
