/*
 * Shows the user's claimed homes as a list, or an empty state when there are none, and sends taps
 * to a native seller dashboard, a web owner dashboard or the inherited card behavior. The base
 * class reports results through showNoResultsView or handleHasResults, and both rely on the
 * empty-state view that onViewCreated picks. View model events and card clicks meet in
 * openSellerDashboard. The comesFromWebView flag links a card click to the next onResume, which
 * reloads the list once. Claim actions, from the menu or the empty state, go through sign-in and
 * then swap in SearchAndClaimHomeFragment.
 */
package com.garraro.feature.myhome.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels

import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.activity.AbstractSearchResultsActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.sellerDashboard.SellerDashboardActivity
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.myHome.MyHomeRiftController
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.feature.myhome.ui.R
import com.garraro.feature.myhome.ui.activity.MyHomesSearchResultsActivity
import com.garraro.feature.myhome.ui.databinding.MyHomesListBinding
import com.garraro.feature.myhome.ui.view.MyHomesNoResultTracker
import com.garraro.feature.myhome.ui.view.MyHomesNoResultView
import com.garraro.feature.myhome.ui.viewmodel.MyHomeViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Displays the user's properties in list form
 */
@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
@AndroidEntryPoint
class MyHomeListFragment : Hilt_MyHomeListFragment(), MyHomesNoResultView.ClickHandler {

    @Inject
    lateinit var webviewHelper: WebviewHelper

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var myHomesNoResultTracker: MyHomesNoResultTracker

    @Inject
    lateinit var myHomeRiftController: MyHomeRiftController

    /**
     * Only matters on phones. While false, a result holding exactly one home opens that home at
     * once. handleHasResults sets it to true after any result, so the auto-open happens at most
     * once per fragment instance.
     */
    var suppressFastNavigation = false
    lateinit var binding: MyHomesListBinding
    /**
     * Assigned in onViewCreated. showNoResultsView and handleHasResults read it, so calling either
     * before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var ghosttownView: MyHomesNoResultView
    /**
     * Set when a card click opens the web dashboard and cleared by the next onResume, so only that
     * return triggers a refetch.
     */
    private var comesFromWebView = false

    private val myHomeViewModel: MyHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The host activity is switched to its list-mode display before the layout is inflated.
        if (activity is AbstractSearchResultsActivity<*, *>) {
            (activity as AbstractSearchResultsActivity<*, *>).setActivityDisplayForListView()
        }
        binding = MyHomesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The deep-link claimed-home event is observed only on tablets, so phones never open the
        // dashboard from it here.
        if (displayUtil.isTablet()) {
            myHomeViewModel.deepLinkClaimedHomeEvent.observe(viewLifecycleOwner) { claimedHomeId ->
                openSellerDashboard(claimedHomeId, null)
            }
        }
        // This observer is tied to the view's lifecycle, so a recreated view adds no duplicate.
        myHomeViewModel.event.observe(viewLifecycleOwner) { event ->
            if (event is MyHomeViewModel.Event.OpenOwnerDashboard) {
                openSellerDashboard(event.claimedHomeID, event.propertyId)
            }
        }
        // A tablet with the Q3 updates flag off in every variant gets the XML empty state. Phones
        // and flagged tablets get the Compose one, and phones also hide the action bar up front.
        ghosttownView = if (displayUtil.isTablet() && !bouncer.isOnAndOfAnyVariant(Feature.ANDROID_MY_HOME_UPDATES_Q3_25, true)) {
            binding.noResultsXmlView
        } else {
            if (!displayUtil.isTablet()) {
                setActionBarVisibility(false)
            }
            binding.noResultsComposeView
        }
        ghosttownView.setClickHandler(this)

