package com.garraro.android.viewmodel.favorites;

import com.garraro.android.domain.favorites.EditShortlistUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;

import javax.inject.Provider;

/**
 * This is not a Factory<T> because candidateProperty is supplied per call. Callers reach it
 * through EditShortlistViewModel_Factory_Impl, which passes the caller's candidateProperty.
 */
public final class EditShortlistViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<EditShortlistUseCase> shortlistUseCaseProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public EditShortlistViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<EditShortlistUseCase> shortlistUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.shortlistUseCaseProvider = shortlistUseCaseProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  /**
   * candidateProperty goes through unchecked, so any long, zero or negative included, reaches the
   * constructor as is. The other four dependencies are fetched from their providers on every call.
   */
  public EditShortlistViewModel get(long candidateProperty) {
    return newInstance(statsDUseCaseProvider.get(), candidateProperty, shortlistUseCaseProvider.get(), favoritesManagerProvider.get(), mobileConfigUseCaseProvider.get());
  }

  public static EditShortlistViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<EditShortlistUseCase> shortlistUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new EditShortlistViewModel_Factory(statsDUseCaseProvider, shortlistUseCaseProvider, favoritesManagerProvider, mobileConfigUseCaseProvider);
  }

  public static EditShortlistViewModel newInstance(StatsDUseCase statsDUseCase,
      long candidateProperty, EditShortlistUseCase shortlistUseCase,
      FavoritesManager favoritesManager, MobileConfigUseCase mobileConfigUseCase) {
    return new EditShortlistViewModel(statsDUseCase, candidateProperty, shortlistUseCase, favoritesManager, mobileConfigUseCase);
  }
}
