/*
 * Binds a HomeCardData to a card layout that puts a large photo above price, beds, baths, square
 * footage, address and attribution rows. createRootView inflates the layout into this view, and
 * each child view is looked up lazily on first access. setData passes the data to the parent class
 * and then fills each row through private helpers that choose text and visibility from the data.
 * Rentals get a different path: they hide the sale label and the attribution, show a
 * square-footage range, and may show a property-type tag.
 */
package com.garraro.android.view.homecard

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.garraro.android.R
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.util.extensions.throttleClick
import com.garraro.android.view.HomeCardView

open class ProminentPhotoHomeCardView : HomeCardView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Each view is looked up once, on first read, and then cached, so it must not be read before
     * the layout has been inflated into this view.
     */
    val extensions_layout: LinearLayout by lazy { findViewById(R.id.extensions_layout) }
    val extension_divider: View by lazy { findViewById(R.id.extension_divider) }
    val below_home_photo_layout: ConstraintLayout by lazy { findViewById(R.id.below_home_photo_layout) }
    val price_text: TextView by lazy { findViewById(R.id.price_text) }
    val sale_price_label: TextView by lazy { findViewById(R.id.sale_price_label) }
    val old_price_text: TextView by lazy { findViewById(R.id.old_price_text) }
    val address_text: TextView by lazy { findViewById(R.id.address_text) }
    val baths_text: TextView by lazy { findViewById(R.id.baths_text) }
    val beds_text: TextView by lazy { findViewById(R.id.beds_text) }
    val sqft_text: TextView by lazy { findViewById(R.id.sqft_text) }
    val attribution_text: TextView by lazy { findViewById(R.id.attribution_text) }
    val propertyIcon: ImageView by lazy { findViewById(R.id.rentalsPropertyIcon) }
    val rentalsPropertyTag: TextView by lazy { findViewById(R.id.rentalsPropertyTag) }

    override fun setData(data: HomeCardData?) {
        super.setData(data)
        // A null value still goes to the parent, but the rows here keep whatever a previous bind
        // put in them.
        data?.let {
            setupDetails(data)
        }
    }

    /**
     * Attaching to this view makes the layout's children direct descendants, which is what lets
     * the lazy findViewById lookups find them.
     */
    override fun createRootView() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.prominent_photo_home_card,
            this,
            true
        )
    }

    /**
     * Each call appends another extension, so the container can hold several. The divider reflects
     * only the flag from the most recent call, and nothing here hides the container again.
     */
    fun addExtension(layoutId: Int, showDivider: Boolean = false) {
        extensions_layout.visibility = View.VISIBLE
        extension_divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        inflate(context, layoutId, extensions_layout)
    }

    fun addExtension(view: View, showDivider: Boolean = false) {
        extensions_layout.visibility = View.VISIBLE
        extension_divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        extensions_layout.addView(view)
    }

    /**
     * The click action on the area below the photo is set again on every bind.
     */
    private fun setupDetails(data: HomeCardData) {
        below_home_photo_layout.throttleClick { clickHomeCardView() }
        showPriceFields(data)
        showBedAndBathFields(data)
        showSqFt(data)
        showAddressText(data.address.orEmpty(), data.cityZip.orEmpty())

        showAttributionText(
            attribution = data.attributionInfo.orEmpty(),
            mlsId = data.mlsId.orEmpty(),
            isRental = data.isRental
        )

        // Non-rentals always hide the tag and icon. Rentals show them only when an indicator
        // exists; otherwise both views are left as they were.
        if (data.isRental) {
            setupRentalsPropertyTagIcon(data)
        } else {
            propertyIcon.visibility = View.GONE
            rentalsPropertyTag.visibility = View.GONE
        }
    }

    private fun setupRentalsPropertyTagIcon(data: HomeCardData) {
        if (!data.isRental) return

        data.propertyTypeIndicator?.let {
            propertyIcon.setImageResource(it.iconId)
            rentalsPropertyTag.text = it.text
            rentalsPropertyTag.visibility = View.VISIBLE
            propertyIcon.visibility = View.VISIBLE
        }
    }

    private fun showPriceFields(data: HomeCardData) {
        price_text.text = data.price
        sale_price_label.run {
            // The first matching case wins. For example, data that both hides the last sale price
            // and is an estimate-based property gets the hide label. Active-like listings get no
            // label text at all.
            when {
                data.hideLastSalePrice() ->
                    setText(R.string.hide_sale_price_label)
                data.isAvmProperty() ->
                    setText(R.string.redfin_estimate)
                data.isActivish() ->
                    text = null
                else ->
                    setText(R.string.listing_details_sale_price_label)
            }
            // Rentals hide the label whatever text was chosen above.
            isVisible = data.isRental.not()
        }
        displayOrHideOldPriceAndMoveSalePriceLabel(data.oldPrice)
    }

    private fun displayOrHideOldPriceAndMoveSalePriceLabel(oldPrice: String?) {
        // A null, empty or whitespace-only old price hides the view. The strikethrough flag is
        // ORed in, so repeated binds don't stack it, and it is never cleared because the view is
        // simply hidden instead.
        if (oldPrice.isNullOrBlank()) {
            old_price_text.visibility = View.GONE
        } else {
            old_price_text.visibility = View.VISIBLE
            old_price_text.text = oldPrice
            // Add strikethrough
            old_price_text.paintFlags = old_price_text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * The caller has already turned null parts into empty strings, so the format string always
     * gets two non-null arguments.
     */
    private fun showAddressText(address: String, cityAndZip: String) = address_text.run {
        text = context.getString(R.string.prominent_photo_home_card_address, address, cityAndZip)
    }

    private fun showBedAndBathFields(data: HomeCardData) {
        baths_text.text = data.baths
        beds_text.text = data.beds
    }

    private fun showSqFt(data: HomeCardData) {
        // Rentals show the range text as given. Other homes pass the value to a helper that
        // formats and fills the view.
        if (data.isRental) {
            sqft_text.text = data.sqFtRange
        } else {
            HomeDetailsHelper.configureSqFtView(data.sqFt, sqft_text)
        }
    }

    private fun showAttributionText(
        attribution: String,
        mlsId: String,
        isRental: Boolean
    ) {
        with(attribution_text) {
            // Rentals are checked first, so they hide attribution even when both strings are
            // present. For example, attribution "X" with a blank MLS id shows just "X", and both
            // blank hides the view.
            when {
                isRental -> {
                    visibility = View.GONE
                }

                attribution.isNotBlank() && mlsId.isNotBlank() -> {
                    text = getAttributionTextWithMlsId(attribution, mlsId)
                    visibility = View.VISIBLE
                }

                attribution.isNotBlank() && mlsId.isBlank() -> {
                    text = attribution
                    visibility = View.VISIBLE
                }

                attribution.isBlank() && mlsId.isNotBlank() -> {
                    text = context.getString(R.string.home_card_mls_id, mlsId)
                    visibility = View.VISIBLE
                }

                else -> {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * The MLS id is formatted on its own first, and that result is then nested into the combined
     * attribution string.
     */
    private fun getAttributionTextWithMlsId(attribution: String, mlsId: String): String {
        val mlsIdString = context.getString(R.string.home_card_mls_id, mlsId)
        return context.getString(
            R.string.prominent_photo_home_card_bottom_attribution,
            attribution,
            mlsIdString
        )
    }
}
