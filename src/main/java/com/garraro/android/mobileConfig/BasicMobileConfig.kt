/*
 * Holds the app's remote mobile configuration as one immutable value: server URLs, feature flags,
 * market and data-source ID lists, map display parameters, update and alert settings, and
 * performance thresholds. It is filled either by JSON deserialization into the primary
 * constructor, where @SerializedName maps differing JSON keys onto properties, or by the secondary
 * constructor that copies a protobuf message field by field. Nested values such as the dynamic
 * alert stay in their DTO form until a caller asks for a domain object through
 * getDynamicAlertData.
 */
package com.garraro.android.mobileConfig

import com.google.gson.annotations.SerializedName
import com.garraro.android.domain.model.DynamicAlertData
import com.garraro.android.model.DisabledSearchFilters
import com.garraro.android.model.Login
import com.garraro.android.model.bouncer.BouncerData
import com.garraro.android.model.mobileconfig.AndroidAppUpdateConfig
import com.garraro.android.model.mobileconfig.AppDynamicAlertDTO
import com.garraro.android.model.mobileconfig.AppUpdateInfo

data class BasicMobileConfig(
    val secureImageServer: String? = null,
    val securePhotoServerBaseURL: String? = null,
    val secureSystemFileUrl: String? = null,
    val mlsDisabledMessage: String = MLS_DISABLED_MESSAGE,
    val appStoreURL: String? = null,
    val amznAppStoreURL: String? = null,
    val techSupportEmail: String? = null,
    val facebookAppId: String? = null,
    @SerializedName("amazon_riftsqs_access_key") val amazonRiftSqsAccessKey: String? = null,
    @SerializedName("amazon_riftsqs_secret_key") val amazonRiftSqsSecretKey: String? = null,
    @SerializedName("amazon_riftsqs_queue_url") val amazonRiftSqsQueueUrl: String? = null,
    val newToursEnabledForUser: Boolean? = null,
    val hasUnscheduledTours: Boolean? = null,
    val loggedInAgentId: Long? = null,
    val agentCanAdvertiseBeacon: Boolean? = null,
    val eohPowerLowEnd: Int? = null,
    val eohPowerHighEnd: Int? = null,
    val avmSupportedMarkets: List<Long> = listOf(),
    val bouncerData: BouncerData? = null,
    val login: Login? = null,
    val prominentRefundEnabledBusinessMarkets: List<Long> = listOf(),
    val ownerPhotoUploadDisabledDataSources: List<Long> = listOf(),
    val sharedSearchWithAgentsV2Markets: List<Long> = listOf(),
    val directAccessSearchFilterBusinessMarkets: List<Long> = listOf(),
    val directAccessCOVID19PropertyEntryTermsMarkets: List<Long> = listOf(),
    val virtualTourSearchFilterMarkets: List<Long> = listOf(),
    val requiredPrimaryPhotoAttributionDataSources: List<Long> = listOf(),
    @SerializedName("bmOnePercentListingFee3kMinSellToBuyIncentiveMarkets")
    val sellToBuyCustomerIncentiveBusinessMarkets: List<Long> = listOf(),
    @SerializedName("gisNumberOfHomesParamAndroid") val gisNumberOfHomesParam: Int? = null,
    @SerializedName("gisNumberOfHomesParamAndroidTablet") val gisNumberOfHomesParamTablet: Int? = null,
    @SerializedName("gisNumberOfHomesParamNYCAndroid") val gisNumberOfHomesParamNYC: Int? = null,
    @SerializedName("gisNumberOfHomesParamNYCAndroidTablet") val gisNumberOfHomesParamNYCTablet: Int? = null,
    @SerializedName("gisAdditionalNumberOfHomesParamForChicagoAndroid") val gisAdditionalNumberOfHomesParamForChicago: Int? = null,
    @SerializedName("gisAdditionalNumberOfHomesParamForMiamiDowntownAndroid") val gisAdditionalNumberOfHomesParamForMiamiDowntown: Int? = null,
    @SerializedName("gisAdditionalNumberOfHomesParamForMiamiAndroid") val gisAdditionalNumberOfHomesParamForMiami: Int? = null,
    @SerializedName("avmZoomLevelTriggerThresholdAndroid") val avmZoomLevelTriggerThreshold: Double? = null,
    @SerializedName("app-update-info") val appUpdateInfo: AppUpdateInfo? = null,
    val androidAppUpdateConfig: AndroidAppUpdateConfig? = null,
    val appDynamicAlert: AppDynamicAlertDTO? = null,
    val matterportUrlSuffix: String? = null,
    val startDirectOfferRedfinUrlPath: String? = null,
    val androidNotificationPrefetchingTTLMinutes: Int? = null,
    val tourCheckoutBrokerageOnboardingDisabledMarkets: List<Long> = listOf(),
    val floodDataBlocklistProperties: List<Long> = listOf(),
    val disabledSearchFilters: Map<String, List<String>> = mapOf(),
    // region performance thresholds
    val homeCardClickLaunchDPThreshold: Double? = null,
    val loadAboveTheFoldThreshold: Double? = null,
    val loadFirstVisiblePictureThreshold: Double? = null,
    val loadBelowTheFoldThreshold: Double? = null,
    val favoritesTimeToLoadScreenThreshold: Double? = null,
    val favoritesTimeToLoadInitialListThreshold: Double? = null,
    val favoritesTimeToRefreshScreenThreshold: Double? = null,
    val listSearchDisplayThreshold: Double? = null,
    val feedRequestThreshold: Double? = null,
    val mapDisplayThreshold: Double? = null,
    val searchResultsThreshold: Double? = null,
    val searchBoxThreshold: Double? = null
    // endregion
) {
    // Arguments are passed by position, so their order must match the primary constructor's
    // declaration order exactly; adding or moving a property there means adding or moving the
    // matching argument here, or values shift into the wrong fields, silently when the types
    // agree. Wrapped proto values are unwrapped with ?.value, so a missing wrapper becomes null.
    // gisNumberOfHomesParamNYCTablet is always null on this path. BouncerData, Login,
    // AppUpdateInfo and AndroidAppUpdateConfig are always built from the proto sub-messages, so
    // here they are non-null, unlike the null defaults. Some proto names differ from the property
    // names, e.g. favoritesTimeToRefreshList feeds favoritesTimeToRefreshScreenThreshold.
    @Suppress("ComplexMethod")
    constructor(protoConfig: redfin.search.protos.mobileconfig.BasicMobileConfig): this(
        protoConfig.secureImageServer,
        protoConfig.securePhotoServerBaseUrl,
        protoConfig.secureSystemFileUrl,
        protoConfig.mlsDisabledMessage,
        protoConfig.appstoreUrl,
        protoConfig.amznAppstoreUrl,
        protoConfig.techsupportEmail,
        protoConfig.facebookAppId,
        protoConfig.amazonRiftSqsAccessKey,
        protoConfig.amazonRiftSqsSecretKey,
        protoConfig.amazonRiftSqsQueueUrl,
        protoConfig.newToursEnabledForUser,
        protoConfig.hasUnscheduledTours,
        protoConfig.loggedinAgentId?.value,
        protoConfig.agentCanAdvertiseBeacon?.value,
        protoConfig.eohPowerLowEnd?.value,
        protoConfig.eohPowerHighEnd?.value,
        protoConfig.avmSupportedMarketsList,
        BouncerData(protoConfig.bouncerData),
        Login(protoConfig.loginInfo),
        protoConfig.prominentRefundEnabledBusinessMarketsList,
        protoConfig.ownerPhotoUploadDisabledDataSourcesList,
        protoConfig.sharedSearchWithAgentsV2MarketsList,
        protoConfig.directAccessSearchFilterBusinessMarketsList,
        protoConfig.directAccessCovid19PropertyEntryTermsMarketsList,
        protoConfig.virtualTourSearchFilterMarketsList,
        protoConfig.requiredPrimaryPhotoAttributionDataSourcesList,
        protoConfig.bmOnePercentListingFee3KMinSellToBuyIncentiveMarketsList,
        protoConfig.gisDisplayParams.gisNumberOfHomesParamAndroid,
        protoConfig.gisDisplayParams.gisNumberOfHomesParamAndroidTablet,
        protoConfig.gisDisplayParams.gisNumberOfHomesParamNycAndroid,
        null,
        protoConfig.gisDisplayParams.gisAdditionalNumberOfHomesParamChicagoAndroid,
        protoConfig.gisDisplayParams.gisAdditionalNumberOfHomesParamMiamiDowntownAndroid,
        protoConfig.gisDisplayParams.gisAdditionalNumberOfHomesParamMiamiAndroid,
        protoConfig.gisDisplayParams.avmZoomLevelTriggerThresholdAndroid,
        AppUpdateInfo(protoConfig.appUpdateInfo),
        AndroidAppUpdateConfig(protoConfig.androidAppUpdateConfig),
        AppDynamicAlertDTO.fromProtoModel(protoConfig.appDynamicAlert),
        protoConfig.matterportUrlSuffix,
        protoConfig.startDirectOfferRedfinUrlPath,
        protoConfig.androidNotificationPrefetchingTtlMinutes,
        protoConfig.tourCheckoutBrokerageOnboardingDisabledMarketsList,
        protoConfig.floodDataBlocklistPropertiesList,
        DisabledSearchFilters.fromProtoModel(protoConfig.disabledSearchFiltersMarketsMap),
        protoConfig.homeCardClickLaunchDpThreshold,
        protoConfig.loadAboveTheFoldThreshold,
        protoConfig.loadFirstVisiblePictureThreshold,
        protoConfig.loadBelowTheFoldThreshold,
        protoConfig.favoritesTimeToLoadScreen,
        protoConfig.favoritesTimeToLoadInitialList,
        protoConfig.favoritesTimeToRefreshList,
        protoConfig.listSearchDisplayThreshold,
        protoConfig.feedRequestThreshold,
        protoConfig.mapDisplayThreshold,
        protoConfig.searchResultsThreshold,
        protoConfig.searchBoxThreshold
    )

    fun getDynamicAlertData(): DynamicAlertData? {
        return appDynamicAlert?.toDomainModel()
    }

    companion object {
        /**
         * Used as the default for mlsDisabledMessage when no value is supplied. The %@ token is
         * kept as literal text, because nothing in this class substitutes a value into it.
         */
        const val MLS_DISABLED_MESSAGE = "%@ is preventing us from displaying this listing. We are working to fix the problem as soon as possible."
    }
}
