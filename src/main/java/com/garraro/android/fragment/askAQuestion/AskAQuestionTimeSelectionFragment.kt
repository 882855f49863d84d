/*
 * Shows the time-selection stage of a multi-stage ask-a-question flow, where the user picks a tour
 * day for a home and chooses a video or in-person tour. newInstance puts the home and an optional
 * starting day into the arguments. The view model is built from that home and the flow
 * controller's partner tour data, and its state LiveData switches between a loading overlay and
 * the loaded home details and date buttons. Date picker callbacks then send the chosen day to the
 * view model for notes, show or hide the tour option views, change the footer and report to the
 * tracker.
 */
package com.garraro.android.fragment.askAQuestion

import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import com.bumptech.glide.Glide
import com.garraro.android.R
import com.garraro.android.analytics.PartnerTourTracker
import com.garraro.android.databinding.AaqTimeSelectionBinding
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.model.MultiStageFlowControllerProvider
import com.garraro.android.model.PartnerTourData
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.MultiStageAskAQuestionController
import com.garraro.android.util.StringUtil
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.view.BaseDatePickerEventListener
import com.garraro.android.view.FlingGestureDetector
import com.garraro.android.view.controller.TourOptionListener
import com.garraro.android.viewmodel.askAQuestion.AskAQuestionTimeSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AskAQuestionTimeSelectionFragment: Hilt_AskAQuestionTimeSelectionFragment(), BaseDatePickerEventListener {

    /**
     * Day to preselect once the state is Loaded; it is read from saved state or the arguments in
     * onViewCreated and applied in loaded().
     */
    private var tourDay: TourDay? = null

    @Inject
    lateinit var factory: AskAQuestionTimeSelectionViewModel.Factory

    /**
     * Casts the host activity to the flow provider and its controller to the ask-a-question
     * controller, so any other host makes the first access throw ClassCastException.
     */
    internal val partnerTourData: PartnerTourData by lazy {
        (activity as MultiStageFlowControllerProvider).controller.let {
            (it as MultiStageAskAQuestionController).partnerTourData
        }
    }

    /**
     * Uses the injected factory instead of a default one, so the view model gets the home from the
     * arguments and the shared partner tour data; the SavedStateHandle is not passed on.
     */
    private val viewModel: AskAQuestionTimeSelectionViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                override fun <T : ViewModel?> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    // requireArguments throws if the fragment has no arguments, so instances are
                    // expected to come from newInstance.
                    return factory.create(
                        requireArguments().getParcelable<Parcelable>(HOME) as IHome,
                        partnerTourData
                    ) as T
                }
            }
        }
    )

    private val partnerTourTracker by lazy {
        PartnerTourTracker(trackingController)
    }

    /**
     * Cleared when the view is destroyed, so binding may only be used between onCreateView and the
     * view's destruction.
     */
    private var binding: AaqTimeSelectionBinding by nullOnDestroy(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AaqTimeSelectionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFooter()

        binding.partnerAgentText.movementMethod = LinkMovementMethod.getInstance()
        // The cast assumes the text view holds spannable text; links stay clickable through the
        // movement method but lose their underline.
        StringUtil.removeUnderlines(binding.partnerAgentText.text as Spannable)

        setupListeners()
        // LiveData delivers to the view lifecycle observer only once that lifecycle is started,
        // which is after this method returns, so loaded() sees the tourDay assigned below.
        observeValues()

        binding.tourOptions.setTourOptionSelected(partnerTourData.isVideoTour)

        // A saved state takes precedence over the arguments, even if it holds no day
        tourDay = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<Parcelable>(TOUR_DAY) as? TourDay
        } else {
            requireArguments().getParcelable<Parcelable>(TOUR_DAY) as? TourDay
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the picker's current selection while the view exists, so a day chosen after
        // creation survives recreation. Without a view, the tourDay field is stored.
        outState.putParcelable(
            TOUR_DAY,
            if (view != null) binding.timeSelectionStageDatePicker.currentSelectedDate else tourDay
        )
    }

    private fun setupListeners() {
        binding.timeSelectionStageDatePicker.setEventListener(this)

        // Advancing is left to the flow controller; if the host is not a provider, the click does
        // nothing.
        primaryButton.setOnClickListener {
            (activity as? MultiStageFlowControllerProvider)?.controller?.showNext()
        }

        binding.tourOptions.setListener(object : TourOptionListener {
            override fun onTourOptionSelected(isVideoTour: Boolean) {
                viewModel.tourOptionSelected(isVideoTour)
                if (isVideoTour) {
                    partnerTourTracker.timeSelectStageVideoClicked()
                } else if (!isVideoTour) {
                    partnerTourTracker.timeSelectStageInPersonClicked()
                }
            }
        })

        // Swipes on the picker only feed tracking; a null or any other direction is ignored.
        val detector = FlingGestureDetector(context) { direction: FlingGestureDetector.Direction? ->
            when (direction) {
                FlingGestureDetector.Direction.RIGHT -> partnerTourTracker.timeSelectStageDateRightSwiped()
                FlingGestureDetector.Direction.LEFT -> partnerTourTracker.timeSelectStageDateLeftSwiped()
                else -> { }
            }
        }
        detector.setConsumeEventDirections(
            FlingGestureDetector.Direction.RIGHT,
            FlingGestureDetector.Direction.LEFT
        )
        binding.timeSelectionStageDatePicker.flingGestureDetector = detector
    }

    private fun observeValues() {
        // The overlay is shown exactly while the state is Loading; Error and Loading need no
        // further handling here.
        viewModel.state.observe(viewLifecycleOwner) { state: AskAQuestionTimeSelectionViewModel.State ->
            setFullScreenLoadingVisibility(state is AskAQuestionTimeSelectionViewModel.State.Loading)
            when(state) {
                is AskAQuestionTimeSelectionViewModel.State.Loaded -> {
                    loaded(state)
                }
                AskAQuestionTimeSelectionViewModel.State.Error -> {
                }
                AskAQuestionTimeSelectionViewModel.State.Loading -> {
                }
            }
        }
    }

    private fun loaded(loaded: AskAQuestionTimeSelectionViewModel.State.Loaded) {
        binding.timeSelectionStageDatePicker.isLimitToDateSelections = true

        binding.timeSelectionStageDatePicker.createDateButtons(loaded.tourDays)
        binding.timeSelectionStageDatePicker.timeZone = loaded.zoneId

        Glide.with(binding.homeImage).load(loaded.photoUrl).centerCrop().placeholder(R.drawable.ghost_nophoto).into(binding.homeImage)
        binding.homePrice.text = loaded.price
        binding.homeAddress.text = loaded.address
        binding.homeCityStateZip.text = loaded.cityStateZip

        // Runs after the buttons and time zone are set, so the stored day is selected among the
        // created buttons; a null tourDay passes a null date.
        binding.timeSelectionStageDatePicker.selectDate(tourDay?.date)
    }

    private fun setFullScreenLoadingVisibility(isVisible: Boolean) {
        // Hides the footer while loading, so the primary button is not reachable before data
        // arrives.
        binding.timeSelectionFooter.buttonFooter.visibility = if(isVisible) View.GONE else View.VISIBLE
        binding.loadingBackground.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if(isVisible)  View.VISIBLE else View.GONE
    }

    /**
     * For a bookable day, the notes are built by inserting the view model's suffix into the
     * partner tour notes string, and the footer is enabled so the flow can advance.
     */
    override fun onNewDateSelected(tourDay: TourDay, userAction: Boolean) {
        setTourViewsVisible(true)

        viewModel.setNotes(tourDay) { suffix: String ->
            getString(
                R.string.aaq_partner_tour_notes,
                suffix
            )
        }
        setFooterToEnabled()
        partnerTourTracker.timeSelectStageDateClicked()
    }

    override fun unavailableDayForHomeClicked(tourDay: TourDay) {
        setTourViewsVisible(false)

        // Passing null instead of a formatter lets the view model set the notes for a day that
        // cannot be toured.
        viewModel.setNotes(tourDay, null)

        setFooterToDisabled()
        partnerTourTracker.timeSelectStageDateClicked()
    }

    private fun setTourViewsVisible(isVisible: Boolean) {
        binding.tourOptionsHeader.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.tourOptions.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.partnerAgentText.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Returns true whether or not a day is selected.
     */
    override fun isReadyToSubmit() = true

    /**
     * Keys shared by newInstance, the view model factory and the saved-state bundle.
     */
    companion object Factory {
        private const val TOUR_DAY = "TOUR_DAY"
        private const val HOME = "HOME"
        private const val IS_VIDEO_TOUR = "IS_VIDEO_TOUR"

        /**
         * tourDay may be null, and then no day is preselected unless a later saved state holds
         * one.
         */
        @JvmStatic
        fun newInstance(home: IHome, tourDay: TourDay?, isVideoTour: Boolean) =
            AskAQuestionTimeSelectionFragment().apply {
                arguments = Bundle().apply {
                    this.putParcelable(HOME, home)
                    putParcelable(TOUR_DAY, tourDay)
                    putBoolean(IS_VIDEO_TOUR, isVideoTour)
                }
            }
    }
}
