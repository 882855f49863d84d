/*
 * Shows a dialog whose spinner lists the favorites filters, starting on the view model's current
 * filter. Apply maps the chosen display text back to a FilterMethod, logs it and passes it to the
 * activity-scoped view model. Cancel, whether by the button or by back, logs a dismiss. Tracking
 * is optional and only runs when the host is a TopLevelFavoritesActivity.
 */
package com.garraro.android.core.fragment.dialog.favorites

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Spinner
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.activity.TopLevelFavoritesActivity
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.databinding.FilterResultsDialogBinding
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class TopLevelFavoritesFilterFragment : Hilt_TopLevelFavoritesFilterFragment() {
    private val vm by activityViewModels<TopLevelFavoritesViewModel>()
    /**
     * Null when the host activity is a different type, so every tracking call is then skipped.
     */
    private val favoritesTracker: FavoritesPageTracker? by lazy {
        (requireActivity() as? TopLevelFavoritesActivity)?.favoritesTracker
    }

    /**
     * Cleared on destroy, so onCreateDialog must set it before initializeSpinner or
     * initializeDialog read it.
     */
    private var binding by nullOnDestroy<FilterResultsDialogBinding>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FilterResultsDialogBinding.inflate(layoutInflater)
        initializeSpinner()
        favoritesTracker?.trackTopLevelFavoritesFilterImpression()
        return initializeDialog()
    }

    private fun initializeSpinner(): Spinner {
        val spinner = binding.filterMethodSpinner
        val adapter = FilterAdapter(
            requireActivity(),
            FilterMethod.getFilterMethods().map { it.toString() }
        )
        spinner.adapter = adapter
        // Matches by display text, because FilterMethod.toString returns display; e.g. SOLD_HOMES
        // selects "Sold Homes".
        spinner.setSelection(adapter.getPosition(vm.selectedFilterMethod.toString()))
        return spinner
    }

    private fun initializeDialog(): Dialog {
        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()

        binding.applyFilterButton.setOnClickListener {
            dismiss()

            // Spinner items are display strings, so fromDisplay reverses them; unmatched text
            // falls back to ALL_HOMES.
            val selection = FilterMethod.fromDisplay(binding.filterMethodSpinner.selectedItem.toString())
            // The tracker gets the lowercased enum name, e.g. "homes_for_rent".
            favoritesTracker?.trackTopLevelFavoritesApplyFilterClick(selection.name.lowercase(Locale.getDefault()))
            vm.applyFilter(selection)
        }

        binding.cancelFilterButton.setOnClickListener {
            favoritesTracker?.trackTopLevelFavoritesFilterDismissClick()
            dismiss()
        }

        return dialog
    }

    /**
     * Reached by back press or an outside tap; the cancel button's dismiss does not call onCancel,
     * so each path logs only once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        favoritesTracker?.trackTopLevelFavoritesFilterDismissClick()
    }

    object Factory {
        fun newInstance(): TopLevelFavoritesFilterFragment {
            return TopLevelFavoritesFilterFragment()
        }
    }

    enum class FilterMethod(val display: String) {
        ALL_HOMES("All Homes"),
        ACTIVE_HOMES("Active Homes"),
        SOLD_HOMES("Sold Homes"),
        HOMES_FOR_SALE("Homes for sale"),
        HOMES_FOR_RENT("Homes for rent"),
        ;

        companion object {
            fun fromName(name: String): FilterMethod {
                // Unknown names fall back to ALL_HOMES.
                return FilterMethod.values().find { it.name == name } ?: ALL_HOMES
            }

            fun fromDisplay(display: String): FilterMethod {
                return FilterMethod.values().find { it.display == display } ?: ALL_HOMES
            }

            /**
             * This order differs from declaration order: SOLD_HOMES is shown last.
             */
            fun getFilterMethods(): Array<FilterMethod> {
                return arrayOf(ALL_HOMES, ACTIVE_HOMES, HOMES_FOR_SALE, HOMES_FOR_RENT, SOLD_HOMES)
            }

            /**
             * Gives 0 for "ALL_HOMES" or any unknown name and 1 for any other valid name.
             */
            fun getFilterCount(filterMethod: String): Int {
                return getFilterCount(fromName(filterMethod))
            }
            private fun getFilterCount(filterMethod: FilterMethod) = if (filterMethod == ALL_HOMES) 0 else 1
        }

        /**
         * The spinner shows this text, and fromDisplay parses it back.
         */
        override fun toString(): String {
            return display
        }
    }
}
