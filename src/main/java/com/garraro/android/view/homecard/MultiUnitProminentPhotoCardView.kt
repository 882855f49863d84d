/*
 * Shows a group of homes on a prominent-photo card. After super.setData, it hides the beds, baths
 * and square-footage fields. It then puts the multi-unit header into the price text and the
 * subheader into an optional second row. Last, it anchors the address text below whichever of
 * those two views is visible. The helper calls read the inherited mHomes list.
 */
package com.garraro.android.view.homecard

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.garraro.android.R
import com.garraro.android.model.homes.HomeCardData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultiUnitProminentPhotoCardView(context: Context) : Hilt_MultiUnitProminentPhotoCardView(context) {

    override fun createRootView() {
        inflate(context, R.layout.prominent_photo_home_card, this)
    }

    override fun setData(data: HomeCardData?) {
        super.setData(data)
        // Null data stops here, after the superclass has handled it, so no multi-unit text is set.
        data ?: return

        hideSecondRowViews()
        setHomeCardSummaryText()
        // getHomeCardSubHeader requires mHomes to be non-empty at this point, while the header
        // call before it accepts an empty list.
        setHomeCardSubSummaryText()
        setAddressText(data.address, data.cityZip)
    }

    private fun setHomeCardSummaryText() {
        findViewById<TextView>(R.id.price_text).text = MultiUnitHomeCardDetailsHelper.getHomeCardHeader(mHomes, resources)
    }

    private fun setHomeCardSubSummaryText() {
        val subheader = MultiUnitHomeCardDetailsHelper.getHomeCardSubHeader(mHomes, resources)

        val secondRowTextView: TextView = findViewById(R.id.multi_unit_second_row_text)

        when {
            // Blank also covers the empty string returned for new construction with neither plans
            // nor specs.
            subheader.isNullOrBlank() -> {
                secondRowTextView.visibility = View.GONE
                // With the second row gone, the address is attached directly under the header text
                // so no gap is left.
                constrainAddressToView(findViewById<TextView>(R.id.price_text))
            }
            else -> {
                secondRowTextView.visibility = View.VISIBLE
                secondRowTextView.text = subheader
                constrainAddressToView(secondRowTextView)
            }
        }
    }

    private fun constrainAddressToView(view: View) {
        // Cloning copies the layout's current constraints, so only the address top anchor is
        // replaced. This runs on every setData, because the visible row can change between calls.
        val constraints = ConstraintSet()
        constraints.clone(findViewById<ConstraintLayout>(R.id.below_home_photo_layout))
        constraints.connect(
            findViewById<TextView>(R.id.address_text).id,
            ConstraintSet.TOP,
            view.id,
            ConstraintSet.BOTTOM
        )
        constraints.applyTo(findViewById(R.id.below_home_photo_layout))
    }

    private fun hideSecondRowViews() {
        findViewById<TextView>(R.id.beds_text).visibility = View.GONE
        findViewById<TextView>(R.id.baths_text).visibility = View.GONE
    }

    private fun setAddressText(address: String, cityStateZip: String) {
        findViewById<TextView>(R.id.address_text).text =
            context.getString(R.string.prominent_photo_home_card_address, address, cityStateZip)
        // Square footage is hidden here, not in hideSecondRowViews, but it is still hidden on
        // every non-null setData.
        findViewById<TextView>(R.id.sqft_text).visibility = View.GONE
    }
}
