/*
 * Builds a FavoritesSnackbarHandler from an add-to-shortlist use case and a remove-from-shortlist
 * use case. The constructor and create only store the two providers. Both are resolved inside get,
 * so each handler obtains its use cases at the time it is created. The newInstance method serves
 * callers that already hold both objects.
 */
package com.garraro.feature.favorites.ui;

import com.garraro.feature.favorites.domain.useCases.AddToShortlistUseCase;
import com.garraro.feature.favorites.domain.useCases.RemoveFromShortlistUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoritesSnackbarHandler_Factory implements Factory<FavoritesSnackbarHandler> {
  private final Provider<AddToShortlistUseCase> addToShortlistUseCaseProvider;

  private final Provider<RemoveFromShortlistUseCase> removeFromShortlistUseCaseProvider;

  public FavoritesSnackbarHandler_Factory(
      Provider<AddToShortlistUseCase> addToShortlistUseCaseProvider,
      Provider<RemoveFromShortlistUseCase> removeFromShortlistUseCaseProvider) {
    this.addToShortlistUseCaseProvider = addToShortlistUseCaseProvider;
    this.removeFromShortlistUseCaseProvider = removeFromShortlistUseCaseProvider;
  }

  @Override
  public FavoritesSnackbarHandler get() {
    // The add provider is resolved before the remove provider, matching the handler constructor's
    // argument order. The two types differ, so a swapped pair would not compile.
    return newInstance(addToShortlistUseCaseProvider.get(), removeFromShortlistUseCaseProvider.get());
  }

  public static FavoritesSnackbarHandler_Factory create(
      Provider<AddToShortlistUseCase> addToShortlistUseCaseProvider,
      Provider<RemoveFromShortlistUseCase> removeFromShortlistUseCaseProvider) {
    return new FavoritesSnackbarHandler_Factory(addToShortlistUseCaseProvider, removeFromShortlistUseCaseProvider);
  }

  public static FavoritesSnackbarHandler newInstance(
      AddToShortlistUseCase addToShortlistUseCase,
      RemoveFromShortlistUseCase removeFromShortlistUseCase) {
    return new FavoritesSnackbarHandler(addToShortlistUseCase, removeFromShortlistUseCase);
  }
}
