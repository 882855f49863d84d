/*
 * Shows one home in a deal list as a Groupie row. On each bind it loads a small, circle-cropped
 * primary photo with Glide. It fills the street line and a line with beds, baths and square feet.
 * Tapping anywhere on the row passes the home to onOpenHome. The photo URL comes from
 * photosCalculator using mobileConfigV2.
 */
package com.garraro.android.core.groupie.deal

import android.content.res.Resources
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemDealHomeBinding
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.view.homecard.HomeDetailsHelper
import com.xwray.groupie.viewbinding.BindableItem

class DealHomeItem(
    private val resources: Resources,
    private val home: IHome,
    private val photosCalculator: PhotosCalculator,
    private val onOpenHome: (IHome) -> Unit,
    private val mobileConfigV2: MobileConfigV2,
) : BindableItem<ItemDealHomeBinding>() {

    override fun getLayout(): Int = R.layout.item_deal_home

    override fun initializeViewBinding(view: View): ItemDealHomeBinding =
        ItemDealHomeBinding.bind(view)

    override fun bind(binding: ItemDealHomeBinding, position: Int) {
        // The ?.value hands null to Glide when the calculator returns no photo. RequestOptions
        // makes every image circle-cropped and shows ic_my_home if the load fails.
        Glide.with(binding.root)
            .load(
                photosCalculator.calculatePrimaryPhotoUrl(
                    home,
                    ListingPhotoType.SMALL_SIZE,
                    mobileConfigV2,
                )?.value
            )
            .apply(RequestOptions().circleCrop().error(R.drawable.ic_my_home))
            .into(binding.homeImage)
        binding.streetAddressText.text = home.address.street
        // Fills the three slots of deal_home_details. HomeDetailsHelper builds the beds text,
        // which includes supplementaryBeds, and the baths text. A null sqft shows as an em dash.
        binding.detailsText.text = resources.getString(
            R.string.deal_home_details,
            HomeDetailsHelper.getBedsText(home.beds, home.supplementaryBeds, resources),
            HomeDetailsHelper.getBathsText(home.baths, resources),
            home.sqft ?: "—",
        )
        // setOnClickListener replaces any listener left on a recycled view, so each bind points
        // the row at its current home.
        binding.root.setOnClickListener {
            onOpenHome(home)
        }
    }
}
