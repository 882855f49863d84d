/*
 * Shows one stage of a multi-stage ask-a-question flow, where the user picks a tour day for a home
 * and chooses a video or in-person tour. newInstance puts the home and an optional tour day into
 * the arguments, and the view model is built from that home plus partnerTourData taken from the
 * host activity's controller. onViewCreated wires the listeners and observes view-model state.
 * When the state becomes Loaded, the date picker is filled and the remembered tour day is
 * selected. Date-picker callbacks show or hide the tour options, update notes in the view model,
 * enable or disable the footer and report to the tracker, and the primary button asks the
 * controller for the next stage.
 */
package com.garraro.android.core.fragment.askAQuestion

import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.garraro.android.core.R
import com.garraro.android.core.analytics.PartnerTourTracker
import com.garraro.android.core.databinding.AaqTimeSelectionBinding
import com.garraro.android.core.model.MultiStageFlowControllerProvider
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.MultiStageAskAQuestionController
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.BaseDatePickerEventListener
import com.garraro.android.core.view.FlingGestureDetector
import com.garraro.android.core.view.controller.TourOptionListener
import com.garraro.android.core.viewmodel.askAQuestion.AskAQuestionTimeSelectionViewModel
import com.garraro.android.domain.model.tours.TourDay
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AskAQuestionTimeSelectionFragment : Hilt_AskAQuestionTimeSelectionFragment(), BaseDatePickerEventListener {
    companion object Factory {
        private const val HOME = "HOME"
        private const val TOUR_DAY = "TOUR_DAY"
        private const val IS_VIDEO_TOUR = "IS_VIDEO_TOUR"

        @JvmStatic
        fun newInstance(home: IHome, tourDay: TourDay?, isVideoTour: Boolean): AskAQuestionTimeSelectionFragment {
            val fragment = AskAQuestionTimeSelectionFragment()
            val bundle = Bundle().apply {
                putParcelable(HOME, home)
                putParcelable(TOUR_DAY, tourDay)
                putBoolean(IS_VIDEO_TOUR, isVideoTour)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    @Inject
    lateinit var factory: AskAQuestionTimeSelectionViewModel.Factory
    private var tourDay: TourDay? = null
    /**
     * Casts the host activity to MultiStageFlowControllerProvider and its controller to
     * MultiStageAskAQuestionController, so any other host throws ClassCastException on first
     * access. First access happens while the view model is created or in onViewCreated, so an
     * activity must be attached by then.
     */
    internal val partnerTourData: PartnerTourData by lazy { (activity as MultiStageFlowControllerProvider).controller.let { (it as MultiStageAskAQuestionController).partnerTourData } }

    private val viewModel by viewModels<AskAQuestionTimeSelectionViewModel>(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                /**
                 * Ignores key, modelClass and the SavedStateHandle and always delegates to the
                 * injected factory with an unchecked cast to T. The non-null cast to IHome throws
                 * if the HOME argument is missing.
                 */
                override fun <T : ViewModel?> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    return factory.create(
                        home = requireArguments().getParcelable<Parcelable>(HOME) as IHome,
                        partnerTourData = partnerTourData
                    ) as T
                }
            }
        }
    )

    /**
     * Built lazily, so trackingController is not read until the first tracked event.
     */
    private val partnerTourTracker by lazy { PartnerTourTracker(trackingController) }

    private var binding: AaqTimeSelectionBinding by nullOnDestroy()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AaqTimeSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFooter()

        binding.partnerAgentText.movementMethod = LinkMovementMethod.getInstance()
        StringUtil.removeUnderlines(binding.partnerAgentText.text as Spannable)

        setupListeners()
        observeValues()

        binding.tourOptions.setTourOptionSelected(partnerTourData.isVideoTour)
        // A saved date takes precedence over the argument, so a date chosen before recreation is
        // reselected. LiveData only delivers to viewLifecycleOwner once it is started, which comes
        // after onViewCreated, so tourDay is set before loaded reads it.
        tourDay = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<Parcelable>(TOUR_DAY) as? TourDay
        } else {
            requireArguments().getParcelable<Parcelable>(TOUR_DAY) as? TourDay
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the picker's current selection, which may be null; onViewCreated reads it back
        // under the same key.
        outState.putParcelable(TOUR_DAY, binding.timeSelectionStageDatePicker.currentSelectedDate)
    }

    private fun setupListeners() {
        binding.timeSelectionStageDatePicker.setEventListener(this)
        // The safe cast makes the click do nothing when the host is not a
        // MultiStageFlowControllerProvider.
        primaryButton.setOnClickListener(View.OnClickListener {
            (activity as? MultiStageFlowControllerProvider)?.controller?.showNext()
        })

        binding.tourOptions.setListener(object : TourOptionListener {
            // The choice goes to the view model first; tracking only records which option was
            // clicked.
            override fun onTourOptionSelected(isVideoTour: Boolean) {
                viewModel.tourOptionSelected(isVideoTour)
                if (isVideoTour) {
                    partnerTourTracker.timeSelectStageVideoClicked()
                } else if (!isVideoTour) {
                    partnerTourTracker.timeSelectStageInPersonClicked()
                }
            }
        })

        // Swipes only produce tracking events here; any other direction is ignored.
        val flingGestureDetector = FlingGestureDetector(context) { direction ->
            when (direction) {
                FlingGestureDetector.Direction.RIGHT -> partnerTourTracker.timeSelectStageDateRightSwiped()
                FlingGestureDetector.Direction.LEFT -> partnerTourTracker.timeSelectStageDateLeftSwiped()
                else -> { /* it shouldn't be anything else than right or left but if it is ignore */ }
            }
        }
        flingGestureDetector.setConsumeEventDirections(FlingGestureDetector.Direction.RIGHT, FlingGestureDetector.Direction.LEFT)
        binding.timeSelectionStageDatePicker.setFlingGestureDetector(flingGestureDetector)
    }

    private fun observeValues() {
        viewModel.state.observe(viewLifecycleOwner) {
            // The overlay is shown only for Loading, which also hides the footer; Error leaves the
            // overlay hidden and changes nothing else.
            setFullScreenLoadingVisibility(it is AskAQuestionTimeSelectionViewModel.State.Loading)
            when (it) {
                is AskAQuestionTimeSelectionViewModel.State.Loaded -> {
                    loaded(it)
                }
                AskAQuestionTimeSelectionViewModel.State.Error -> {
                }
                AskAQuestionTimeSelectionViewModel.State.Loading -> { /* handled above */ }
            }
        }
    }

    /**
     * The picker is limited, filled with loaded.tourDays and given the zone before selectDate runs
     * last, so the selection targets the buttons just created. A null tourDay passes a null date.
     */
    private fun loaded(loaded: AskAQuestionTimeSelectionViewModel.State.Loaded) {
        binding.timeSelectionStageDatePicker.setLimitToDateSelections(true)
        binding.timeSelectionStageDatePicker.createDateButtons(loaded.tourDays)
        binding.timeSelectionStageDatePicker.setTimeZone(loaded.zoneId)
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

    /**
     * For example, true hides the footer buttons and shows the background and progress bar; false
     * does the reverse.
     */
    private fun setFullScreenLoadingVisibility(isVisible: Boolean) {
        binding.timeSelectionFooter.buttonFooter.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.loadingBackground.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Always reports ready, so this stage never blocks submission on its own.
     */
    override fun isReadyToSubmit(): Boolean {
        return true
    }

    /**
     * The lambda lets the view model wrap its suffix in the aaq_partner_tour_notes string resource
     * without holding a Context. userAction does not change the handling.
     */
    override fun onNewDateSelected(tourDay: TourDay, userAction: Boolean) {
        setTourViewsVisible(true)
        viewModel.setNotes(tourDay) { suffix -> getString(R.string.aaq_partner_tour_notes, suffix) }
        setFooterToEnabled()
        partnerTourTracker.timeSelectStageDateClicked()
    }

    /**
     * An unavailable day hides the tour options, clears the notes with null and disables the
     * footer, but is tracked exactly like an ordinary date click.
     */
    override fun unavailableDayForHomeClicked(tourDay: TourDay) {
        setTourViewsVisible(false)
        viewModel.setNotes(tourDay, null)
        setFooterToDisabled()
        partnerTourTracker.timeSelectStageDateClicked()
    }

    /**
     * The header, the options and the partner text are always shown or hidden together.
     */
    private fun setTourViewsVisible(isVisible: Boolean) {
        binding.tourOptionsHeader.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tourOptions.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.partnerAgentText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
