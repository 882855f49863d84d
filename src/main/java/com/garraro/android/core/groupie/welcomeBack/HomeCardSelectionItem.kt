/*
 * Renders one home summary as a selectable Groupie card. Bind fills in the price, beds, baths and
 * street address text, loads the photo through Glide with a placeholder, a center crop and
 * left-corner rounding, and sends taps on the card container to the supplied selection action.
 */
package com.garraro.android.core.groupie.welcomeBack

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garraro.android.core.R
import com.garraro.android.core.databinding.SelectableHomeCardBinding
import com.garraro.android.core.model.SimpleHomeDetails
import com.garraro.android.core.util.imageUtils.RoundedCornersTransformation
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A selectable card showing a summary of a home
 *
 * @param selectionAction runs when the card is clicked
 */
class HomeCardSelectionItem(
    private val selectionAction: () -> Unit,
    val simpleHomeDetails: SimpleHomeDetails
) : BindableItem<SelectableHomeCardBinding>() {

    /**
     * Uses the property id as the Groupie item id, so the adapter treats two items for the same
     * property as the same row when it compares lists.
     */
    override fun getId() = simpleHomeDetails.propertyId

    override fun getLayout() = R.layout.selectable_home_card

    override fun initializeViewBinding(view: View): SelectableHomeCardBinding =
        SelectableHomeCardBinding.bind(view)

    override fun bind(binding: SelectableHomeCardBinding, position: Int) {
        with(binding) {
            priceText.text = simpleHomeDetails.price
            bedsText.text = simpleHomeDetails.beds
            bathsText.text = simpleHomeDetails.baths
            addressText.text = simpleHomeDetails.entireStreetAddress

            // Rounds only the left corners, with the card's default corner radius and no margin;
            // because this comes after CenterCrop in the transform call, the rounding is applied
            // to the already cropped image.
            val transformations = RoundedCornersTransformation(
                radius = root.resources.getDimensionPixelSize(R.dimen.default_card_corner_radius),
                margin = 0,
                corners = RoundedCornersTransformation.CornerType.LEFT
            )

            Glide.with(root)
                .load(simpleHomeDetails.photoUrl)
                .placeholder(R.drawable.empty_nophoto)
                .transform(CenterCrop(), transformations)
                .into(homeImage)

            homeCardContainer.setOnClickListener {
                selectionAction()
            }
        }
    }
}
