/*
 * A dialog that lets the user choose which favorites list the activity-scoped view model shows:
 * their own favorites, favorites shared with a co-buyer, or homes with comments. Tapping a row
 * dismisses the dialog, sends a tracking label, then calls the matching view model method. Once
 * the view is ready, the observers are registered and favoritesToggleDropDownClick is called. A
 * FavoritesDropDownClick event then sets the co-buyer row's text from the co-buyer status, and
 * each state update moves the check mark to the row of the current list.
 */
package com.garraro.android.fragment.dialog.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.activity.TopLevelFavoritesActivity
import com.garraro.android.analytics.favorites.FavoritesPageTracker
import com.garraro.android.databinding.TopLevelFavoritesHeaderBottomSheetBinding
import com.garraro.android.util.SharedSearchHelper
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.BrowseHomes
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.CobuyerPageClick
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.EditShortlist
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.Error
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.FavoriteHeaderClick
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.FavoritesDropDownClick
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.FilterButtonClick
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.HomeCardCommentClick
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.Login
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.MoreOptionsClick
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.RetrieveFavorites
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.ShortlistInfoClick
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.ShortlistVisible
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.SortButtonClick
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.CobuyerStatus.HAS_COBUYER
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.CobuyerStatus.INVITE_PENDING
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.CobuyerStatus.NO_COBUYER
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State
import dagger.hilt.android.AndroidEntryPoint

const val TOP_LEVEL_FAVES_FRAGMENT_TAG = "TopLevelFavoritesDialogFragment"

@AndroidEntryPoint
class TopLevelFavoritesDialogFragment : Hilt_TopLevelFavoritesDialogFragment() {
    /**
     * Scoped to the host activity, so a selection made here changes the same view model the
     * activity and its other fragments read.
     */
    private val vm: TopLevelFavoritesViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; every later access assumes that has already happened.
     */
    private var binding: TopLevelFavoritesHeaderBottomSheetBinding by nullOnDestroy()

