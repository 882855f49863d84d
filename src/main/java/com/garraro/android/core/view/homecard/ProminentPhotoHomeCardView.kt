/*
 * Fills a card layout that features a large photo with listing details taken from HomeCardData:
 * price, beds, baths, square footage, address, attribution, key facts and rental-only badges.
 * setData calls the base class first and then, for non-null data, calls setupDetails, which hands
 * each group of views to one show or setup helper. The child views are looked up lazily by id, so
 * they depend on createRootView having inflated the layout into this view. Rentals and other
 * listings take separate branches for the property tag and the fees call to action. Callers can
 * append extra content at any time through addExtension.
 */
package com.garraro.android.core.view.homecard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.garraro.android.core.R
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.util.extensions.throttleClick
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.uikit.blueprint.BPConsumerTheme

/**
 * A view for a home card which prominently displays a photo.
 */
open class ProminentPhotoHomeCardView : HomeCardView {
    /**
     * Each lazy property runs findViewById once, on first access, and keeps that view for the life
     * of the card.
     */
    val extensions_layout: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.extensions_layout)
    }
    val extension_divider: View by lazy {
        findViewById<View>(R.id.extension_divider)
    }
    val below_home_photo_layout: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.below_home_photo_layout)
    }

    val rentalsPropertyTag: TextView by lazy {
        findViewById<TextView>(R.id.rentalsPropertyTag)
    }
    val price_text: TextView by lazy {
        findViewById<TextView>(R.id.price_text)
    }
    val sale_price_label: TextView by lazy {
        findViewById<TextView>(R.id.sale_price_label)
    }
    val old_price_text: TextView by lazy {
        findViewById<TextView>(R.id.old_price_text)
    }
    val address_text: TextView by lazy {
        findViewById<TextView>(R.id.address_text)
    }
    val baths_text: TextView by lazy {
        findViewById<TextView>(R.id.baths_text)
    }
    val beds_text: TextView by lazy {
        findViewById<TextView>(R.id.beds_text)
    }
    val sqft_text: TextView by lazy {
        findViewById<TextView>(R.id.sqft_text)
    }
    val attribution_text: TextView by lazy {
        findViewById<TextView>(R.id.attribution_text)
    }
    val propertyIcon: ImageView by lazy {
        findViewById(R.id.rentalsPropertyIcon)
    }
    val isTotalPriceIcon: ImageView by lazy { findViewById(R.id.isTotalPriceIcon) }

    private val key_facts_text: TextView by lazy {
        findViewById<TextView>(R.id.key_facts_text)
    }

    private val rentalFeesCta: TextView by lazy {
        findViewById(R.id.rental_fees_cta)
    }

    // BlueprintColors Compose API
    private var bpColorTheme: BPConsumerTheme = BPColorThemeProvider.from(context)
    /**
     * This is resolved once, at construction. setupDetails treats a listing as contact-for-price
     * only when data.price equals this localized string exactly.
     */
    private val contactForPriceText: String = context.getString(R.string.prominent_photo_home_card_contact_for_price)

    /**
     * When data is null the method returns after the base call, so the detail views keep whatever
     * the previous bind put in them.
     */
    override fun setData(data: HomeCardData?) {
        super.setData(data)

        data ?: return

        setupDetails(data, bpColorTheme)
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    /**
     * Attaching to this view makes the inflated children descendants of the card, which the lazy
     * findViewById lookups above rely on.
     */
    override fun createRootView() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.prominent_photo_home_card, this, true)
    }

    /**
     * Adds an extension to the home card.
     * The [layoutId] should be a layout which can be inflated.
     */
    fun addExtension(@LayoutRes layoutId: Int, showDivider: Boolean = false) {
        extensions_layout.visibility = View.VISIBLE
        extension_divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        View.inflate(context, layoutId, extensions_layout)
    }

    /**
     * Adds an extension to the home card.
     */
    fun addExtension(view: View, showDivider: Boolean = false) {
        extensions_layout.visibility = View.VISIBLE
        extension_divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        extensions_layout.addView(view)
    }

    /**
     * The click listener is set again on every bind. The rental fees call to action is set up
     * after the price fields, because it needs the contact-for-price check against data.price.
     */
    private fun setupDetails(data: HomeCardData, colorTheme: BPConsumerTheme) {
        below_home_photo_layout.throttleClick {
            clickHomeCardView()
        }
        showPriceFields(data)
        showBedAndBathFields(data)
        showSqFt(data)
        showAddressText(data.address ?: "", data.cityZip ?: "")
        showAttributionText(
            attributionText = data.attributionInfo ?: "",
            mlsId = data.mlsId ?: "",
            isRental = data.isRental
        )
        showKeyFacts(data.keyFacts)

        // Rentals get the fees call to action and the property tag. For other listings, the fees
        // text and total-price icon are hidden only while the bouncer feature is on; otherwise
        // they keep their last state.
        if (data.isRental) {
            showRentalFeesCta(data, colorTheme, data.price == contactForPriceText)
            setupRentalsPropertyTagIcon(data)
        } else {
            propertyIcon.isVisible = false
            rentalsPropertyTag.isVisible = false

            if (bouncer.isOn(Feature.ANDROID_DISPLAY_FEES_MAY_APPLY_RENTALS_TOTAL_COST_STATES)) {
                rentalFeesCta.isVisible = false
                isTotalPriceIcon.isVisible = false
            }
        }
    }

    /**
     * Both views are hidden first, so rebinding to a rental with no propertyTypeIndicator clears a
     * tag shown for an earlier listing.
     */
    private fun setupRentalsPropertyTagIcon(data: HomeCardData) {
        propertyIcon.isVisible = false
        rentalsPropertyTag.isVisible = false
        if (data.isRental) {
            data.propertyTypeIndicator?.let {
                propertyIcon.setImageResource(it.iconId)
                rentalsPropertyTag.text = it.text
                rentalsPropertyTag.isVisible = true
                propertyIcon.isVisible = true
            }
        }
    }

    /**
     * The sale label uses a fixed order of cases: hideLastSalePrice wins over isAvmProperty, which
     * wins over a listing that is not active. An active listing gets no label text, and rentals
     * never show the label.
     */
    private fun showPriceFields(data: HomeCardData) = with(data) {
        price_text.text = price

        sale_price_label.run {
            when {
                hideLastSalePrice() -> setText(R.string.hide_sale_price_label)
                isAvmProperty -> setText(R.string.redfin_estimate)
                !isActivish -> setText(R.string.listing_details_sale_price_label)
                else -> text = null
            }
            isVisible = !data.isRental
        }

        displayOrHideOldPriceAndMoveSalePriceLabel(oldPrice)
    }

    /**
     * The call to action shows only when both the rental fees bouncer and the total-price state
     * are on. Example: isTotalPrice is true and the price is the contact-for-price text, so the
     * icon and the call to action both stay hidden. With a numeric price, both show in the
     * positive color.
     */
    private fun showRentalFeesCta(
        data: HomeCardData,
        colorTheme: BPConsumerTheme,
        isContactForPrice: Boolean
    ) {
        if (data.isRentalFeesBouncerOn && data.isInTotalPriceState) {
            if (data.isTotalPrice) {
                isTotalPriceIcon.isVisible = !isContactForPrice
                rentalFeesCta.text = context.getString(R.string.total_price)
                // There is no start padding here because the total-price icon sits visibly beside
                // the text.
                rentalFeesCta.setPaddingRelative(0, 0, 0, 0)
                val textPositiveColor = colorTheme.colorTextPositive.toArgb()
                rentalFeesCta.setTextColor(textPositiveColor)
                isTotalPriceIcon.imageTintList = ColorStateList.valueOf(textPositiveColor)
            } else {
                isTotalPriceIcon.isVisible = false
                rentalFeesCta.text = context.getString(R.string.fees_may_apply)
                rentalFeesCta.setTextColor(colorTheme.colorTextSecondary.toArgb())
                // The total price icon is hidden in this state, so set a padding
                rentalFeesCta.setPaddingRelative(20, 0, 0, 0)
            }
            rentalFeesCta.isVisible = data.isRental && !isContactForPrice
        } else {
            isTotalPriceIcon.isVisible = false
            rentalFeesCta.isVisible = false
        }
    }

    /**
     * A null or blank old price hides the view. Otherwise the strike-through flag is added to the
     * existing paint flags and stays set for later binds.
     */
    private fun displayOrHideOldPriceAndMoveSalePriceLabel(oldPrice: String?) {
        if (oldPrice.isNullOrBlank()) {
            old_price_text.isVisible = false
        } else {
            old_price_text.isVisible = true
            old_price_text.text = oldPrice
            old_price_text.paintFlags = old_price_text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Null address parts arrive here as empty strings from setupDetails, so the format resource
     * always receives two arguments.
     */
    private fun showAddressText(address: String, cityZip: String) {
        val addressText = context.getString(
            R.string.prominent_photo_home_card_address,
            address,
            cityZip
        )
        address_text.text = addressText
    }

    /**
     * Facts are joined with a spaced bullet; for example, ["New", "Pool"] becomes "New • Pool". An
     * empty list hides the view rather than showing blank text.
     */
    private fun showKeyFacts(keyFacts: List<String>) {
        if (keyFacts.isEmpty()) {
            key_facts_text.isVisible = false
        } else {
            key_facts_text.text = keyFacts.joinToString(separator = " \u2022 ")
            key_facts_text.setTextColor(bpColorTheme.colorTextSecondary.toArgb())
            key_facts_text.isVisible = true
        }
    }

    private fun showBedAndBathFields(data: HomeCardData) {
        baths_text.text = data.baths
        beds_text.text = data.beds
    }

    /**
     * Rentals show the ready-made range string as it is. Other listings pass the raw value to
     * HomeDetailsHelper.configureSqFtView, which sets up the view.
     */
    private fun showSqFt(data: HomeCardData) {
        if (data.isRental) {
            sqft_text.text = data.sqFtRange
        } else {
            HomeDetailsHelper.configureSqFtView(data.sqFt, sqft_text)
        }
    }

    /**
     * Rentals never show attribution. Otherwise there are four cases: for example, attribution
     * "Listed by X" with mlsId "123" gives the combined format, an attribution alone is shown as
     * it is, an MLS id alone uses the MLS id format, and when both are blank the view is hidden.
     */
    private fun showAttributionText(attributionText: String, mlsId: String, isRental: Boolean) {
        if (isRental) {
            attribution_text.isVisible = false
            return
        }
        val hasAttribution = attributionText.isNotBlank()
        val hasMlsId = mlsId.isNotBlank()
        when {
            hasAttribution && hasMlsId -> {
                attribution_text.text = getAttributionTextWithMlsId(attributionText, mlsId)
                attribution_text.isVisible = true
            }

            hasAttribution && !hasMlsId -> {
                attribution_text.text = attributionText
                attribution_text.isVisible = true
            }

            !hasAttribution && hasMlsId -> {
                attribution_text.text = attribution_text.context.getString(R.string.home_card_mls_id, mlsId)
                attribution_text.isVisible = true
            }

            else -> attribution_text.visibility = View.GONE
        }
    }

    /**
     * The MLS id string is formatted first and then placed as the second argument of the bottom
     * attribution format.
     */
    private fun getAttributionTextWithMlsId(attributionText: String, mlsId: String): String =
        context.getString(
            R.string.prominent_photo_home_card_bottom_attribution,
            attributionText,
            context.getString(R.string.home_card_mls_id, mlsId)
        )
}
