/*
 * Builds the app's storage layer for the dependency graph. It supplies one database instance,
 * whose DAOs are handed out as singletons, and two shared-preference stores (a global one and a
 * per-user one) that the SPAO classes wrap. It also supplies three file-backed DataStores. Data
 * flows one way: Dagger creates the database or a preference store first, then passes it by type
 * into each DAO or SPAO provider that asks for it. Every consumer of a given DAO or SPAO in the
 * singleton component therefore shares the same underlying storage object. No provider relies on
 * call order, because Dagger resolves them all by parameter type.
 */
package com.garraro.android.core.dagger

import android.app.Application
import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile

import com.garraro.android.persistence.DeepLinkInfo
import com.garraro.android.persistence.PtcFinancingCheckboxList
import com.garraro.android.persistence.RentNoticePreferences
import com.garraro.android.persistence.datastore.DeepLinkInfoSerializer
import com.garraro.android.persistence.datastore.PtcCheckboxPreferenceSerializer
import com.garraro.android.persistence.datastore.RentalFeesNoticePreferenceSerializer
import com.garraro.android.persistence.room.RedfinDatabase
import com.garraro.android.persistence.room.dao.CacheDAO
import com.garraro.android.persistence.room.dao.CommuteDAO
import com.garraro.android.persistence.room.dao.CookieDao
import com.garraro.android.persistence.room.dao.LoginDAO
import com.garraro.android.persistence.room.dao.MobileConfigDAO
import com.garraro.android.persistence.room.dao.MortgageDAO
import com.garraro.android.persistence.room.dao.RecentSearchDao
import com.garraro.android.persistence.room.dao.RecentlyViewedDAO
import com.garraro.android.persistence.room.dao.RecentlyViewedPropertyDAO
import com.garraro.android.persistence.room.dao.SearchParamDao
import com.garraro.android.persistence.room.dao.StatsDCounterDAO
import com.garraro.android.persistence.room.dao.StatsDDAO
import com.garraro.android.persistence.room.dao.ViewedOffMarketHomesDAO
import com.garraro.android.persistence.room.spao.AnalyticsSPAO
import com.garraro.android.persistence.room.spao.AndroidLogNetworkErrorsBouncerSPAO
import com.garraro.android.persistence.room.spao.AppOnboardingSPAO
import com.garraro.android.persistence.room.spao.AppReviewSPAO
import com.garraro.android.persistence.room.spao.AppUpdateSPAO
import com.garraro.android.persistence.room.spao.AppVersionSPAO
import com.garraro.android.persistence.room.spao.AskRedfinChatSPAO
import com.garraro.android.persistence.room.spao.BouncerSPAO
import com.garraro.android.persistence.room.spao.ChatSPAO
import com.garraro.android.persistence.room.spao.CommuteSPAO
import com.garraro.android.persistence.room.spao.DataSourceRequirementsSPAO
import com.garraro.android.persistence.room.spao.DebugSettingsSPAO
import com.garraro.android.persistence.room.spao.DirectAccessSPAO
import com.garraro.android.persistence.room.spao.DynamicAlertSPAO
import com.garraro.android.persistence.room.spao.FavoritesSPAO
import com.garraro.android.persistence.room.spao.FeedSPAO
import com.garraro.android.persistence.room.spao.GISPersonalizationSPAO
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences
import com.garraro.android.persistence.room.spao.HomeMediaSPAO
import com.garraro.android.persistence.room.spao.LastSearchSPAO
import com.garraro.android.persistence.room.spao.LaunchSPAO
import com.garraro.android.persistence.room.spao.LoginSPAO
import com.garraro.android.persistence.room.spao.MyHomeSPAO
import com.garraro.android.persistence.room.spao.NetworkSPAO
import com.garraro.android.persistence.room.spao.NoResultsModuleSPAO
import com.garraro.android.persistence.room.spao.NotificationsSPAO
import com.garraro.android.persistence.room.spao.OpenHouseSPAO
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import com.garraro.android.persistence.room.spao.PushPromptSPAO
import com.garraro.android.persistence.room.spao.RecentlyViewedSPAO
import com.garraro.android.persistence.room.spao.SavedSearchSPAO
import com.garraro.android.persistence.room.spao.SearchFilterSPAO
import com.garraro.android.persistence.room.spao.SearchToolbarSPAO
import com.garraro.android.persistence.room.spao.SharedPreferencesFactory
import com.garraro.android.persistence.room.spao.SharedSearchSPAO
import com.garraro.android.persistence.room.spao.SharedStorageSPAO
import com.garraro.android.persistence.room.spao.TourRecordsSPAO
import com.garraro.android.persistence.room.spao.UserSharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

