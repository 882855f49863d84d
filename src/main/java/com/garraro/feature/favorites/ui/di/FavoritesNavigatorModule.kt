/*
 * Binds FavoritesNavigatorImpl as the FavoritesNavigator implementation in Dagger, so requests for
 * the interface receive that class.
 */
package com.garraro.feature.favorites.ui.di

import com.garraro.android.core.modules.favoritesUi.FavoritesNavigator
import com.garraro.feature.favorites.ui.FavoritesNavigatorImpl

import dagger.Binds
import dagger.Module

@Module
abstract class FavoritesNavigatorModule {
    @Binds
    abstract fun bindFavoritesNavigator(impl: FavoritesNavigatorImpl): FavoritesNavigator
}
