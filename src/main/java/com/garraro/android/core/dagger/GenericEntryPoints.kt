/*
 * Declares the broad set of SingletonComponent bindings that non-injected code reads through
 * getDependency() or the dependency property, both of which return
 * NonHiltDependencyGetter.genericEntryPoints. Hilt generates the implementation, so each getter
 * returns whatever the component binds for that type. Singleton-scoped bindings yield one shared
 * instance, and other bindings yield a new one per call. It overlaps heavily with
 * GenericEarlyEntryPoints but adds networking, login, search, notification and self-tour types. It
 * is not marked @EarlyEntryPoint, so it is served by the regular singleton component.
 */
package com.garraro.android.core.dagger

import android.app.Application
import com.google.gson.Gson
import com.garraro.android.core.activity.map.MapIconCache
import com.garraro.android.core.analytics.login.SignInLinkTrackingController
import com.garraro.android.core.analytics.marketing.CompositeMarketingTracker
import com.garraro.android.core.domain.AdvertisingIdManager
import com.garraro.android.core.domain.DebugSettingsUseCase
import com.garraro.android.core.domain.GISPersonalizationUseCase
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.domain.SharedSearchUseCase
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.feature.homesearch.HomeCardTracker
import com.garraro.android.core.fragment.util.DatePickerDeepLinkHelper
import com.garraro.android.core.map.SchoolMarkerRenderUtil
import com.garraro.android.core.util.ClaimHomeHelper
import com.garraro.android.core.mobileConfig.MobileConfigProtoAdapter
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.map.MapMarkerTitleUtil
import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizerManager
import com.garraro.android.core.model.searchparams.SearchQueryParamUseCase
import com.garraro.android.core.modules.feedUi.FeedManager
import com.garraro.android.core.modules.searchData.ExecuteSchoolSearch
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo
import com.garraro.android.core.modules.searchData.GetSearchTiming
import com.garraro.android.core.modules.searchData.UpdateSearchLocation
import com.garraro.android.core.net.ApiClient
import com.garraro.android.core.notifications.PushNotificationManager
import com.garraro.android.core.repo.AppReviewRepository
import com.garraro.android.core.repo.NotificationsRepository
import com.garraro.android.core.service.SaveAppStateRequester
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.GISPersonalizationUtil
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.core.util.AlertsEmailHelper
import com.garraro.android.pkg.VersionUtil
import com.garraro.android.core.domain.GeofenceManager
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.domain.directAccess.DirectAccessUseCase
import com.garraro.android.core.util.LoginHelper
import com.garraro.android.core.util.MortgageCalculatorUtil
import com.garraro.android.core.util.NavigationHelper
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.core.util.SharingUtil
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.android.persistence.room.spao.SearchFilterSPAO
import com.garraro.android.persistence.room.spao.UserSharedPreferences
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

/**
 * Every type added here must have a binding in SingletonComponent, or Hilt fails the build.
 * Removing a getter breaks each caller that reads it through dependency.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface GenericEntryPoints {
    val gson: Gson
    /**
     * The raw OkHttpClient binding, offered alongside ApiClient. GenericEarlyEntryPoints does not
     * expose it.
     */
    val okHttpClient: OkHttpClient
    val apiClient: ApiClient
    val application: Application
    /**
     * GoogleApiClientProvider is declared in this package. Its newBuilder hands callers a
     * GoogleApiClient.Builder to configure themselves.
     */
    val googleApiClientProvider: GoogleApiClientProvider
    val advertisingIdManager: AdvertisingIdManager
    val loginHelper: LoginHelper
    val sharingUtil: SharingUtil
    val navigationHelper: NavigationHelper

    val userSharedPreferences: UserSharedPreferences

    /**
     * The only nullable getter here. Dagger rejects a non-null request for a binding whose
     * provider is marked nullable, so this type has to stay nullable while its provider may return
     * null, and every caller must handle null.
     */
    val homeCardTracker: HomeCardTracker?

    val pushNotificationManager: PushNotificationManager
    val homeUseCase: HomeUseCase
    val homeSearchUseCase: HomeSearchUseCase
    val alertsEmailHelper: AlertsEmailHelper
    val versionUtil: VersionUtil
    val sharedSearchUseCase: SharedSearchUseCase
    val loginUseCase: LoginUseCase

    val searchFilterSPAO: SearchFilterSPAO

    val jsonSanitizerManager: JsonSanitizerManager
    val mapIconCache: MapIconCache

    val loginManager: LoginManager
    val marketingTracker: CompositeMarketingTracker
    val feedManager: FeedManager

    val getSearchTiming: GetSearchTiming

    val photosCalculator: PhotosCalculator
    val saveAppStateRequester: SaveAppStateRequester
    val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase
    val debugSettingsUseCase: DebugSettingsUseCase
    val mortgageCalculatorUtil: MortgageCalculatorUtil

    val signInLinkTrackingController: SignInLinkTrackingController
    val mobileConfigProtoAdapter: MobileConfigProtoAdapter

    /**
     * Same name and type as in GenericEarlyEntryPoints, so code reading it can move between the
     * two interfaces without renaming.
     */
    val redfinLocationManager: LegacyRedfinForegroundLocationManager

    /**
     * What the older Direct Access sheets' view model is made with (DirectAccessViewModel.Factory), beside the bouncer:
     * the self-tour use case, the geofences and the self-tour's location manager (core.domain's, not the legacy one).
     */
    val directAccessUseCase: DirectAccessUseCase
    val geofenceManager: GeofenceManager
    val directAccessLocationManager: RedfinLocationManager

    val sharedStorage: SharedStorage
    val redfinUrlUseCase: RedfinUrlUseCase
    val webviewHelper: WebviewHelper
    val claimHomeHelper: ClaimHomeHelper
    val gisPersonalizationUseCase: GISPersonalizationUseCase
    /**
     * Like its twin in GenericEarlyEntryPoints, this is a function rather than a property, so
     * callers must invoke it.
     */
    fun getGISPersonalizationUtil(): GISPersonalizationUtil

    val appReviewRepository: AppReviewRepository

    val visibilityHelper: VisibilityHelper

    val loginGroupsInfoUtil: LoginGroupsInfoUtil
    val appState: AppState
    val mobileConfigUseCase: MobileConfigUseCase
    val mapMarkerTitleUtil: MapMarkerTitleUtil

    val executeSchoolSearch: ExecuteSchoolSearch
    val updateSearchLocation: UpdateSearchLocation
    val getSearchMarketInfo: GetSearchMarketInfo
    val schoolMarkerRenderUtil: SchoolMarkerRenderUtil
    val searchQueryParamUseCase: SearchQueryParamUseCase

    val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil

    val bouncer: Bouncer
    /**
     * Fully qualified because these types live outside com.garraro.android.core and are not
     * imported. The getter resolves them like any other binding.
     */
    val homeSearchRewriteUseCase: com.garraro.android.domain.search.HomeSearchRewriteUseCase
    val solrAutoCompleteLegacyEventManager: com.garraro.android.feature.solr.SolrAutoCompleteLegacyEventManager
    val notificationsRepository: NotificationsRepository
    val datePickerDeepLinkHelper: DatePickerDeepLinkHelper

    /**
     * The same DisplayUtil binding that GenericEarlyEntryPoints exposes. DisplayUtilModule
     * provides it as a singleton built from the application Context.
     */
    val displayUtil: DisplayUtil
}
