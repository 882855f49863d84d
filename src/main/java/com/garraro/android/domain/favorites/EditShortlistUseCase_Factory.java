/*
 * Builds EditShortlistUseCase objects for Dagger. create() wraps a favorites-repository provider
 * and a login-manager provider. Each get() pulls one value from each provider and hands them to
 * newInstance(), which calls the constructor. newInstance() also lets callers pass ready-made
 * dependencies directly, without the providers.
 */
package com.garraro.android.domain.favorites;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.repo.favorites.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class EditShortlistUseCase_Factory implements Factory<EditShortlistUseCase> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public EditShortlistUseCase_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public EditShortlistUseCase get() {
    // Providers are queried on every call, not at construction, so each get() builds a fresh use
    // case. Whether the repository and login manager are shared depends on how their providers are
    // bound.
    return newInstance(favoritesRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static EditShortlistUseCase_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new EditShortlistUseCase_Factory(favoritesRepositoryProvider, loginManagerProvider);
  }

  public static EditShortlistUseCase newInstance(
      FavoritesRepository favoritesRepository, LoginManager loginManager) {
    return new EditShortlistUseCase(favoritesRepository, loginManager);
  }
}
