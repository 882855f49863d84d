/*
 * Shows a small colored label built from a SashData value. setSashData stores the data and the
 * isLdp flag, clearSashData drops the data, and both then call updateView. updateView decides
 * visibility, has updateText set the style, color and string, and then picks the frame's
 * background tint. Text comes from string resources, sometimes with placeholders such as
 * listing_age, open_house_string or last_sale_date filled in; name-driven types show sashTypeName
 * instead. The tint comes either from getBackgroundColor for the type or from a parsed custom
 * color string, with a fixed fallback color when parsing fails.
 */
package com.garraro.android.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.garraro.android.core.R
import com.garraro.android.core.databinding.SashBinding
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.toSpanBuilder
import com.garraro.android.core.util.extensions.withTextReplacementAnnotations
import com.garraro.android.core.util.ldp.styleBodyExtraSmall
import com.garraro.android.core.util.time.DurationUtil
import com.garraro.android.core.view.homecard.getBackgroundColor
import com.garraro.android.domain.model.home.SashData
import com.garraro.android.domain.model.home.SashType
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Extends the generated Hilt_SashView base so that bouncer can be field-injected. JvmOverloads
 * provides the constructor forms used when the view is inflated from XML.
 */
@AndroidEntryPoint
class SashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_SashView(context, attrs, defStyleAttr) {

    /**
     * Feature flag source, read only when the tint comes from getBackgroundColor. The null and
     * hidden paths never touch it.
     */
    @Inject
    lateinit var bouncer: Bouncer

    /**
     * Inflated with attachToRoot true, so the sash layout becomes a child of this view. It is
     * declared before init so that updateView can already use it.
     */
    private val binding = SashBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Last data passed in. Null means the sash is hidden.
     */
    private var sashData: SashData? = null
    /**
     * Assigned before sashData in setSashData so that the following updateView takes the matching
     * style path.
     */
    private var isLdp: Boolean = false

    /**
     * Returns whatever the text view currently holds. Hiding the frame does not clear the text, so
     * this can still return the last shown text after clearSashData.
     */
    val text: CharSequence get() = binding.text.text

    /**
     * Starts hidden, because sashData is still null here and updateView returns at its first
     * check.
     */
    init {
        updateView()
    }

    /**
     * JvmOverloads lets Java callers omit isLdp, which then defaults to false.
     */
    @JvmOverloads
    fun setSashData(sashData: SashData, isLdp: Boolean = false) {
        this.isLdp = isLdp
        this.sashData = sashData
        updateView()
    }

    /**
     * Hides the sash. The text view keeps its last content.
     */
    fun clearSashData() {
        sashData = null
        updateView()
    }

