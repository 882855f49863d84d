/*
 * Lets a user pick an address in a shared address-entry dialog and claim that home, then reports
 * the outcome with a toast or an error dialog. The activity-scoped AddressEntryViewModel carries
 * the dialog's choice back to this fragment. onCreate subscribes to its addressSelectedEvent, and
 * onAddressSelected records whether the pick was free text or an autocomplete result with a
 * property id. setSelectedAddress then claims either by the typed text or by that id, and
 * claimHomeCallback handles the response. When the redesign feature variant is on and the device
 * is not a tablet, the claim button is hidden and picking an address starts the claim at once.
 */
package com.garraro.android.core.fragment.myHomes

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.MyHomesSearchResultsActivity
import com.garraro.android.core.databinding.SearchAndClaimHomeFragmentBinding
import com.garraro.android.core.fragment.dialog.AddressEntryDialogFragment
import com.garraro.android.core.model.ResultMap
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.claimHome.ClaimHomeSource
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribeSource
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.task.core.Callback
import com.garraro.android.core.task.core.FragmentStateCheckedCallback
import com.garraro.android.core.util.ClaimHomeHelper
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.AddressEntryViewModel
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchAndClaimHomeFragment : Hilt_SearchAndClaimHomeFragment() {
    /**
     * Scoped to the activity, so the address dialog and this fragment share one instance and its
     * selected-address event.
     */
    private val addressEntryViewModel: AddressEntryViewModel by activityViewModels()
    private var binding: SearchAndClaimHomeFragmentBinding by nullOnDestroy()
    private val trackingPageName = "search_and_claim_home"
    override fun getTrackingPageName() = trackingPageName

    @Inject
    lateinit var buildConfigData: BuildConfigData

    @Inject
    lateinit var claimHomeHelper: ClaimHomeHelper
    /**
     * True when the last pick was typed text rather than an autocomplete result, and it decides
     * which claim call setSelectedAddress makes.
     */
    private var selectedNonAutoCompleteResult = false
    /**
     * Null until an autocomplete result supplies an id, and only autocomplete picks change it.
     */
    private var propertyId: Long? = null
    /**
     * Both claim paths in setSelectedAddress report to this one callback.
     */
    private val claimHomeCallback: Callback<ApiResponse<ResultMap>> =
        object : FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {
            override fun handleCallback(
                activity: AbstractRedfinActivity,
                result: ApiResponse<ResultMap>?,
                exception: Throwable?
            ) {
                // Nothing is shown or tracked if the fragment has no activity when the response
                // arrives.
                this@SearchAndClaimHomeFragment.redfinActivity?.let {
                    // Success needs a non-null result with NO_ERROR, so a null result or any other
                    // code goes to the error branch.
                    if (result != null && result.resultCode == ApiResponse.Code.NO_ERROR) {
                        Toast.makeText(
                            it,
                            it.getString(R.string.search_and_claim_home_claim_success_message),
                            Toast.LENGTH_SHORT
                        ).show()

                        (it as? MyHomesSearchResultsActivity)?.reload()
                        // The conversion event is tracked only after a successful claim, unlike
                        // the click event in setSelectedAddress.
                        trackingController.legacyTrackEvent(clickEventBuilder().section("conversion_event")
                            .target("my_home_claim_home_button").build())
                    } else {
                        // Starts from the thrown exception. If the server returned an error code
                        // with a non-empty errorMessage, it is replaced by an ApiException built
                        // from the result so that message reaches the dialog. With an empty
                        // errorMessage the original exception is kept, and it may be null.
                        var networkException = exception
                        if (result != null && result.resultCode != ApiResponse.Code.NO_ERROR) {
                            if (!TextUtils.isEmpty(result.errorMessage)) {
                                networkException = ApiException(result)
                            }
                        }
                        Util.showNetworkExceptionDialog(
                            this@SearchAndClaimHomeFragment.activity,
                            networkException,
                            false, "claim your home.",
                            networkException?.localizedMessage,
                            buildConfigData.isProduction
                        )
                        Logger.exception(networkException)
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Splits each event into the query, the manual-entry flag and the property id. It observes
        // against the fragment's lifecycle, not the view's, so it is registered once per fragment
        // instance.
        addressEntryViewModel.addressSelectedEvent.observe(this) { (searchQuery, selectedNonAutoCompleteResult, propertyId) ->
            onAddressSelected(searchQuery, selectedNonAutoCompleteResult, propertyId)
        }
    }

    /**
     * Removes every menu item, including any added by the host activity, while this fragment is
     * shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchAndClaimHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The impression records the has-claimed-home flag read from the fragment arguments.
        trackingController.legacyTrackEvent(
            impressionEventBuilder().params(
                RiftUtil.getParamMap(
                    "has_claimed_home",
                    hasClaimedHome().toString()
                )
            ).build()
        )
        binding.searchAndClaimHomeAddress.setOnClickListener { showSearchViewDialog() }
        // Matches the check in onAddressSelected, where picking an address claims directly, so the
        // button is only wired when that path is off.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_MY_HOME_TAB_REDESIGN_Q4_2024)
            && !displayUtil.isTablet()
        ) {
            binding.searchAndClaimHomeButton.visibility = View.GONE
        } else {
            binding.searchAndClaimHomeButton.setOnClickListener { setSelectedAddress() }
        }
    }

    private fun onAddressSelected(
        searchQuery: String,
        manualSearch: Boolean,
        propertyId: Long?
    ) {
        selectedNonAutoCompleteResult = manualSearch
        // A manual entry leaves the earlier propertyId in place, and the by-address claim path
        // does not read it.
        if (!manualSearch) {
            this.propertyId = propertyId
        }

        binding.searchAndClaimHomeAddress.setText(searchQuery)
        // On the redesigned My Home tab (phones only), claim the selected home right away
        // instead of waiting for the claim button.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_MY_HOME_TAB_REDESIGN_Q4_2024)
            && !displayUtil.isTablet()
        ) {
            setSelectedAddress()
        } else {
            // Puts the cursor after the inserted text; for example, a 20-character query leaves
            // the cursor at position 20.
            binding.searchAndClaimHomeAddress.setSelection(searchQuery.length)
            updateClaimButton()
        }
    }

    private fun setSelectedAddress() {
        // Free-text picks claim by the field's raw text. Otherwise the stored propertyId is sent,
        // which is still null if no autocomplete result was ever picked.
        if (selectedNonAutoCompleteResult) {
            claimHomeHelper.claimHomeByAddress(
                redfinActivity,
                binding.searchAndClaimHomeAddress.text.toString(),
                ClaimHomeSource.MY_HOMES_ANDROID,
                EpostcardSubscribeSource.MY_HOMES_ANDROID,
                claimHomeCallback
            )
        } else {
            claimHomeHelper.claimHome(
                redfinActivity,
                propertyId,
                ClaimHomeSource.MY_HOMES_ANDROID,
                EpostcardSubscribeSource.MY_HOMES_ANDROID,
                claimHomeCallback
            )
        }
        // The click is tracked when the request is sent, whatever its outcome, and
        // claim_by_address records which branch was taken.
        trackingController.legacyTrackEvent(
            clickEventBuilder().target("my_home_claim_home_button")
                .params(
                    RiftUtil.getParamMap(
                        "claim_by_address",
                        selectedNonAutoCompleteResult.toString()
                    )
                ).build()
        )
    }

    private fun hasClaimedHome(): Boolean {
        // Falls back to false when there are no arguments or the key is absent, for example if the
        // fragment was not created through newInstance.
        return arguments?.getBoolean(HAS_CLAIMED_HOME_KEY, false) ?: false
    }

    private fun updateClaimButton() {
        // The button is enabled only when the address field has text, and an empty field swaps in
        // the disabled background.
        val searchTextIsEmpty = StringUtil.isNullOrEmpty(binding.searchAndClaimHomeAddress.text.toString())
        val isSearchTextEnabled = !searchTextIsEmpty
        val searchTextBackgroundID =
            if (isSearchTextEnabled) R.drawable.button_full_width_enabled_bg else R.drawable.button_full_width_disabled_bg
        binding.searchAndClaimHomeButton.let {
            it.isEnabled = isSearchTextEnabled
            it.background = it.context.getDrawable(searchTextBackgroundID)
        }
    }

    private fun showSearchViewDialog() {
        redfinActivity?.let {
            // Pre-fills the dialog with the current field text, so the user keeps editing what was
            // there.
            val addressEntryDialogFragment = AddressEntryDialogFragment.IntentBuilder.newInstance(
                binding.searchAndClaimHomeAddress.text.toString()
            )
            addressEntryDialogFragment.show(it.supportFragmentManager.beginTransaction(), "AddressEntryDialogFragment")
            trackingController.legacyTrackEvent(
                clickEventBuilder().section("claim_home_address_wrapper")
                    .target("claim_home_search_bar").build()
            )
        }
    }

    /**
     * Stores the claimed-home flag in the fragment arguments, where hasClaimedHome reads it back.
     */
    object IntentBuilder {
        @JvmStatic
        fun newInstance(hasClaimedHome: Boolean): SearchAndClaimHomeFragment {
            val fragment = SearchAndClaimHomeFragment()
            val extras = Bundle()
            extras.putBoolean(HAS_CLAIMED_HOME_KEY, hasClaimedHome)
            fragment.arguments = extras
            return fragment
        }
    }

    companion object {
        const val FRAGMENT_TAG = "SearchAndClaimHomeFragment"

        // keys
        const val HAS_CLAIMED_HOME_KEY =
            "com.garraro.fragment.SearchAndClaimHomeFragment.HasClaimedHome"
    }
}
