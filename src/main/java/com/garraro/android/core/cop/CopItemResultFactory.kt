/*
 * Turns a COP response into one typed CopItem wrapped in a CopResult. getCopResult looks only at
 * the first widget, toCopItem picks a builder by widget type, and each builder copies the widget
 * data into its item, turning null optional fields into empty strings or false and prefixing image
 * paths with the secure image server base. getDrawerResult narrows the result to drawer items,
 * logging and returning NoData for any other kind, while getSearchListResult passes every item
 * through. The base URL is read once from the current mobile config, on the first image URL built,
 * and that first read blocks until the config is available.
 */
package com.garraro.android.core.cop

import android.net.Uri
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.logging.Logger
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "CopItemFactory"

@Singleton
class CopItemResultFactory @Inject constructor(private val mobileConfigUseCase: MobileConfigUseCase) {

    /**
     * NoData means there was no widget or the item was the wrong kind for the caller; a Success
     * from getSearchListResult can still wrap CopItem.Nothing when the widget type was not
     * recognised.
     */
    sealed class CopResult<T : CopItem> {
        class NoData<T : CopItem> : CopResult<T>()
        data class Success<T : CopItem>(val copItem: T) : CopResult<T>()
    }

    /**
     * The value is computed once and then reused for the life of this singleton, so later config
     * changes do not reach image URLs. If basicMobileConfig or secureImageServer is null, the base
     * falls back to "" and image URLs are just the relative path.
     */
    private val basePhotoUrl: String by lazy {
        val baseUrl =
            (mobileConfigUseCase.getCurrentMobileConfig().blockingGet() as MobileConfigV2).basicMobileConfig?.secureImageServer ?: ""
        baseUrl
    }


    /**
     * Callers that can only render drawers get NoData both for an empty response and for a
     * non-drawer item; only the second case is logged as an exception.
     */
    fun getDrawerResult(
        copResponse: CopResponseDTO, brokerageSearchParameters: BrokerageSearchParameters
    ): CopResult<CopItem.CopDrawerItem> {
        return when (val copResult = getCopResult(copResponse, brokerageSearchParameters)) {
            is CopResult.Success -> when (val copItem = copResult.copItem) {
                is CopItem.CopDrawerItem -> CopResult.Success(copItem)
                else -> {
                    Logger.exception(
                        LOG_TAG,
                        "Wrong CopItem found for Drawer. Cop Item: ${copResult.copItem}"
                    )
                    CopResult.NoData()
                }
            }
            else -> CopResult.NoData()
        }
    }

    /**
     * Applies no filtering, so any item kind, CopItem.Nothing included, comes back as Success.
     */
    fun getSearchListResult(
        copResponse: CopResponseDTO,
        brokerageSearchParameters: BrokerageSearchParameters
    ): CopResult<CopItem> {
        return getCopResult(copResponse, brokerageSearchParameters)
    }


    private fun getCopResult(
        copResponse: CopResponseDTO,
        brokerageSearchParameters: BrokerageSearchParameters
    ): CopResult<CopItem> {
        // Only the first widget is used and any others are ignored; an empty widget list gives
        // NoData. Missing rift params are replaced by a default CopRiftParams so builders never
        // receive null.
        copResponse.widgets.firstOrNull()?.let { copWidgetDTO ->
            val copItem = copWidgetDTO.toCopItem(
                brokerageSearchParameters,
                copResponse.riftParams ?: CopRiftParams(),
                copResponse.refExperimentFlag
            )
            return CopResult.Success(copItem)
        }
        return CopResult.NoData()
    }

    private fun CopWidgetInfoDTO.toCopItem(
        brokerageSearchParameters: BrokerageSearchParameters,
        copRiftParams: CopRiftParams,
        copREFExperimentFlag: CopREFExperimentFlag?
    ): CopItem {
        // Any IllegalArgumentException thrown while resolving the type or building the item is
        // logged and becomes CopItem.Nothing rather than propagating to the caller.
        return try {
            // Types that resolve to none of the five handled widget kinds fall to the else branch
            // and become CopItem.Nothing.
            when (CopWidgetType.findByType(type)) {
                CopWidgetType.ImageLinkCardWidgetV1 -> {
                    data.toGenericUrlCopItem(copRiftParams, copREFExperimentFlag)
                }
                CopWidgetType.ImageSaveSearchCardWidgetV1 -> {
                    data.toSaveSearchCopItem(
                        copRiftParams, brokerageSearchParameters, copREFExperimentFlag
                    )
                }
                CopWidgetType.DetailedDrawerWidgetV1 -> {
                    data.toDetailedDrawerItem(copRiftParams, copREFExperimentFlag)
                }
                CopWidgetType.SaveSearchDrawerWidgetV1 -> {
                    data.toSaveSearchDrawerItem(
                        copRiftParams,
                        copREFExperimentFlag,
                        brokerageSearchParameters
                    )
                }
                CopWidgetType.SimpleDrawerWidgetV1 -> data.toSimpleDrawerItem(
                    copRiftParams, copREFExperimentFlag
                )
                else -> CopItem.Nothing
            }
        } catch (illegalArgumentException: IllegalArgumentException) {
            Logger.exception(LOG_TAG, "Unsupported COP Type", illegalArgumentException)
            CopItem.Nothing
        }
    }

