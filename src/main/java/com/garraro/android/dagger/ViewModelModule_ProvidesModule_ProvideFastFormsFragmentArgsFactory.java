/*
 * Builds FastFormsFragmentArgs from a SavedStateHandle fetched at request time, delegating to
 * ViewModelModule.ProvidesModule.INSTANCE.provideFastFormsFragmentArgs and null-checking what it
 * returns.
 */
package com.garraro.android.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.feature.fastforms.fragments.FastFormsFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesModule_ProvideFastFormsFragmentArgsFactory implements Factory<FastFormsFragmentArgs> {
  /**
   * The factory's only state, shared by all get() calls and queried by each of them.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelModule_ProvidesModule_ProvideFastFormsFragmentArgsFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FastFormsFragmentArgs get() {
    // Reruns the module method every time, so this class reuses no args object.
    return provideFastFormsFragmentArgs(savedStateHandleProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideFastFormsFragmentArgsFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelModule_ProvidesModule_ProvideFastFormsFragmentArgsFactory(savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the handle bypass the provider; throws NullPointerException
   * if the module returns null.
   */
  public static FastFormsFragmentArgs provideFastFormsFragmentArgs(SavedStateHandle savedState) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideFastFormsFragmentArgs(savedState));
  }
}