        refreshContainer.isEnabled = false // disable pull down to refresh
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag right after the fetch means later resumes, such as returning from the
        // background, do not refetch.
        if (comesFromWebView) {
            myHomeViewModel.getClaimedHomes() // Update list when resuming from web view
            comesFromWebView = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_home_menu, menu)
        val menuItem = menu.findItem(R.id.my_home_claim_home_menu_item)
        val spannableString = SpannableString(requireContext().getString(R.string.my_homes_claim_button))
        // Flags 0 with range 0 to length colors the whole claim title, and nothing else in the
        // menu.
        spannableString.setSpan(
            ForegroundColorSpan(requireContext().resources.getColor(com.garraro.android.core.R.color.redfin_blue)),
            0,
            spannableString.length,
            0
        )
        menuItem.title = spannableString
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the claim item. Any other item goes to the base class.
        if (item.itemId == R.id.my_home_claim_home_menu_item) {
            searchAndClaimHome()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun showNoResultsView(title: String?, message: String?, imageResourceId: Int) {
        myHomesNoResultTracker.trackEmptyStateImpression()
        // The empty state gets the current login status, so it can show a sign-in or claim action
        // to match.
        ghosttownView.setLoginStatus(loginManager.isLoggedIn())
        ghosttownView.setVisibility(View.VISIBLE)
        recyclerList.visibility = View.GONE
        if (!displayUtil.isTablet()) {
            setActionBarVisibility(false)
        }
        // The options menu, including the claim item, is hidden while the empty state shows its
        // own claim button. handleHasResults shows it again.
        setMenuVisibility(false)
    }

    override fun handleHasResults(homeList: List<*>) {
        super.handleHasResults(homeList)
        ghosttownView.setVisibility(View.GONE)
        setMenuVisibility(true)
        if (!displayUtil.isTablet()) {
            // Example: the first result on a phone has one home. The flag is false, so it becomes
            // true and that home's card opens. A later reload with one home does not open it
            // again. A first result of zero or three homes also sets the flag, so shrinking to one
            // home later never auto-opens.
            if (homeList.size != 1) {
                // Multiple homes: suppress auto-navigation
                suppressFastNavigation = true
            } else if (!suppressFastNavigation) {
                // Single home: navigate directly, then suppress
                suppressFastNavigation = true
                onHomeCardClicked((homeList[0] as GISProtoHomeWrapper).propertyId, null, 0)
            }
            setActionBarVisibility(true)
        }
    }

    private fun setActionBarVisibility(isVisible: Boolean) {
        // Only a MyHomesSearchResultsActivity host has its action bar toggled. Any other host is
        // left unchanged.
        val activity = redfinActivity as Activity?
        if (activity is MyHomesSearchResultsActivity) {
            activity.setActionBarVisibility(isVisible)
        }
    }

    // Ghosttown'd
    override fun onClaimHomeButtonClicked() {
        searchAndClaimHome()
    }

    // Ghosttown'd
    override fun onDisclaimerClicked() {
        // The dialog message comes from one of two strings, chosen by the listing fee feature flag
        // at the moment of the click.
        val d = AlertDialog.Builder(requireContext(), com.garraro.android.core.R.style.DialogTheme)
            .setTitle(com.garraro.android.core.R.string.listing_merchandising_sale_disclaimer_title)
            .setMessage(
                resources.getText(
                    if (bouncer.isOn(Feature.ANDROID_LISTING_FEE_UPDATE_Q1_2026)) {
                        R.string.my_homes_ghostown_disclaimer_message
                    } else {
                        R.string.my_homes_ghostown_disclaimer_message_legacy
                    }
                )
            )
            .setPositiveButton(com.garraro.android.core.R.string.ok, null).show()
        // The message view is looked up after show(), when the dialog's views exist. Setting
        // LinkMovementMethod makes links in the text tappable. The safe call skips this if no view
        // is found.
        val message = d.findViewById<TextView>(android.R.id.message)
        message?.movementMethod = LinkMovementMethod.getInstance()
    }

    // Ghosttown'd
    override fun onSignInButtonClicked() {
        doWhenLoggedIn(
            SignInReason.MY_HOME,
            RegistrationReason.CLAIM_HOME,
            "my_home_sign_in_section",
            "my_home_sign_in_button",
            object : LoginCallback() {
                // After login, the host is reloaded only when it is a
                // MyHomesSearchResultsActivity, so the list reflects the signed-in user.
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    (activity as? MyHomesSearchResultsActivity)?.reload()
                }
            }
        )
    }