    private fun updateView() {
        // The local copy lets the compiler smart-cast the mutable property to non-null.
        val sashData = sashData

        if (sashData == null || sashData.sashType == SashType.NONE) {
            binding.frame.isVisible = false
            return
        }
        // These four types display sashTypeName as their text, so they are hidden when that name
        // is null or blank.
        if (
            sashData.sashType == SashType.CUSTOM ||
            sashData.sashType == SashType.EARLY_ACCESS ||
            sashData.sashType == SashType.BROKERAGE_COMING_SOON_EARLY_ACCESS ||
            sashData.sashType == SashType.REDFIN_COMING_SOON_EARLY_ACCESS
        ) {
            if (sashData.sashTypeName.isNullOrBlank()) {
                binding.frame.isVisible = false
                return
            }
        }
        binding.frame.isVisible = true

        updateText(sashData)
        val customColorString = sashData.sashTypeColor
        // Only the four name-driven types may use a custom color string. Every other type, or a
        // null color, takes the palette color chosen from isRedfin, signature status, isLdp and
        // the blueprint feature variant.
        if (
            (sashData.sashType != SashType.CUSTOM &&
                sashData.sashType != SashType.EARLY_ACCESS &&
                sashData.sashType != SashType.BROKERAGE_COMING_SOON_EARLY_ACCESS &&
                sashData.sashType != SashType.REDFIN_COMING_SOON_EARLY_ACCESS) ||
            customColorString == null
        ) {
            binding.frame.backgroundTintList = ContextCompat.getColorStateList(
                context,
                sashData.sashType.getBackgroundColor(
                    sashData.isRedfin,
                    isSignatureColor(sashData),
                    isLdp,
                    bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)
                )
            )
        } else {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; for example,
            // "#FF0000" tints the frame red, while an unparseable string throws
            // IllegalArgumentException and lands in the catch.
            try {
                binding.frame.backgroundTintList = ColorStateList.valueOf(Color.parseColor(customColorString))
            } catch (e: IllegalArgumentException) {
                // Log the invalid color and fall back to the default sash color.
                val exceptionMessage = "Invalid custom sash color: $customColorString"
                Logger.exception(LOG_TAG, exceptionMessage, e)
                binding.frame.backgroundTintList = ContextCompat.getColorStateList(context, R.color.sash_none)
            }
        }
    }

    /**
     * Signature styling applies only when isKey is set and the type is NEW_HOME, COMING_SOON,
     * OPEN_HOUSE or FOR_SALE. For example, isKey with SOLD is not signature.
     */
    private fun isSignatureColor(sashData: SashData): Boolean {
        return sashData.isKey &&
            (sashData.sashType == SashType.NEW_HOME || sashData.sashType == SashType.COMING_SOON ||
                sashData.sashType == SashType.OPEN_HOUSE || sashData.sashType == SashType.FOR_SALE)
    }

    /**
     * Rental housing types get white text in both color paths of updateText.
     */
    private fun isRentalHousingType(sashData: SashData): Boolean {
        return sashData.sashType == SashType.INCOME_RESTRICTED || sashData.sashType == SashType.SENIOR_LIVING ||
            sashData.sashType == SashType.STUDENT || sashData.sashType == SashType.MILITARY
    }

    /**
     * Sets typography, color and text. The setTextColor chain runs after the isLdp styling, so
     * that final call decides the color.
     */
    private fun updateText(sashData: SashData) {
        // The isLdp flag adds the extra-small body style, and its color cases mirror the ones that
        // follow.
        if (isLdp) {
            if (isSignatureColor(sashData)) {
                styleBodyExtraSmall(binding.text, R.color.sash_signature_text_color, true)
            } else if (sashData.sashType == SashType.BROKERAGE_COMING_SOON_EARLY_ACCESS) {
                styleBodyExtraSmall(binding.text, R.color.sash_brokerage_text_color, true)
            } else if (isRentalHousingType(sashData)) {
                styleBodyExtraSmall(binding.text, android.R.color.white, true)
            } else {
                styleBodyExtraSmall(binding.text, R.color.button_primary_color, true)
            }
        }
        if (isSignatureColor(sashData)) {
            binding.text.setTextColor(ContextCompat.getColor(context, R.color.sash_signature_text_color))
        } else if (sashData.sashType == SashType.BROKERAGE_COMING_SOON_EARLY_ACCESS) {
            binding.text.setTextColor(ContextCompat.getColor(context, R.color.sash_brokerage_text_color))
        } else if (isRentalHousingType(sashData)) {
            binding.text.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        } else {
            binding.text.setTextColor(ContextCompat.getColor(context, R.color.button_primary_color))
        }
        // This is an exhaustive when over SashType, so adding a type fails compilation until it
        // gets a case here.
        binding.text.text = when (sashData.sashType) {
            SashType.BACK_ON_MARKET -> resources.getText(R.string.sash_back_on_market)
            // NONE never reaches this point because updateView hides the frame first. The case
            // only keeps the when exhaustive.
            SashType.NONE -> resources.getText(R.string.sash_none)
            SashType.SOLD -> buildSoldText(sashData)
            SashType.PENDING -> buildPendingText(sashData)
            SashType.CONTINGENT -> resources.getText(R.string.sash_contingent)
            SashType.UNDER_CONTRACT -> resources.getText(R.string.sash_under_contract)
            SashType.BACKUP_OFFERS -> resources.getText(R.string.sash_backup_offers)
            SashType.FORECLOSURE -> resources.getText(R.string.sash_foreclosure)
            SashType.NEW_HOME -> buildNewHomeText(sashData)
            SashType.BOUGHT -> buildBoughtText(sashData)
            SashType.FSBO -> resources.getText(R.string.sash_fsbo)
            SashType.OPEN_HOUSE -> buildOpenHouseText(sashData)
            SashType.SHORT_SALE -> resources.getText(R.string.sash_short_sale)
            SashType.MODEL_HOME -> resources.getText(R.string.sash_model_home)
            SashType.FOR_SALE -> buildForSaleText(sashData)
            SashType.NOT_FOR_SALE -> resources.getText(R.string.sash_not_for_sale)
            SashType.HOT_HOME -> resources.getText(R.string.sash_hot_home)
            SashType.REDFIN -> resources.getText(R.string.sash_redfin).toSpanBuilder()
            SashType.READY_TO_BUILD -> resources.getText(R.string.sash_ready_to_build)
            SashType.NEW_CONSTRUCTION -> resources.getText(R.string.sash_new_construction)
            SashType.OFFER_SHOW -> resources.getText(R.string.sash_offer_show)
            SashType.COMING_SOON -> buildComingSoonText(sashData)
            SashType.CA_SOLD_CONDITIONAL -> resources.getText(R.string.sash_sold_conditional)
            SashType.PRICE_DROP -> resources.getText(R.string.sash_price_drop)
            SashType.PRICE_INCREASE -> resources.getText(R.string.sash_price_increase)
            SashType.DIRECT_ACCESS -> buildDirectAccessText(sashData)
            SashType.VIDEO_OPEN_HOUSE -> sashData.openHouseText
            SashType.THREE_D_TOUR -> resources.getText(R.string.sash_virtual_tour_3d)
            SashType.THREE_D_AND_VIDEO_TOUR -> resources.getText(R.string.sash_virtual_tour_3d_and_video)
            SashType.VIDEO_TOUR -> resources.getText(R.string.sash_virtual_tour_video)
            SashType.TOUR_INSIGHT -> resources.getText(R.string.sash_tour_insight)
            SashType.RENTAL_DEAL -> buildRentalDealText(sashData)
            SashType.INCOME_RESTRICTED -> resources.getText(R.string.sash_income_restricted)
            SashType.SENIOR_LIVING -> resources.getText(R.string.sash_senior_living)
            SashType.STUDENT -> resources.getText(R.string.sash_student)
            SashType.MILITARY -> resources.getText(R.string.sash_military)
            // Blank names never reach this point because updateView already hid the frame, so
            // orEmpty only satisfies the nullable type.
            SashType.EARLY_ACCESS -> sashData.sashTypeName.orEmpty()
            SashType.REDFIN_COMING_SOON_EARLY_ACCESS -> sashData.sashTypeName.orEmpty()
            SashType.BROKERAGE_COMING_SOON_EARLY_ACCESS -> sashData.sashTypeName.orEmpty()
            SashType.CUSTOM -> sashData.sashTypeName.orEmpty()
        }
    }

    /**
     * Key listings use getString, which drops any styling spans from the resource, while others
     * use getText, which keeps them.
     */
    private fun buildComingSoonText(sashData: SashData): CharSequence = if (sashData.isKey) {
        resources.getString(R.string.sash_signature_coming_soon)
    } else {
        resources.getText(R.string.sash_coming_soon)
    }

    /**
     * Picks one of four strings from isRedfin and whether lastSaleDate is present. For example, a
     * non-null date with isRedfin false uses sash_sold_date with last_sale_date filled in.
     */
    private fun buildSoldText(sashData: SashData): CharSequence {
        val lastSaleDate = sashData.lastSaleDate
        return if (sashData.isRedfin) {
            if (lastSaleDate != null) {
                resources.getText(R.string.sash_redfin_sold_date).toSpanBuilder().withLastSaleDate(lastSaleDate)
            } else {
                resources.getText(R.string.sash_redfin_sold).toSpanBuilder()
            }
        } else {
            if (lastSaleDate != null) {
                resources.getText(R.string.sash_sold_date).toSpanBuilder().withLastSaleDate(lastSaleDate)
            } else {
                resources.getText(R.string.sash_sold)
            }
        }
    }

    private fun buildPendingText(sashData: SashData): CharSequence {
        return if (sashData.isRedfin) {
            resources.getText(R.string.sash_pending).toSpanBuilder()
        } else {
            resources.getText(R.string.sash_pending)
        }
    }

    /**
     * Follows the same four-way choice as buildSoldText, using the bought strings.
     */
    private fun buildBoughtText(sashData: SashData): CharSequence {
        val lastSaleDate = sashData.lastSaleDate
        return if (sashData.isRedfin) {
            if (lastSaleDate != null) {
                resources.getText(R.string.sash_redfin_bought_date).toSpanBuilder().withLastSaleDate(lastSaleDate)
            } else {
                resources.getText(R.string.sash_redfin_bought).toSpanBuilder()
            }
        } else {
            if (lastSaleDate != null) {
                resources.getText(R.string.sash_bought_date).toSpanBuilder().withLastSaleDate(lastSaleDate)
            } else {
                resources.getText(R.string.sash_bought)
            }
        }
    }

    /**
     * formatDurationString receives timeOnRedfin, and a null result falls back to the strings
     * without an age. isRedfin takes precedence over isKey, so a key listing with isRedfin true
     * uses the isRedfin string.
     */
    private fun buildNewHomeText(sashData: SashData): CharSequence {
        val timeAgo = DurationUtil.formatDurationString(sashData.timeOnRedfin, true, true, context)
        return if (timeAgo != null) {
            if (sashData.isRedfin) {
                resources.getText(R.string.sash_redfin_newhome_age)
                    .toSpanBuilder()
                    .withTextReplacementAnnotations(mapOf("listing_age" to timeAgo))
            } else if (sashData.isKey) {
                resources.getText(R.string.sash_signature_newhome_age)
                    .toSpanBuilder()
                    .withTextReplacementAnnotations(mapOf("listing_age" to timeAgo))
            } else {
                resources.getText(R.string.sash_newhome_age)
                    .toSpanBuilder()
                    .withTextReplacementAnnotations(mapOf("listing_age" to timeAgo))
            }
        } else if (sashData.isRedfin) {
            resources.getText(R.string.sash_redfin_newhome).toSpanBuilder()
        } else if (sashData.isKey) {
            resources.getText(R.string.sash_signature_newhome).toSpanBuilder()
        } else {
            resources.getText(R.string.sash_newhome)
        }
    }

    /**
     * A non-null openHouseText fills open_house_string. isRedfin is checked before isKey, as in
     * buildNewHomeText.
     */
    private fun buildOpenHouseText(sashData: SashData): CharSequence {
        val openHouseText = sashData.openHouseText

        return if (openHouseText != null) {
            if (sashData.isRedfin) {
                resources.getText(R.string.sash_redfin_open_house_scheduled)
                    .toSpanBuilder()
                    .withTextReplacementAnnotations(mapOf("open_house_string" to openHouseText))
            } else if (sashData.isKey) {
                resources.getText(R.string.sash_signature_open_house_scheduled)
                    .toSpanBuilder()
                    .withTextReplacementAnnotations(mapOf("open_house_string" to openHouseText))
            } else {
                resources.getText(R.string.sash_open_house_scheduled)
                    .toSpanBuilder()
                    .withTextReplacementAnnotations(mapOf("open_house_string" to openHouseText))
            }
        } else if (sashData.isRedfin) {
            resources.getText(R.string.sash_redfin_open_house).toSpanBuilder()
        } else if (sashData.isKey) {
            resources.getText(R.string.sash_signature_open_house).toSpanBuilder()
        } else {
            resources.getText(R.string.sash_redfin_open_house)
        }
    }

    private fun buildForSaleText(sashData: SashData): CharSequence = if (sashData.isRedfin) {
        resources.getText(R.string.sash_redfin_for_sale).toSpanBuilder()
    } else if (sashData.isKey) {
        resources.getText(R.string.sash_for_sale)
    } else {
        resources.getText(R.string.sash_for_sale)
    }

    /**
     * A non-null directAccessDisplayText is shown even when it is empty. Only null falls back to
     * the resource.
     */
    private fun buildDirectAccessText(sashData: SashData): CharSequence {
        return if (sashData.directAccessDisplayText != null) {
            sashData.directAccessDisplayText.orEmpty()
        } else {
            resources.getString(R.string.sash_directaccess)
        }
    }

    private fun buildRentalDealText(sashData: SashData): CharSequence {
        // A blank name, or "Deal" in any letter case, is replaced by the sash_rental_deal
        // resource. For example, "deal" gives the resource text, while "Hot Deal" is shown as is.
        val sashName = sashData.sashTypeName.takeUnless { it.isNullOrBlank() || (it.equals("Deal", ignoreCase = true)) }
        return sashName ?: resources.getText(R.string.sash_rental_deal)
    }

    /**
     * Fills the last_sale_date placeholder in an annotated resource string.
     */
    private fun SpannableStringBuilder.withLastSaleDate(lastSaleDate: String): SpannableStringBuilder {
        return this.withTextReplacementAnnotations(mapOf("last_sale_date" to lastSaleDate))
    }
}

/**
 * Tag passed to Logger when a custom color fails to parse.
 */
private const val LOG_TAG = "SashView"
