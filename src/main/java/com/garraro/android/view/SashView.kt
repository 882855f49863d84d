/*
 * Renders a short status label from a SashData. The label is hidden when there is no data or its
 * type is NONE; otherwise it is shown with text picked per SashType and a background tint chosen
 * from the type, the isRedfin flag and the isLdp flag. Callers go through setSashData and
 * clearSashData, which store state and then re-run updateView. updateView calls updateText, which
 * hands most types a fixed string resource and sends the rest to builder methods. Those builders
 * fill annotated placeholders and may add a logo drawable that is built lazily, scaled to the line
 * height and tinted.
 */
package com.garraro.android.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.garraro.android.R
import com.garraro.android.databinding.SashBinding
import com.garraro.android.domain.model.home.SashData
import com.garraro.android.domain.model.home.SashType
import com.garraro.android.logging.Logger
import com.garraro.android.util.Bouncer
import com.garraro.android.util.extensions.toSpanBuilder
import com.garraro.android.util.extensions.withImageAnnotations
import com.garraro.android.util.extensions.withTextReplacementAnnotations
import com.garraro.android.util.ldp.styleBodyExtraSmall
import com.garraro.android.util.time.DurationUtil
import com.garraro.android.view.homecard.getBackgroundColor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Tag under which a failure to load the logo drawable is reported.
 */
private const val LOG_TAG = "SashView"

