/*
 * Full-screen address entry dialog that shows a search bar with results and hands the chosen
 * address to a view model shared with the host activity. onCreate picks the dialog style by device
 * type, and onViewCreated builds AddressEntryDialogUtil from the bound views, the prefilled text
 * in the arguments, and the last market name and coordinates. Two event bus handlers receive
 * either a clicked result row or a keyboard submit; each stores the address in
 * AddressEntryViewModel and then dismisses. onDismiss restores the action bar through the util
 * before the dialog closes.
 */
package com.garraro.android.core.fragment.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.R
import com.garraro.android.core.databinding.SellerConsultMultiStepSearchBinding
import com.garraro.android.core.model.events.HomeSearchResultsClickEvent
import com.garraro.android.core.model.events.HomeSearchResultsKeyboardSubmitEvent
import com.garraro.android.core.modules.searchData.GetSearchLocation
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo
import com.garraro.android.core.util.AddressEntryDialogUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.AddressEntryViewModel
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

@AndroidEntryPoint
class AddressEntryDialogFragment : Hilt_AddressEntryDialogFragment() {

    private var addressEntryDialogUtil: AddressEntryDialogUtil? = null
    /**
     * Read from the fragment arguments, which newInstance fills through the generated args
     * builder.
     */
    private val args: AddressEntryDialogFragmentArgs by navArgs()

    @Inject
    lateinit var getSearchLocation: GetSearchLocation

    @Inject
    lateinit var getSearchMarketInfo: GetSearchMarketInfo

    /**
     * Scoped to the host activity, so the selected address stays available to the activity after
     * this dialog is gone.
     */
    val addressEntryViewModel: AddressEntryViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    var binding by nullOnDestroy<SellerConsultMultiStepSearchBinding>()

    @Inject
    lateinit var displayUtil: DisplayUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!displayUtil.isTablet()) {
            // E-to-E styled actionbar handling for phones
            setStyle(STYLE_NO_TITLE, R.style.EdgeToEdge_ActionBar)
        } else {
            // Keeps the fragment's current theme and only removes the title.
            setStyle(STYLE_NO_TITLE, theme)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SellerConsultMultiStepSearchBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On phones from API 35, pad the content by the system bar insets
        if (!displayUtil.isTablet() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Returning CONSUMED stops the insets from reaching child views, so only the root gets
            // the system bar padding.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(top = bars.top, bottom = bars.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }

        // Kept in a field so onDismiss can call resumeActionBar; the coordinates become strings,
        // or null when no last location is known.
        addressEntryDialogUtil = AddressEntryDialogUtil(
            binding.msscSearchResultsMainContentView,
            binding.solrSearchResultsSearchBarInclude.solrSearchResultsSearchBar,
            this,
            args.prefilledText,
            getSearchMarketInfo.lastUsedMarketName,
            getSearchLocation.lastLatitude?.toString(),
            getSearchLocation.lastLongitude?.toString(),
        )
    }

    @Subscribe
    fun onHomeSearchResultsClickEvent(event: HomeSearchResultsClickEvent) {
        var address = event.rowEntity.name
        var isManualEntry = false
        val prefix = getString(R.string.sc_autocomplete_address_dummy_entry_prefix)
        // A row whose name starts with the dummy prefix stands for typed text: with prefix P, the
        // name "P12 Main St" becomes "12 Main St" and isManualEntry is true. A null name fails the
        // check and passes through as null, with isManualEntry false.
        if (address?.startsWith(prefix) == true) {
            address = address.substring(prefix.length)
            isManualEntry = true
        }
        addressEntryViewModel.setAddressSelectedResults(
            address,
            isManualEntry,
            event.rowEntity.propertyId,
        )
        finishSearchingAndExit()
    }

    @Subscribe
    fun onHomeSearchResultsKeyboardSubmitEvent(event: HomeSearchResultsKeyboardSubmitEvent) {
        // A keyboard submit always counts as manual entry and has no property id.
        addressEntryViewModel.setAddressSelectedResults(event.searchQuery, true, null)
        finishSearchingAndExit()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // If the view was never created, the util is null and this step is skipped.
        addressEntryDialogUtil?.resumeActionBar()
        super.onDismiss(dialog)
    }

    private fun finishSearchingAndExit() {
        dismiss()
    }

    companion object {
        const val FRAGMENT_TAG = "AddressEntryDialogFragment"
        const val SEARCH_BAR_TEXT_KEY = "com.garraro.AddressEntryDialogFragment.searchBarTextKey"
    }

    object IntentBuilder {
        @JvmStatic
        fun newInstance(prefilledText: String?): AddressEntryDialogFragment {
            val fragment = AddressEntryDialogFragment()
            val arguments = AddressEntryDialogFragmentArgs.Builder()
                .setPrefilledText(prefilledText).build().toBundle()
            fragment.arguments = arguments
            return fragment
        }
    }
}
