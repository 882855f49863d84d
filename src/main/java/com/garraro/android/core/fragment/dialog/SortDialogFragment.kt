/*
 * Shows a dialog where the user picks a search-result sort method and a direction, then hands the
 * choice back to the caller. newInstance stores the inputs as fragment arguments. onCreate reads
 * them, creates a TrackingController and logs an impression. onCreateDialog inflates the binding,
 * fills the spinner, labels and checks the radio buttons, and builds the AlertDialog. The OK
 * button logs the choice and returns it either through the target fragment or through the fragment
 * result API, while both cancel paths log the same cancel event.
 */
package com.garraro.android.core.fragment.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.databinding.SortResultsDialogBinding
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo
import com.garraro.android.core.util.RedfinActivityView
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * A fragment class for showing a dialog for changing the sort method
 */
@AndroidEntryPoint
class SortDialogFragment: Hilt_SortDialogFragment() {

    /**
     * Starts as the argument value and is replaced on every spinner pick; the OK handler sends
     * whatever it holds at click time.
     */
    private var selectedSortMethod: SearchResultSortMethod? = null
    /**
     * Only decides which radio button starts checked; the returned direction is read from the
     * radio state instead.
     */
    private var reverseSort: Boolean = false
    private var trackingController: TrackingController? = null
    /**
     * Assigned in onCreateDialog, which must happen before initializeSpinner and initializeDialog
     * read it.
     */
    private var binding: SortResultsDialogBinding by nullOnDestroy()

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var getSearchMarketInfo: GetSearchMarketInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no arguments or the caller passed a null method, which leaves both
        // radio labels empty.
        selectedSortMethod = arguments?.getSerializable(SORT_METHOD) as SearchResultSortMethod?
        reverseSort = arguments?.getBoolean(REVERSE_SORT, false) ?: false
        // Requires the host activity to be an AbstractRedfinActivity, because this cast fails for
        // any other host.
        trackingController = TrackingController(requireActivity() as AbstractRedfinActivity, false)
        val trackLoadEvent = impressionEventBuilder()
            .section("sort_by_dialog")
            .shouldSendToFA(false)
            .build()
        trackingController!!.legacyTrackEvent(trackLoadEvent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = SortResultsDialogBinding.inflate(layoutInflater)
        val contentView = binding.root
        // Runs after binding is assigned, since initializeSpinner reads the spinner from it.
        val sortMethodSpinner = initializeSpinner(contentView)
        val sortAZ: RadioButton = binding.radioSortNormal
        sortAZ.text = selectedSortMethod?.sortInc
        val sortZA: RadioButton = binding.radioSortReverse
        sortZA.text = selectedSortMethod?.sortDec
        // Exactly one button is checked initially; with reverseSort true, the decreasing-label
        // button wins.
        if (reverseSort) {
            sortZA.isChecked = true
        } else {
            sortAZ.isChecked = true
        }
        // Registered after initializeSpinner sets the starting selection, so each later pick
        // rewrites selectedSortMethod and both radio labels together.
        onSpinnerItemSelectedUpdateRadioButtonText(sortMethodSpinner, sortAZ, sortZA)
        return initializeDialog(contentView, sortAZ, sortZA)
    }

    private fun initializeSpinner(contentView: View): Spinner {
        val sortMethodSpinner: Spinner = binding.sortMethodSpinner
        // The offered methods depend on activity type, the nearby and sold flags (false when
        // absent from the arguments), and whether days on market may be shown in the current
        // region.
        val adapter = ArrayAdapter(
            contentView.context,
            R.layout.sort_spinner_item,
            SearchResultSortMethod.getSortMethods(
                getActivityType(),
                arguments?.getBoolean(SEARCH_NEARBY, false) ?: false,
                arguments?.getBoolean(SOLD_SEARCH, false) ?: false,
                VisibilityHelper.canShowDaysOnMarketInCurrentRegion(appState, loginManager, getSearchMarketInfo)
            )
        ).apply {
            setDropDownViewResource(R.layout.sort_dropdown_item)
        }
        sortMethodSpinner.adapter = adapter
        // Puts the spinner on the incoming method's index in the freshly built list.
        sortMethodSpinner.setSelection(adapter.getPosition(selectedSortMethod))
        return sortMethodSpinner
    }

