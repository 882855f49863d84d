/*
 * Creates EditShortlistUseCase instances from a FavoritesRepository and a LoginManager, both
 * obtained through providers. create() and the constructor only store the providers, and nothing
 * is resolved until get(), which fetches both values and hands them to newInstance() to run the
 * constructor.
 */
package com.garraro.android.core.domain.favorites;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.repo.favorites.FavoritesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Because resolution is deferred to this point, a null provider passed to create() goes
    // unnoticed until here, where dereferencing it throws NullPointerException.
    return newInstance(favoritesRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static EditShortlistUseCase_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new EditShortlistUseCase_Factory(favoritesRepositoryProvider, loginManagerProvider);
  }

  public static EditShortlistUseCase newInstance(FavoritesRepository favoritesRepository,
      LoginManager loginManager) {
    return new EditShortlistUseCase(favoritesRepository, loginManager);
  }
}
