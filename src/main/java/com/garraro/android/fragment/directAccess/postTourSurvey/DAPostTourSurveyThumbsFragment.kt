/*
 * Runs the thumbs step of a post-tour survey: on view creation it logs a screen view, wires three
 * buttons, then fills the listing photo and header whenever the shared view model emits Ready.
 * Each thumbs button tracks the click, records the feedback in the view model, then navigates to
 * its follow-up screen. Close tracks the click and hands control back to the activity.
 */
package com.garraro.android.fragment.directAccess.postTourSurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garraro.android.R
import com.garraro.android.databinding.DaPostTourSurveyThumbsLayoutBinding
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.ListingPhotoType
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.directAccess.DAPostTourSurveyRiftManager
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAPostTourSurveyThumbsFragment : Hilt_DAPostTourSurveyThumbsFragment() {

    @Inject
    lateinit var daPostTourSurveyRiftManager: DAPostTourSurveyRiftManager

    @Inject
    lateinit var visibilityHelper: VisibilityHelper

    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance and its
     * state.
     */
    private val daPostTourSurveyViewModel: DAPostTourSurveyViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; nullOnDestroy ties its lifetime to the view.
     */
    private var binding: DaPostTourSurveyThumbsLayoutBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DaPostTourSurveyThumbsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        daPostTourSurveyRiftManager.onThumbsScreenViewed()
        setClickListeners()
        // Observing with viewLifecycleOwner stops updates once the view is gone, so the callbacks
        // never reach a destroyed binding. States other than Ready and Error leave the layout as
        // inflated.
        daPostTourSurveyViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DAPostTourSurveyViewModel.State.Ready -> {
                    setHomePhoto(state.home, state.mobileConfigV2)
                    setHeaderText(state.home)
                }
                is DAPostTourSurveyViewModel.State.Error -> {
                    // Errors are currently ignored on this screen
                }
                else -> {}
            }
        }
    }

    private fun setHomePhoto(home: IHome, mobileConfigV2: MobileConfigV2) {
        // Uses let rather than ?.let so a missing or inaccessible URL still reaches the block as
        // null and loads the empty_nophoto drawable.
        visibilityHelper.getPrimaryPhotoUrl(home, ListingPhotoType.HOMECARD_LARGE_MED, mobileConfigV2)
            ?.valueIfAccessible.let { photoUrl ->
                Glide.with(this@DAPostTourSurveyThumbsFragment)
                    .load(photoUrl ?: R.drawable.empty_nophoto)
                    .fallback(R.drawable.empty_nophoto)
                    .transform(CenterCrop())
                    .into(binding.listingImage)
            }
    }

    private fun setHeaderText(home: IHome) {
        // The street of the home's address fills the placeholder in how_was_your_tour.
        binding.headerText.text = getString(R.string.how_was_your_tour, home.address.street)
    }

    private fun setClickListeners() {
        binding.thumbsUpButton.setOnClickListener {
            daPostTourSurveyRiftManager.trackThumbsUpClick()
            daPostTourSurveyViewModel.setThumbsUpFeedback()
            // Feedback is stored before navigating, in the activity-scoped view model, where later
            // survey screens can read it.
            findNavController().navigate(DAPostTourSurveyThumbsFragmentDirections.toFeedback())
        }

        binding.thumbsDownButton.setOnClickListener {
            daPostTourSurveyRiftManager.trackThumbsDownClick()
            daPostTourSurveyViewModel.setThumbsDownFeedback()
            findNavController().navigate(DAPostTourSurveyThumbsFragmentDirections.toSorryToHear())
        }

        binding.closeButton.setOnClickListener {
            daPostTourSurveyRiftManager.trackXClick()
            // Leaves through the activity's back handling instead of a navigation action.
            activity?.onBackPressed()
        }
    }
}
