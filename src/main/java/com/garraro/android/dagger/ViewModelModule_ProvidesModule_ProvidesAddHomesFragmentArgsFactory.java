/*
 * Produces AddHomesFragmentArgs by fetching a SavedStateHandle from the injected provider and
 * passing it to ViewModelModule.ProvidesModule.INSTANCE.providesAddHomesFragmentArgs, rejecting a
 * null result.
 */
package com.garraro.android.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.fragment.AddHomesFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesModule_ProvidesAddHomesFragmentArgsFactory implements Factory<AddHomesFragmentArgs> {
  /**
   * Held for the factory's lifetime; get() is the only place it is invoked.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelModule_ProvidesModule_ProvidesAddHomesFragmentArgsFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddHomesFragmentArgs get() {
    // Each call makes a new lookup through the module, so repeated calls do not share an args
    // object cached by this class.
    return providesAddHomesFragmentArgs(savedStateHandleProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvidesAddHomesFragmentArgsFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelModule_ProvidesModule_ProvidesAddHomesFragmentArgsFactory(savedStateHandleProvider);
  }

  /**
   * Throws NullPointerException when the module returns null instead of args.
   */
  public static AddHomesFragmentArgs providesAddHomesFragmentArgs(SavedStateHandle savedState) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.providesAddHomesFragmentArgs(savedState));
  }
}
