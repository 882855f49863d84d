/*
 * Lists the app-wide objects that code outside constructor injection can read as properties.
 * getDependency returns the instance held by NonHiltDependencyGetter, and each property yields the
 * bound object of that type. It covers more than GenericEarlyEntryPoints: HTTP client, login,
 * notification, geofence, marketing, map-event and sharing helpers among them. Where a type
 * appears in both interfaces, the two may give different instances under Hilt tests, since early
 * entry points use their own component there. Adding a property here needs a binding for its type
 * in the graph, or the build fails.
 */
package com.garraro.android.dagger

import android.app.Application

import com.google.gson.Gson
import com.garraro.android.activity.map.MapIconCache
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.analytics.login.SignInLinkTrackingController
import com.garraro.android.analytics.marketing.CompositeMarketingTracker
import com.garraro.android.domain.AdvertisingIdManager
import com.garraro.android.domain.DebugSettingsUseCase
import com.garraro.android.domain.DirectAccessUseCase
import com.garraro.android.domain.GISPersonalizationUseCase
import com.garraro.android.domain.GeofenceManager
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.LoginUseCase
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.domain.SharedSearchUseCase
import com.garraro.android.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.domain.feed.FeedManager
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.fragment.util.DatePickerDeepLinkHelper
import com.garraro.android.map.MapEventManager
import com.garraro.android.map.SchoolMarkerRenderUtil
import com.garraro.android.mobileConfig.MobileConfigProtoAdapter
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.AppState
import com.garraro.android.model.map.MapMarkerTitleUtil
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager
import com.garraro.android.model.searchparams.SearchQueryParamUseCase
import com.garraro.android.net.ApiClient
import com.garraro.android.notifications.PushNotificationManager
import com.garraro.android.persistence.room.spao.SearchFilterSPAO
import com.garraro.android.persistence.room.spao.UserSharedPreferences
import com.garraro.android.repo.AppReviewRepository
import com.garraro.android.repo.SearchRepository
import com.garraro.android.service.SaveAppStateRequester
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer
import com.garraro.android.util.ClaimHomeHelper
import com.garraro.android.util.GISPersonalizationUtil
import com.garraro.android.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.util.LoginHelper
import com.garraro.android.util.MortgageCalculatorUtil
import com.garraro.android.util.NavigationHelper
import com.garraro.android.util.PhotosCalculator
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.util.SharedStorage
import com.garraro.android.util.SharingUtil
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil

import okhttp3.OkHttpClient

/*
 * Application-wide dependencies for code that obtains them through
 * NonHiltDependencyGetter instead of constructor injection.
 */
interface GenericEntryPoints {
    /**
     * The properties fall into two alphabetical runs split by a blank line. A new member can join
     * either run.
     */
    val advertisingIdManager: AdvertisingIdManager
    val appReviewRepository: AppReviewRepository
    val appState: AppState
    val debugSettingsUseCase: DebugSettingsUseCase
    val feedManager: FeedManager
    /**
     * The property returns a provider rather than a client, so each caller can ask it for its own
     * GoogleApiClient.Builder.
     */
    val googleApiClientProvider: GoogleApiClientProvider
    val gson: Gson
    val homeSearchRequestManager: HomeSearchRequestManager
    val homeSearchUseCase: HomeSearchUseCase
    /**
     * Typed as the interface, so callers get whichever JsonSanitizerManager is bound and do not
     * depend on its mapping.
     */
    val jsonSanitizerManager: JsonSanitizerManager
    val loginGroupsInfoUtil: LoginGroupsInfoUtil
    val loginHelper: LoginHelper
    val mapMarkerTitleUtil: MapMarkerTitleUtil
    /**
     * Provided apart from MobileConfigUseCase, so code can use the adapter without the use case.
     */
    val mobileConfigProtoAdapter: MobileConfigProtoAdapter
    val mobileConfigUseCase: MobileConfigUseCase
    val navigationHelper: NavigationHelper
    val photosCalculator: PhotosCalculator
    val pushNotificationManager: PushNotificationManager
    val sharedSearchUseCase: SharedSearchUseCase

    /**
     * Several properties from here on also appear in GenericEarlyEntryPoints. Code that can run
     * before normal injection is ready should use the early getter instead.
     */
    val apiClient: ApiClient
    val application: Application
    val bouncer: Bouncer
    val claimHomeHelper: ClaimHomeHelper
    val datePickerDeepLinkHelper: DatePickerDeepLinkHelper
    val directAccessUseCase: DirectAccessUseCase
    val displayUtil: DisplayUtil
    val gISPersonalizationUtil: GISPersonalizationUtil
    val gisPersonalizationUseCase: GISPersonalizationUseCase
    val geofenceManager: GeofenceManager
    /**
     * LoginManager and LoginUseCase are separate bindings. Reading one does not create or imply
     * the other.
     */
    val loginManager: LoginManager
    val loginUseCase: LoginUseCase
    val mapIconCache: MapIconCache
    val mapEventManager: MapEventManager
    /**
     * The property name is shorter than its type, CompositeMarketingTracker. Callers get that
     * concrete type, not an interface.
     */
    val marketingTracker: CompositeMarketingTracker
    val mortgageCalculatorUtil: MortgageCalculatorUtil
    /**
     * Exposes the bound OkHttpClient itself, so callers can make requests outside the
     * Retrofit-generated services.
     */
    val okHttpClient: OkHttpClient
    val redfinLocationManager: LegacyRedfinForegroundLocationManager
    val redfinUrlUseCase: RedfinUrlUseCase
    /**
     * Callers obtain the requester here and ask it to persist app state.
     */
    val saveAppStateRequester: SaveAppStateRequester
    val schoolMarkerRenderUtil: SchoolMarkerRenderUtil
    val sharedStorage: SharedStorage
    val searchFilterSPAO: SearchFilterSPAO
    val searchQueryParamUseCase: SearchQueryParamUseCase
    val searchRepository: SearchRepository
    val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil
    val sharingUtil: SharingUtil
    val signInLinkTrackingController: SignInLinkTrackingController
    val statsDTiming: StatsDTiming
    val statsDUseCase: StatsDUseCase
    val userSharedPreferences: UserSharedPreferences
    val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase
    val visibilityHelper: VisibilityHelper
    val webviewHelper: WebviewHelper
}