@AndroidEntryPoint
class SashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // LIFECYCLE

    init {
        // binding is lateinit and has no initializer, so the value set here is not overwritten
        // when the later property initializers run.
        binding = SashBinding.inflate(LayoutInflater.from(context), this, true)
        // sashData is still null at this point, so the first pass hides the frame until
        // setSashData is called.
        updateView()
    }

    // PUBLIC -- DATA

    @JvmOverloads
    fun setSashData(sashData: SashData, isLdp: Boolean = false) {
        // isLdp is stored before updateView runs because both the tint choice and the text style
        // read it.
        this.isLdp = isLdp
        this.sashData = sashData
        updateView()
    }

    fun clearSashData() {
        // Only the frame is hidden; the text view keeps the last text it was given.
        sashData = null
        updateView()
    }

    /**
     * Returns whatever the text view last held, even after clearSashData has hidden the frame.
     */
    fun getText(): CharSequence = binding.text.text

    // PRIVATE -- DATA

    @Inject
    lateinit var bouncer: Bouncer

    private var isLdp: Boolean = false
    /**
     * Read only by updateView; null means there is nothing to show.
     */
    private var sashData: SashData? = null
    private lateinit var binding: SashBinding

    // PRIVATE -- VIEW

    private fun updateView() {
        // Copied to a local so the non-null smart cast holds for the mutable property.
        val data = sashData
        when {
            // A null SashData and a NONE type are treated the same: GONE removes the frame from
            // layout and no text or tint is set.
            data == null || data.sashType == SashType.NONE -> binding.frame.visibility = View.GONE
            else -> {
                binding.frame.visibility = View.VISIBLE
                updateText(data)
                // getBackgroundColor maps the type, isRedfin and isLdp to a color resource id,
                // applied as a tint on the frame's existing background rather than replacing it.
                binding.frame.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        context,
                        data.sashType.getBackgroundColor(data.isRedfin, isLdp),
                    ),
                )
            }
        }
    }

    private fun updateText(sashData: SashData) {
        // The extra-small bold white style is only ever applied here, never reset, so a view later
        // given isLdp false keeps it.
        if (isLdp) {
            binding.text.styleBodyExtraSmall(R.color.white, bold = true)
        }
        // The when is an expression over the enum, so it must cover every SashType and a new
        // constant fails compilation until it gets a branch. NONE is listed for that reason, since
        // updateView hides the frame before ever calling here.
        binding.text.text = when (sashData.sashType) {
            SashType.NONE -> resources.getText(R.string.sash_none)
            SashType.SOLD -> buildSoldText(sashData)
            SashType.BOUGHT -> buildBoughtText(sashData)
            SashType.PENDING -> buildPendingText()
            SashType.FORECLOSURE -> resources.getText(R.string.sash_foreclosure)
            SashType.SHORT_SALE -> resources.getText(R.string.sash_short_sale)
            SashType.MODEL_HOME -> resources.getText(R.string.sash_model_home)
            // getText keeps the resource's styled spans, unlike getString, which the builder needs
            // to find where the logo goes.
            SashType.REDFIN -> resources.getText(R.string.sash_redfin).toSpanBuilder().withRedfinLogo()
            SashType.HOT_HOME -> resources.getText(R.string.sash_hot_home)
            SashType.CA_SOLD_CONDITIONAL -> resources.getText(R.string.sash_sold_conditional)
            SashType.DIRECT_ACCESS -> buildDirectAccessText(sashData)
            SashType.BACK_ON_MARKET -> resources.getText(R.string.sash_back_on_market)
            SashType.CONTINGENT -> resources.getText(R.string.sash_contingent)
            SashType.READY_TO_BUILD -> resources.getText(R.string.sash_ready_to_build)
            SashType.NEW_CONSTRUCTION -> resources.getText(R.string.sash_new_construction)
            SashType.OFFER_SHOW -> resources.getText(R.string.sash_offer_show)
            SashType.COMING_SOON -> resources.getText(R.string.sash_coming_soon)
            SashType.UNDER_CONTRACT -> resources.getText(R.string.sash_under_contract)
            SashType.NEW_HOME -> buildNewHomeText(sashData)
            SashType.FSBO -> resources.getText(R.string.sash_fsbo)
            SashType.OPEN_HOUSE -> buildOpenHouseText(sashData)
            SashType.VIDEO_OPEN_HOUSE -> sashData.openHouseText
            SashType.THREE_D_TOUR -> resources.getText(R.string.sash_virtual_tour_3d)
            SashType.VIDEO_TOUR -> resources.getText(R.string.sash_virtual_tour_video)
            SashType.THREE_D_AND_VIDEO_TOUR -> resources.getText(R.string.sash_virtual_tour_3d_and_video)
            SashType.PRICE_DROP -> resources.getText(R.string.sash_price_drop)
            SashType.PRICE_INCREASE -> resources.getText(R.string.sash_price_increase)
            SashType.BACKUP_OFFERS -> resources.getText(R.string.sash_backup_offers)
            SashType.NOT_FOR_SALE -> resources.getText(R.string.sash_not_for_sale)
            SashType.FOR_SALE -> buildForSaleText(sashData)
            SashType.TOUR_INSIGHT -> resources.getText(R.string.sash_tour_insight)
            SashType.RENTAL_DEAL -> resources.getText(R.string.sash_rental_deal)
        }
    }

    /**
     * Two flags give four outcomes: isRedfin picks the logo variant and a non-null lastSaleDate
     * picks the dated string with the date filled in. For example, isRedfin with no date yields
     * sash_redfin_sold plus the logo.
     */
    private fun buildSoldText(sashData: SashData): CharSequence {
        val lastSaleDate = sashData.lastSaleDate
        return if (sashData.isRedfin) {
            val sash = if (lastSaleDate != null) {
                resources.getText(R.string.sash_redfin_sold_date)
                    .toSpanBuilder()
                    .withLastSaleDate(lastSaleDate)
            } else {
                resources.getText(R.string.sash_redfin_sold).toSpanBuilder()
            }
            sash.withRedfinLogo()
        } else {
            if (lastSaleDate != null) {
                resources.getText(R.string.sash_sold_date)
                    .toSpanBuilder()
                    .withLastSaleDate(lastSaleDate)
            } else {
                // Returned as the plain resource text, since no placeholder needs filling.
                resources.getText(R.string.sash_sold)
            }
        }
    }

    private fun buildPendingText(): CharSequence {
        return resources.getText(R.string.sash_pending)
    }

    /**
     * Same four-way choice as buildSoldText, using the bought strings.
     */
    private fun buildBoughtText(sashData: SashData): CharSequence {
        val lastSaleDate = sashData.lastSaleDate
        return if (sashData.isRedfin) {
            val sash = if (lastSaleDate != null) {
                resources.getText(R.string.sash_redfin_bought_date)
                    .toSpanBuilder()
                    .withLastSaleDate(lastSaleDate)
            } else {
                resources.getText(R.string.sash_redfin_bought).toSpanBuilder()
            }
            sash.withRedfinLogo()
        } else {
            if (lastSaleDate != null) {
                resources.getText(R.string.sash_bought_date)
                    .toSpanBuilder()
                    .withLastSaleDate(lastSaleDate)
            } else {
                resources.getText(R.string.sash_bought)
            }
        }
    }

    private fun buildNewHomeText(sashData: SashData): CharSequence {
        // Formats the ISO duration in timeOnRedfin in lower case with weeks abbreviated; a null
        // label selects the strings that carry no age.
        val timeOnRedfinLabel = DurationUtil.formatDurationString(
            isoDuration = sashData.timeOnRedfin,
            useLowerCase = true,
            abbreviateWeek = true,
            context = context,
        )
        return if (timeOnRedfinLabel != null) {
            val sash = if (sashData.isRedfin) {
                resources.getText(R.string.sash_redfin_newhome_age)
                    .toSpanBuilder()
                    .withRedfinLogo()
            } else {
                resources.getText(R.string.sash_newhome_age).toSpanBuilder()
            }
            // The logo, if any, is inserted first, then the listing_age placeholder is filled with
            // the formatted label.
            sash.withTextReplacementAnnotations(mapOf("listing_age" to timeOnRedfinLabel))
        } else {
            if (sashData.isRedfin) {
                resources.getText(R.string.sash_redfin_newhome)
                    .toSpanBuilder()
                    .withRedfinLogo()
            } else {
                resources.getText(R.string.sash_newhome)
            }
        }
    }

    /**
     * A non-null openHouseText is filled into the scheduled string under open_house_string;
     * otherwise a string without the schedule is used.
     */
    private fun buildOpenHouseText(sashData: SashData): CharSequence {
        val openHouseText = sashData.openHouseText
        return if (openHouseText != null) {
            val sash = if (sashData.isRedfin) {
                resources.getText(R.string.sash_redfin_open_house_scheduled)
                    .toSpanBuilder()
                    .withRedfinLogo()
            } else {
                resources.getText(R.string.sash_open_house_scheduled).toSpanBuilder()
            }
            sash.withTextReplacementAnnotations(mapOf("open_house_string" to openHouseText))
        } else {
            if (sashData.isRedfin) {
                resources.getText(R.string.sash_redfin_open_house)
                    .toSpanBuilder()
                    .withRedfinLogo()
            } else {
                resources.getText(R.string.sash_redfin_open_house)
            }
        }
    }

    private fun buildForSaleText(sashData: SashData): CharSequence {
        // Only the isRedfin variant gets a builder and the logo; the other returns the resource
        // text as is.
        return if (sashData.isRedfin) {
            resources.getText(R.string.sash_redfin_for_sale)
                .toSpanBuilder()
                .withRedfinLogo()
        } else {
            resources.getText(R.string.sash_for_sale)
        }
    }

    /**
     * Prefers the display text carried by the data and falls back to the sash_directaccess string
     * when it is null.
     */
    private fun buildDirectAccessText(sashData: SashData): CharSequence {
        var directAccessText = sashData.directAccessDisplayText
        if (directAccessText == null) {
            directAccessText = resources.getString(R.string.sash_directaccess)
        }
        return directAccessText
    }

    private fun SpannableStringBuilder.withRedfinLogo(): SpannableStringBuilder {
        // Reading redfinLogo the first time builds and caches the drawable.
        val logo = redfinLogo
        // When the drawable is null, an exception is logged and the builder is returned unchanged,
        // so the text shows without the logo.
        return if (logo != null) {
            withImageAnnotations(mapOf("redfin_logo" to logo))
        } else {
            null
        } ?: also {
            Logger.exception(
                tag = LOG_TAG,
                message = "Unable to load Redfin logo image",
            )
        }
    }

    /**
     * Fills the last_sale_date placeholder with the date string exactly as given, without
     * formatting it.
     */
    private fun SpannableStringBuilder.withLastSaleDate(lastSaleDate: String): SpannableStringBuilder {
        return withTextReplacementAnnotations(mapOf("last_sale_date" to lastSaleDate))
    }

    /**
     * Built once on first use, so it takes the text line height at that moment, including any LDP
     * style already applied; later style changes do not resize it.
     */
    private val redfinLogo: Drawable? by lazy {
        val redfinLogoDrawable = context.getDrawable(R.drawable.ic_redfin_logo)
        redfinLogoDrawable?.apply {
            // Logo is three quarters of the text line height, keeping its aspect ratio
            val height = (binding.text.lineHeight * 0.75).toInt()
            // Example: lineHeight 40 gives height 30; an intrinsic size of 80 by 20 gives scale
            // 1.5 and width 120, so the bounds are 0, 0, 120, 30.
            val scale = height.toDouble() / intrinsicHeight
            val width = (intrinsicWidth * scale).toInt()
            setBounds(0, 0, width, height)
            // Tinted with sash_foreground whatever the sash type or background tint.
            setTint(
                ContextCompat.getColor(
                    context,
                    R.color.sash_foreground,
                ),
            )
        }
    }
}
