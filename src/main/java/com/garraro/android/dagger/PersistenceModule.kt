/*
 * Wires the app's local storage into the Dagger graph as component-wide singletons. One Room
 * database is created from the Application, and each DAO provider asks that instance for its DAO.
 * Two preference stores, a global one and a user one, are created from a Context, and each SPAO
 * provider wraps one or both of them. Dagger resolves these dependencies by type, so the database
 * and both stores are built before any consumer no matter what order the methods are written in.
 */
package com.garraro.android.dagger

import android.app.Application
import android.content.Context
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
import com.garraro.android.persistence.room.spao.AppOnboardingSPAO
import com.garraro.android.persistence.room.spao.AppReviewSPAO
import com.garraro.android.persistence.room.spao.AppUpdateSPAO
import com.garraro.android.persistence.room.spao.AppVersionSPAO
import com.garraro.android.persistence.room.spao.BouncerSPAO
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
import javax.inject.Singleton

@Module
class PersistenceModule {

    @Provides
    @Singleton
    fun provideRoomDatabase(application: Application): RedfinDatabase {
        return RedfinDatabase.Factory.createNewDatabaseInstance(application)
    }

    @Provides
    @Singleton
    fun provideAppReviewSPAO(globalSharedPreferences: GlobalSharedPreferences): AppReviewSPAO {
        return AppReviewSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideCommuteDAO(redfinDatabase: RedfinDatabase): CommuteDAO {
        return redfinDatabase.commuteDao()
    }

    @Provides
    @Singleton
    fun provideLoginDAO(redfinDatabase: RedfinDatabase): LoginDAO {
        return redfinDatabase.loginDao()
    }

    @Provides
    @Singleton
    fun provideCookieDAO(redfinDatabase: RedfinDatabase): CookieDao {
        return redfinDatabase.cookieDao()
    }

    @Provides
    @Singleton
    fun provideSearchParamDAO(redfinDatabase: RedfinDatabase): SearchParamDao {
        return redfinDatabase.searchParamDao()
    }

    @Provides
    @Singleton
    fun provideRecentSearchDao(redfinDatabase: RedfinDatabase): RecentSearchDao {
        return redfinDatabase.recentSearchDao()
    }

    @Provides
    @Singleton
    fun provideMobileConfigDAO(redfinDatabase: RedfinDatabase): MobileConfigDAO {
        return redfinDatabase.mobileConfigDAO()
    }

    @Provides
    @Singleton
    fun provideCacheDAO(redfinDatabase: RedfinDatabase): CacheDAO {
        // CacheDAO comes from the same scoped database as the other DAOs rather than from a
        // database of its own.
        return redfinDatabase.cacheDAO()
    }

    @Provides
    @Singleton
    fun provideMortgageDAO(redfinDatabase: RedfinDatabase): MortgageDAO {
        return redfinDatabase.mortgageDAO()
    }

    @Provides
    @Singleton
    fun providePushPromptSPAO(globalSharedPreferences: GlobalSharedPreferences): PushPromptSPAO {
        return PushPromptSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideStatsDDAO(redfinDatabase: RedfinDatabase): StatsDDAO {
        // statsDDAO() and statsDCounterDAO() are separate accessors on the one database, bound
        // under separate types.
        return redfinDatabase.statsDDAO()
    }

    @Provides
    @Singleton
    fun provideStatsDCounterDAO(redfinDatabase: RedfinDatabase): StatsDCounterDAO {
        return redfinDatabase.statsDCounterDAO()
    }

    @Provides
    @Singleton
    fun provideDataSourceRequirementsSPAO(globalSharedPreferences: GlobalSharedPreferences): DataSourceRequirementsSPAO {
        return DataSourceRequirementsSPAO(globalSharedPreferences)
    }

    /**
     * DirectAccessSPAO takes the user store first and the global store second. Dagger injects each
     * parameter by its type, but the constructor call must follow DirectAccessSPAO's own parameter
     * order.
     */
    @Provides
    @Singleton
    fun provideDirectAccessSPAO(
        userSharedPreferences: UserSharedPreferences,
        globalSharedPreferences: GlobalSharedPreferences
    ): DirectAccessSPAO {
        return DirectAccessSPAO(userSharedPreferences, globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideSavedSearchSPAO(userSharedPreferences: UserSharedPreferences): SavedSearchSPAO {
        // SavedSearchSPAO, SearchToolbarSPAO, FeedSPAO, RecentlyViewedSPAO, CommuteSPAO,
        // HomeMediaSPAO, OpenHouseSPAO and MyHomeSPAO are each built on the user store alone.
        return SavedSearchSPAO(userSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideSearchToolbarSPAO(userSharedPreferences: UserSharedPreferences): SearchToolbarSPAO {
        return SearchToolbarSPAO(userSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideGlobalSharedPreferences(context: Context): GlobalSharedPreferences {
        return SharedPreferencesFactory.getGlobalSharedPreferences(context)
    }

    @Provides
    @Singleton
    fun provideLastSearchSPAO(
        globalSharedPreferences: GlobalSharedPreferences,
        userSharedPreferences: UserSharedPreferences
    ): LastSearchSPAO {
        return LastSearchSPAO(globalSharedPreferences, userSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideLaunchSPAO(
        globalSharedPreferences: GlobalSharedPreferences,
        userSharedPreferences: UserSharedPreferences
    ): LaunchSPAO {
        return LaunchSPAO(globalSharedPreferences, userSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideLoginSPAO(
        globalSharedPreferences: GlobalSharedPreferences,
        userSharedPreferences: UserSharedPreferences
    ): LoginSPAO {
        return LoginSPAO(globalSharedPreferences, userSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideNewHomesForYouSPAO(userSharedPreferences: UserSharedPreferences): FeedSPAO {
        return FeedSPAO(userSharedPreferences)
    }

    @Provides
    @Singleton
    fun providePermissionsSPAO(globalSharedPreferences: GlobalSharedPreferences): PermissionsSPAO {
        return PermissionsSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideRecentlyViewedDAO(redfinDatabase: RedfinDatabase): RecentlyViewedDAO {
        // RecentlyViewedDAO and RecentlyViewedPropertyDAO come from distinct accessors on the
        // database. RecentlyViewedSPAO below is built on the user store instead.
        return redfinDatabase.recentlyViewedDAO()
    }

    @Provides
    @Singleton
    fun provideRecentlyViewedPropertyDAO(redfinDatabase: RedfinDatabase): RecentlyViewedPropertyDAO {
        return redfinDatabase.recentlyViewedPropertyDAO()
    }

    @Provides
    @Singleton
    fun provideRecentlyViewedSPAO(userSharedPreferences: UserSharedPreferences): RecentlyViewedSPAO {
        return RecentlyViewedSPAO(userSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideViewedOffMarketHomesDAO(redfinDatabase: RedfinDatabase): ViewedOffMarketHomesDAO {
        // The database accessor is viewedOffMarketDAO(), while the bound type is
        // ViewedOffMarketHomesDAO.
        return redfinDatabase.viewedOffMarketDAO()
    }

    @Provides
    @Singleton
    fun provideSearchFilterSPAO(
        globalSharedPreferences: GlobalSharedPreferences,
        userSharedPreferences: UserSharedPreferences
    ): SearchFilterSPAO {
        return SearchFilterSPAO(globalSharedPreferences, userSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideCommuteSPAO(userSharedPreferences: UserSharedPreferences): CommuteSPAO {
        // CommuteSPAO is built on the user store, while CommuteDAO above comes from the database.
        // The two are independent bindings.
        return CommuteSPAO(userSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideSharedSearchSPAO(
        globalSharedPreferences: GlobalSharedPreferences,
        userSharedPreferences: UserSharedPreferences
    ): SharedSearchSPAO {
        return SharedSearchSPAO(globalSharedPreferences, userSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideUserSharedPreferences(context: Context): UserSharedPreferences {
        return SharedPreferencesFactory.getUserSharedPreferences(context)
    }

    @Provides
    @Singleton
    fun provideAppVersionSPAO(globalSharedPreferences: GlobalSharedPreferences): AppVersionSPAO {
        return AppVersionSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideNotificationsSPAO(globalSharedPreferences: GlobalSharedPreferences): NotificationsSPAO {
        return NotificationsSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideBouncerSPAO(globalSharedPreferences: GlobalSharedPreferences): BouncerSPAO {
        return BouncerSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideAppOnboardingSPAO(globalSharedPreferences: GlobalSharedPreferences): AppOnboardingSPAO {
        return AppOnboardingSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideSharedStorageSPAO(globalSharedPreferences: GlobalSharedPreferences): SharedStorageSPAO {
        return SharedStorageSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideAnalyticsSPAO(globalSharedPreferences: GlobalSharedPreferences): AnalyticsSPAO {
        return AnalyticsSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideTourRecordsSPAO(globalSharedPreferences: GlobalSharedPreferences): TourRecordsSPAO {
        return TourRecordsSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideNetworkSPAO(globalSharedPreferences: GlobalSharedPreferences): NetworkSPAO {
        return NetworkSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideDebugSettingsSPAO(globalSharedPreferences: GlobalSharedPreferences): DebugSettingsSPAO {
        return DebugSettingsSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideGISPersonalizationSPAO(globalSharedPreferences: GlobalSharedPreferences): GISPersonalizationSPAO {
        return GISPersonalizationSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideFavoritesSPAO(
        userSharedPreferences: UserSharedPreferences,
        globalSharedPreferences: GlobalSharedPreferences
    ): FavoritesSPAO {
        return FavoritesSPAO(userSharedPreferences, globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideDynamicAlertSPAO(globalSharedPreferences: GlobalSharedPreferences): DynamicAlertSPAO {
        return DynamicAlertSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideHomeMediaSPAO(userSharedPreferences: UserSharedPreferences): HomeMediaSPAO {
        return HomeMediaSPAO(userSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideOpenHouseSPAO(userSharedPreferences: UserSharedPreferences): OpenHouseSPAO {
        return OpenHouseSPAO(userSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideMyHomeSPAO(userSharedPreferences: UserSharedPreferences): MyHomeSPAO {
        return MyHomeSPAO(userSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideAppUpdateSPAO(globalSharedPreferences: GlobalSharedPreferences): AppUpdateSPAO {
        return AppUpdateSPAO(globalSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideNoResultsModuleSPAO(globalSharedPreferences: GlobalSharedPreferences): NoResultsModuleSPAO {
        // Adding another SPAO only needs a new provider method in this class, because Dagger finds
        // bindings by return type, not by where they are declared.
        return NoResultsModuleSPAO(globalSharedPreferences)
    }
}
