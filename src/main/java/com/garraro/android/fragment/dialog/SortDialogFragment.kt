/*
 * Shows a dialog for choosing a search-result sort method and direction, then hands the choice
 * back to the caller. newInstance packs the current method, activity type, nearby and sold flags,
 * and direction into the fragment arguments. onCreate reads the method and direction back and logs
 * an impression; onCreateDialog then inflates the layout, fills the spinner and radio buttons, and
 * builds the dialog. A spinner listener keeps selectedSortMethod and the radio labels in step, and
 * the confirm button returns both values to a target fragment or through the fragment result API.
 */
package com.garraro.android.fragment.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garraro.android.R
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.databinding.SortResultsDialogBinding
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.model.AppState
import com.garraro.android.model.SearchResultSortMethod
import com.garraro.android.util.RedfinActivityView
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class SortDialogFragment : Hilt_SortDialogFragment() {

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var homeSearchUseCase: HomeSearchUseCase

    @Inject
    lateinit var loginManager: LoginManager

    private var binding: SortResultsDialogBinding by nullOnDestroy(this)

    /**
     * Starts from the argument and is overwritten by every spinner selection. Its sortInc and
     * sortDec strings label the two radio buttons.
     */
    private var selectedSortMethod: SearchResultSortMethod? = null
    /**
     * True means the descending option starts out checked. It is read only in onCreateDialog to
     * pick the initial radio button.
     */
    private var reverseSort = false
    /**
     * Created in onCreate, which runs before onCreateDialog, so it is already set by the time any
     * dialog listener can fire.
     */
    private var trackingController: TrackingController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, the method stays null and both radio buttons get no label
        // text.
        selectedSortMethod = arguments?.getSerializable(SORT_METHOD) as SearchResultSortMethod?
        reverseSort = arguments?.getBoolean(REVERSE_SORT, false) ?: false

        // The cast throws ClassCastException if the hosting activity is not an
        // AbstractRedfinActivity.
        trackingController = TrackingController(requireActivity() as AbstractRedfinActivity, false)
        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .section("sort_by_dialog")
                .shouldSendToFA(false)
                .build()
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = SortResultsDialogBinding.inflate(layoutInflater)
        val sortLayout = binding.root
        val sortMethodSpinner = initializeSpinner(sortLayout)
        val sortAZRadioButton = binding.radioSortNormal
        sortAZRadioButton.text = selectedSortMethod?.sortInc
        val sortZARadioButton = binding.radioSortReverse
        sortZARadioButton.text = selectedSortMethod?.sortDec

        // Exactly one of the two radio buttons is checked at the start, and the confirm handler
        // reads only the descending one.
        if (reverseSort) {
            sortZARadioButton.isChecked = true
        } else {
            sortAZRadioButton.isChecked = true
        }

        // Attached after initializeSpinner has set the initial selection. Later picks update
        // selectedSortMethod and relabel both buttons in place without changing which direction is
        // checked.
        onSpinnerItemSelectedUpdateRadioButtonText(sortMethodSpinner, sortAZRadioButton, sortZARadioButton)

        return initializeDialog(sortLayout, sortAZRadioButton, sortZARadioButton)
    }

    private fun initializeSpinner(sortLayout: LinearLayout): Spinner {
        val sortMethodSpinner = binding.sortMethodSpinner
        // Both flags default to false when the argument is absent.
        val searchNearby = arguments?.getBoolean(SEARCH_NEARBY, false) ?: false
        val isSoldSearch = arguments?.getBoolean(SOLD_SEARCH, false) ?: false

        // The offered list depends on the activity type, the two flags and whether days on market
        // can be shown in the current region. Because of this, some methods may be left out of the
        // spinner.
        val sortMethodAdapter = ArrayAdapter<SearchResultSortMethod>(
            sortLayout.context,
            R.layout.sort_spinner_item,
            SearchResultSortMethod.getSortMethods(
                activityType,
                searchNearby,
                isSoldSearch,
                VisibilityHelper.canShowDaysOnMarketInCurrentRegion(
                    appState,
                    loginManager,
                    homeSearchUseCase
                )
            )
        )
        sortMethodAdapter.setDropDownViewResource(R.layout.sort_dropdown_item)
        sortMethodSpinner.adapter = sortMethodAdapter
        // Preselects the method that was passed in, so the dialog opens on the current sort.
        sortMethodSpinner.setSelection(sortMethodAdapter.getPosition(selectedSortMethod))

        return sortMethodSpinner
    }

    private fun onSpinnerItemSelectedUpdateRadioButtonText(
        spinner: Spinner,
        sortAZ: RadioButton,
        sortZA: RadioButton
    ) {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                selectedSortMethod = parent.getItemAtPosition(position) as SearchResultSortMethod
                sortAZ.text = selectedSortMethod?.sortInc
                sortZA.text = selectedSortMethod?.sortDec
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // do nothing
            }
        }
    }

    private fun initializeDialog(sortLayout: LinearLayout, sortAZ: RadioButton, sortZA: RadioButton): Dialog {

        // The inflated layout supplies its own buttons, so the builder adds none and each click
        // handler below dismisses the dialog itself.
        val alertDialog = AlertDialog.Builder(activity)
            .setView(sortLayout)
            .create()

        val positiveButton = binding.positiveButton
        val negativeButton = binding.negativeButton

        positiveButton.setOnClickListener {

            // The order value is the label of whichever radio button is checked. For example, when
            // descending is checked it is that method's sortDec text.
            val paramMap = RiftUtil.getParamMap(
                "sort_by_value", selectedSortMethod.toString(),
                "sort_order_value", if (sortZA.isChecked) sortZA.text.toString() else sortAZ.text.toString()
            )

            trackingController?.legacyTrackEvent(
                clickEventBuilder()
                    .section("sort_by_dialog")
                    .target("sort_button")
                    .params(paramMap)
                    .shouldSendToFA(false)
                    .build()
            )

            // This Intent is used only on the target-fragment path. The other path puts the same
            // two values into a Bundle under the same keys.
            val data = Intent()
            data.putExtra(UPDATED_SORT_METHOD, selectedSortMethod as Serializable?)
            data.putExtra(UPDATED_REVERSE_SORT, sortZA.isChecked)
            // A target fragment set by the caller takes precedence. Otherwise the result is
            // published under SORT_DIALOG_REQUEST_KEY for a listener registered on the fragment
            // manager.
            if (targetFragment != null) {
                @Suppress("DEPRECATION")
                targetFragment?.onActivityResult(103, Activity.RESULT_OK, data)
            } else {
                setFragmentResult(
                    SORT_DIALOG_REQUEST_KEY,
                    bundleOf(
                        UPDATED_SORT_METHOD to selectedSortMethod,
                        UPDATED_REVERSE_SORT to sortZA.isChecked
                    )
                )
            }
            alertDialog.dismiss()
        }

        // Dismissing the dialog here does not trigger onCancel, so this click logs the cancel
        // event once rather than twice.
        negativeButton.setOnClickListener {

            trackingController?.legacyTrackEvent(
                clickEventBuilder()
                    .section("sort_by_dialog")
                    .target("cancel_button")
                    .build()
            )

            alertDialog.dismiss()
        }

        return alertDialog
    }

    /**
     * Runs when the dialog is cancelled, for example by the back button or a touch outside it, and
     * logs the same cancel event as the negative button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section("sort_by_dialog")
                .target("cancel_button")
                .build()
        )
    }

    /**
     * Read from the arguments on every access; it is null when no activity type was passed in.
     */
    private val activityType: RedfinActivityView?
        get() = arguments?.getSerializable(ACTIVITY_TYPE) as RedfinActivityView?

    companion object {
        // The UPDATED keys name the result values in both the Intent and the Bundle. Callers use
        // the request key to listen for the fragment result.
        const val UPDATED_SORT_METHOD = "SortDialogFragment.UpdatedSortMethod"
        const val UPDATED_REVERSE_SORT = "SortDialogFragment.UpdatedReverseSort"
        const val SORT_DIALOG_TAG = "SortDialogFragmentTag"
        const val SORT_DIALOG_REQUEST_KEY = "SortDialogRequestKey"
        private const val SORT_METHOD = "sortMethod"
        private const val ACTIVITY_TYPE = "activityType"
        private const val SEARCH_NEARBY = "searchNearby"
        private const val SOLD_SEARCH = "soldSearch"
        private const val REVERSE_SORT = "reverseSort"

        // Values go into the arguments rather than fields because onCreate reads them back from
        // the bundle, which survives fragment recreation.
        @JvmStatic
        fun newInstance(
            sortMethod: SearchResultSortMethod?,
            activityType: RedfinActivityView?,
            searchNearby: Boolean,
            soldSearch: Boolean,
            reverseSort: Boolean
        ): SortDialogFragment {
            return SortDialogFragment().apply {
                arguments = bundleOf(
                    SORT_METHOD to sortMethod,
                    ACTIVITY_TYPE to activityType,
                    SEARCH_NEARBY to searchNearby,
                    SOLD_SEARCH to soldSearch,
                    REVERSE_SORT to reverseSort
                )
            }
        }
    }
}
