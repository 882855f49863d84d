/*
 * Fills the multi-home prominent-photo card once data is set. It runs the base setData first, then
 * hides the beds, baths and square-footage views. Next it writes the header and subheader, both
 * built from mHomes by MultiUnitHomeCardDetailsHelper, and finally the address. The subheader step
 * also re-anchors the address row under whichever text row stays visible.
 */
package com.garraro.android.core.view.homecard

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.garraro.android.core.R
import com.garraro.android.core.model.homes.HomeCardData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultiUnitProminentPhotoCardView(context: Context) : Hilt_MultiUnitProminentPhotoCardView(context) {
    override fun createRootView() {
        inflate(getContext(), R.layout.prominent_photo_home_card_bp, this)
    }

    override fun setData(data: HomeCardData?) {
        super.setData(data)
        // Null data stops here, after the base class has handled it.
        data ?: return
        // Beds and baths are hidden on every non-null update, whatever the homes contain.
        hideSecondRowViews()

        setHomeCardSummaryText()
        setHomeCardSubSummaryText()
        val streetAddress = data.address
        val cityStateAddress = data.cityZip
        setAddressText(streetAddress, cityStateAddress)
    }

    private fun setHomeCardSummaryText() {
        val summaryTxt = findViewById<TextView>(R.id.price_text)
        summaryTxt.text = MultiUnitHomeCardDetailsHelper.getHomeCardHeader(mHomes, resources)
    }

    private fun setHomeCardSubSummaryText() {
        // getHomeCardSubHeader throws when mHomes is empty, so this card needs at least one home.
        val extraInfo = MultiUnitHomeCardDetailsHelper.getHomeCardSubHeader(mHomes, resources)
        val availability = findViewById<TextView>(R.id.multi_unit_second_row_text)
        // A null or blank subheader hides the second row instead of showing it empty.
        if (!extraInfo.isNullOrBlank()) {
            availability.visibility = VISIBLE
            availability.text = extraInfo
            // The address row is pinned below the visible second row.
            constrainAddressToView(availability)
        } else {
            availability.visibility = GONE
            val priceTxt = findViewById<View>(R.id.price_text)
            // With the second row GONE, the address is pinned to the price text instead.
            constrainAddressToView(priceTxt)
        }
    }

    private fun constrainAddressToView(view: View) {
        // The layout's current constraints are cloned, one top edge is changed, and the set is
        // applied back, so other constraints stay as they were.
        val cs = ConstraintSet()
        cs.clone(findViewById<ConstraintLayout>(R.id.below_home_photo_layout))
        cs.connect(findViewById<TextView>(R.id.address_text).id, ConstraintSet.TOP, view.id, ConstraintSet.BOTTOM)
        cs.applyTo(findViewById(R.id.below_home_photo_layout))
    }

    private fun hideSecondRowViews() {
        findViewById<TextView>(R.id.beds_text).visibility = GONE
        findViewById<TextView>(R.id.baths_text).visibility = GONE
    }

    private fun setAddressText(streetAddy: String, cityStateZip: String) {
        findViewById<TextView>(R.id.address_text).text =
            context.getString(R.string.prominent_photo_home_card_address, streetAddy, cityStateZip)
        // Square footage is hidden here, alongside the address update.
        findViewById<TextView>(R.id.sqft_text).visibility = GONE
    }
}