/**
 * Holds no state of its own. Dagger keys each binding by return type, so two providers here
 * returning the same type would fail the graph at compile time, and the function names mean
 * nothing to Dagger.
 */
@Module
class PersistenceModule {
    /**
     * Built once per singleton component, and every DAO provider below takes this instance, so all
     * DAOs read and write through the same database object.
     */
    @Provides
    @Singleton
    fun provideRoomDatabase(application: Application): RedfinDatabase {
        // Passing the Application rather than a shorter-lived context means whatever the factory
        // keeps is tied to the app's lifetime, matching the singleton scope.
        return RedfinDatabase.Factory.createNewDatabaseInstance(application)
    }

    /**
     * The explicit return type fixes the binding to AppReviewSPAO; the expression-bodied SPAO
     * providers further down instead bind whatever type their constructor call yields.
     */
    @Provides
    @Singleton
    fun provideAppReviewSPAO(globalSharedPreferences: GlobalSharedPreferences): AppReviewSPAO {
        return AppReviewSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideCommuteDAO(redfinDatabase: RedfinDatabase): CommuteDAO =
        redfinDatabase.commuteDao()

    @Provides
    @Singleton
    fun provideLoginDAO(redfinDatabase: RedfinDatabase): LoginDAO =
        redfinDatabase.loginDao()

    @Provides
    @Singleton
    fun provideCookieDAO(redfinDatabase: RedfinDatabase): CookieDao =
        redfinDatabase.cookieDao()

    @Provides
    @Singleton
    fun provideSearchParamDAO(redfinDatabase: RedfinDatabase): SearchParamDao =
        redfinDatabase.searchParamDao()

    @Provides
    @Singleton
    fun provideRecentSearchDao(redfinDatabase: RedfinDatabase): RecentSearchDao =
        redfinDatabase.recentSearchDao()

    @Provides
    @Singleton
    fun provideMobileConfigDAO(redfinDatabase: RedfinDatabase): MobileConfigDAO =
        redfinDatabase.mobileConfigDAO()

    @Provides
    @Singleton
    fun provideCacheDAO(redfinDatabase: RedfinDatabase): CacheDAO =
        redfinDatabase.cacheDAO()

    @Provides
    @Singleton
    fun provideMortgageDAO(redfinDatabase: RedfinDatabase): MortgageDAO =
        redfinDatabase.mortgageDAO()

    @Provides
    @Singleton
    fun provideStatsDDAO(redfinDatabase: RedfinDatabase): StatsDDAO =
        redfinDatabase.statsDDAO()

    @Provides
    @Singleton
    fun provideStatsDCounterDAO(redfinDatabase: RedfinDatabase): StatsDCounterDAO =
        redfinDatabase.statsDCounterDAO()

    /**
     * With no declared return type, the binding key is inferred from the constructor, so swapping
     * the class constructed here silently changes which type this provider satisfies.
     */
    @Provides
    @Singleton
    fun providePushPromptSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        PushPromptSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun provideDataSourceRequirementsSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        DataSourceRequirementsSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun provideSavedSearchSPAO(userSharedPreferences: UserSharedPreferences) =
        SavedSearchSPAO(userSharedPreferences)

    @Provides
    @Singleton
    fun provideSearchToolbarSPAO(userSharedPreferences: UserSharedPreferences) =
        SearchToolbarSPAO(userSharedPreferences)

    /**
     * The bound type is whatever this factory method returns, and every SPAO provider taking
     * GlobalSharedPreferences depends on it. Scoping makes all of them share one store object.
     */
    @Provides
    @Singleton
    fun provideGlobalSharedPreferences(context: Context) =
        SharedPreferencesFactory.getGlobalSharedPreferences(context)

    /**
     * Providers that take both stores do not share one argument order: LastSearch, Launch, Login,
     * SearchFilter and SharedSearch pass global first, while DirectAccess, the chat SPAO and
     * Favorites pass user first. Each must match its own constructor.
     */
    @Provides
    @Singleton
    fun provideLastSearchSPAO(
        globalSharedPreferences: GlobalSharedPreferences,
        userSharedPreferences: UserSharedPreferences
    ) =
        LastSearchSPAO(globalSharedPreferences, userSharedPreferences)

    @Provides
    @Singleton
    fun provideLaunchSPAO(
        globalSharedPreferences: GlobalSharedPreferences,
        userSharedPreferences: UserSharedPreferences
    ) =
        LaunchSPAO(globalSharedPreferences, userSharedPreferences)

    @Provides
    @Singleton
    fun provideLoginSPAO(
        globalSharedPreferences: GlobalSharedPreferences,
        userSharedPreferences: UserSharedPreferences
    ) =
        LoginSPAO(globalSharedPreferences, userSharedPreferences)

    @Provides
    @Singleton
    fun provideDirectAccessSPAO(
        userSharedPreferences: UserSharedPreferences,
        globalSharedPreferences: GlobalSharedPreferences
    ) =
        DirectAccessSPAO(userSharedPreferences, globalSharedPreferences)

    @Provides
    @Singleton
    fun provideAskRedfinChatSPAO(
        userSharedPreferences: UserSharedPreferences,
        globalSharedPreferences: GlobalSharedPreferences
    ) =
        AskRedfinChatSPAO(userSharedPreferences, globalSharedPreferences)

    /**
     * Dagger binds FeedSPAO here, not anything named by the function, so injection sites must ask
     * for FeedSPAO.
     */
    @Provides
    @Singleton
    fun provideNewHomesForYouSPAO(userSharedPreferences: UserSharedPreferences) =
        FeedSPAO(userSharedPreferences)

    @Provides
    @Singleton
    fun providePermissionsSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        PermissionsSPAO(globalSharedPreferences)

    /**
     * This provider and the next both come from the same database but bind two distinct DAO types,
     * so callers must inject the one matching the data they need.
     */
    @Provides
    @Singleton
    fun provideRecentlyViewedDAO(redfinDatabase: RedfinDatabase): RecentlyViewedDAO =
        redfinDatabase.recentlyViewedDAO()

    @Provides
    @Singleton
    fun provideRecentlyViewedPropertyDAO(redfinDatabase: RedfinDatabase): RecentlyViewedPropertyDAO =
        redfinDatabase.recentlyViewedPropertyDAO()

    @Provides
    @Singleton
    fun provideRecentlyViewedSPAO(userSharedPreferences: UserSharedPreferences) =
        RecentlyViewedSPAO(userSharedPreferences)

    /**
     * The database accessor is named differently from the bound type, and only the return type
     * matters to injection sites.
     */
    @Provides
    @Singleton
    fun provideViewedOffMarketHomesDAO(redfinDatabase: RedfinDatabase): ViewedOffMarketHomesDAO =
        redfinDatabase.viewedOffMarketDAO()

    @Provides
    @Singleton
    fun provideSearchFilterSPAO(
        globalSharedPreferences: GlobalSharedPreferences,
        userSharedPreferences: UserSharedPreferences
    ) =
        SearchFilterSPAO(globalSharedPreferences, userSharedPreferences)

    @Provides
    @Singleton
    fun provideCommuteSPAO(
        userSharedPreferences: UserSharedPreferences
    ) =
        CommuteSPAO(userSharedPreferences)

    @Provides
    @Singleton
    fun provideSharedSearchSPAO(
        globalSharedPreferences: GlobalSharedPreferences,
        userSharedPreferences: UserSharedPreferences
    ) =
        SharedSearchSPAO(globalSharedPreferences, userSharedPreferences)

    /**
     * Same pattern as the global store. Every SPAO taking UserSharedPreferences shares this one
     * scoped instance, created the first time any of them is needed.
     */
    @Provides
    @Singleton
    fun provideUserSharedPreferences(context: Context) =
        SharedPreferencesFactory.getUserSharedPreferences(context)

    @Provides
    @Singleton
    fun provideAppVersionSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        AppVersionSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun provideNotificationsSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        NotificationsSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun provideBouncerSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        BouncerSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun provideAppOnboardingSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        AppOnboardingSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun provideSharedStorageSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        SharedStorageSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun provideAnalyticsSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        AnalyticsSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun provideTourRecordsSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        TourRecordsSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun provideNetworkSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        NetworkSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun provideDebugSettingsSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        DebugSettingsSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun provideGISPersonalizationSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        GISPersonalizationSPAO(globalSharedPreferences)

    /**
     * Takes the user store first and the global store second, the reverse of the SearchFilter and
     * SharedSearch providers above, to match this constructor.
     */
    @Provides
    @Singleton
    fun provideFavoritesSPAO(
        userSharedPreferences: UserSharedPreferences,
        globalSharedPreferences: GlobalSharedPreferences
    ) =
        FavoritesSPAO(userSharedPreferences, globalSharedPreferences)

    @Provides
    @Singleton
    fun provideChatSPAO(userSharedPreferences: UserSharedPreferences) =
        ChatSPAO(userSharedPreferences)

    @Provides
    @Singleton
    fun provideDynamicAlertSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        DynamicAlertSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun provideHomeMediaSPAO(userSharedPreferences: UserSharedPreferences) =
        HomeMediaSPAO(userSharedPreferences)

    @Provides
    @Singleton
    fun provideOpenHouseSPAO(userSharedPreferences: UserSharedPreferences) =
        OpenHouseSPAO(userSharedPreferences)

    @Provides
    @Singleton
    fun provideMyHomeSPAO(userSharedPreferences: UserSharedPreferences) =
        MyHomeSPAO(userSharedPreferences)

    @Provides
    @Singleton
    fun provideAppUpdateSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        AppUpdateSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun provideNoResultsModuleSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        NoResultsModuleSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun provideAndroidLogNetworkErrorsBouncerSPAO(globalSharedPreferences: GlobalSharedPreferences) =
        AndroidLogNetworkErrorsBouncerSPAO(globalSharedPreferences)

    @Provides
    @Singleton
    fun providePtcFinancingCheckboxDatastore(
        context: Context,
    ): DataStore<PtcFinancingCheckboxList> =
        DataStoreFactory.create(
            serializer = PtcCheckboxPreferenceSerializer,
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = {
                    PtcCheckboxPreferenceSerializer.defaultValue
                }
            ),
            produceFile = { context.dataStoreFile(PTC_FINANCING_CHECKBOX_LIST_DATASTORE_FILE) }
        )

