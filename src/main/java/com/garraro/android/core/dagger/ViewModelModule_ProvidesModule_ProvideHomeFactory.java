/*
 * Produces the IHome for injection from two inputs, a SavedStateHandle and a HomeUseCase. get()
 * resolves the handle provider first and then the use-case provider, because Java evaluates
 * arguments from left to right. It then passes both values to
 * ViewModelModule.ProvidesModule.INSTANCE.provideHome.
 */
package com.garraro.android.core.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelModule_ProvidesModule_ProvideHomeFactory implements Factory<IHome> {
  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Stored next to the handle provider. Both are needed, and neither is resolved before get().
   */
  private final Provider<HomeUseCase> homeUseCaseProvider;

  public ViewModelModule_ProvidesModule_ProvideHomeFactory(
      Provider<SavedStateHandle> handleProvider, Provider<HomeUseCase> homeUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  @Override
  public IHome get() {
    return provideHome(handleProvider.get(), homeUseCaseProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideHomeFactory create(
      Provider<SavedStateHandle> handleProvider, Provider<HomeUseCase> homeUseCaseProvider) {
    return new ViewModelModule_ProvidesModule_ProvideHomeFactory(handleProvider, homeUseCaseProvider);
  }

  /**
   * The module's IHome goes through checkNotNullFromProvides, so a null home ends in a
   * NullPointerException here.
   */
  public static IHome provideHome(SavedStateHandle handle, HomeUseCase homeUseCase) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideHome(handle, homeUseCase));
  }
}
