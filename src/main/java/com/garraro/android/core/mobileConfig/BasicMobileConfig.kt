/*
 * Holds the app's server-driven mobile configuration as one immutable value that can be built in
 * two ways. Gson fills it from JSON, and the SerializedName annotations map wire keys that differ
 * from the Kotlin property names. The secondary constructor copies each field from the protobuf
 * message instead. Nested parts such as bouncer data, login, update info, the dynamic alert and
 * disabled search filters are built by their own types' constructors or converters. The alert is
 * kept as a transport object and only becomes a domain model when getDynamicAlertData is called.
 */
package com.garraro.android.core.mobileConfig

import com.google.gson.annotations.SerializedName
import com.garraro.android.core.model.DisabledSearchFilters
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.bouncer.BouncerData
import com.garraro.android.core.model.mobileconfig.AndroidAppUpdateConfig
import com.garraro.android.core.model.mobileconfig.AppDynamicAlertDTO
import com.garraro.android.core.model.mobileconfig.AppUpdateInfo
import com.garraro.android.domain.model.DynamicAlertData
import redfin.search.protos.mobileconfig.BasicMobileConfig as BasicMobileConfigProto

/**
 * Each primary constructor parameter has a default, so Kotlin code can build a config naming only
 * the fields it needs; unnamed fields become null, an empty list or map, or the standard MLS
 * message. The List<Long> fields are ID sets, for example of markets, data sources or properties.
 * They default to empty rather than null, so a membership test such as
 * avmSupportedMarkets.contains(id) needs no null check and is false for every ID when the list is
 * empty. Being a data class, equals and copy cover every one of these fields, so two configs
 * differing in any threshold or list are unequal.
 */
