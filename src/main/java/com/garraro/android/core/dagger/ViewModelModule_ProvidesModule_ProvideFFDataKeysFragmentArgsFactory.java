/*
 * Produces FFDataKeysFragmentArgs from a SavedStateHandle by passing the handle to the shared
 * ViewModelModule.ProvidesModule instance. get() resolves the handle from its provider and calls
 * the static provideFFDataKeysFragmentArgs. Callers that already hold a handle can use that static
 * method directly.
 */
package com.garraro.android.core.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.feature.fastforms.debugmenu.fragments.FFDataKeysFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesModule_ProvideFFDataKeysFragmentArgsFactory implements Factory<FFDataKeysFragmentArgs> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelModule_ProvidesModule_ProvideFFDataKeysFragmentArgsFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FFDataKeysFragmentArgs get() {
    // The handle is fetched at call time, so each get() uses whatever handle the provider supplies
    // then.
    return provideFFDataKeysFragmentArgs(savedStateHandleProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideFFDataKeysFragmentArgsFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelModule_ProvidesModule_ProvideFFDataKeysFragmentArgsFactory(savedStateHandleProvider);
  }

  public static FFDataKeysFragmentArgs provideFFDataKeysFragmentArgs(
      SavedStateHandle savedStateHandle) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideFFDataKeysFragmentArgs(savedStateHandle));
  }
}