    /**
     * Plain concatenation with no separator added, so the slash must come from one side: base "B"
     * and path "/p.jpg" give "B/p.jpg".
     */
    private fun getFullImageUrl(imgSrcPath: String): String {
        return "$basePhotoUrl$imgSrcPath"
    }

    private fun CopWidgetDataDTO.toDetailedDrawerItem(
        riftParams: CopRiftParams, copREFExperimentFlag: CopREFExperimentFlag?
    ): CopItem.CopDrawerItem.DetailedDrawerItem {
        // claimedPropertyId comes from the pid query parameter of href: a query of pid=123 gives
        // 123, while a missing or non-numeric pid gives null.
        return CopItem.CopDrawerItem.DetailedDrawerItem(
            headline = headline,
            message = copy,
            actionText = ctaText,
            imgSrc = getFullImageUrl(this@toDetailedDrawerItem.imgSrc),
            imageDescription = imageAltText ?: "",
            copRiftParams = riftParams,
            copREFExperimentFlag = copREFExperimentFlag,
            dismissible = dismissible ?: false,
            dismissalText = dismissalText ?: "",
            redfinUrlPath = this.href,
            ctaOpensInApp = ctaOpensInApp ?: false,
            copyHighlightedText = this.copyHighlightText ?: "",
            copyHighlightHref = this.copyHighlightHref ?: "",
            copyHighlightOpensInApp = copyHighlightOpensInApp ?: false,
            detailHeadline = this.detailHeadline ?: "",
            detailCopy = this.detailCopy ?: "",
            detailCopyHighlightText = this.detailCopyHighlightText ?: "",
            detailCopyHighlightHref = this.detailCopyHighlightHref ?: "",
            detailCopyHighlightOpensInApp = this.detailCopyHighlightOpensInApp ?: false,
            claimedPropertyId = Uri.parse(href).getQueryParameter("pid")?.toLongOrNull()
        )
    }

    /**
     * The search parameters and the price percent and bedroom limits are passed through unchanged
     * for the drawer's save action; only successCopy gets a default.
     */
    private fun CopWidgetDataDTO.toSaveSearchDrawerItem(
        riftParams: CopRiftParams,
        refExperimentFlag: CopREFExperimentFlag?,
        brokerageSearchParameters: BrokerageSearchParameters
    ): CopItem.CopDrawerItem.SaveSearchDrawerItem {
        return CopItem.CopDrawerItem.SaveSearchDrawerItem(
            headline = headline,
            message = copy,
            actionText = ctaText,
            imgSrc = getFullImageUrl(this@toSaveSearchDrawerItem.imgSrc),
            imageDescription = this.imageAltText ?: "",
            copRiftParams = riftParams,
            copREFExperimentFlag = refExperimentFlag,
            dismissible = dismissible ?: false,
            dismissalText = dismissalText ?: "",
            brokerageSearchParameters = brokerageSearchParameters,
            minPricePercent = minPricePercent,
            maxPricePercent = maxPricePercent,
            minBedrooms = minBedRooms,
            successHeadline = successHeadline,
            successMessage = successCopy ?: ""
        )
    }

    /**
     * Carries no highlight or detail fields, unlike the detailed drawer, and no claimed property
     * id.
     */
    private fun CopWidgetDataDTO.toSimpleDrawerItem(
        riftParams: CopRiftParams, refExperimentFlag: CopREFExperimentFlag?
    ): CopItem.CopDrawerItem.SimpleDrawerItem {
        return CopItem.CopDrawerItem.SimpleDrawerItem(
            headline = headline,
            message = copy,
            actionText = ctaText,
            imageDescription = imageAltText ?: "",
            imgSrc = getFullImageUrl(this@toSimpleDrawerItem.imgSrc),
            copRiftParams = riftParams,
            copREFExperimentFlag = refExperimentFlag,
            dismissible = dismissible ?: false,
            dismissalText = dismissalText ?: "",
            redfinUrlPath = href,
            ctaOpensInApp = ctaOpensInApp ?: false
        )
    }

    /**
     * Not a drawer item, so getDrawerResult rejects it; it has no dismissal fields.
     */
    private fun CopWidgetDataDTO.toGenericUrlCopItem(
        riftParams: CopRiftParams, copREFExperimentFlag: CopREFExperimentFlag?,
    ): CopItem.GenericUrl {
        return CopItem.GenericUrl(headline = headline, message = copy,
                actionText = ctaText,
                imageDescription = imageAltText ?: "",
                imgSrc = getFullImageUrl(this@toGenericUrlCopItem.imgSrc),
                copRiftParams = riftParams,
                copREFExperimentFlag = copREFExperimentFlag,
                redfinUrlPath = href, ctaOpensInApp = ctaOpensInApp ?: false)
    }

    /**
     * Unlike the other builders this item takes no image description, href or in-app flag.
     */
    private fun CopWidgetDataDTO.toSaveSearchCopItem(
        riftParams: CopRiftParams,
        brokerageSearchParameter: BrokerageSearchParameters,
        copREFExperimentFlag: CopREFExperimentFlag?,
    ): CopItem.SaveYourSearch {
        return CopItem.SaveYourSearch(headline = headline,
                message = copy,
                actionText = ctaText,
                imgSrc = getFullImageUrl(imgSrc),
                copRiftParams = riftParams,
                brokerageSearchParameters = brokerageSearchParameter,
                successHeadline = successHeadline,
                successMessage = successCopy ?: "",
                copREFExperimentFlag = copREFExperimentFlag)
    }
}
