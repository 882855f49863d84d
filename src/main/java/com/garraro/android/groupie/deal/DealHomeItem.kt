/*
 * Shows one home as a tappable list row: bind loads the home's small primary photo cropped to a
 * circle, fills the street and a details line of beds, baths and square footage, and passes the
 * home to onOpenHome when the row is tapped, while getLayout and initializeViewBinding tie the row
 * to item_deal_home and its generated binding.
 */
package com.garraro.android.groupie.deal

import android.content.res.Resources
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.R
import com.garraro.android.databinding.ItemDealHomeBinding
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.ListingPhotoType
import com.garraro.android.util.PhotosCalculator
import com.garraro.android.view.homecard.HomeDetailsHelper
import com.xwray.groupie.viewbinding.BindableItem

class DealHomeItem(
    private val resources: Resources,
    private val home: IHome,
    private val photosCalculator: PhotosCalculator,
    private val onOpenHome: (IHome) -> Unit,
    private val mobileConfigV2: MobileConfigV2
) : BindableItem<ItemDealHomeBinding>() {
    override fun getLayout(): Int = R.layout.item_deal_home

    override fun initializeViewBinding(view: View): ItemDealHomeBinding {
        return ItemDealHomeBinding.bind(view)
    }

    override fun bind(binding: ItemDealHomeBinding, position: Int) {
        // The ?.value passes null to Glide when the calculator finds no photo, and ic_my_home is
        // the error image for failed loads.
        Glide.with(binding.root)
            .load(
                photosCalculator.calculatePrimaryPhotoUrl(
                    home,
                    ListingPhotoType.SMALL_SIZE,
                    mobileConfigV2
                )?.value
            )
            .apply(RequestOptions().circleCrop().error(R.drawable.ic_my_home))
            .into(binding.homeImage)

        binding.streetAddressText.text = home.address.street
        binding.detailsText.text = resources.getString(
            R.string.deal_home_details,
            HomeDetailsHelper.getBedsText(home.beds, home.supplementaryBeds, resources),
            HomeDetailsHelper.getBathsText(home.baths, resources),
            home.sqft ?: "\u2014"
        )

        // The listener is set again on every bind, so a recycled row opens the home it now shows.
        binding.root.setOnClickListener {
            onOpenHome(home)
        }
    }
}
