package com.garraro.android.core.groupie.shortlist.current

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemHomeCardBinding
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.view.homecard.EditShortlistHomeCardView
import com.xwray.groupie.viewbinding.BindableItem

/**
 * [CurrentShortlistHomeCardItem] is how a single item on the current shortlist is represented in
 * the [CurrentShortlistPagerItem]
 *
 * @param home a representation of the home that is backing this item
 * @param homeCardDataMapper a mapper function that takes an [IHome] type and converts it into a [HomeCardData] object
 * to be bound to the [EditShortlistHomeCardView]
 * @param onRemovePressed an event handler that gets called back with the propertyId of the [home] removed
 * from the current shortlist
 * @param onHomeCardPressed an event handler that gets called back with the propertyId of the pressed card
 */
class CurrentShortlistHomeCardItem(
    private val home: IHome,
    private val homeCardDataMapper: (IHome) -> HomeCardData,
    private val onRemovePressed: (Long) -> Unit,
    private val onHomeCardPressed: (Long) -> Unit
) : BindableItem<ItemHomeCardBinding>() {

    /**
     * Mapped on first use and cached for this item's lifetime, so later binds reuse the same data
     * even if the home changes.
     */
    private val homeCardData: HomeCardData by lazy { homeCardDataMapper(home) }

    override fun getLayout(): Int = R.layout.item_home_card

    override fun initializeViewBinding(view: View): ItemHomeCardBinding = ItemHomeCardBinding.bind(view)

    override fun bind(binding: ItemHomeCardBinding, position: Int) {
        with(binding.homeCard) {
            setData(homeCardData)

            // A shortlisted home shows the favorite button and hides the candidate label; any
            // other home shows the label instead.
            if (home.isShortlisted()) {
                findViewById<View>(R.id.home_card_favorite_button).visibility = View.VISIBLE
                findViewById<TextView>(R.id.shortlist_candidate_label).visibility = View.GONE
                // Installs no-op favorite and share listeners for shortlisted homes.
                setOnFavoriteChangedListener { _, _, _ -> }
                setOnShareButtonClickedListener { _, _ -> }
            } else {
                findViewById<ImageView>(R.id.home_card_favorite_button).visibility = View.GONE
                findViewById<View>(R.id.shortlist_candidate_label).visibility = View.VISIBLE
            }

            // Both callbacks pass only the propertyId, never the home itself.
            findViewById<TextView>(R.id.remove_home).setOnClickListener {
                onRemovePressed(home.propertyId)
            }
            setOnHomeCardClickedListener { _, _, _ ->
                onHomeCardPressed(home.propertyId)
            }
        }
    }
}
