/*
 * Connects a drawer view model to an activity. showCopDrawerIfAvailable asks the view model to
 * load drawer data, and observers registered during construction react to what it publishes. A
 * Ready state holding a CopDrawerItem opens the drawer fragment unless one is already showing
 * under the shared tag. One-shot events show a success snackbar, open deep links in the app or an
 * external browser, or run a sign-in flow before saving a search.
 */
package com.garraro.android.core.cop

import androidx.lifecycle.Observer
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.dagger.getDependency
import com.garraro.android.core.fragment.copDrawer.AbstractCopDrawerFragment
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.view.SnackbarLauncher
import com.garraro.android.domain.model.RegistrationReason

/**
 * The single tag lets showCopDrawerFragment find a drawer that is already open and avoid adding a
 * second one.
 */
private const val COP_DRAWER_FRAGMENT_TAG = "COP_DRAWER_FRAG_TAG"
private const val LOG_TAG = "CopDrawerDisplayController"

/**
 * Calls to Server-Side Display to get the CopDrawer Data.
 *
 * Owns the creation and lifecycle of the CopDrawerFragment and Snack Bar Displays that are triggered by CopDrawer actions
 */
class CopDrawerDisplayController(
  private val activity: AbstractRedfinActivity,
  private val ldpDrawerViewModel: CopLDPDrawerViewModel,
  private val snackbarLauncher: SnackbarLauncher
) {

  private val webviewHelper: WebviewHelper

  /**
   * The observers are attached at construction, so results of later showCopDrawerIfAvailable calls
   * reach this controller without further setup.
   */
  init {
    webviewHelper = getDependency().webviewHelper
    observeViewModel()
  }

  /**
   * Triggers the CoP Drawer call to the server and displays in result arrives.
   */
  fun showCopDrawerIfAvailable() {
    // The drawer is not shown here; it appears only when the view model later posts a Ready state
    // with a drawer item.
    ldpDrawerViewModel.getCopDrawerData()
  }

  private fun observeViewModel() {
    // Non-Ready states, and Ready states whose item is not a CopDrawerItem, are ignored.
    ldpDrawerViewModel.state.observe(activity, Observer {
      if (it is BaseCopViewModel.CopItemState.Ready) {
        (it.copItem as? CopItem.CopDrawerItem)?.let { copDrawerItem ->
          showCopDrawerFragment(copDrawerItem)
        }
      }
    })
    ldpDrawerViewModel.event.observe(activity, Observer {
      onCopEvent(it)
    })
  }

  private fun onCopEvent(copEvent: BaseCopViewModel.CopEvent) {
    when (copEvent) {
      is BaseCopViewModel.CopEvent.SearchSaved -> {
        snackbarLauncher.showSuccessSnackbar(activity.getString(R.string.save_search_saved_message), 0)
      }
      is BaseCopViewModel.CopEvent.ProcessInternalDeepLink -> {
        webviewHelper.openDeepLinkInAppWithFallbackToWeb(activity, copEvent.urlPath)
      }
      is BaseCopViewModel.CopEvent.ProcessExternalDeepLink -> {
        webviewHelper.openRedfinUrlInExternalBrowser(activity, copEvent.urlPath)
      }
      is BaseCopViewModel.CopEvent.RegisterForSaveSearch -> {
        onRegisterForSaveSearch(copEvent.brokerageSearchParameters)
      }
    }
  }

  private fun onRegisterForSaveSearch(brokerageSearchParameters: BrokerageSearchParameters) {
    // The search is saved only when sign-in yields a non-null Login; a null login leaves it
    // unsaved.
    val loginCallback = object : LoginCallback() {
      override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
        login?.let {
          ldpDrawerViewModel.saveSearch(brokerageSearchParameters)
        }
      }
    }
    // Both reasons mark this as a save-search flow; the remaining strings pass the page name along
    // with the widget, cta and click labels.
    activity.doWhenLoggedIn(SignInReason.SAVE_SEARCH, RegistrationReason.SAVE_SEARCH, activity.trackingPageName, "cop_drawer_saved_search_widget", "cta", "click", loginCallback)
  }

  private fun showCopDrawerFragment(copDrawerItem: CopItem.CopDrawerItem) {

    val fragmentManager = activity.supportFragmentManager
    val tag = COP_DRAWER_FRAGMENT_TAG

    // If a fragment with the tag already exists, the new drawer item is dropped rather than
    // replacing the open drawer.
    fragmentManager.findFragmentByTag(tag)
      ?: run {
        // A missing propertyId is passed to the fragment as -1.
        AbstractCopDrawerFragment.Factory.newCopDrawerInstance(copDrawerItem, ldpDrawerViewModel.propertyId ?: -1)
          .safeShow(fragmentManager, tag)
      }
  }
}
