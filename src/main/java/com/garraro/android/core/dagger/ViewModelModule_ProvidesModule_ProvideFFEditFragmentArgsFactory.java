/*
 * Produces FFEditFragmentArgs by passing a SavedStateHandle, taken from its provider, to the
 * shared ViewModelModule.ProvidesModule instance. create() wraps the provider in a new factory.
 * get() and the static provideFFEditFragmentArgs end in the same module call.
 */
package com.garraro.android.core.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.feature.fastforms.debugmenu.fragments.FFEditFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesModule_ProvideFFEditFragmentArgsFactory implements Factory<FFEditFragmentArgs> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelModule_ProvidesModule_ProvideFFEditFragmentArgsFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FFEditFragmentArgs get() {
    // Resolves the handle on every call instead of keeping one from construction.
    return provideFFEditFragmentArgs(savedStateHandleProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideFFEditFragmentArgsFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelModule_ProvidesModule_ProvideFFEditFragmentArgsFactory(savedStateHandleProvider);
  }

  public static FFEditFragmentArgs provideFFEditFragmentArgs(SavedStateHandle savedStateHandle) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideFFEditFragmentArgs(savedStateHandle));
  }
}
