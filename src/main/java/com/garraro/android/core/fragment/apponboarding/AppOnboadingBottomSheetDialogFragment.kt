/*
 * Bottom sheet for app onboarding that shows the loaded saved search and lets the user ask to be
 * notified about it. Its shared activity view model drives the sheet through events:
 * PopulateSavedSearch fills the compose content, and Dismiss and NotificationUpdated close it. The
 * notify button checks notification permission first, requesting it if needed, before forwarding
 * the click to the view model. Permission requests are held in a local CompositeDisposable, which
 * is cleared when the view is destroyed.
 */
package com.garraro.android.core.fragment.apponboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.R
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.compose.apponboarding.SearchLoadedScreen
import com.garraro.feature.onboarding.databinding.AppOnboardingBottomsheetLayoutBinding
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.permissions.NotificationPermissionManager
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class AppOnboadingBottomSheetDialogFragment : Hilt_AppOnboadingBottomSheetDialogFragment() {

    @Inject
    lateinit var appOnboardingTracker: AppOnboardingTracker

    @Inject
    lateinit var notificationPermissionManager: NotificationPermissionManager

    @Inject
    lateinit var notificationsBouncerData: NotificationsBouncerData

    var binding by nullOnDestroy<AppOnboardingBottomsheetLayoutBinding>()

    /**
     * Shared with the activity, so the sheet and its host see the same events and saved search
     * details.
     */
    private val fragmentVm: AppOnboardingBottomSheetViewModel by activityViewModels()

    /**
     * Owned by this fragment and cleared in onDestroyView, so a pending permission result is not
     * delivered to a destroyed view.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AppOnboardingBottomsheetLayoutBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the material bottom sheet's own outside-tap handler, so an outside tap closes
        // the sheet through the view model and is tracked. If the dialog or that view is missing,
        // the default behavior stays.
        dialog?.window?.decorView
            ?.findViewById<View?>(com.google.android.material.R.id.touch_outside)
            ?.setOnClickListener {
                fragmentVm.dismiss()
                appOnboardingTracker.trackDismissBottomSheetClick()
            }

        // Dismiss and NotificationUpdated end the same way; a notification update closes the
        // sheet.
        fragmentVm.events.observe(viewLifecycleOwner, {
            when (it) {
                AppOnboardingBottomSheetViewModel.Event.PopulateSavedSearch -> handlePopulateSavedSearch()
                AppOnboardingBottomSheetViewModel.Event.Dismiss -> handleDismiss()
                AppOnboardingBottomSheetViewModel.Event.NotificationUpdated -> handleDismiss()
            }
        })
    }

    private fun handlePopulateSavedSearch() {
        // Rendered only when the view model posts PopulateSavedSearch, so the compose content is
        // empty until the saved search is ready.
        binding.appOnboardingBottomsheet.setContent {
            SearchLoadedScreen(
                fragmentVm.savedSearchDetails,
                notifyClick = { checkNotificationPermissionAndNotify() },
                closeClick = {
                    appOnboardingTracker.trackDismissBottomSheetClick()
                    fragmentVm.dismiss()
                }
            )
        }
    }

    private fun checkNotificationPermissionAndNotify() {
        // With notifications already enabled, the click is tracked and forwarded at once.
        // Otherwise the tracking and forwarding wait for a granted permission.
        if (notificationPermissionManager.notificationsAreEnabled) {
            appOnboardingTracker.trackNotifySavedSearchClick()
            fragmentVm.notifyClick()
        } else {
            notificationPermissionManager.requestNotificationPermission(
                false,
                notificationsBouncerData.getBouncerDetails()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hasPermission ->
                    if (hasPermission) {
                        appOnboardingTracker.trackNotifySavedSearchClick()
                        fragmentVm.notifyClick()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.notification_permission_denied),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }, { }).also { disposables.add(it) }
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so pending permission results are dropped while the view still
        // exists.
        disposables.clear()
        super.onDestroyView()
    }

    private fun handleDismiss() {
        dismiss()
    }
}