data class BasicMobileConfig(
    val secureImageServer: String? = null,
    val securePhotoServerBaseURL: String? = null,
    val secureSystemFileUrl: String? = null,
    val mlsDisabledMessage: String = MLS_DISABLED_MESSAGE,
    val appStoreURL: String? = null,
    val amznAppStoreURL: String? = null,
    val techSupportEmail: String? = null,
    val facebookAppId: String? = null,
    @SerializedName("amazon_riftsqs_access_key")
    val amazonRiftSqsAccessKey: String? = null,
    @SerializedName("amazon_riftsqs_secret_key")
    val amazonRiftSqsSecretKey: String? = null,
    @SerializedName("amazon_riftsqs_queue_url")
    val amazonRiftSqsQueueUrl: String? = null,
    val newToursEnabledForUser: Boolean? = null,
    val hasUnscheduledTours: Boolean? = null,
    val loggedInAgentId: Long? = null,
    val agentCanAdvertiseBeacon: Boolean? = null,
    val eohPowerLowEnd: Int? = null,
    val eohPowerHighEnd: Int? = null,
    val avmSupportedMarkets: List<Long> = emptyList(),
    val bouncerData: BouncerData? = null,
    val login: Login? = null,
    val prominentRefundEnabledBusinessMarkets: List<Long> = emptyList(),
    val ownerPhotoUploadDisabledDataSources: List<Long> = emptyList(),
    val sharedSearchWithAgentsV2Markets: List<Long> = emptyList(),
    val directAccessSearchFilterBusinessMarkets: List<Long> = emptyList(),
    val directAccessCOVID19PropertyEntryTermsMarkets: List<Long> = emptyList(),
    val virtualTourSearchFilterMarkets: List<Long> = emptyList(),
    val requiredPrimaryPhotoAttributionDataSources: List<Long> = emptyList(),
    @SerializedName("bmOnePercentListingFee3kMinSellToBuyIncentiveMarkets")
    val sellToBuyCustomerIncentiveBusinessMarkets: List<Long> = emptyList(),
    @SerializedName("gisNumberOfHomesParamAndroid")
    val gisNumberOfHomesParam: Int? = null,
    @SerializedName("gisNumberOfHomesParamAndroidTablet")
    val gisNumberOfHomesParamTablet: Int? = null,
    @SerializedName("gisNumberOfHomesParamNYCAndroid")
    val gisNumberOfHomesParamNYC: Int? = null,
    @SerializedName("gisNumberOfHomesParamNYCAndroidTablet")
    val gisNumberOfHomesParamNYCTablet: Int? = null,
    @SerializedName("gisAdditionalNumberOfHomesParamForChicagoAndroid")
    val gisAdditionalNumberOfHomesParamForChicago: Int? = null,
    @SerializedName("gisAdditionalNumberOfHomesParamForMiamiDowntownAndroid")
    val gisAdditionalNumberOfHomesParamForMiamiDowntown: Int? = null,
    @SerializedName("gisAdditionalNumberOfHomesParamForMiamiAndroid")
    val gisAdditionalNumberOfHomesParamForMiami: Int? = null,
    @SerializedName("avmZoomLevelTriggerThresholdAndroid")
    val avmZoomLevelTriggerThreshold: Double? = null,
    @SerializedName("app-update-info")
    val appUpdateInfo: AppUpdateInfo? = null,
    @SerializedName("androidAppUpdateConfigV2")
    val androidAppUpdateConfig: AndroidAppUpdateConfig? = null,
    val appDynamicAlert: AppDynamicAlertDTO? = null,
    val matterportUrlSuffix: String? = null,
    val startDirectOfferRedfinUrlPath: String? = null,
    val androidNotificationPrefetchingTTLMinutes: Int? = null,
    val tourCheckoutBrokerageOnboardingDisabledMarkets: List<Long> = emptyList(),
    val floodDataBlocklistProperties: List<Long> = emptyList(),
    val permitDataBlocklistProperties: List<Long> = emptyList(),
    val disabledSearchFilters: Map<String, List<String>> = emptyMap(),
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
    val searchBoxThreshold: Double? = null,
    val redfinEstimateNoticeWildfireServiceRegions: List<Long> = emptyList(),
    val searchBoxDebounceForAndroidMillis: Long? = null,
    val gisDebounceForAndroidMillis: Long? = null,
    val earlyAccessDataSources: List<Long> = emptyList()
) {

    // Maps the protobuf message field by field, and several proto names differ from the Kotlin
    // ones. For example, favoritesTimeToRefreshList feeds favoritesTimeToRefreshScreenThreshold,
    // and the bmOnePercentListingFee3KMinSellToBuyIncentiveMarkets list feeds
    // sellToBuyCustomerIncentiveBusinessMarkets. loggedinAgentId, agentCanAdvertiseBeacon and both
    // eohPower fields are read through ?.value, so a null wrapper gives null instead of a number
    // or flag. All GIS counts and the AVM zoom threshold come from the nested gisDisplayParams
    // message. gisNumberOfHomesParamNYCTablet is passed null here, so only the JSON path can set
    // it. bouncerData, login, appUpdateInfo and androidAppUpdateConfig are always given a newly
    // constructed object on this path, never null. mlsDisabledMessage takes the proto's text in
    // place of the default constant.
    constructor(protoConfig: BasicMobileConfigProto) : this(
        secureImageServer = protoConfig.secureImageServer,
        securePhotoServerBaseURL = protoConfig.securePhotoServerBaseUrl,
        secureSystemFileUrl = protoConfig.secureSystemFileUrl,
        mlsDisabledMessage = protoConfig.mlsDisabledMessage,
        appStoreURL = protoConfig.appstoreUrl,
        amznAppStoreURL = protoConfig.amznAppstoreUrl,
        techSupportEmail = protoConfig.techsupportEmail,
        facebookAppId = protoConfig.facebookAppId,
        amazonRiftSqsAccessKey = protoConfig.amazonRiftSqsAccessKey,
        amazonRiftSqsSecretKey = protoConfig.amazonRiftSqsSecretKey,
        amazonRiftSqsQueueUrl = protoConfig.amazonRiftSqsQueueUrl,
        newToursEnabledForUser = protoConfig.newToursEnabledForUser,
        hasUnscheduledTours = protoConfig.hasUnscheduledTours,
        loggedInAgentId = protoConfig.loggedinAgentId?.value,
        agentCanAdvertiseBeacon = protoConfig.agentCanAdvertiseBeacon?.value,
        eohPowerLowEnd = protoConfig.eohPowerLowEnd?.value,
        eohPowerHighEnd = protoConfig.eohPowerHighEnd?.value,
        avmSupportedMarkets = protoConfig.avmSupportedMarketsList,
        bouncerData = BouncerData(protoConfig.bouncerData),
        login = Login(protoConfig.loginInfo),
        prominentRefundEnabledBusinessMarkets =
        protoConfig.prominentRefundEnabledBusinessMarketsList,
        ownerPhotoUploadDisabledDataSources =
        protoConfig.ownerPhotoUploadDisabledDataSourcesList,
        sharedSearchWithAgentsV2Markets = protoConfig.sharedSearchWithAgentsV2MarketsList,
        directAccessSearchFilterBusinessMarkets =
        protoConfig.directAccessSearchFilterBusinessMarketsList,
        directAccessCOVID19PropertyEntryTermsMarkets =
        protoConfig.directAccessCovid19PropertyEntryTermsMarketsList,
        virtualTourSearchFilterMarkets =
        protoConfig.virtualTourSearchFilterMarketsList,
        requiredPrimaryPhotoAttributionDataSources =
        protoConfig.requiredPrimaryPhotoAttributionDataSourcesList,
        sellToBuyCustomerIncentiveBusinessMarkets =
        protoConfig.bmOnePercentListingFee3KMinSellToBuyIncentiveMarketsList,
        gisNumberOfHomesParam = protoConfig.gisDisplayParams.gisNumberOfHomesParamAndroid,
        gisNumberOfHomesParamTablet =
        protoConfig.gisDisplayParams.gisNumberOfHomesParamAndroidTablet,
        gisNumberOfHomesParamNYC =
        protoConfig.gisDisplayParams.gisNumberOfHomesParamNycAndroid,
        gisNumberOfHomesParamNYCTablet = null,
        gisAdditionalNumberOfHomesParamForChicago =
        protoConfig.gisDisplayParams.gisAdditionalNumberOfHomesParamChicagoAndroid,
        gisAdditionalNumberOfHomesParamForMiamiDowntown =
        protoConfig.gisDisplayParams.gisAdditionalNumberOfHomesParamMiamiDowntownAndroid,
        gisAdditionalNumberOfHomesParamForMiami =
        protoConfig.gisDisplayParams.gisAdditionalNumberOfHomesParamMiamiAndroid,
        avmZoomLevelTriggerThreshold =
        protoConfig.gisDisplayParams.avmZoomLevelTriggerThresholdAndroid,
        appUpdateInfo = AppUpdateInfo(protoConfig.appUpdateInfo),
        androidAppUpdateConfig = AndroidAppUpdateConfig(protoConfig.androidAppUpdateConfigV2),
        appDynamicAlert = AppDynamicAlertDTO.Converter.fromProtoModel(protoConfig.appDynamicAlert),
        matterportUrlSuffix = protoConfig.matterportUrlSuffix,
        startDirectOfferRedfinUrlPath = protoConfig.startDirectOfferRedfinUrlPath,
        androidNotificationPrefetchingTTLMinutes = protoConfig.androidNotificationPrefetchingTtlMinutes,
        tourCheckoutBrokerageOnboardingDisabledMarkets =
        protoConfig.tourCheckoutBrokerageOnboardingDisabledMarketsList,
        floodDataBlocklistProperties = protoConfig.floodDataBlocklistPropertiesList,
        permitDataBlocklistProperties = protoConfig.permitDataBlocklistPropertiesList,
        disabledSearchFilters =
        DisabledSearchFilters.fromProtoModel(protoConfig.disabledSearchFiltersMarketsMap),
        homeCardClickLaunchDPThreshold = protoConfig.homeCardClickLaunchDpThreshold,
        loadAboveTheFoldThreshold = protoConfig.loadAboveTheFoldThreshold,
        loadFirstVisiblePictureThreshold = protoConfig.loadFirstVisiblePictureThreshold,
        loadBelowTheFoldThreshold = protoConfig.loadBelowTheFoldThreshold,
        favoritesTimeToLoadScreenThreshold = protoConfig.favoritesTimeToLoadScreen,
        favoritesTimeToLoadInitialListThreshold = protoConfig.favoritesTimeToLoadInitialList,
        favoritesTimeToRefreshScreenThreshold = protoConfig.favoritesTimeToRefreshList,
        listSearchDisplayThreshold = protoConfig.listSearchDisplayThreshold,
        feedRequestThreshold = protoConfig.feedRequestThreshold,
        mapDisplayThreshold = protoConfig.mapDisplayThreshold,
        searchResultsThreshold = protoConfig.searchResultsThreshold,
        searchBoxThreshold = protoConfig.searchBoxThreshold,
        redfinEstimateNoticeWildfireServiceRegions = protoConfig.redfinEstimateNoticeWildfireServiceRegionsList,
        searchBoxDebounceForAndroidMillis = protoConfig.searchBoxDebounceForAndroidMillis,
        gisDebounceForAndroidMillis = protoConfig.gisDebounceForAndroidMillis,
        earlyAccessDataSources = protoConfig.earlyAccessDataSourcesList
    )

    // Holds the fallback listing-blocked text used as the default for mlsDisabledMessage.
    companion object {
        // The text contains a %@ token rather than a Java format specifier. Passing it straight to
        // String.format would throw, because @ is not a valid Formatter conversion, so any code
        // that inserts a name must replace the token another way.
        const val MLS_DISABLED_MESSAGE =
            "%@ is preventing us from displaying this listing. We are working to fix the problem as soon as possible."
    }

    fun getDynamicAlertData() : DynamicAlertData? = this.appDynamicAlert?.toDomainModel()

}
