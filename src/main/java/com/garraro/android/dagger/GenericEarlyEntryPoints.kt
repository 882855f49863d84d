/*
 * Declares the app-wide objects that code can fetch through Hilt's early entry point rather than
 * by injection. Callers reach it via getEarlyDependency, which asks EarlyEntryPoints for this
 * interface on the static application instance. In a normal build Hilt serves it from the
 * singleton component like any entry point. Under Hilt tests the bindings come from a separate
 * early component that outlives each test, so values read here may differ from those injected in a
 * test. Many members repeat ones in GenericEntryPoints.
 */
package com.garraro.android.dagger

import android.app.Application

import androidx.hilt.work.HiltWorkerFactory

import com.google.gson.Gson
import com.garraro.android.activity.map.MapIconCache
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.domain.AnalyticsUseCase
import com.garraro.android.domain.DirectAccessUseCase
import com.garraro.android.domain.GISPersonalizationUseCase
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.map.SchoolMarkerRenderUtil
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.AppState
import com.garraro.android.model.searchparams.SearchQueryParamUseCase
import com.garraro.android.net.ApiClient
import com.garraro.android.persistence.room.spao.SearchFilterSPAO
import com.garraro.android.persistence.room.spao.UserSharedPreferences
import com.garraro.android.repo.SearchRepository
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer
import com.garraro.android.util.GISPersonalizationUtil
import com.garraro.android.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.util.SharedStorage
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil

import dagger.hilt.android.EarlyEntryPoint

@EarlyEntryPoint
interface GenericEarlyEntryPoints {
    /**
     * Each property is a getter that Hilt implements by returning the bound instance of that type.
     * Scoped bindings hand back the same object on every read.
     */
    val analyticsUseCase: AnalyticsUseCase
    val statsDTiming: StatsDTiming
    val apiClient: ApiClient
    val appState: AppState
    /**
     * Resolves to the Application instance the component was built for.
     */
    val application: Application
    val bouncer: Bouncer
    val directAccessUseCase: DirectAccessUseCase
    val displayUtil: DisplayUtil
    val gson: Gson
    val homeSearchUseCase: HomeSearchUseCase
    val loginGroupsInfoUtil: LoginGroupsInfoUtil
    val mapIconCache: MapIconCache
    val mobileConfigUseCase: MobileConfigUseCase
    /**
     * This and the next property have different types despite near-identical names.
     */
    val gISPersonalizationUtil: GISPersonalizationUtil
    val gisPersonalizationUseCase: GISPersonalizationUseCase
    val redfinLocationManager: LegacyRedfinForegroundLocationManager
    val redfinUrlUseCase: RedfinUrlUseCase
    val schoolMarkerRenderUtil: SchoolMarkerRenderUtil
    val sharedStorage: SharedStorage
    val searchFilterSPAO: SearchFilterSPAO
    val searchQueryParamUseCase: SearchQueryParamUseCase
    val searchRepository: SearchRepository
    val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil
    val userSharedPreferences: UserSharedPreferences
    val visibilityHelper: VisibilityHelper
    val webviewHelper: WebviewHelper
    val workerFactory: HiltWorkerFactory
    val loginManager: LoginManager
}
