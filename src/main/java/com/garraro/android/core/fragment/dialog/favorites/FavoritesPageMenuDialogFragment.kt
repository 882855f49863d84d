/*
 * Shows a one-button dialog that either adds a property to the shortlist or removes it, depending
 * on a flag. Factory.newInstance stores the property id and the flag in the arguments bundle. The
 * lazy properties read them back on first access. The button calls the activity-scoped
 * MyFavoritesListsViewModel, and any emission on its events LiveData, observed from onAttach,
 * dismisses the dialog.
 */
package com.garraro.android.core.fragment.dialog.favorites

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.R
import com.garraro.android.core.databinding.FavoritesPageEditShortlistDialogBinding
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.favorites.MyFavoritesListsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * These keys are private, so only Factory writes these arguments and only the lazy properties read
 * them.
 */
private const val ARG_PROPERTY_ID = "ARG_PROPERTY_ID"
private const val ARG_IS_SHORTLISTED = "ARG_IS_SHORTLISTED"

/**
 * A dialog fragment that presents the user with possible options for a shortlisted/favorite'd property.
 */
@AndroidEntryPoint
class FavoritesPageMenuDialogFragment : Hilt_FavoritesPageMenuDialogFragment() {

    /**
     * This is null only when no arguments bundle is set; a bundle without the key gives 0L, and
     * the boolean below gives false.
     */
    private val propertyId by lazy { arguments?.getLong(ARG_PROPERTY_ID) }
    private val isShortlisted by lazy { arguments?.getBoolean(ARG_IS_SHORTLISTED) }

    private val favoritesListsViewModel: MyFavoritesListsViewModel by activityViewModels()
    private var binding: FavoritesPageEditShortlistDialogBinding by nullOnDestroy()

    /**
     * Creating the fragment here guarantees that both arguments are present.
     */
    object Factory {
        @JvmStatic
        fun newInstance(propertyId: Long, isShortlisted: Boolean): FavoritesPageMenuDialogFragment {
            return FavoritesPageMenuDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PROPERTY_ID, propertyId)
                    putBoolean(ARG_IS_SHORTLISTED, isShortlisted)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FavoritesPageEditShortlistDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // let returns the button, so onError runs only when isShortlisted is null, meaning there
        // were no arguments.
        isShortlisted?.let {
            binding.editShortlistButton.apply {
                text = if (it) {
                    resources.getString(R.string.remove_from_shortlist)
                } else {
                    resources.getString(R.string.add_to_shortlist)
                }

                setOnClickListener {
                    // A null propertyId makes the click do nothing.
                    propertyId?.let { nonNullPropertyId ->
                        if (isShortlisted == true) {
                            favoritesListsViewModel.onRemoveFromShortlist(nonNullPropertyId)
                        } else {
                            favoritesListsViewModel.onAddToShortlist(nonNullPropertyId)
                        }
                    }
                }
            }
        } ?: favoritesListsViewModel.onError()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // The fragment is the lifecycle owner, and every event, whatever its value, closes the
        // dialog.
        favoritesListsViewModel.events.observe(this) {
            dismiss()
        }
    }
}
