/*
 * Renders a home listing card: it inflates its own layout, and each time data is set it fills in
 * price, beds and baths, square footage, address, attribution, key facts and the rental tag and
 * fee hints. setData passes non-null data to the private setupDetails extension. That extension
 * calls the show helpers in a fixed order against child views, which are looked up lazily by id.
 * Those lookups depend on createRootView having already inflated the layout into this view. Colors
 * come from a theme resolved once at construction, and callers can add extra content below the
 * card through addExtension.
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

import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout

import com.garraro.android.core.R
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.util.extensions.throttleClick
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.uikit.blueprint.BPConsumerTheme

open class ProminentPhotoHomeCardViewBP : HomeCardView {

    /**
     * Each child view is found on first access and then cached, so it has to be accessed after the
     * layout is inflated into this view.
     */
    val extensions_layout: LinearLayout by lazy { findViewById(R.id.extensions_layout) }
    val extension_divider: View by lazy { findViewById(R.id.extension_divider) }
    val below_home_photo_layout: ConstraintLayout by lazy { findViewById(R.id.below_home_photo_layout) }
    private val key_facts_text: TextView by lazy { findViewById(R.id.key_facts_text) }
    val rentalsPropertyTag: TextView by lazy { findViewById(R.id.rentalsPropertyTag) }
    val price_text: TextView by lazy { findViewById(R.id.price_text) }
    val sale_price_label: TextView by lazy { findViewById(R.id.sale_price_label) }
    val old_price_text: TextView by lazy { findViewById(R.id.old_price_text) }
    val address_text: TextView by lazy { findViewById(R.id.address_text) }
    val baths_text: TextView by lazy { findViewById(R.id.baths_text) }
    val beds_text: TextView by lazy { findViewById(R.id.beds_text) }
    val sqft_text: TextView by lazy { findViewById(R.id.sqft_text) }
    val attribution_text: TextView by lazy { findViewById(R.id.attribution_text) }
    val propertyIcon: ImageView by lazy { findViewById(R.id.rentalsPropertyIcon) }
    val isTotalPriceIcon: ImageView by lazy { findViewById(R.id.isTotalPriceIcon) }
    private val rentalFeesCta: TextView by lazy { findViewById(R.id.rental_fees_cta) }

    /**
     * The theme is resolved once from the context. setupDetails receives it as a parameter, and
     * showKeyFacts reads this field directly.
     */
    private var bpColorTheme: BPConsumerTheme = BPColorThemeProvider.from(context)
    private val contactForPriceText: String

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    init {
        // The localized placeholder is loaded once. setupDetails compares the price against it
        // exactly to detect a contact-for-price listing.
        contactForPriceText = context.getString(R.string.prominent_photo_home_card_contact_for_price)
    }

    /**
     * The superclass gets the data first, even null. On null this method returns early and leaves
     * every child view showing whatever the previous data set.
     */
    override fun setData(data: HomeCardData?) {
        super.setData(data)
        if (data == null) {
            return
        }
        data.setupDetails(bpColorTheme)
    }

    override fun createRootView() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.prominent_photo_home_card_bp,
            this,
            true,
        )
    }

    /**
     * Inflates the given layout into the extensions layout and shows it,
     * optionally showing the extension divider.
     */
    fun addExtension(layoutId: Int, showDivider: Boolean = false) {
        // Each call sets the divider from its own flag, so the last call decides whether the
        // divider shows. Extensions pile up because nothing here removes earlier ones.
        extensions_layout.visibility = View.VISIBLE
        extension_divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        View.inflate(context, layoutId, extensions_layout)
    }

    /**
     * Adds the given view to the extensions layout and shows it,
     * optionally showing the extension divider.
     */
    fun addExtension(view: View, showDivider: Boolean = false) {
        // Works like the layout-id overload, but adds an existing view instead of inflating one.
        extensions_layout.visibility = View.VISIBLE
        extension_divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        extensions_layout.addView(view)
    }

    private fun HomeCardData.setupDetails(
        colorTheme: BPConsumerTheme,
    ) {
        // The click listener is reattached on every setData, and the throttled click calls
        // clickHomeCardView.
        below_home_photo_layout.throttleClick { clickHomeCardView() }
        showPriceFields()
        showBedAndBathFields()
        showSqFt()
        showAddressText(this.address ?: "", this.cityZip ?: "")
        showAttributionText(this.attributionInfo ?: "", this.mlsId ?: "", this.isRental)
        showKeyFacts(this.keyFacts)

        // The non-rental branch hides the tag and icon. It hides the fee text and total-price icon
        // only when the fees feature check is on; otherwise those two views keep their previous
        // visibility.
        if (this.isRental) {
            // This is true only when the price string equals the placeholder exactly. For example,
            // a price of "$2,000" gives false and lets the fee hint show.
            showRentalFeesCta(colorTheme, isContactForPrice = this.price == contactForPriceText)
            setupRentalsPropertyTagIcon()
        } else {
            propertyIcon.visibility = View.GONE
            rentalsPropertyTag.visibility = View.GONE
            if (bouncer.isOn(Feature.ANDROID_DISPLAY_FEES_MAY_APPLY_RENTALS_TOTAL_COST_STATES)) {
                rentalFeesCta.visibility = View.GONE
                isTotalPriceIcon.visibility = View.GONE
            }
        }
    }

    private fun HomeCardData.setupRentalsPropertyTagIcon() {
        // Hides the tag and icon unless the home is a rental and has a property type indicator.
        rentalsPropertyTag.visibility = View.GONE
        propertyIcon.visibility = View.GONE
        // Both views appear only for a rental with a non-null propertyTypeIndicator, which
        // supplies the icon and the label text; otherwise they stay hidden from the lines above.
        takeIf { isRental }?.propertyTypeIndicator?.let { property ->
            propertyIcon.setImageResource(property.iconId)
            rentalsPropertyTag.text = property.text
            rentalsPropertyTag.visibility = View.VISIBLE
            propertyIcon.visibility = View.VISIBLE
        }
    }

    private fun HomeCardData.showPriceFields() {
        price_text.text = this.price
        val sale_price_label = sale_price_label
        // The first matching case wins. An AVM property for which hideLastSalePrice() is true gets
        // the hide label, not the estimate label. A non-AVM listing that is not activish gets the
        // sale price label, and an activish one gets no label text.
        when {
            this.hideLastSalePrice() -> sale_price_label.setText(R.string.hide_sale_price_label)
            this.isAvmProperty -> sale_price_label.setText(R.string.redfin_estimate)
            !this.isActivish -> sale_price_label.setText(R.string.listing_details_sale_price_label)
            else -> sale_price_label.text = null
        }
        // Rentals hide the label whatever text was set above.
        sale_price_label.visibility = if (!this.isRental) View.VISIBLE else View.GONE

        // The old price is shown or hidden separately from the label above.
        displayOrHideOldPriceAndMoveSalePriceLabel(this.oldPrice)
    }

    private fun HomeCardData.showRentalFeesCta(
        colorTheme: BPConsumerTheme,
        isContactForPrice: Boolean
    ) {
        val isOn = isRentalFeesBouncerOn()

        // Both the feature check and the total-price state must hold. Otherwise the icon and the
        // fee text are both hidden.
        if (isOn && isInTotalPriceState()) {
            if (isTotalPrice) {
                // The total-price icon is hidden for contact-for-price listings. The positive
                // color is applied to both the text and the icon tint so they match.
                isTotalPriceIcon.visibility = if (isContactForPrice.not()) View.VISIBLE else View.GONE
                rentalFeesCta.text = context.getString(R.string.total_price)
                rentalFeesCta.setPaddingRelative(0, 0, 0, 0)
                val textColorPositive = colorTheme.colorTextPositive.toArgb()
                rentalFeesCta.setTextColor(textColorPositive)
                isTotalPriceIcon.imageTintList = ColorStateList.valueOf(textColorPositive)
            } else {
                isTotalPriceIcon.visibility = View.GONE
                rentalFeesCta.text = context.getString(R.string.fees_may_apply)
                rentalFeesCta.setTextColor(colorTheme.colorTextSecondary.toArgb())
                // The start padding is 20 pixels, because setPaddingRelative takes pixels, and it
                // is reset to 0 in the total-price branch.
                rentalFeesCta.setPaddingRelative(20, 0, 0, 0)
            }
            // Inside this branch the fee text shows only for a rental whose price is not the
            // contact-for-price placeholder.
            rentalFeesCta.visibility = if (isRental && !isContactForPrice) View.VISIBLE else View.GONE
        } else {
            isTotalPriceIcon.visibility = View.GONE
            rentalFeesCta.visibility = View.GONE
        }
    }

    private fun displayOrHideOldPriceAndMoveSalePriceLabel(oldPrice: String?) {
        // Null, empty or whitespace-only prices hide the view, and its earlier text is left in
        // place.
        if (oldPrice.isNullOrBlank()) {
            old_price_text.visibility = View.GONE
        } else {
            old_price_text.visibility = View.VISIBLE

            old_price_text.text = oldPrice
            // Adds strike-through while keeping the other paint flags.
            old_price_text.paintFlags = old_price_text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun showAddressText(address: String, cityZip: String) {
        // The caller turns a missing address or city and zip into an empty string, so the format
        // arguments are never null.
        address_text.text = context.getString(R.string.prominent_photo_home_card_address, address, cityZip)
    }

    private fun HomeCardData.showBedAndBathFields() {
        // Kotlin's lowercase() is locale-independent. A null value leaves the field with no text.
        baths_text.text = this.baths?.lowercase()
        beds_text.text = this.beds?.lowercase()
    }

    private fun HomeCardData.showSqFt() {
        if (isRental) {
            // Rentals show a sqft range instead of the exact sqft
            sqft_text.text = sqFtRange
        } else {
            // Non-rentals delegate to HomeDetailsHelper, which sets the exact square footage on
            // the view.
            HomeDetailsHelper.configureSqFtView(this.sqFt, sqft_text)
        }
    }

    private fun showKeyFacts(keyFacts: List<String>) {
        when {
            keyFacts.isEmpty() -> key_facts_text.visibility = View.GONE
            else -> {
                // For example, ["3 beds", "Garage"] becomes "3 beds • Garage".
                key_facts_text.text = keyFacts.joinToString(" • ")
                // This reads the theme field rather than the colorTheme parameter that
                // setupDetails receives.
                key_facts_text.setTextColor(bpColorTheme.colorTextSecondary.toArgb())
                key_facts_text.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Rentals never show attribution. Otherwise the text depends on which of the two values is
     * non-blank. For example, attribution "Listed by X" with a blank mlsId shows just "Listed by
     * X", and both blank hides the view.
     */
    private fun showAttributionText(attribution: String, mlsId: String, isRental: Boolean) {
        when {
            isRental -> attribution_text.visibility = View.GONE
            attribution.isNotBlank() && mlsId.isNotBlank() -> {
                attribution_text.text = getAttributionTextWithMlsId(attribution, mlsId)
                attribution_text.visibility = View.VISIBLE
            }

            attribution.isNotBlank() && mlsId.isBlank() -> {
                attribution_text.text = attribution
                attribution_text.visibility = View.VISIBLE
            }

            attribution.isBlank() && mlsId.isNotBlank() -> {
                // With only an MLS id, the id is wrapped in its own format string.
                attribution_text.text = attribution_text.context.getString(R.string.home_card_mls_id, mlsId)
                attribution_text.visibility = View.VISIBLE
            }

            else -> {
                attribution_text.visibility = View.GONE
            }
        }
    }

    /**
     * The MLS id is formatted first, and that result then becomes the second argument of the
     * bottom attribution format.
     */
    private fun getAttributionTextWithMlsId(attribution: String, mlsId: String): String {
        return context.getString(
            R.string.prominent_photo_home_card_bottom_attribution,
            attribution,
            context.getString(R.string.home_card_mls_id, mlsId),
        )
    }
}
