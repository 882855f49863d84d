/*
 * Derives FFDataKeysFragmentArgs from a SavedStateHandle: get() fetches the handle from the stored
 * provider and the static method passes it to
 * ViewModelModule.ProvidesModule.INSTANCE.provideFFDataKeysFragmentArgs.
 */
package com.garraro.android.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.feature.fastforms.debugmenu.fragments.FFDataKeysFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesModule_ProvideFFDataKeysFragmentArgsFactory implements Factory<FFDataKeysFragmentArgs> {
  /**
   * Kept as a provider rather than resolved up front, so constructing the factory does not need a
   * SavedStateHandle yet.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelModule_ProvidesModule_ProvideFFDataKeysFragmentArgsFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FFDataKeysFragmentArgs get() {
    // A fresh args object is requested from the module on every call.
    return provideFFDataKeysFragmentArgs(savedStateHandleProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideFFDataKeysFragmentArgsFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelModule_ProvidesModule_ProvideFFDataKeysFragmentArgsFactory(savedStateHandleProvider);
  }

  /**
   * Null results are turned into NullPointerException before reaching the caller.
   */
  public static FFDataKeysFragmentArgs provideFFDataKeysFragmentArgs(
      SavedStateHandle savedState) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideFFDataKeysFragmentArgs(savedState));
  }
}
