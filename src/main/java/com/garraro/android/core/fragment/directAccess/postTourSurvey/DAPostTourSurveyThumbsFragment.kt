/*
 * Runs the first screen of a post-tour survey, which asks for a thumbs up or a thumbs down on a
 * tour. It observes state from an activity-scoped view model and, once that state is Ready, shows
 * the home's primary photo and a header with the street. Each button logs an event through the
 * rift manager. A thumb also stores the answer in the shared view model and navigates to a
 * follow-up screen.
 */
package com.garraro.android.core.fragment.directAccess.postTourSurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garraro.android.core.R
import com.garraro.android.core.databinding.DaPostTourSurveyThumbsLayoutBinding
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.directAccess.DAPostTourSurveyRiftManager
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAPostTourSurveyThumbsFragment : Hilt_DAPostTourSurveyThumbsFragment() {

    private var binding by nullOnDestroy<DaPostTourSurveyThumbsLayoutBinding>()
    /**
     * Scoped to the activity, so the follow-up screens read the same instance and see the feedback
     * stored here.
     */
    private val daPostTourSurveyViewModel: DAPostTourSurveyViewModel by activityViewModels()

    @Inject
    lateinit var daPostTourSurveyRiftManager: DAPostTourSurveyRiftManager

    @Inject
    lateinit var visibilityHelper: VisibilityHelper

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
        // Runs every time the view is recreated, so returning to this screen from the back stack
        // logs the view again.
        daPostTourSurveyRiftManager.onThumbsScreenViewed()
        setClickListeners()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. An Error
        // state leaves the layout as inflated, with no photo or header text.
        daPostTourSurveyViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DAPostTourSurveyViewModel.State.Ready -> {
                    setHomePhoto(state.home, state.mobileConfigV2)
                    setHeaderText(state.home)
                }
                is DAPostTourSurveyViewModel.State.Error -> {
                }
            }
        }
    }

    private fun setHomePhoto(home: IHome, mobileConfigV2: MobileConfigV2) {
        val url = visibilityHelper.getPrimaryPhotoUrl(
            home,
            ListingPhotoType.HOMECARD_LARGE_MED,
            mobileConfigV2
        )
        // A null URL or an inaccessible value loads the placeholder drawable instead. The fallback
        // also covers a null model reaching Glide.
        Glide.with(this)
            .load(url?.valueIfAccessible ?: R.drawable.empty_nophoto)
            .fallback(R.drawable.empty_nophoto)
            .transform(CenterCrop())
            .into(binding.listingImage)
    }

    private fun setHeaderText(home: IHome) {
        // The street is the only argument to the format string.
        binding.headerText.setText(
            getString(
                R.string.how_was_your_tour,
                home.address.street,
            )
        )
    }

    private fun setClickListeners() {
        binding.thumbsUpButton.setOnClickListener {
            daPostTourSurveyRiftManager.trackThumbsUpClick()
            // The feedback is stored before navigating, so the next screen already finds it in the
            // shared view model.
            daPostTourSurveyViewModel.setThumbsUpFeedback()
            findNavController().navigate(
                DAPostTourSurveyThumbsFragmentDirections.toFeedback()
            )
        }

        binding.thumbsDownButton.setOnClickListener {
            daPostTourSurveyRiftManager.trackThumbsDownClick()
            daPostTourSurveyViewModel.setThumbsDownFeedback()
            findNavController().navigate(
                DAPostTourSurveyThumbsFragmentDirections.toSorryToHear()
            )
        }

        binding.closeButton.setOnClickListener {
            daPostTourSurveyRiftManager.trackXClick()
            // Close acts as a back press. If the fragment is detached, activity is null and
            // nothing happens.
            activity?.onBackPressed()
        }
    }
}
