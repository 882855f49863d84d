/*
 * Shows the onboarding bottom sheet dialog and sends its user actions through a view model shared
 * with the host activity. The view is a bound layout holding a Compose host, and the fragment
 * reacts to the view model's events: PopulateSavedSearch draws SearchLoadedScreen from the saved
 * search details, while Dismiss and NotificationUpdated close the dialog. Outside taps, the close
 * button and the notify button each call the view model and record a tracker event.
 */
package com.garraro.android.fragment.apponboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.R
import com.garraro.android.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.compose.apponboarding.SearchLoadedScreen
import com.garraro.android.databinding.AppOnboardingBottomsheetLayoutBinding
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.apponboarding.AppOnboardingBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppOnboadingBottomSheetDialogFragment : Hilt_AppOnboadingBottomSheetDialogFragment() {

    @Inject
    lateinit var appOnboardingTracker: AppOnboardingTracker

    var binding by nullOnDestroy<AppOnboardingBottomsheetLayoutBinding>()
    /**
     * Scoped to the activity, so this view model outlives the dialog and can be shared with the
     * activity's other fragments.
     */
    internal val fragmentVm: AppOnboardingBottomSheetViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        binding = AppOnboardingBottomsheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap outside the sheet counts as a dismiss
        dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)?.setOnClickListener {
            fragmentVm.dismiss()
            appOnboardingTracker.trackDismissBottomSheetClick()
        }

        // Tied to the view's lifecycle, so the callbacks only touch binding while the view exists.
        fragmentVm.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                AppOnboardingBottomSheetViewModel.Event.PopulateSavedSearch -> {
                    // setContent replaces any earlier composition, so a repeated event redraws the
                    // sheet once.
                    binding.appOnboardingBottomsheet.setContent {
                        SearchLoadedScreen(fragmentVm.savedSearchDetails,
                            onNotify = {
                                appOnboardingTracker.trackNotifySavedSearchClick()
                                fragmentVm.notifyClick()
                            }, onClose = {
                                appOnboardingTracker.trackDismissBottomSheetClick()
                                fragmentVm.dismiss()
                            })
                    }
                }
                AppOnboardingBottomSheetViewModel.Event.Dismiss -> {
                    dismiss()
                }
                // The sheet closes on the view model's confirmation rather than directly from
                // onNotify.
                AppOnboardingBottomSheetViewModel.Event.NotificationUpdated -> {
                    dismiss()
                }
            }
        }
    }
}
