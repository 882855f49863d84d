/*
 * Groupie header item for the shortlist section that shows a title, an info icon and a
 * call-to-action text. Each click goes to the view model and then to the favorites tracker. While
 * bound, the item observes the view model's event stream and reacts only to shortlist-visibility
 * events, hiding the call-to-action when the shortlist is empty. Binding registers the observer
 * and then tells the view model that the shortlist is visible; unbinding removes the observer.
 */
package com.garraro.android.groupie.favorites

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.analytics.favorites.FavoritesPageTracker
import com.garraro.android.databinding.ItemShortlistHeaderCtaBinding
import com.garraro.android.viewmodel.favorites.FavoritesEvents
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ShortlistHeaderItem(
    val lifecycleOwner: LifecycleOwner,
    val headerText: String,
    val icon: Drawable,
    val ctaText: String,
    val vm : TopLevelFavoritesViewModel,
    val favoritesTracker: FavoritesPageTracker
) : BindableItem<ItemShortlistHeaderCtaBinding>() {
    override fun getLayout() = R.layout.item_shortlist_header_cta

    override fun initializeViewBinding(view: View): ItemShortlistHeaderCtaBinding {
        return ItemShortlistHeaderCtaBinding.bind(view)
    }

    /**
     * Holds the last bound views so the observer, which fires outside bind, can reach the
     * call-to-action. It is null until the first bind, and observer updates are skipped until
     * then.
     */
    var binding: ItemShortlistHeaderCtaBinding? = null

    override fun bind(binding: ItemShortlistHeaderCtaBinding, position: Int) {
        binding.apply {
            this.shortlistHeaderText.text = this@ShortlistHeaderItem.headerText
            this.shortlistHeaderIcon.setImageDrawable(this@ShortlistHeaderItem.icon)
            this.shortlistHeaderIcon.setOnClickListener {
                vm.shortlistInfoClick()
                favoritesTracker.trackTopLevelFavoritesShortlistInfoButtonClick()
            }
            this.shortlistCtaText.text = this@ShortlistHeaderItem.ctaText
            this.shortlistCtaText.setOnClickListener {
                vm.shortlistHeaderCtaClick()
                favoritesTracker.trackTopLevelFavoritesViewAllShortlistClick()
            }
        }
        this.binding = binding
        // The observer is registered on every bind and removed in unbind. The view model is told
        // the shortlist is visible only after registration, so an event it posts in reply can
        // reach this item.
        vm.event.observe(lifecycleOwner, eventObserver)
        vm.onShortlistVisible()
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemShortlistHeaderCtaBinding>) {
        super.unbind(viewHolder)
        // Without this removal, the observer would keep changing the stored binding after the item
        // has left its views.
        vm.event.removeObserver(eventObserver)
    }

    private val eventObserver = Observer<FavoritesEvents.TopLevelFavoriteEvent> {
        // Only ShortlistVisible changes the UI: a size of 0 sets the call-to-action to GONE, and
        // any other size, such as 3, sets it to VISIBLE; every other event is ignored.
        when (it){
            is FavoritesEvents.TopLevelFavoriteEvent.EditShortlist -> {/* no-op */}
            is FavoritesEvents.TopLevelFavoriteEvent.ShortlistVisible -> binding?.shortlistCtaText?.visibility = if(it.shortlistSize == 0) View.GONE else View.VISIBLE
            FavoritesEvents.TopLevelFavoriteEvent.Error -> {/* no-op */}
            FavoritesEvents.TopLevelFavoriteEvent.Login -> {/* no-op */}
            FavoritesEvents.TopLevelFavoriteEvent.BrowseHomes -> {/* no-op */}
            FavoritesEvents.TopLevelFavoriteEvent.ShortlistInfoClick -> {/* no-op */}
            FavoritesEvents.TopLevelFavoriteEvent.CobuyerPageClick -> {/* no-op */}
            FavoritesEvents.TopLevelFavoriteEvent.SortButtonClick -> {/* no-op */}
            FavoritesEvents.TopLevelFavoriteEvent.FilterButtonClick -> {/* no-op */}
            is FavoritesEvents.TopLevelFavoriteEvent.RetrieveFavorites -> {/* no-op */}
            FavoritesEvents.TopLevelFavoriteEvent.FavoriteHeaderClick -> {/* no-op */}
            is FavoritesEvents.TopLevelFavoriteEvent.FavoritesDropDownClick -> {/* no-op */}
            is FavoritesEvents.TopLevelFavoriteEvent.HomeCardCommentClick -> {/* no-op */}
            is FavoritesEvents.TopLevelFavoriteEvent.MoreOptionsClick -> {/* no-op */}
        }
    }
}
