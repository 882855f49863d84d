/*
 * Lets the user pick an address in a dialog and then claim that home. Tapping the address field
 * opens AddressEntryDialogFragment, and the choice comes back through the activity-scoped
 * AddressEntryViewModel event that onCreate observes. onAddressSelected stores the address text,
 * whether it came from a free-text entry, and the property id, then refreshes the claim button.
 * The button claims either by address text or by property id through ClaimHomeHelper. Both routes
 * report to claimHomeCallback, which shows a success toast and reloads the host, or shows an error
 * dialog.
 */
package com.garraro.android.fragment.myHomes

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.garraro.android.R
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.activity.MyHomesSearchResultsActivity
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.databinding.SearchAndClaimHomeFragmentBinding
import com.garraro.android.fragment.dialog.AddressEntryDialogFragment
import com.garraro.android.logging.Logger
import com.garraro.android.model.ResultMap
import com.garraro.android.model.homes.claimHome.ClaimHomeSource
import com.garraro.android.model.homes.claimHome.EpostcardSubscribeSource
import com.garraro.android.net.ApiException
import com.garraro.android.net.ApiResponse
import com.garraro.android.task.core.Callback
import com.garraro.android.task.core.FragmentStateCheckedCallback
import com.garraro.android.util.ClaimHomeHelper
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.StringUtil
import com.garraro.android.util.Util
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.AddressEntryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchAndClaimHomeFragment : Hilt_SearchAndClaimHomeFragment() {

    @Inject
    lateinit var claimHomeHelper: ClaimHomeHelper

    /**
     * Set only by autocomplete selections; stays null until the first one and keeps its old value
     * after a free-text selection.
     */
    private var propertyId: Long? = null
    /**
     * Chooses the claim route on button click: true claims by the field's text, false claims by
     * propertyId.
     */
    private var selectedNonAutoCompleteResult = false

    /**
     * Scoped to the activity so this fragment and the address dialog, which is shown on the
     * activity's fragment manager, share one instance.
     */
    private val addressEntryViewModel: AddressEntryViewModel by activityViewModels()

    private var binding: SearchAndClaimHomeFragmentBinding by nullOnDestroy()

    /**
     * Receives the result of both claim routes.
     */
    private val claimHomeCallback: Callback<ApiResponse<ResultMap>> = object : FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {
        override fun handleCallback(
            activity: AbstractRedfinActivity,
            result: ApiResponse<ResultMap>?,
            exception: Throwable?
        ) {
            // Nothing is shown or logged when redfinActivity is null.
            val activity = redfinActivity
            activity?.let {
                // Success requires a non-null result with NO_ERROR; the host is reloaded only when
                // it is a MyHomesSearchResultsActivity.
                if (result != null && result.resultCode == ApiResponse.Code.NO_ERROR) {
                    Toast.makeText(activity, activity.getString(R.string.search_and_claim_home_claim_success_message), Toast.LENGTH_SHORT).show()
                    (activity as? MyHomesSearchResultsActivity)?.reload()
                    trackingController.legacyTrackEvent(clickEventBuilder()
                        .section("conversion_event")
                        .target("my_home_claim_home_button")
                        .build())
                } else {
                    // A server error code with a non-empty message is wrapped in ApiException so
                    // the dialog shows that message; otherwise the thrown exception is used, which
                    // may be null when neither a result nor an exception arrived.
                    val exception = when {
                        result != null && result.resultCode != ApiResponse.Code.NO_ERROR
                                && !TextUtils.isEmpty(result.errorMessage) -> ApiException(result)
                        else -> exception
                    }
                    Util.showNetworkExceptionDialog(
                        getActivity(),
                        exception,
                        false,
                        "claim your home.",
                        exception?.localizedMessage
                    )
                    Logger.exception(exception)
                }
            }
        }
    }

    /**
     * Builds the fragment with the has-claimed-home flag in its arguments, which hasClaimedHome
     * reads back.
     */
    object IntentBuilder {
        @JvmStatic
        fun newInstance(hasClaimedHome: Boolean): SearchAndClaimHomeFragment {
            SearchAndClaimHomeFragment().let { fragment ->
                val args = Bundle()
                args.putBoolean(HAS_CLAIMED_HOME_KEY, hasClaimedHome)
                fragment.arguments = args
                return fragment
            }
        }
    }

    companion object {
        const val FRAGMENT_TAG = "SearchAndClaimHomeFragment"
        const val HAS_CLAIMED_HOME_KEY = "com.garraro.fragment.SearchAndClaimHomeFragment.HasClaimedHome"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Registered in onCreate with the fragment as owner, so selections are handled across view
        // recreation; each event destructures into query, free-text flag and property id.
        addressEntryViewModel.addressSelectedEvent.observe(this) {
            val (query, nonAutoComplete, id) = it
            onAddressSelected(query, nonAutoComplete, id)
        }
    }

    override fun getTrackingPageName(): String {
        return "search_and_claim_home"
    }

    /**
     * Clears the host's menu items while this fragment is shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchAndClaimHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One impression per view creation, tagged with whether the user already claimed a home.
        trackingController.legacyTrackEvent(impressionEventBuilder()
            .params(RiftUtil.getParamMap("has_claimed_home", hasClaimedHome().toString()))
            .build())

        binding.searchAndClaimHomeAddress.setOnClickListener {
            showSearchViewDialog()
        }

        binding.searchAndClaimHomeButton.setOnClickListener {
            if (selectedNonAutoCompleteResult) {
                // Claims using whatever text is currently in the address field.
                claimHomeHelper.claimHomeByAddress(redfinActivity, binding.searchAndClaimHomeAddress.text.toString(), ClaimHomeSource.MY_HOMES_ANDROID, EpostcardSubscribeSource.MY_HOMES_ANDROID, claimHomeCallback)
            } else {
                // propertyId may be null here if no autocomplete selection has been made.
                claimHomeHelper.claimHome(redfinActivity, propertyId, ClaimHomeSource.MY_HOMES_ANDROID, EpostcardSubscribeSource.MY_HOMES_ANDROID, claimHomeCallback)
            }
            // Tracked as soon as the request is started, whatever its outcome.
            trackingController.legacyTrackEvent(clickEventBuilder()
                .target("my_home_claim_home_button")
                .params(RiftUtil.getParamMap("claim_by_address", selectedNonAutoCompleteResult.toString()))
                .build())
        }
    }

    fun onAddressSelected(searchQuery: String, selectedNonAutoCompleteResult: Boolean, propertyId: Long?) {
        this.selectedNonAutoCompleteResult = selectedNonAutoCompleteResult
        binding.searchAndClaimHomeAddress.apply {
            setText(searchQuery)
            // Puts the cursor after the last character of the inserted text.
            setSelection(searchQuery.length)
        }
        // Free-text selections leave propertyId untouched; the button then takes the address
        // route, so the stale id is not sent.
        if (!selectedNonAutoCompleteResult) { this.propertyId = propertyId }
        updateClaimButton()
    }

    private fun hasClaimedHome(): Boolean {
        // Falls back to false when the fragment has no arguments or the key is absent.
        return arguments?.getBoolean(HAS_CLAIMED_HOME_KEY, false) ?: false
    }

    private fun updateClaimButton() {
        // The button is enabled exactly when the field has text; for example, an empty field gives
        // a disabled button with the disabled background.
        val hasAddress = !StringUtil.isNullOrEmpty(binding.searchAndClaimHomeAddress.text.toString())
        val drawableId = if (hasAddress) R.drawable.button_full_width_enabled_bg else R.drawable.button_full_width_disabled_bg
        binding.searchAndClaimHomeButton.apply {
            isEnabled = hasAddress
            background = context.getDrawable(drawableId)
        }
    }

    private fun showSearchViewDialog() {
        val activity = redfinActivity
        activity?.let {
            // Pre-fills the dialog with the current field text so the user can edit the previous
            // entry.
            val fragment = AddressEntryDialogFragment.IntentBuilder.newInstance(binding.searchAndClaimHomeAddress.text.toString())
            val transaction = it.supportFragmentManager.beginTransaction()
            fragment.show(transaction, "AddressEntryDialogFragment")
            trackingController.legacyTrackEvent(clickEventBuilder().section("claim_home_address_wrapper").target("claim_home_search_bar").build())
        }
    }
}
