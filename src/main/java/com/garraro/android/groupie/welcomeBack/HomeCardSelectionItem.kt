/*
 * Shows one home as a tappable card in a Groupie list. bind fills the price, beds, baths and
 * address from its SimpleHomeDetails, loads the photo with Glide, and sends taps to the given
 * callback.
 */
package com.garraro.android.groupie.welcomeBack

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garraro.android.R
import com.garraro.android.databinding.SelectableHomeCardBinding
import com.garraro.android.model.SimpleHomeDetails
import com.garraro.android.util.imageUtils.RoundedCornersTransformation
import com.xwray.groupie.viewbinding.BindableItem

class HomeCardSelectionItem(
    private val selectionAction: () -> Unit,
    val simpleHomeDetails: SimpleHomeDetails
) : BindableItem<SelectableHomeCardBinding>() {
    /**
     * Groupie matches items across list updates by this id, so two cards for the same property
     * share one id.
     */
    override fun getId(): Long {
        return simpleHomeDetails.propertyId.toLong()
    }

    override fun getLayout(): Int {
        return R.layout.selectable_home_card
    }

    override fun initializeViewBinding(view: View): SelectableHomeCardBinding {
        return SelectableHomeCardBinding.bind(view)
    }

    override fun bind(viewBinding: SelectableHomeCardBinding, position: Int) {
        with(viewBinding) {
            priceText.text = simpleHomeDetails.price
            bedsText.text = simpleHomeDetails.beds
            bathsText.text = simpleHomeDetails.baths
            addressText.text = simpleHomeDetails.entireStreetAddress
            val resources = viewBinding.root.resources
            // Only the left corners are rounded, using the default card radius and no margin.
            // CenterCrop runs before it, so the rounding is applied to the cropped image.
            val transformation = RoundedCornersTransformation(resources.getDimensionPixelSize(R.dimen.default_card_corner_radius), 0, RoundedCornersTransformation.CornerType.LEFT)
            Glide.with(viewBinding.root)
                .load(simpleHomeDetails.photoUrl)
                .placeholder(R.drawable.empty_nophoto)
                .transform(CenterCrop(), transformation)
                .into(homeImage)
            // The listener is set again on every bind, so a recycled view calls this item's
            // callback.
            viewBinding.homeCardContainer.setOnClickListener { selectionAction() }
        }
    }
}
