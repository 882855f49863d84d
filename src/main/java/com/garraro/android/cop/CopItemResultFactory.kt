/*
 * Builds typed COP results from a search response. getCopResult takes only the first widget and
 * maps its type through CopWidgetType to one of five builder extensions. Each builder copies DTO
 * fields into a CopItem subclass, turning null optional text into "" and null flags into false.
 * Image paths are prefixed with a secure image server base that is read once from mobile config.
 * The drawer entry point then narrows the result to drawer items, while the search list entry
 * point passes any item through, including CopItem.Nothing.
 */
package com.garraro.android.cop

import android.net.Uri
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Factory for creating a [CopItem] field as part of the a search response
 */
@Singleton
class CopItemResultFactory @Inject constructor(
    private val mobileConfigUseCase: MobileConfigUseCase
) {
    /**
     * NoData is a class rather than an object so it can carry the type parameter T; each call
     * makes a new instance with no equals override, so callers should test results with `is`, not
     * by equality.
     */
    sealed class CopResult<T : CopItem> {
        class NoData<T : CopItem> : CopResult<T>()
        data class Success<T : CopItem>(val copItem: T) : CopResult<T>()
    }

    /**
     * The first image URL built triggers this, and blockingGet blocks the calling thread until the
     * config arrives; the value is then cached for the life of the singleton, so later config
     * changes are not seen, and a null server yields an empty base.
     */
    private val basePhotoUrl: String by lazy {
        val basicMobileConfig = (mobileConfigUseCase.getCurrentMobileConfig().blockingGet() as MobileConfigV2).basicMobileConfig
        basicMobileConfig?.secureImageServer ?: ""
    }

    /**
     * Parses [CopResponseDTO] contents into a [CopResult] suitable for the Drawer
     */
    fun getDrawerResult(copResponse: CopResponseDTO, brokerageSearchParameters: BrokerageSearchParameters): CopResult<CopItem.CopDrawerItem> {
        // For example, a SimpleDrawerWidgetV1 widget gives Success(SimpleDrawerItem), while an
        // ImageLinkCardWidgetV1 widget gives a GenericUrl, which is logged here and returned as
        // NoData.
        val copResult = getCopResult(copResponse, brokerageSearchParameters)
        return if (copResult is CopResult.Success) {
            val copItem = copResult.copItem
            if (copItem is CopItem.CopDrawerItem) {
                CopResult.Success(copItem)
            } else {
                Logger.exception(LOG_TAG, "Wrong CopItem found for Drawer. Cop Item: ${copResult.copItem}")
                CopResult.NoData()
            }
        } else {
            CopResult.NoData()
        }
    }

    /**
     * Parses [CopResponseDTO] contents into a [CopResult] suitable for the Search List
     */
    fun getSearchListResult(copResponse: CopResponseDTO, brokerageSearchParameters: BrokerageSearchParameters): CopResult<CopItem> {
        // No narrowing happens here, so drawer items and CopItem.Nothing can both arrive as
        // Success.
        return getCopResult(copResponse, brokerageSearchParameters)
    }

    private fun getCopResult(copResponse: CopResponseDTO, brokerageSearchParameters: BrokerageSearchParameters): CopResult<CopItem> {
        // Only the first widget is used and any others are ignored; an empty list gives NoData.
        val widget = copResponse.widgets.firstOrNull()

        return if (widget == null) {
            CopResult.NoData()
        } else {
            // A missing riftParams is replaced with a default-constructed CopRiftParams, so every
            // builder gets a non-null value.
            val riftParams = copResponse.riftParams ?: CopRiftParams()
            val copItem: CopItem = widget.toCopItem(brokerageSearchParameters, riftParams, copResponse.refExperimentFlag)
            CopResult.Success(copItem)
        }
    }

    private fun CopWidgetInfoDTO.toCopItem(
        brokerageSearchParameters: BrokerageSearchParameters,
        copRiftParams: CopRiftParams,
        copREFExperimentFlag: CopREFExperimentFlag?
    ): CopItem {
        return try {
            // An unrecognised type string makes findByType throw IllegalArgumentException, which
            // is caught below; known types without a builder fall to the else branch, and both
            // paths give CopItem.Nothing, which getCopResult still wraps in Success.
            val copType = CopWidgetType.findByType(this.type)
            when (copType) {
                CopWidgetType.ImageLinkCardWidgetV1 -> {
                    this.data.toGenericUrlCopItem(copRiftParams, copREFExperimentFlag)
                }
                CopWidgetType.ImageSaveSearchCardWidgetV1 -> {
                    this.data.toSaveSearchCopItem(copRiftParams, brokerageSearchParameters, copREFExperimentFlag)
                }
                CopWidgetType.DetailedDrawerWidgetV1 -> {
                    this.data.toDetailedDrawerItem(copRiftParams, copREFExperimentFlag)
                }
                CopWidgetType.SaveSearchDrawerWidgetV1 -> {
                    this.data.toSaveSearchDrawerItem(copRiftParams, copREFExperimentFlag, brokerageSearchParameters)
                }
                CopWidgetType.SimpleDrawerWidgetV1 -> {
                    this.data.toSimpleDrawerItem(copRiftParams, copREFExperimentFlag)
                }
                else -> {
                    CopItem.Nothing
                }
            }
        } catch (e: IllegalArgumentException) {
            Logger.exception(LOG_TAG, "Unsupported COP Type", e)
            CopItem.Nothing
        }
    }

    /**
     * This is plain string concatenation with no separator handling: base "B" and path "/p.jpg"
     * give "B/p.jpg", and with an empty base the path is returned unchanged.
     */
    private fun getFullImageUrl(imgSrcPath: String?): String {
        return basePhotoUrl + imgSrcPath
    }

    /**
     * This builder fills the most fields, including the detail and highlight texts, each defaulted
     * to "" or false when null.
     */
    private fun CopWidgetDataDTO.toDetailedDrawerItem(
        riftParams: CopRiftParams,
        copREFExperimentFlag: CopREFExperimentFlag?
    ): CopItem.CopDrawerItem.DetailedDrawerItem {
        return CopItem.CopDrawerItem.DetailedDrawerItem(
            copWidgetHeadline = headline,
            copWidgetCopy = copy,
            copWidgetCtaText = ctaText,
            copWidgetImageAltText = imageAltText ?: "",
            copWidgetImageUrl = getFullImageUrl(imgSrc),
            copRiftParams = riftParams,
            copREFExperimentFlag = copREFExperimentFlag,
            copDismissible = dismissible ?: false,
            copDismissalText = dismissalText ?: "",
            copWidgetCtaHref = href,
            copOpensInApp = ctaOpensInApp ?: false,
            copWidgetCopyHighlightText = copyHighlightText ?: "",
            copWidgetCopyHighlightHref = copyHighlightHref ?: "",
            copWidgetCopyHighlightOpensInApp = copyHighlightOpensInApp ?: false,
            copWidgetDetailHeadline = detailHeadline ?: "",
            copWidgetDetailCopy = detailCopy ?: "",
            copWidgetDetailCopyHighlightText = detailCopyHighlightText ?: "",
            copWidgetDetailCopyHighlightHref = detailCopyHighlightHref ?: "",
            copWidgetDetailCopyHighlightOpensInApp = detailCopyHighlightOpensInApp ?: false,
            copPropertyId = Uri.parse(href)
                .getQueryParameter("pid")
                ?.toLongOrNull()
        )
    }

    private fun CopWidgetDataDTO.toSaveSearchDrawerItem(
        riftParams: CopRiftParams,
        refExperimentFlag: CopREFExperimentFlag?,
        brokerageSearchParameters: BrokerageSearchParameters
    ): CopItem.CopDrawerItem.SaveSearchDrawerItem {
        // The search parameters are passed through, and the nullable price-percent, min-bed and
        // success-headline values keep their nulls; only successCopy is defaulted to "".
        return CopItem.CopDrawerItem.SaveSearchDrawerItem(
            copWidgetHeadline = this.headline,
            copWidgetCopy = this.copy,
            copWidgetCtaText = this.ctaText,
            copWidgetImageUrl = getFullImageUrl(this.imgSrc),
            copWidgetImageAltText = this.imageAltText ?: "",
            copRiftParams = riftParams,
            copREFExperimentFlag = refExperimentFlag,
            copDismissible = this.dismissible ?: false,
            copDismissalText = this.dismissalText ?: "",
            searchParams = brokerageSearchParameters,
            copMaxPricePercent = this.maxPricePercent,
            copMinPricePercent = this.minPricePercent,
            copMinBeds = this.minBedRooms,
            copSuccessHeadline = this.successHeadline,
            copSuccessCopy = this.successCopy ?: "",
        )
    }

    private fun CopWidgetDataDTO.toSimpleDrawerItem(
        riftParams: CopRiftParams,
        refExperimentFlag: CopREFExperimentFlag?
    ): CopItem.CopDrawerItem.SimpleDrawerItem {
        // This builder has the same shape as the detailed drawer item but without the detail,
        // highlight and property-id fields.
        return CopItem.CopDrawerItem.SimpleDrawerItem(
            copWidgetHeadline = headline,
            copWidgetCopy = copy,
            copWidgetCtaText = ctaText,
            copWidgetImageAltText = imageAltText ?: "",
            copWidgetImageUrl = getFullImageUrl(imgSrc),
            copRiftParams = riftParams,
            copREFExperimentFlag = refExperimentFlag,
            copDismissible = this.dismissible ?: false,
            copDismissalText = this.dismissalText ?: "",
            copWidgetCtaHref = href,
            copOpensInApp = ctaOpensInApp ?: false
        )
    }

    private fun CopWidgetDataDTO.toGenericUrlCopItem(
        riftParams: CopRiftParams,
        copREFExperimentFlag: CopREFExperimentFlag?
    ): CopItem.GenericUrl {
        // This is the list-card counterpart of the simple drawer item and carries no dismissal
        // fields.
        return CopItem.GenericUrl(
            copWidgetHeadline = headline,
            copWidgetCopy = copy,
            copWidgetCtaText = ctaText,
            copWidgetImageAltText = imageAltText ?: "",
            copWidgetImageUrl = getFullImageUrl(imgSrc),
            copRiftParams = riftParams,
            copREFExperimentFlag = copREFExperimentFlag,
            copWidgetCtaHref = href,
            copOpensInApp = ctaOpensInApp ?: false
        )
    }

    private fun CopWidgetDataDTO.toSaveSearchCopItem(
        riftParams: CopRiftParams,
        brokerageSearchParameters: BrokerageSearchParameters,
        copREFExperimentFlag: CopREFExperimentFlag?
    ): CopItem.SaveYourSearch {
        // Unlike the drawer variants, this has no alt text or dismissal fields; successCopy
        // defaults to "" while successHeadline may stay null.
        return CopItem.SaveYourSearch(
            copWidgetHeadline = headline,
            copWidgetCopy = copy,
            copWidgetCtaText = ctaText,
            copWidgetImageUrl = getFullImageUrl(imgSrc),
            copRiftParams = riftParams,
            searchParams = brokerageSearchParameters,
            copSuccessHeadline = successHeadline,
            copSuccessCopy = successCopy ?: "",
            copREFExperimentFlag = copREFExperimentFlag
        )
    }
}
