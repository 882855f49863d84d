/*
 * Shows a one-button menu that adds a property to the shortlist or removes it. Factory.newInstance
 * stores the property id and its current shortlist state in the fragment arguments, which the lazy
 * fields read back. onViewCreated labels the button from that state, and a tap forwards the id to
 * the activity-scoped MyFavoritesListsViewModel. onAttach subscribes to the view model's events
 * and dismisses the dialog on any event, so the dialog closes once the view model reports.
 */
package com.garraro.android.fragment.dialog.favorites

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.databinding.FavoritesPageEditShortlistDialogBinding
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.favorites.FavoritesEvents
import com.garraro.android.viewmodel.favorites.MyFavoritesListsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

private const val ARG_PROPERTY_ID = "ARG_PROPERTY_ID"

private const val ARG_IS_SHORTLISTED = "ARG_IS_SHORTLISTED"

@AndroidEntryPoint
class FavoritesPageMenuDialogFragment : Hilt_FavoritesPageMenuDialogFragment() {

    /**
     * Bundle.getLong returns 0 for a missing key, so this is null only when there are no arguments
     * at all; the same holds for isShortlisted.
     */
    private val propertyId: Long? by lazy { arguments?.getLong(ARG_PROPERTY_ID) }
    private val isShortlisted: Boolean? by lazy { arguments?.getBoolean(ARG_IS_SHORTLISTED) }
    private val favoritesListsViewModel: MyFavoritesListsViewModel by activityViewModels()

    private var binding: FavoritesPageEditShortlistDialogBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FavoritesPageEditShortlistDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Example: with true, the label reads remove_from_shortlist and a tap calls
        // onRemoveFromShortlist(id). The error branch runs only when arguments are absent.
        isShortlisted?.let {
            with(binding.editShortlistButton) {
                text = if (it) {
                    resources.getString(R.string.remove_from_shortlist)
                } else {
                    resources.getString(R.string.add_to_shortlist)
                }
                setOnClickListener {
                    propertyId?.let { propertyId ->
                        if (isShortlisted == true) {
                            favoritesListsViewModel.onRemoveFromShortlist(propertyId)
                        } else {
                            favoritesListsViewModel.onAddToShortlist(propertyId)
                        }
                    }
                }
            }
        } ?: run {
            favoritesListsViewModel.onError()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Uses the fragment as lifecycle owner. Any FavoritesListEvent dismisses the dialog,
        // whichever kind it is.
        favoritesListsViewModel.events.observe(
            this,
            object : Observer<FavoritesEvents.FavoritesListEvent> {
                override fun onChanged(it: FavoritesEvents.FavoritesListEvent) {
                    dismiss()
                }
            })
    }

    /**
     * Arguments put in the Bundle are restored when the system recreates the fragment, unlike
     * constructor parameters.
     */
    object Factory {
        @JvmStatic
        fun newInstance(propertyId: Long, isShortlisted: Boolean): FavoritesPageMenuDialogFragment =
            FavoritesPageMenuDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PROPERTY_ID, propertyId)
                    putBoolean(ARG_IS_SHORTLISTED, isShortlisted)
                }
            }
    }

}