    override fun onSellerConsultButtonClicked() {
        // The login_status parameter is logged_out when currentLogin is null and logged_in
        // otherwise, recorded before the seller consult opens.
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("empty_state")
                .target("sell_my_home_cta")
                .params(
                    RiftUtil.getParamMap(
                        "login_status",
                        if (loginManager.currentLogin == null) "logged_out" else "logged_in"
                    )
                ).build()
        )
        // Request code 111 is the value onActivityResult matches to reload the host after the
        // consult flow.
        SellerConsultMultiStepDisplayUtil.displaySellerConsult(
            redfinActivity,
            InquirySource.MY_HOME_TAB_SELL_MY_HOME_CTA,
            null,
            null,
            111,
            displayUtil,
            null,
            bouncer
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result for 111 reloads the host whatever the resultCode is, and skips the super call.
        // Other codes go to the base class.
        if (requestCode == 111) {
            (redfinActivity as MyHomesSearchResultsActivity).reload()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onHomeCardClicked(propertyId: Long, v: View?, photoPosition: Int) {
        // getHome may return null. In that case no rift event is sent, and only the final else
        // branch can run.
        val home = getHome(propertyId)
        home?.let {
            myHomeRiftController.onHomeClicked(it.listingId.toString())
        }

        // Branches are tried in order. First, a native dashboard for active-ish homes when its
        // flag is on. Then the web dashboard for GISProtoHomeWrapper homes when the seller
        // dashboard flag is on. Otherwise the base click behavior runs.
        if (bouncer.isOn(Feature.ANDROID_SELLER_DASHBOARD_ON_MARKET_NATIVE) &&
            home != null &&
            home.isActivish
        ) {
            startActivity(
                SellerDashboardActivity.getIntent(
                    requireContext(),
                    home
                )
            )
        } else if (bouncer.isOn(Feature.ANDROID_SELLER_DASHBOARD)) {
            if (home is GISProtoHomeWrapper) {
                openSellerDashboard(home.getClaimedHomeId(), propertyId)
                // Marks the web dashboard launch so that onResume refetches claimed homes when the
                // user comes back.
                comesFromWebView = true
            } else {
                super.onHomeCardClicked(propertyId, v, photoPosition)
            }
        } else {
            super.onHomeCardClicked(propertyId, v, photoPosition)
        }
    }

    /**
     * The claimed home id is formatted into the owner dashboard path. The home object is looked up
     * only when a propertyId is given, and the deep-link observer passes null.
     */
    private fun openSellerDashboard(claimedHomeID: Long?, propertyId: Long?) {
        webviewHelper.openOwnerDashboardUrlInWebView(
            requireActivity(),
            getString(
                com.garraro.android.core.R.string.owner_dashboard_path,
                claimedHomeID.toString()
            ),
            getString(com.garraro.android.core.R.string.owner_dashboard),
            if (propertyId != null) getHome(propertyId) else null,
            null
        )
    }

    // There is quite a bit of logic happening here that should probably ultimately go in the VM
    private fun searchAndClaimHome() {
        // Sign-in is required before claiming. The callback runs with the login and then shows the
        // claim flow.
        doWhenLoggedIn(
            SignInReason.MY_HOME,
            RegistrationReason.CLAIM_HOME,
            "my_home_sign_in_section",
            "my_home_sign_in_button",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    val fragment: SearchAndClaimHomeFragment =
                        SearchAndClaimHomeFragment.IntentBuilder
                            .newInstance(true)

                    // With no fragment manager nothing happens. Otherwise the list container is
                    // replaced, and the back stack entry lets Back return to the list.
                    fragmentManager?.let {
                        it.beginTransaction()?.replace(
                            R.id.my_homes_list,
                            fragment,
                            "SearchAndClaimHomeFragment"
                        )?.addToBackStack(null)?.commit()
                    }
                }
            }
        )
    }
}
