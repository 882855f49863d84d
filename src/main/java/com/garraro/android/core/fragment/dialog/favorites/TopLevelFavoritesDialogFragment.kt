/*
 * Shows a dialog where the user picks which favorites list to view: their own favorites, favorites
 * shared with a cobuyer, or homes with comments. Each row's click dismisses the dialog, sends a
 * tracking event when the host is a TopLevelFavoritesActivity, and reports the choice to a view
 * model scoped to the host activity. After the views are set up, two LiveData observers are
 * attached. The event observer fills in the cobuyer row's label from a FavoritesDropDownClick
 * event. The state observer moves the check mark to the row for the current list.
 */
package com.garraro.android.core.fragment.dialog.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garraro.android.core.R
import com.garraro.android.core.activity.TopLevelFavoritesActivity
import com.garraro.android.core.databinding.TopLevelFavoritesHeaderBottomSheetBinding
import com.garraro.android.core.util.SharedSearchHelper
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The value matches the class's simple name.
 */
const val TOP_LEVEL_FAVES_FRAGMENT_TAG = "TopLevelFavoritesDialogFragment"

@AndroidEntryPoint
class TopLevelFavoritesDialogFragment : Hilt_TopLevelFavoritesDialogFragment() {

    /**
     * The factory takes no arguments, so the new fragment carries no arguments Bundle.
     */
    object Factory {
        fun newInstance() = TopLevelFavoritesDialogFragment()
    }

    /**
     * The view model is scoped to the activity, so it is shared with the host activity and its
     * other fragments, and a choice made here reaches them after the dialog is gone.
     */
    private val vm: TopLevelFavoritesViewModel by activityViewModels()

    /**
     * This is resolved on the first click that needs it. It is null when the host is any other
     * activity, and every tracking call uses ?. so tracking is then skipped.
     */
    private val favoritesTracker by lazy {
        requireActivity().let {
            if (it is TopLevelFavoritesActivity) {
                it.favoritesTracker
            } else {
                null
            }
        }
    }

    /**
     * The binding is assigned only in onCreateView, so the click listeners and both observers must
     * not run before the view exists.
     */
    private var binding by nullOnDestroy<TopLevelFavoritesHeaderBottomSheetBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TopLevelFavoritesHeaderBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each row sends its own tracking label ("your_faves", "shared_faves" or "comments") along
        // with a matching view model call.
        binding.topLevelFavesMyFavorites.checkedTextViewText.apply {
            setText(R.string.top_level_favorites_my_favorites_header)
            setOnClickListener {
                dismiss()
                favoritesTracker?.trackTopLevelFavoritesListDropdownSelectionClick(
                    "your_faves",
                )
                vm.onMyFavoritesClick()
            }
        }

        // Unlike the other two rows, this row gets no fixed text here, because its label depends
        // on the cobuyer status.
        binding.topLevelFavesCobuyer.checkedTextViewText.apply {
            // The cobuyer element's value is set when the toggleDropDownClick event is observed
            setOnClickListener {
                dismiss()
                favoritesTracker?.trackTopLevelFavoritesListDropdownSelectionClick(
                    "shared_faves",
                )
                vm.onCobuyerFavoritesClick()
            }
        }

        binding.topLevelFavesComments.checkedTextViewText.apply {
            setText(R.string.top_level_favorites_my_homes_with_comments)
            setOnClickListener {
                dismiss()
                favoritesTracker?.trackTopLevelFavoritesListDropdownSelectionClick(
                    "comments",
                )
                vm.onCommentedHomesClick()
            }
        }

        // The observers are attached before the view model call below, so any event or state that
        // call produces reaches them.
        bindVm()

