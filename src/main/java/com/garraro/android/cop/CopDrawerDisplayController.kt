/*
 * Shows the CoP drawer fragment for a listing and acts on the drawer's events. Constructing the
 * controller subscribes to the view-model's state and event LiveData, tied to the activity's
 * lifecycle. showCopDrawerIfAvailable then asks the view-model for drawer data. When the state
 * becomes Ready with a drawer item, the fragment is shown, but only if none is already attached
 * under the fixed tag. Events lead to a snackbar, in-app or external link handling, or a save
 * search that first requires login and then calls back into the view-model.
 */
package com.garraro.android.cop

import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.analytics.SignInReason
import com.garraro.android.dagger.getDependency
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.fragment.copDrawer.AbstractCopDrawerFragment
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.util.WebviewHelper
import com.garraro.android.view.SnackbarLauncher

/** Shows the CoP drawer for a listing when the view-model provides one and handles the drawer's events. */
class CopDrawerDisplayController(
    private val activity: AbstractRedfinActivity,
    private val ldpDrawerViewModel: CopLDPDrawerViewModel,
    private val snackbarLauncher: SnackbarLauncher
) {
    private val webviewHelper: WebviewHelper = getDependency().webviewHelper

    init {
        // Observers are registered at construction, so any data requested later through
        // showCopDrawerIfAvailable reaches this controller.
        observeViewModel()
    }

    fun showCopDrawerIfAvailable() {
        // Nothing is returned here; the outcome arrives through the state observer set up in init.
        ldpDrawerViewModel.getCopDrawerData()
    }

    private fun observeViewModel() {
        ldpDrawerViewModel.state.observe(activity, object : Observer<BaseCopViewModel.CopItemState?> {
            override fun onChanged(state: BaseCopViewModel.CopItemState?) {
                // Other states, and Ready items that are not drawer items, cause no change on
                // screen.
                if (state is BaseCopViewModel.CopItemState.Ready) {
                    (state.copItem as? CopItem.CopDrawerItem)?.let {
                        showCopDrawerFragment(it)
                    }
                }
            }
        })
        ldpDrawerViewModel.event.observe(activity, object : Observer<BaseCopViewModel.CopEvent> {
            override fun onChanged(event: BaseCopViewModel.CopEvent) {
                onCopEvent(event)
            }
        })
    }

    /** Responds to events delivered from view-model */
    private fun onCopEvent(event: BaseCopViewModel.CopEvent) {
        when (event) {
            is BaseCopViewModel.CopEvent.RegisterForSaveSearch -> {
                // Saving is deferred until the user is logged in, so the parameters are carried
                // into the login callback.
                onRegisterForSaveSearch(event.brokerageSearchParameters)
            }

            is BaseCopViewModel.CopEvent.SearchSaved -> {
                snackbarLauncher.showSuccessSnackbar(activity.getString(R.string.save_search_saved_message), 0)
            }

            is BaseCopViewModel.CopEvent.ProcessInternalDeepLink -> {
                webviewHelper.openDeepLinkInAppWithFallbackToWeb(activity, event.urlPath)
            }

            is BaseCopViewModel.CopEvent.ProcessExternalDeepLink -> {
                webviewHelper.openRedfinUrlInExternalBrowser(activity, event.urlPath)
            }
        }
    }

    private fun onRegisterForSaveSearch(brokerageSearchParameters: BrokerageSearchParameters) {
        val callback = object : LoginCallback {
            override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                // With a null login nothing is saved; any non-null login triggers the save,
                // whether or not the login is new.
                if (login != null) {
                    ldpDrawerViewModel.saveSearch(brokerageSearchParameters)
                }
            }
        }

        // The tracking page, form and link values tag this sign-in prompt as coming from the
        // drawer's saved search call to action.
        activity.doWhenLoggedIn(
            signInReason = SignInReason.SAVE_SEARCH,
            registrationReason = RegistrationReason.SAVE_SEARCH,
            trackingPageName = activity.trackingPageName,
            trackingFormName = "cop_drawer_saved_search_widget",
            linkName = "cta",
            linkAction = "click",
            callback = callback
        )
    }

    private fun showCopDrawerFragment(copItem: CopItem.CopDrawerItem) {
        val fragmentManager = activity.supportFragmentManager
        // LiveData replays its latest value to a new observer, for example after the activity is
        // recreated, so this tag lookup stops a second drawer from being stacked on one that is
        // already showing.
        if (fragmentManager.findFragmentByTag(COP_DRAWER_FRAGMENT_TAG) == null) {
            // A view-model without a property ID passes -1 to the fragment factory.
            AbstractCopDrawerFragment.Factory.newCopDrawerInstance(copItem, ldpDrawerViewModel.propertyId ?: -1L)
                .safeShow(fragmentManager, COP_DRAWER_FRAGMENT_TAG)
        }
    }
}

/**
 * The same tag is used both to look up an existing drawer and to show a new one, so the two must
 * stay in sync.
 */
private const val COP_DRAWER_FRAGMENT_TAG = "COP_DRAWER_FRAG_TAG"

private const val LOG_TAG = "CopDrawerDisplayController"
