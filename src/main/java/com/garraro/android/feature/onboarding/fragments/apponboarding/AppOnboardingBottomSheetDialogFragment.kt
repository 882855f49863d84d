/*
 * Shows a bottom sheet dialog that offers notifications for a saved search or lets the user close
 * it. An activity-scoped view model drives it: its events either fill the layout's Compose host
 * with the saved-search screen or dismiss the dialog. Tapping notify checks the notification
 * permission first and asks for it through an Rx stream when it is off; the click reaches the view
 * model only once permission is on. Outside taps and the close button both call the view model's
 * dismiss and track a dismiss click.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.google.android.material.R
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.compose.apponboarding.SearchLoadedScreen
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.permissions.NotificationPermissionManager
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingBottomSheetViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.onboarding.databinding.AppOnboardingBottomsheetLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class AppOnboardingBottomSheetDialogFragment : Hilt_AppOnboardingBottomSheetDialogFragment() {
    @Inject
    lateinit var appOnboardingTracker: AppOnboardingTracker

    @Inject
    lateinit var notificationPermissionManager: NotificationPermissionManager

    @Inject
    lateinit var notificationsBouncerData: NotificationsBouncerData

    /**
     * Assigned in onCreateView and read only from view callbacks and the composable that
     * onViewCreated's observer sets.
     */
    var binding: AppOnboardingBottomsheetLayoutBinding by nullOnDestroy()

    /**
     * activityViewModels shares this instance with the host activity, so its state and events
     * outlive the dialog.
     */
    private val fragmentVm: AppOnboardingBottomSheetViewModel by activityViewModels()

    /**
     * Holds the permission-request subscription so onDestroyView can drop it along with the view.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AppOnboardingBottomsheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // touch_outside is the Material bottom sheet's view around the sheet; setting its listener
        // sends outside taps through the view model and tracker instead of the dialog's own
        // cancel.
        dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)?.setOnClickListener {
            fragmentVm.dismiss()
            appOnboardingTracker.trackDismissBottomSheetClick()
        }
        // Observed with viewLifecycleOwner so events stop once the view and binding are gone.
        fragmentVm.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                AppOnboardingBottomSheetViewModel.Event.PopulateSavedSearch -> handlePopulateSavedSearch()
                AppOnboardingBottomSheetViewModel.Event.Dismiss -> handleDismiss()
                // A notification update closes the sheet the same way an explicit dismiss does.
                AppOnboardingBottomSheetViewModel.Event.NotificationUpdated -> handleDismiss()
            }
        }
    }

    private fun handlePopulateSavedSearch() {
        // The sheet has no content until PopulateSavedSearch arrives; savedSearchDetails is read
        // when the composable runs.
        binding.appOnboardingBottomsheet.setContent {
            BPRedfinTheme {
                SearchLoadedScreen(text = fragmentVm.savedSearchDetails,
                    notifyClick = { checkNotificationPermissionAndNotify() },
                    closeClick = {
                        appOnboardingTracker.trackDismissBottomSheetClick()
                        fragmentVm.dismiss()
                    }
                )
            }
        }
    }

    private fun checkNotificationPermissionAndNotify() {
        // With notifications already on, the click is tracked and forwarded at once; otherwise the
        // same two calls run only after a grant.
        if (notificationPermissionManager.notificationsAreEnabled) {
            appOnboardingTracker.trackNotifySavedSearchClick()
            fragmentVm.notifyClick()
        } else {
            // The request is subscribed on the io scheduler and its result observed on the main
            // thread, because the callback touches the view model and shows a Toast.
            notificationPermissionManager.requestNotificationPermission(
                asFragment = false,
                notificationsBouncerData.getBouncerDetails()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isGranted ->
                    if (isGranted) {
                        appOnboardingTracker.trackNotifySavedSearchClick()
                        fragmentVm.notifyClick()
                    } else {
                        // A denial shows a short Toast, tracks nothing and leaves the sheet open.
                        Toast.makeText(
                            requireContext(),
                            resources.getString(com.garraro.android.core.R.string.notification_permission_denied),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }, { }).also { disposables.add(it) }
        }
    }

    override fun onDestroyView() {
        // Clearing before super drops a pending permission result so it cannot reach
        // requireContext after the view is gone; clear, unlike dispose, keeps the container usable
        // if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    private fun handleDismiss() {
        // Closes this DialogFragment directly; the view model is not called here.
        dismiss()
    }
}
