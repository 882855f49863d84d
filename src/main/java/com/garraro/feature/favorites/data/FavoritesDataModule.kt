/*
 * Dagger module that binds singleton favorites data dependencies: a service interface built by the
 * shared Retrofit builder, and a preferences wrapper over user shared preferences.
 */
package com.garraro.feature.favorites.data

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.persistence.room.spao.UserSharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object FavoritesDataModule {
    /**
     * Singleton scope gives every injection point the same service instance.
     */
    @Singleton
    @Provides
    fun provideFavoritesService(
        redfinRetrofitBuilder: RedfinRetrofitBuilder
    ): FavoritesService {
        return redfinRetrofitBuilder.createService(FavoritesService::class)
    }

    @Singleton
    @Provides
    fun provideFavoritesSPAO(
        userSharedPreferences: UserSharedPreferences
    ): FavoritesSPAO {
        return FavoritesSPAO(userSharedPreferences)
    }
}
