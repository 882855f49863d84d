/*
 * Supplies FFEditFragmentArgs by reading a SavedStateHandle from the injected provider and handing
 * it to ViewModelModule.ProvidesModule.INSTANCE.provideFFEditFragmentArgs, with a null check on
 * the output.
 */
package com.garraro.android.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.feature.fastforms.debugmenu.fragments.FFEditFragmentArgs;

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
    // Each call resolves the handle anew; the factory stores only the provider, never the args.
    return provideFFEditFragmentArgs(savedStateHandleProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideFFEditFragmentArgsFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Equivalent to the constructor; the provider is not invoked until get().
    return new ViewModelModule_ProvidesModule_ProvideFFEditFragmentArgsFactory(savedStateHandleProvider);
  }

  /**
   * A null from the module triggers NullPointerException.
   */
  public static FFEditFragmentArgs provideFFEditFragmentArgs(SavedStateHandle savedState) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideFFEditFragmentArgs(savedState));
  }
}
