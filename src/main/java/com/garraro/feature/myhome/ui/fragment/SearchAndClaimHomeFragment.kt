/*
 * A screen where the user picks an address and claims that home. Tapping the address field opens
 * an address-entry dialog, and the chosen address comes back through an AddressEntryViewModel
 * scoped to the host activity. onAddressSelected records whether the pick was free text or an
 * autocomplete hit with a property id, and on phones setSelectedAddress then sends a claim by
 * address text or by property id. claimHomeCallback handles the claim's result: a toast and host
 * reload on success, an error dialog and a log entry otherwise. Tracking events fire on
 * impression, on opening the dialog, when a claim is sent and when it succeeds.
 */
package com.garraro.feature.myhome.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels

import com.garraro.android.core.model.ResultMap
import com.garraro.android.core.model.homes.claimHome.ClaimHomeSource
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribeSource
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.task.core.FragmentStateCheckedCallback
import com.garraro.android.core.util.ClaimHomeHelper
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.fragment.dialog.AddressEntryDialogFragment
import com.garraro.android.core.viewmodel.AddressEntryViewModel
import com.garraro.android.core.BuildConfigData
import com.garraro.android.logging.Logger
import com.garraro.feature.myhome.ui.R
import com.garraro.feature.myhome.ui.activity.MyHomesSearchResultsActivity
import com.garraro.feature.myhome.ui.databinding.SearchAndClaimHomeFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SearchAndClaimHomeFragment : Hilt_SearchAndClaimHomeFragment() {

    @Inject
    lateinit var buildConfigData: BuildConfigData

    @Inject
    lateinit var claimHomeHelper: ClaimHomeHelper

    /**
     * Assigned in onCreateView and read by the click listeners, onAddressSelected,
     * setSelectedAddress and showSearchViewDialog.
     */
    private var binding: SearchAndClaimHomeFragmentBinding by nullOnDestroy()
    /**
     * Scoped to the host activity, so fragments shown through that activity can post the address
     * pick this fragment observes.
     */
    private val addressEntryViewModel by activityViewModels<AddressEntryViewModel>()

    /**
     * Picks the claim path in setSelectedAddress: true claims by the field's text, false claims by
     * propertyId.
     */
    private var selectedNonAutoCompleteResult = false
    /**
     * Changed only by autocomplete picks, so after a free-text pick it may still hold an earlier
     * id, which the address path ignores.
     */
    private var propertyId: Long? = null

    override val trackingPageName: String get() = TRACKING_PAGE_NAME

    companion object {
        const val FRAGMENT_TAG = "SearchAndClaimHomeFragment"

        /**
         * Expands to "com.garraro.fragment.SearchAndClaimHomeFragment.HasClaimedHome".
         */
        const val HAS_CLAIMED_HOME_KEY = "com.garraro.fragment.$FRAGMENT_TAG.HasClaimedHome"

        private const val TRACKING_PAGE_NAME = "search_and_claim_home"
        private const val CLAIM_HOME_CALL_TO_ACTION = "my_home_claim_home_button"
        private const val CLAIM_HOME_ADDRESS_WRAPPER = "claim_home_address_wrapper"
        private const val CLAIM_HOME_TEXTBOX_SELECTED = "claim_home_search_bar"
        private const val CONVERSION_EVENT = "conversion_event"
        private const val CLAIM_BY_ADDRESS = "claim_by_address"
        private const val HAS_CLAIMED_HOME = "has_claimed_home"
    }

    object IntentBuilder {
        @JvmStatic
        fun newInstance(hasClaimedHome: Boolean) = SearchAndClaimHomeFragment().apply {
            arguments = Bundle().apply {
                putBoolean(HAS_CLAIMED_HOME_KEY, hasClaimedHome)
            }
        }
    }

    /**
     * Both claim calls in setSelectedAddress report here.
     */
    private val claimHomeCallback =
        object : FragmentStateCheckedCallback<ApiResponse<ResultMap?>?>(this) {
            override fun handleCallback(
                activity: AbstractRedfinActivity,
                result: ApiResponse<ResultMap?>?,
                e: Throwable?,
            ) {
                // Nothing happens if the fragment no longer has its activity.
                this@SearchAndClaimHomeFragment.getRedfinActivity()?.let { redfinActivity ->
                    if (result != null && result.resultCode == ApiResponse.Code.NO_ERROR) {
                        Toast.makeText(
                            redfinActivity,
                            redfinActivity.getString(R.string.search_and_claim_home_claim_success_message),
                            Toast.LENGTH_SHORT,
                        ).show()

                        (redfinActivity as? MyHomesSearchResultsActivity)?.reload()

                        trackingController.trackClick {
                            target = CLAIM_HOME_CALL_TO_ACTION
                            section = CONVERSION_EVENT
                        }
                    } else {
                        // A result carrying a non-empty error message becomes an ApiException;
                        // otherwise the thrown error is used, which is null when the result is
                        // null and no exception was passed.
                        val exception = if (result != null && !TextUtils.isEmpty(result.errorMessage)) ApiException(
                            result,
                        ) else e
                        Util.showNetworkExceptionDialog(
                            this@SearchAndClaimHomeFragment.activity,
                            exception,
                            false,
                            "claim your home.",
                            exception?.localizedMessage,
                            buildConfigData.isProduction,
                        )

                        Logger.exception(exception)
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled so onPrepareOptionsMenu runs, where the menu is emptied and this screen shows no
        // items.
        setHasOptionsMenu(true)

        // Observed with the fragment as lifecycle owner and registered once per instance, in
        // onCreate rather than per view.
        addressEntryViewModel.addressSelectedEvent.observe(this) { (address, isSelectedNonAutoCompleteResult, propertyId) ->
            onAddressSelected(address, isSelectedNonAutoCompleteResult, propertyId)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchAndClaimHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MyHomesSearchResultsActivity)?.setActionBarVisibility(true)

        trackingController.trackImpression {
            // Sends has_claimed_home as "true" or "false"; missing arguments count as false.
            params = RiftUtil.getParamMap(HAS_CLAIMED_HOME, hasClaimedHome().toString())
        }

        binding.searchAndClaimHomeAddress.setOnClickListener {
            showSearchViewDialog()
        }

        // Returns to whatever was below this fragment in the parent's back stack.
        binding.searchAndClaimHomeBackButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun onAddressSelected(
        address: String,
        isSelectedNonAutoCompleteResult: Boolean,
        propertyId: Long?,
    ) {
        this.selectedNonAutoCompleteResult = isSelectedNonAutoCompleteResult
        // A free-text pick has no property id to keep, so the stored one is left alone.
        if (!isSelectedNonAutoCompleteResult) {
            this.propertyId = propertyId
        }

        // The field takes the chosen address, which a claim by address sends. On phones, picking
        // an address starts the claim at once. On tablets it only fills the field, and no claim
        // starts from this method.
        binding.searchAndClaimHomeAddress.setText(address)
        if (!displayUtil.isTablet()) {
            setSelectedAddress()
        } else {
            // Moves the cursor to the end of the inserted address, e.g. position 12 for a
            // 12-character address.
            binding.searchAndClaimHomeAddress.setSelection(address.length)
        }
    }

    private fun setSelectedAddress() {
        // Claim by address sends the current text of the address field.
        if (selectedNonAutoCompleteResult) {
            claimHomeHelper.claimHomeByAddress(
                getRedfinActivity(),
                binding.searchAndClaimHomeAddress.text.toString(),
                ClaimHomeSource.MY_HOMES_ANDROID,
                EpostcardSubscribeSource.MY_HOMES_ANDROID,
                claimHomeCallback,
            )
        } else {
            claimHomeHelper.claimHome(
                getRedfinActivity(),
                propertyId,
                ClaimHomeSource.MY_HOMES_ANDROID,
                EpostcardSubscribeSource.MY_HOMES_ANDROID,
                claimHomeCallback,
            )
        }

        // Logged when the claim is sent, before any result; claim_by_address tells which path was
        // taken.
        trackingController.trackClick {
            target = CLAIM_HOME_CALL_TO_ACTION
            params = RiftUtil.getParamMap(CLAIM_BY_ADDRESS, selectedNonAutoCompleteResult.toString())
        }
    }

    /**
     * False when there are no arguments or the key was never set.
     */
    private fun hasClaimedHome() = arguments?.getBoolean(HAS_CLAIMED_HOME_KEY) ?: false

    private fun showSearchViewDialog() {
        // No dialog opens if the fragment is detached from its activity.
        getRedfinActivity()?.let {
            // The dialog starts with the field's current text, so an earlier pick can be edited
            // instead of retyped.
            val dialog = AddressEntryDialogFragment.IntentBuilder.newInstance(
                binding.searchAndClaimHomeAddress.text.toString(),
            )
            dialog.show(it.supportFragmentManager.beginTransaction(), "AddressEntryDialogFragment")

            trackingController.trackClick {
                section = CLAIM_HOME_ADDRESS_WRAPPER
                target = CLAIM_HOME_TEXTBOX_SELECTED
            }
        }
    }
}
