/*
 * Shows a dialog where the user picks one favorites filter from a spinner, then passes the choice
 * to the activity-scoped view model. onCreateDialog inflates the binding, fills the spinner with
 * display strings and preselects the current method. It then builds the AlertDialog, whose buttons
 * apply the filter or dismiss. fromDisplay maps the spinner text back to the enum, so display
 * strings link the two.
 */
package com.garraro.android.fragment.dialog.favorites

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.garraro.android.activity.TopLevelFavoritesActivity
import com.garraro.android.databinding.FilterResultsDialogBinding
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class TopLevelFavoritesFilterFragment : Hilt_TopLevelFavoritesFilterFragment() {
    object Factory {
        fun newInstance(): TopLevelFavoritesFilterFragment {
            return TopLevelFavoritesFilterFragment()
        }
    }

    /**
     * Scoped to the host activity, so applyFilter acts on the instance the activity shares.
     */
    private val vm: TopLevelFavoritesViewModel by activityViewModels()

    /**
     * Null when the host is not a TopLevelFavoritesActivity, and then every tracking call is
     * skipped.
     */
    private val favoritesTracker by lazy {
        (requireActivity() as? TopLevelFavoritesActivity)?.favoritesTracker
    }

    /**
     * Cleared on destroy, so onCreateDialog must set it before initializeSpinner or
     * initializeDialog reads it.
     */
    private var binding by nullOnDestroy<FilterResultsDialogBinding>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FilterResultsDialogBinding.inflate(layoutInflater)
        initializeSpinner()
        favoritesTracker?.trackTopLevelFavoritesFilterImpression()
        return initializeDialog()
    }

    private fun initializeSpinner() = binding.filterMethodSpinner.apply {
        val filterAdapter = FilterAdapter(
            requireActivity(),
            FilterMethod.getFilterMethods().map { it.toString() }
        )

        adapter = filterAdapter
        // Preselects by display string, because the adapter holds strings rather than enum values.
        setSelection(filterAdapter.getPosition(vm.getSelectedFilterMethod().toString()))
    }

    private fun initializeDialog(): Dialog {
        return AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
            .also {
                binding.applyFilterButton.setOnClickListener {
                    dismiss()
                    // Maps the spinner text back to the enum, and unmatched text falls back to
                    // ALL_HOMES.
                    val selectedFilterMethod =
                        FilterMethod.fromDisplay(binding.filterMethodSpinner.selectedItem.toString())
                    favoritesTracker?.trackTopLevelFavoritesApplyFilterClick(
                        selectedFilterMethod.name.lowercase(Locale.getDefault())
                    )
                    vm.applyFilter(selectedFilterMethod)
                }

                binding.cancelFilterButton.setOnClickListener {
                    favoritesTracker?.trackTopLevelFavoritesFilterDismissClick()
                    dismiss()
                }
            }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or an outside touch lands here, but the cancel button's dismiss() does not,
        // so each path is tracked once.
        favoritesTracker?.trackTopLevelFavoritesFilterDismissClick()
    }

    enum class FilterMethod(val display: String) {
        ALL_HOMES("All Homes"),
        ACTIVE_HOMES("Active Homes"),
        SOLD_HOMES("Sold Homes"),
        HOMES_FOR_SALE("Homes for sale"),
        HOMES_FOR_RENT("Homes for rent");

        companion object {
            fun fromName(name: String): FilterMethod {
                // Unknown names fall back to ALL_HOMES, so fromName("RENTED") gives ALL_HOMES.
                return values().find { it.name == name } ?: ALL_HOMES
            }

            fun fromDisplay(display: String): FilterMethod {
                return values().find { it.display == display } ?: ALL_HOMES
            }

            /**
             * Sets the spinner order, which differs from declaration order because SOLD_HOMES
             * comes last.
             */
            fun getFilterMethods(): Array<FilterMethod> {
                return arrayOf(
                    ALL_HOMES,
                    ACTIVE_HOMES,
                    HOMES_FOR_SALE,
                    HOMES_FOR_RENT,
                    SOLD_HOMES
                )
            }

            /**
             * For example, "SOLD_HOMES" gives 1, while an unknown name maps to ALL_HOMES and gives
             * 0.
             */
            fun getFilterCount(filterMethod: String): Int {
                return getFilterCount(fromName(filterMethod))
            }

            // ALL_HOMES means no filter is applied; any other method counts as one filter
            private fun getFilterCount(filterMethod: FilterMethod): Int {
                return when (filterMethod) {
                    ALL_HOMES -> 0
                    else -> 1
                }
            }
        }

        /**
         * Returning the label makes toString match the spinner entries that fromDisplay compares
         * against.
         */
        override fun toString(): String {
            return display
        }
    }
}
