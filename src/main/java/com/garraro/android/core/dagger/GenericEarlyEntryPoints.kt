/*
 * Lists SingletonComponent bindings that code outside Hilt injection reaches by calling these
 * getters on the object that getEarlyDependency returns. Hilt implements each property and
 * function to return whatever the component binds for that type. Singleton-scoped bindings come
 * back as the shared instance, and unscoped ones are built anew on each call. Many of the same
 * types also appear in GenericEntryPoints, but this interface is the one that EarlyEntryPoints can
 * resolve.
 */
package com.garraro.android.core.dagger

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import com.google.gson.Gson
import com.garraro.android.core.activity.map.MapIconCache
import com.garraro.android.core.analytics.StatsDTiming
import com.garraro.android.core.domain.AnalyticsUseCase
import com.garraro.android.core.domain.GISPersonalizationUseCase
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.map.SchoolMarkerRenderUtil
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.searchparams.SearchQueryParamUseCase
import com.garraro.android.core.net.ApiClient
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.GISPersonalizationUtil
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.android.persistence.room.spao.SearchFilterSPAO
import com.garraro.android.persistence.room.spao.UserSharedPreferences
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.components.SingletonComponent

/**
 * Marking the interface as an early entry point is what lets EarlyEntryPoints.get resolve it. In
 * Hilt tests, early entry points are served by a separate singleton component, so instances
 * obtained here can differ from those injected into the test.
 */
@EarlyEntryPoint
@InstallIn(SingletonComponent::class)
interface GenericEarlyEntryPoints {
    val homeSearchUseCase: HomeSearchUseCase
    val workerFactory: HiltWorkerFactory

    val gson: Gson
    val apiClient: ApiClient

    val application: Application
    val userSharedPreferences: UserSharedPreferences
    val searchFilterSPAO: SearchFilterSPAO
    val mapIconCache: MapIconCache

    val displayUtil: DisplayUtil

    val redfinUrlUseCase: RedfinUrlUseCase

    val webviewHelper: WebviewHelper

    val visibilityHelper: VisibilityHelper

    val redfinLocationManager: LegacyRedfinForegroundLocationManager

    val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil

    val analyticsUseCase: AnalyticsUseCase

    val loginManager: LoginManager

    val sharedStorage: SharedStorage
    val gisPersonalizationUseCase: GISPersonalizationUseCase
    /**
     * Declared as a function rather than a property. Hilt resolves it the same way, but Kotlin
     * callers must invoke it with parentheses.
     */
    fun getGISPersonalizationUtil(): GISPersonalizationUtil

    val loginGroupsInfoUtil: LoginGroupsInfoUtil
    val appState: AppState
    val mobileConfigUseCase: MobileConfigUseCase
    val schoolMarkerRenderUtil: SchoolMarkerRenderUtil
    val searchQueryParamUseCase: SearchQueryParamUseCase

    val bouncer: Bouncer
    val statsDTiming: StatsDTiming
}
