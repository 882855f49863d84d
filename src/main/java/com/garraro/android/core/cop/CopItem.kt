/*
 * Defines a sealed family of non-listing content items that can sit among search results as
 * MappableSearchResult values. Each subclass overrides the base's open properties and passes them
 * back to the base constructor, and the base falls back to defaults for whatever a subclass omits.
 * Shared members (id, geoPoint, debugString, hasSuccessState) read those properties through their
 * overridden getters, so they see each subclass's own values. Drawer variants add dismissal
 * fields, and the save-search variants carry search parameters plus success copy that turns on a
 * success state.
 */
package com.garraro.android.core.cop

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.home.MappableSearchResult
import java.io.Serializable

/**
 * Constructor defaults make every field optional, so an item may have an empty message, action
 * text and image source, and a null headline. Serializable lets instances be stored in or passed
 * through serialized state.
 */
sealed class CopItem(
    open val headline: String? = null,
    open val message: String = "",
    open val actionText: String = "",
    open val imageDescription: String? = "",
    open val imgSrc: String = "",
    open val copRiftParams: CopRiftParams = CopRiftParams(),
    open val successHeadline: String? = null,
    // a non-blank successMessage indicates we show a success state
    open val successMessage: String? = null,
    open val copREFExperimentFlag: CopREFExperimentFlag? = null
) : Serializable, MappableSearchResult {

    /**
     * Every item reports the same fixed id of -200 and a null geoPoint, so no item has a location
     * to place on a map, and ids cannot tell items apart.
     */
    override val id: Long
        get() = -200

    override val geoPoint: GeoPoint?
        get() = null

    /**
     * Built from the base defaults alone, so it has empty text, null success fields and no success
     * state.
     */
    object Nothing : CopItem()

    /**
     * No success fields are passed to the base, so successMessage stays null and hasSuccessState()
     * is always false.
     */
    data class GenericUrl(
        override val headline: String?,
        override val message: String,
        override val actionText: String,
        override val imageDescription: String,
        override val imgSrc: String,
        override val copRiftParams: CopRiftParams,
        override val copREFExperimentFlag: CopREFExperimentFlag? = null,
        val redfinUrlPath: String,
        val ctaOpensInApp: Boolean
    ) : CopItem(
        headline,
        message,
        actionText,
        imageDescription,
        imgSrc,
        copRiftParams,
        copREFExperimentFlag = copREFExperimentFlag
    )

    /**
     * imageDescription is forced to null here. successMessage is a non-null String, yet a blank
     * value such as "" still yields no success state.
     */
    data class SaveYourSearch(
        override val headline: String?,
        override val message: String,
        override val actionText: String,
        override val imgSrc: String,
        override val copRiftParams: CopRiftParams,
        val brokerageSearchParameters: BrokerageSearchParameters,
        override val successHeadline: String?,
        override val successMessage: String,
        override val copREFExperimentFlag: CopREFExperimentFlag? = null
    ) : CopItem(
        headline,
        message,
        actionText,
        imageDescription = null,
        imgSrc = imgSrc,
        copRiftParams = copRiftParams,
        successHeadline = successHeadline,
        successMessage = successMessage,
        copREFExperimentFlag = copREFExperimentFlag
    )

    /**
     * Adds dismissible and dismissalText on top of the base fields. The success fields are not
     * forwarded to the base, so only a subclass that overrides them can show a success state.
     */
    sealed class CopDrawerItem(
        override val headline: String?,
        override val message: String,
        override val actionText: String,
        override val imageDescription: String,
        override val imgSrc: String,
        override val copRiftParams: CopRiftParams,
        override val copREFExperimentFlag: CopREFExperimentFlag?,
        open val dismissible: Boolean,
        open val dismissalText: String
    ) : CopItem(
        headline,
        message,
        actionText,
        imageDescription,
        imgSrc,
        copRiftParams,
        copREFExperimentFlag = copREFExperimentFlag
    ) {
        data class SimpleDrawerItem(
            override val headline: String?,
            override val message: String,
            override val actionText: String,
            override val imageDescription: String,
            override val imgSrc: String,
            override val copRiftParams: CopRiftParams,
            override val copREFExperimentFlag: CopREFExperimentFlag? = null,
            override val dismissible: Boolean,
            override val dismissalText: String,
            val redfinUrlPath: String,
            val ctaOpensInApp: Boolean
        ) : CopDrawerItem(
            headline,
            message,
            actionText,
            imageDescription,
            imgSrc,
            copRiftParams,
            dismissible = dismissible,
            dismissalText = dismissalText,
            copREFExperimentFlag = copREFExperimentFlag
        )

        // The extra highlight and detail fields default to empty or false, so callers can fill in
        // only the ones they need.
        data class DetailedDrawerItem(
            override val headline: String?,
            override val message: String,
            override val actionText: String,
            override val imageDescription: String,
            override val imgSrc: String,
            override val copRiftParams: CopRiftParams,
            override val copREFExperimentFlag: CopREFExperimentFlag? = null,
            override val dismissible: Boolean,
            override val dismissalText: String,
            val redfinUrlPath: String,
            val ctaOpensInApp: Boolean,
            val copyHighlightedText: String = "",
            val copyHighlightHref: String = "",
            val copyHighlightOpensInApp: Boolean = false,
            val detailHeadline: String = "",
            val detailCopy: String = "",
            val detailCopyHighlightText: String = "",
            val detailCopyHighlightHref: String = "",
            val detailCopyHighlightOpensInApp: Boolean = false,
            val claimedPropertyId: Long? = null
        ) : CopDrawerItem(
            headline,
            message,
            actionText,
            imageDescription,
            imgSrc,
            copRiftParams,
            dismissible = dismissible,
            dismissalText = dismissalText,
            copREFExperimentFlag = copREFExperimentFlag
        ) {
            // The match ignores case, so a scenario "Brokerage_LDP_Drawer_v2" counts. A null
            // copScenario compares as false and gives the default type.
            private val isBrokerageDrawer =
                copRiftParams.copScenario?.contains("BROKERAGE_LDP_DRAWER", true) == true
            // Computed once at construction and not part of the primary constructor, so it is left
            // out of equals, hashCode and toString. copy() computes it again from the new
            // copRiftParams.
            val detailDrawerType =
                if (isBrokerageDrawer) DetailDrawerType.BROKERAGE_DETAIL_DRAWER else DetailDrawerType.DEFAULT_DETAIL_DRAWER
            enum class DetailDrawerType {
                BROKERAGE_DETAIL_DRAWER,
                DEFAULT_DETAIL_DRAWER
            }
        }

        // Reaches success state through its overridden successMessage even though the drawer base
        // passes no success values up. The price-percent and bedroom limits may each be null.
        data class SaveSearchDrawerItem(
            override val headline: String?,
            override val message: String,
            override val actionText: String,
            override val imgSrc: String,
            override val imageDescription: String,
            override val copRiftParams: CopRiftParams,
            override val copREFExperimentFlag: CopREFExperimentFlag? = null,
            override val dismissible: Boolean,
            override val dismissalText: String,
            val brokerageSearchParameters: BrokerageSearchParameters,
            val minPricePercent: Float?,
            val maxPricePercent: Float?,
            val minBedrooms: Int?,
            override val successHeadline: String?,
            override val successMessage: String
        ) : CopDrawerItem(
            headline = headline,
            message = message,
            actionText = actionText,
            imageDescription = imageDescription,
            imgSrc = imgSrc,
            copRiftParams = copRiftParams,
            dismissible = dismissible,
            copREFExperimentFlag = copREFExperimentFlag,
            dismissalText = dismissalText
        )
    }

    /**
     * Built lazily on first access and then cached for the instance. By that time the subclass
     * properties are set, so the overridden values appear. trimIndent strips the shared leading
     * indentation of the raw string.
     */
    val debugString: String by lazy {

        var str = """
                Headline: $headline\n
                Copy: $message\n
                ctaText: $actionText\n 
                imgSrc: $imgSrc\n 
                $copRiftParams\n
                """.trimIndent()

        // Success lines are added only when non-blank, so null, "" and "  " all leave the string
        // unchanged.
        if (!successHeadline.isNullOrBlank()) str += "successHeadline: $successHeadline\n"
        if (!successMessage.isNullOrBlank()) str += "successCopy: $successMessage\n"

        str
    }

    /**
     * Uses the same blank test as debugString: null, empty or whitespace-only successMessage means
     * no success state.
     */
    fun hasSuccessState(): Boolean {
        return !successMessage.isNullOrBlank()
    }
}
