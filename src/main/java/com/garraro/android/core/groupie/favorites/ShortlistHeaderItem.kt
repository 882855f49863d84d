/*
 * A shortlist header row with a title, an info icon and a call-to-action text. bind fills in the
 * views and wires the clicks, each calling the view model and then the tracker. It then stores the
 * binding, registers eventObserver on vm.event and calls vm.onShortlistVisible. unbind removes the
 * observer. Whether the call-to-action is visible is decided only by ShortlistVisible events
 * arriving through that observer, not by the constructor arguments.
 */
package com.garraro.android.core.groupie.favorites

import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.garraro.android.core.R
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.databinding.ItemShortlistHeaderCtaBinding
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ShortlistHeaderItem(
    val lifecycleOwner: LifecycleOwner,
    val headerText: String,
    val icon: Drawable,
    val ctaText: String,
    val vm: TopLevelFavoritesViewModel,
    val favoritesTracker: FavoritesPageTracker
) : BindableItem<ItemShortlistHeaderCtaBinding>() {

    /**
     * This is null until the first bind. unbind does not clear it, so it keeps the last bound
     * views.
     */
    var binding: ItemShortlistHeaderCtaBinding? = null

    /**
     * The observer is one stored instance so that unbind can remove exactly the object that bind
     * registered.
     */
    private val eventObserver = Observer<TopLevelFavoriteEvent> {
        // Only ShortlistVisible changes the view. Every other event is listed with an empty body
        // and ignored.
        when (it) {
            is TopLevelFavoriteEvent.ShortlistVisible -> {
                binding?.apply {
                   // A shortlistSize of 0 hides the call-to-action. Any other size, for example 4,
                   // shows it.
                   shortlistCtaText.visibility = if (it.shortlistSize != 0) View.VISIBLE else View.GONE
                }
            }
            is TopLevelFavoriteEvent.RetrieveFavorites,
            TopLevelFavoriteEvent.SortButtonClick,
            TopLevelFavoriteEvent.FilterButtonClick,
            TopLevelFavoriteEvent.CobuyerPageClick,
            TopLevelFavoriteEvent.Error,
            TopLevelFavoriteEvent.BrowseHomes,
            is TopLevelFavoriteEvent.HomeCardCommentClick,
            is TopLevelFavoriteEvent.FavoritesDropDownClick,
            is TopLevelFavoriteEvent.EditShortlist,
            is TopLevelFavoriteEvent.MoreOptionsClick,
            TopLevelFavoriteEvent.FavoriteHeaderClick,
            TopLevelFavoriteEvent.ShortlistInfoClick,
            TopLevelFavoriteEvent.Login -> { }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_shortlist_header_cta
    }

    override fun initializeViewBinding(view: View): ItemShortlistHeaderCtaBinding {
        return ItemShortlistHeaderCtaBinding.bind(view)
    }

    override fun bind(binding: ItemShortlistHeaderCtaBinding, position: Int) {
        binding.apply {
            shortlistHeaderText.text = headerText
            shortlistHeaderIcon.setImageDrawable(icon)
            shortlistHeaderIcon.setOnClickListener {
                vm.shortlistInfoClick()
                favoritesTracker.trackTopLevelFavoritesShortlistInfoButtonClick()
            }
            shortlistCtaText.apply {
                text = ctaText
                setOnClickListener {
                    vm.shortlistHeaderCtaClick()
                    favoritesTracker.trackTopLevelFavoritesViewAllShortlistClick()
                }
            }
        }
        this.binding = binding
        // Rebinding registers the same observer again with the same owner, which LiveData treats
        // as already added.
        vm.event.observe(lifecycleOwner, eventObserver)
        // This runs after the observer is attached, so an event the view model emits from here can
        // reach eventObserver.
        vm.onShortlistVisible()
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemShortlistHeaderCtaBinding>) {
        super.unbind(viewHolder)
        // Without this, an unbound item would keep receiving events and changing views that may
        // belong to another item.
        vm.event.removeObserver(eventObserver)
    }

}