        vm.favoritesToggleDropDownClick()
    }

    /**
     * Only FavoritesDropDownClick changes the view. Every other event type is listed explicitly
     * and ignored.
     */
    private var eventObserver = Observer<FavoritesEvents.TopLevelFavoriteEvent> {
        when (it) {
            is FavoritesEvents.TopLevelFavoriteEvent.FavoritesDropDownClick -> {
                when (it.cobuyerStatus) {
                    // NO_COBUYER and INVITE_PENDING both show an invite-style label in link_blue.
                    TopLevelFavoritesViewModel.CobuyerStatus.NO_COBUYER -> {
                        binding.topLevelFavesCobuyer.checkedTextViewText.apply {
                            text = getString(R.string.top_level_favorites_invite_someone)
                            setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.link_blue,
                                ),
                            )
                        }
                    }
                    TopLevelFavoritesViewModel.CobuyerStatus.INVITE_PENDING -> {
                        binding.topLevelFavesCobuyer.checkedTextViewText.apply {
                            setText(R.string.top_level_favorites_invite_pending)
                            setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.link_blue,
                                ),
                            )
                        }
                    }
                    // This branch sets only the text and leaves the text color as it is. If this
                    // view was coloured blue by an earlier event, it stays blue.
                    TopLevelFavoritesViewModel.CobuyerStatus.HAS_COBUYER -> {
                        // The cobuyer name is first turned into shared-favorites text by the
                        // helper. That text is then placed as the argument of the
                        // top_level_favorites_shared_favorites format string.
                        val sharedFavesTextWithName = SharedSearchHelper.getSharedFavoritesText(
                            it.cobuyerName,
                            resources,
                        )
                        binding.topLevelFavesCobuyer.checkedTextViewText.apply {
                            text = this@TopLevelFavoritesDialogFragment.resources.getString(
                                R.string.top_level_favorites_shared_favorites,
                                sharedFavesTextWithName,
                            )
                        }
                    }
                }
            }
            FavoritesEvents.TopLevelFavoriteEvent.BrowseHomes,
            FavoritesEvents.TopLevelFavoriteEvent.CobuyerPageClick,
            is FavoritesEvents.TopLevelFavoriteEvent.EditShortlist,
            FavoritesEvents.TopLevelFavoriteEvent.Error,
            FavoritesEvents.TopLevelFavoriteEvent.FavoriteHeaderClick,
            FavoritesEvents.TopLevelFavoriteEvent.FilterButtonClick,
            is FavoritesEvents.TopLevelFavoriteEvent.HomeCardCommentClick,
            FavoritesEvents.TopLevelFavoriteEvent.Login,
            is FavoritesEvents.TopLevelFavoriteEvent.MoreOptionsClick,
            is FavoritesEvents.TopLevelFavoriteEvent.RetrieveFavorites,
            FavoritesEvents.TopLevelFavoriteEvent.ShortlistInfoClick,
            is FavoritesEvents.TopLevelFavoriteEvent.ShortlistVisible,
            FavoritesEvents.TopLevelFavoriteEvent.SortButtonClick,
            -> { /* Do Nothing */ }
        }
    }

    /**
     * For the three list states, exactly one row's check is VISIBLE and the other two are GONE.
     * Loading, Shortlist, LoggedOut and NoFavorites leave the checks as they were.
     */
    private var stateObserver = Observer<TopLevelFavoritesViewModel.State> {
        when (it) {
            is TopLevelFavoritesViewModel.State.LoggedIn.MyFavorites -> {
                binding.topLevelFavesMyFavorites.checkedTextViewCheck.visibility = View.VISIBLE
                binding.topLevelFavesCobuyer.checkedTextViewCheck.visibility = View.GONE
                binding.topLevelFavesComments.checkedTextViewCheck.visibility = View.GONE
            }
            is TopLevelFavoritesViewModel.State.LoggedIn.SharedFavorites -> {
                binding.topLevelFavesMyFavorites.checkedTextViewCheck.visibility = View.GONE
                binding.topLevelFavesCobuyer.checkedTextViewCheck.visibility = View.VISIBLE
                binding.topLevelFavesComments.checkedTextViewCheck.visibility = View.GONE
            }
            is TopLevelFavoritesViewModel.State.LoggedIn.HomesWithComments -> {
                binding.topLevelFavesMyFavorites.checkedTextViewCheck.visibility = View.GONE
                binding.topLevelFavesCobuyer.checkedTextViewCheck.visibility = View.GONE
                binding.topLevelFavesComments.checkedTextViewCheck.visibility = View.VISIBLE
            }
            TopLevelFavoritesViewModel.State.Loading,
            is TopLevelFavoritesViewModel.State.LoggedIn.Shortlist,
            TopLevelFavoritesViewModel.State.LoggedOut,
            TopLevelFavoritesViewModel.State.NoFavorites,
            -> { /* Do Nothing */ }
        }
    }

    /**
     * Each observer is removed before it is observed again, so it stays registered only once even
     * when onViewCreated runs again for the same fragment instance. The observers use the fragment
     * itself as lifecycle owner, not the view's lifecycle.
     */
    private fun bindVm() {
        vm.event.removeObserver(eventObserver)
        vm.event.observe(this, eventObserver)

        vm.state.removeObserver(stateObserver)
        vm.state.observe(this, stateObserver)
    }
}