    /**
     * Resolved on first use through requireActivity, which throws if the fragment is not attached
     * then. It is null when the host is another activity, and the safe calls below then skip
     * tracking.
     */
    private val favoritesTracker: FavoritesPageTracker? by lazy {
        val activity = requireActivity()
        if (activity is TopLevelFavoritesActivity) {
            activity.favoritesTracker
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = TopLevelFavoritesHeaderBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only this row and the comments row get fixed text here; the co-buyer row's text depends
        // on the co-buyer status and is set when the dropdown event arrives.
        binding.topLevelFavesMyFavorites.checkedTextViewText.apply {
            setText(R.string.top_level_favorites_my_favorites_header)
            setOnClickListener {
                dismiss()
                // The string passed to the tracker names the chosen list: "your_faves",
                // "shared_faves" or "comments".
                favoritesTracker?.trackTopLevelFavoritesListDropdownSelectionClick("your_faves")
                vm.onMyFavoritesClick()
            }
        }
        binding.topLevelFavesCobuyer.checkedTextViewText.apply {
            setOnClickListener {
                dismiss()
                favoritesTracker?.trackTopLevelFavoritesListDropdownSelectionClick("shared_faves")
                vm.onCobuyerFavoritesClick()
            }
        }
        binding.topLevelFavesComments.checkedTextViewText.apply {
            setText(R.string.top_level_favorites_my_homes_with_comments)
            setOnClickListener {
                dismiss()
                favoritesTracker?.trackTopLevelFavoritesListDropdownSelectionClick("comments")
                vm.onCommentedHomesClick()
            }
        }
        // The observers are registered before favoritesToggleDropDownClick so that eventObserver
        // is already listening when the dropdown event follows.
        bindVm()
        vm.favoritesToggleDropDownClick()
    }

    private fun bindVm() {
        // Removing first keeps each observer registered once if onViewCreated runs again.
        // Observing with the fragment as owner keeps them active for the fragment's lifetime
        // rather than the view's.
        vm.event.removeObserver(eventObserver)
        vm.event.observe(this, eventObserver)
        vm.state.removeObserver(stateObserver)
        vm.state.observe(this, stateObserver)
    }

    /**
     * Only FavoritesDropDownClick changes the UI. Every other event type is listed and ignored, so
     * the when covers all cases and a new event type must be placed in it.
     */
    private val eventObserver = Observer<TopLevelFavoriteEvent> {
        when (it) {
            is FavoritesDropDownClick -> {
                when (it.cobuyerStatus) {
                    NO_COBUYER -> {
                        // With no co-buyer, the row becomes an invite prompt colored link blue.
                        // Tapping it still calls onCobuyerFavoritesClick.
                        binding.topLevelFavesCobuyer.checkedTextViewText.text = getString(R.string.top_level_favorites_invite_someone)
                        binding.topLevelFavesCobuyer.checkedTextViewText.setTextColor(ContextCompat.getColor(requireContext(), R.color.link_blue))
                    }
                    INVITE_PENDING -> {
                        binding.topLevelFavesCobuyer.checkedTextViewText.setText(R.string.top_level_favorites_invite_pending)
                        binding.topLevelFavesCobuyer.checkedTextViewText.setTextColor(ContextCompat.getColor(requireContext(), R.color.link_blue))
                    }
                    HAS_COBUYER -> {
                        // The helper builds a label from the co-buyer name, and the resources
                        // string wraps it in the shared-favorites format.
                        val currentText = SharedSearchHelper.getSharedFavoritesText(it.cobuyerName, resources)
                        binding.topLevelFavesCobuyer.checkedTextViewText.text = resources.getString(R.string.top_level_favorites_shared_favorites, currentText)
                    }
                }
            }
            is RetrieveFavorites,
            is MoreOptionsClick,
            BrowseHomes,
            SortButtonClick,
            CobuyerPageClick,
            is EditShortlist,
            Error,
            ShortlistInfoClick,
            FilterButtonClick,
            FavoriteHeaderClick,
            Login,
            is HomeCardCommentClick,
            is ShortlistVisible -> {
            }
        }
    }

    /**
     * For each of the three list states, exactly one row's check mark is visible and the other two
     * are GONE. Loading, NoFavorites, Shortlist and LoggedOut leave the check marks as they were.
     */
    private val stateObserver = Observer<State> {
        when (it) {
            is State.LoggedIn.MyFavorites -> {
                binding.topLevelFavesMyFavorites.checkedTextViewCheck.visibility = View.VISIBLE
                binding.topLevelFavesCobuyer.checkedTextViewCheck.visibility = View.GONE
                binding.topLevelFavesComments.checkedTextViewCheck.visibility = View.GONE
            }
            is State.LoggedIn.SharedFavorites -> {
                binding.topLevelFavesMyFavorites.checkedTextViewCheck.visibility = View.GONE
                binding.topLevelFavesCobuyer.checkedTextViewCheck.visibility = View.VISIBLE
                binding.topLevelFavesComments.checkedTextViewCheck.visibility = View.GONE
            }
            is State.LoggedIn.HomesWithComments -> {
                binding.topLevelFavesMyFavorites.checkedTextViewCheck.visibility = View.GONE
                binding.topLevelFavesCobuyer.checkedTextViewCheck.visibility = View.GONE
                binding.topLevelFavesComments.checkedTextViewCheck.visibility = View.VISIBLE
            }
            State.Loading,
            State.NoFavorites,
            is State.LoggedIn.Shortlist,
            State.LoggedOut -> {
            }
        }
    }

    object Factory {
        /**
         * Takes no arguments, so the instance carries no Bundle and reads all its data from the
         * shared view model.
         */
        fun newInstance(): TopLevelFavoritesDialogFragment = TopLevelFavoritesDialogFragment()
    }
}