    /**
     * Built the same way as the checkbox store, except that recovery from a corrupt file uses the
     * message type's own default instance rather than a value from the serializer.
     */
    @Provides
    @Singleton
    fun provideDeepLinkInfoDataStore(
        context: Context,
    ): DataStore<DeepLinkInfo> =
        DataStoreFactory.create(
            serializer = DeepLinkInfoSerializer,
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = {
                    DeepLinkInfo.getDefaultInstance()
                }
            ),
            produceFile = { context.dataStoreFile(DEEP_LINK_INFO_FILE) }
        )

    @Provides
    @Singleton
    fun provideRentNoticeDataStore(
        @ApplicationContext
        context: Context,
    ): DataStore<RentNoticePreferences> =
        DataStoreFactory.create(
            serializer = RentalFeesNoticePreferenceSerializer,
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = {
                    RentalFeesNoticePreferenceSerializer.defaultValue
                }
            ),
            produceFile = { context.dataStoreFile(RENTAL_FEES_NOTICE_DATASTORE_FILE) }
        )

    /**
     * These names act as persistent storage keys. Changing one makes DataStore open a different,
     * absent file and start from the default value, leaving earlier data unread.
     */
    companion object {
        // Each name must stay distinct from the others, since two stores pointing at one file
        // would break the one-instance-per-file rule.
        const val DEEP_LINK_INFO_FILE = "deep_link_info.pb"
        const val PTC_FINANCING_CHECKBOX_LIST_DATASTORE_FILE = "ptc_financing_checkbox_list.pb"
        const val RENTAL_FEES_NOTICE_DATASTORE_FILE = "rental_fees_notice_prefs.pb"
    }
}
