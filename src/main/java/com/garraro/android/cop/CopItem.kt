package com.garraro.android.cop

import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.home.MappableSearchResult
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import java.io.Serializable

/**
 * Holds all of the relevant data required to properly display a COP.
 */
sealed class CopItem(
    open val headline: String? = null,
    open val message: String = "",
    open val actionText: String = "",
    open val imageDescription: String? = "",
    open val imgSrc: String = "",
    open val copRiftParams: CopRiftParams = CopRiftParams(),
    open val successHeadline: String? = null,
    open val successMessage: String? = null,
    open val copREFExperimentFlag: CopREFExperimentFlag? = null
) : Serializable, MappableSearchResult {

    //  --------------------------------------------------------------------------------------
    //  HELPER PROPERTIES
    //  --------------------------------------------------------------------------------------

    /**
     * Because [CopItem] is also a [MappableSearchResult], it must provide an [id] field.
     * Cop items are not told apart by their [id], so every item returns the same fixed value.
     */
    override val id = -200L

    /**
     * Cop items never provide a geo point.
     */
    override val geoPoint: GeoPoint? = null

    /**
     * Returns true if this [CopItem] can possibly render a success state.
     * Not to be confused with whether this [CopItem] should render a success state.
     */
    fun hasSuccessState(): Boolean {
        // False for a null, empty or whitespace-only message. Nothing and the plain drawer types
        // pass no success message, so they always get false here.
        return !successMessage.isNullOrBlank()
    }

    //  --------------------------------------------------------------------------------------
    //  DATA DEFINITIONS
    //  --------------------------------------------------------------------------------------

    /**
     * Cop Drawer Items typically render within a search drawer as a response to
     * clicking a COP tile.
     * Each instance represents a specific drawer.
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
        message = message,
        actionText = actionText,
        imgSrc = imgSrc,
        imageDescription = imageDescription,
        copRiftParams = copRiftParams,
        copREFExperimentFlag = copREFExperimentFlag
    ) {

        //  --------------------------------------------------------------------------------------
        //  SPECIFIC COP DRAWER TYPES
        //  --------------------------------------------------------------------------------------

        /**
         * These drawers contain three main components: The first is a headline + message.
         * The second and third are the CTA text and the image.
         * The CTA text and image are required to either route us to a specific search with the
         * properties underlying rendering, or to a specific url/webview.
         */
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
        ): CopDrawerItem(headline, message, actionText, imgSrc, imageDescription, copRiftParams, copREFExperimentFlag, dismissible, dismissalText)

        /**
         * These drawers contain two more main components than [SimpleDrawerItem].
         * In addition to the three properties included in [SimpleDrawerItem], these have two
         * more Strings that need to be rendered within the drawer.
         */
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
        ) : CopDrawerItem(headline, message, actionText, imageDescription, imgSrc, copRiftParams, copREFExperimentFlag, dismissible, dismissalText) {

            // A case-insensitive substring test, so any scenario containing this text matches,
            // with a prefix or suffix or in lower case. A null scenario gives null, which is not
            // equal to true, so it yields false.
            private val isRedfinNowDrawer = copRiftParams.copScenario?.contains(
                "RedfinNow_LDP_DRAWER",
                ignoreCase = true
            ) == true

            // Same rules as the Redfin Now check: a case-insensitive substring match, and false
            // when the scenario is null.
            private val isBrokerageDrawer = copRiftParams.copScenario?.contains(
                "BROKERAGE_LDP_DRAWER",
                ignoreCase = true
            ) == true

            /**
             * Separates out the 3 different DetailedDrawer types:
             * * Redfin Now
             * * Brokerage
             * * and the remainder (which is just web views)
             */
            val detailDrawerType = when {
                // These flags must be declared above detailDrawerType. Kotlin runs property
                // initializers in declaration order, so reading them before they are set would see
                // false, and every item would fall through to DEFAULT_DETAIL_DRAWER.
                isRedfinNowDrawer -> DetailDrawerType.REDFIN_NOW_DETAIL_DRAWER
                // Checked only after Redfin Now, so a scenario containing both markers is classed
                // as a Redfin Now drawer.
                isBrokerageDrawer -> DetailDrawerType.BROKERAGE_DETAIL_DRAWER
                else              -> DetailDrawerType.DEFAULT_DETAIL_DRAWER
            }

            /**
             * All currently supported COP Detail Drawers.
             */
            enum class DetailDrawerType {
                REDFIN_NOW_DETAIL_DRAWER,
                BROKERAGE_DETAIL_DRAWER,
                /**
                 * Covers a null scenario and any scenario matching neither marker.
                 */
                DEFAULT_DETAIL_DRAWER
            }
        }

        /**
         * These drawers render directly to the search options drawer allowing the user to
         * save their current search which they have confirmed through the interaction
         * with this drawer in a filling in of some *n* number of the fields.
         */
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
        ): CopDrawerItem(headline, message, actionText, imageDescription, imgSrc, copRiftParams, copREFExperimentFlag, dismissible, dismissalText)
    }

    /**
     * Instances of this item will have a CTA which will just open a web view that goes to the
     * associated [redfinUrlPath]. These are very similar to [SimpleDrawerItem]s.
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
    ): CopItem(headline, message, actionText, imageDescription, imgSrc, copRiftParams, copREFExperimentFlag = copREFExperimentFlag)

    /**
     * Holds no useful information; used as the fallback when no COP can be presented.
     */
    object Nothing: CopItem()

    /**
     * Lets the user save their current search.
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
    ): CopItem(headline, message, actionText, null, imgSrc, copRiftParams, successHeadline, successMessage, copREFExperimentFlag)

    //  --------------------------------------------------------------------------------------
    //  SHARED MODEL HELPERS
    //  --------------------------------------------------------------------------------------

    /**
     * Gives us a single string that can be easily printed to give verbose information
     * about each [CopItem] when dumping to logs.
     */
    val debugString by lazy {
        /**
         * Computed once, on first access. That is sound only because every field read here is a
         * val. This is a raw string, so each \n stays as the two characters backslash and n,
         * followed by the real line break. trimIndent drops the first and last blank lines and the
         * shared indentation. The trailing spaces after two of the markers are kept. copRiftParams
         * prints through its own toString.
         */
        var result = """
                Headline: $headline\n
                Copy: $message\n
                ctaText: $actionText\n 
                imgSrc: $imgSrc\n 
                $copRiftParams\n
                """.trimIndent()
        /**
         * Blank success fields are left out, so items without a success state print only the five
         * template lines. The text is appended straight after the last template line, with no real
         * line break in between.
         */
        if (!successHeadline.isNullOrBlank())
            result += "successHeadline: $successHeadline\n"
        if (!successMessage.isNullOrBlank())
            result += "successCopy: $successMessage\n"
        result
    }
}
