/*
 * Resolves an IHome from two inputs, a SavedStateHandle and a SharedStorage, each pulled from its
 * own provider and passed together to ViewModelModule.ProvidesModule.INSTANCE.provideHome.
 */
package com.garraro.android.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.SharedStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesModule_ProvideHomeFactory implements Factory<IHome> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public ViewModelModule_ProvidesModule_ProvideHomeFactory(
      Provider<SavedStateHandle> handleProvider, Provider<SharedStorage> sharedStorageProvider) {
    this.handleProvider = handleProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public IHome get() {
    // The handle provider is queried before the storage provider, following Java's left-to-right
    // argument evaluation, and both are queried anew on every call.
    return provideHome(handleProvider.get(), sharedStorageProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideHomeFactory create(
      Provider<SavedStateHandle> handleProvider, Provider<SharedStorage> sharedStorageProvider) {
    return new ViewModelModule_ProvidesModule_ProvideHomeFactory(handleProvider, sharedStorageProvider);
  }

  /**
   * Forwards both inputs unchanged and throws NullPointerException if the module returns null
   * rather than a home.
   */
  public static IHome provideHome(SavedStateHandle handle, SharedStorage sharedStorage) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideHome(handle, sharedStorage));
  }
}
