/*
 * Dagger module that supplies singleton search dependencies: the Room-style search database and
 * its DAO, a preferences-backed search value repository, the new-query use case and the
 * mark-home-viewed network service. The DAO depends on the database provider, so both share one
 * database instance.
 */
package com.garraro.android.feature.search.data.di

import android.app.Application

import com.garraro.android.core.modules.searchData.CreateNewQueryUseCase
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.feature.search.data.home.service.MarkHomeViewedService
import com.garraro.android.feature.search.data.logic.CreateNewQuery
import com.garraro.android.feature.search.data.repo.SearchRepository
import com.garraro.android.feature.search.data.repo.SearchValueRepository
import com.garraro.android.feature.search.data.repo.SearchValueRepositoryImpl
import com.garraro.android.persistence.room.spao.UserSharedPreferences
import com.garraro.android.search.SearchDB
import com.garraro.android.search.SearchDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object SearchModule {

    @Provides
    @Singleton
    fun provideSearchDB(context: Application): SearchDB {
        // Built from the Application context so the database is not tied to an activity lifecycle.
        return SearchDB.Factory.createNewDatabaseInstance(context)
    }

    @Provides
    @Singleton
    fun provideSearchDao(searchDB: SearchDB): SearchDao {
        // Taken from the singleton database rather than creating a new one.
        return searchDB.searchDao
    }

    @Provides
    @Singleton
    fun provideSearchValueRepository(userSharedPreferences: UserSharedPreferences): SearchValueRepository {
        return SearchValueRepositoryImpl(userSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideCreateNewQueryUseCase(
        searchRepository: SearchRepository,
        searchValueRepository: SearchValueRepository
    ): CreateNewQueryUseCase {
        // Combines the search repository and the search value repository into the CreateNewQuery
        // implementation.
        return CreateNewQuery(searchRepository, searchValueRepository)
    }

    @Provides
    @Singleton
    fun provideMarkHomeViewedService(retrofit: RedfinRetrofitBuilder): MarkHomeViewedService {
        // The cast narrows the builder's returned service to MarkHomeViewedService.
        return retrofit.createService(MarkHomeViewedService::class) as MarkHomeViewedService
    }
}