    private fun onSpinnerItemSelectedUpdateRadioButtonText(
        sortMethodSpinner: Spinner,
        sortAZ: RadioButton,
        sortZA: RadioButton
    ) {
        val onSortMethodItemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>, arg1: View?, arg2: Int, arg3: Long) {
                // The picked item is cast straight to SearchResultSortMethod, relying on the
                // adapter holding only those.
                selectedSortMethod = arg0.getItemAtPosition(arg2) as SearchResultSortMethod
                sortAZ.text = selectedSortMethod?.sortInc
                sortZA.text = selectedSortMethod?.sortDec
            }
            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        sortMethodSpinner.onItemSelectedListener = onSortMethodItemSelectedListener
    }

    private fun initializeDialog(contentView: View, sortAZ: RadioButton, sortZA: RadioButton): Dialog {
        // The content view carries its own OK and cancel buttons instead of builder buttons, so
        // the click handlers below must dismiss the dialog themselves.
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity, R.style.DialogTheme)
            .setView(contentView)
        val dialog: Dialog = builder.create()
        val okButton: Button = binding.positiveButton
        val cancelButton: Button = binding.negativeButton
        okButton.setOnClickListener{
            // Tracks the checked button's label text, not a flag; for example, with the reverse
            // button checked, the method's sortDec text is sent.
            val sortOrderValue: String = (if (sortZA.isChecked) sortZA.text else sortAZ.text).toString()
            val params: Map<String, String> = RiftUtil.getParamMap(
                "sort_by_value",
                selectedSortMethod.toString(),
                "sort_order_value",
                sortOrderValue
            )
            trackingController?.legacyTrackEvent(
                clickEventBuilder()
                    .section("sort_by_dialog")
                    .target("sort_button")
                    .params(params)
                    .shouldSendToFA(false)
                    .build()
            )
            val intent = Intent().apply {
                putExtra(UPDATED_SORT_METHOD, selectedSortMethod as Serializable?)
                putExtra(UPDATED_REVERSE_SORT, sortZA.isChecked)
            }
            // A set target fragment takes precedence and gets the extras through onActivityResult
            // with request code 103 and RESULT_OK; only without one is the same pair of values
            // published under SORT_DIALOG_REQUEST_KEY.
            targetFragment?.onActivityResult(103, Activity.RESULT_OK, intent) ?: setFragmentResult(
                SORT_DIALOG_REQUEST_KEY,
                bundleOf(
                    UPDATED_SORT_METHOD to selectedSortMethod,
                    UPDATED_REVERSE_SORT to sortZA.isChecked
                )
            )
            // Dismissing, unlike cancelling, does not trigger onCancel, so the OK click logs only
            // its own event.
            dialog.dismiss()
        }
        cancelButton.setOnClickListener{
            // Unlike the OK event, this one carries no params and leaves shouldSendToFA at its
            // default.
            trackingController?.legacyTrackEvent(
                clickEventBuilder()
                    .section("sort_by_dialog")
                    .target("cancel_button")
                    .build()
            )
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Fires for back presses or outside touches rather than the cancel button, which calls
     * dismiss; both routes log the same cancel_button event.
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
     * Null when the argument is absent or the caller passed null, and that null goes straight into
     * getSortMethods.
     */
    private fun getActivityType(): RedfinActivityView? =
        arguments?.getSerializable(ACTIVITY_TYPE) as RedfinActivityView?

    companion object {
        // These argument keys are written only by newInstance and read only inside this class.
        private const val SORT_METHOD = "sortMethod"
        private const val ACTIVITY_TYPE = "activityType"
        private const val SEARCH_NEARBY = "searchNearby"
        private const val SOLD_SEARCH = "soldSearch"
        private const val REVERSE_SORT = "reverseSort"
        // Public so callers can read the result from either the intent extras or the result bundle
        // with the same keys.
        const val UPDATED_SORT_METHOD = "SortDialogFragment.UpdatedSortMethod"
        const val UPDATED_REVERSE_SORT = "SortDialogFragment.UpdatedReverseSort"
        const val SORT_DIALOG_TAG = "SortDialogFragmentTag"
        const val SORT_DIALOG_REQUEST_KEY = "SortDialogRequestKey"

        // Build the dialog through this factory so that onCreate and initializeSpinner find all
        // five arguments; null method or activity type is stored as null.
        @JvmStatic
        fun newInstance(
            sortMethod: SearchResultSortMethod?,
            activityType: RedfinActivityView?,
            searchNearby: Boolean,
            soldSearch: Boolean,
            reverseSort: Boolean
        ): SortDialogFragment {
            val sortDialogFragment = SortDialogFragment().apply {
                arguments = bundleOf(
                    SORT_METHOD to sortMethod,
                    ACTIVITY_TYPE to activityType,
                    SEARCH_NEARBY to searchNearby,
                    SOLD_SEARCH to soldSearch,
                    REVERSE_SORT to reverseSort
                )
            }
            return sortDialogFragment
        }
    }
}
