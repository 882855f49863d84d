/*
 * Shows one home as a card in the current shortlist. The card data is mapped from the home once
 * and reused. The home's shortlisted state decides whether the favourite button or the
 * shortlist-candidate label is shown. The remove control and card taps pass the home's propertyId
 * to the callbacks the item was built with.
 */
package com.garraro.android.groupie.shortlist.current

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garraro.android.R
import com.garraro.android.databinding.ItemHomeCardBinding
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.xwray.groupie.viewbinding.BindableItem

class CurrentShortlistHomeCardItem(
    private val home: IHome,
    private val homeCardDataMapper: (IHome) -> HomeCardData,
    private val onRemovePressed: (Long) -> Unit,
    private val onHomeCardPressed: (Long) -> Unit,
) : BindableItem<ItemHomeCardBinding>() {

    /**
     * The mapper runs on the first bind only; later rebinds of this item reuse the same
     * HomeCardData.
     */
    private val homeCardData: HomeCardData by lazy {
        homeCardDataMapper.invoke(home)
    }

    override fun getLayout(): Int = R.layout.item_home_card

    override fun initializeViewBinding(view: View): ItemHomeCardBinding {
        return ItemHomeCardBinding.bind(view)
    }

    override fun bind(binding: ItemHomeCardBinding, position: Int) {
        with(binding.homeCard) {
            setData(homeCardData)

            // A shortlisted home shows the favourite button and hides the candidate label, and any
            // other home shows the reverse, so exactly one of the two is visible.
            if (home.isShortlisted()) {
                findViewById<ImageView>(R.id.home_card_favorite_button).apply {
                    visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.shortlist_candidate_label).apply {
                    visibility = View.GONE
                }
                // Empty listeners make favourite and share taps do nothing for shortlisted homes.
                setOnFavoriteChangedListener { _, _, _ -> }
                setOnShareButtonClickedListener { _, _ -> }
            } else {
                findViewById<ImageView>(R.id.home_card_favorite_button).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.shortlist_candidate_label).apply {
                    visibility = View.VISIBLE
                }
            }

            // Tapping remove only reports the id; removing the card is left to the callback.
            findViewById<TextView>(R.id.remove_home).setOnClickListener {
                this@CurrentShortlistHomeCardItem.onRemovePressed(home.propertyId)
            }

            setOnHomeCardClickedListener { _, _, _ ->
                this@CurrentShortlistHomeCardItem.onHomeCardPressed(home.propertyId)
            }
        }
    }
}
