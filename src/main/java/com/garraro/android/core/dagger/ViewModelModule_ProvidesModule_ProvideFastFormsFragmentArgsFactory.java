/*
 * Produces FastFormsFragmentArgs from a SavedStateHandle, which is taken from its provider at
 * get() time and passed to the shared ViewModelModule.ProvidesModule instance. The static
 * provideFastFormsFragmentArgs holds the module call and the null check. get() only looks up the
 * provider and hands off to it.
 */
package com.garraro.android.core.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.feature.fastforms.fragments.FastFormsFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesModule_ProvideFastFormsFragmentArgsFactory implements Factory<FastFormsFragmentArgs> {
  /**
   * Holding the provider rather than a handle puts off the lookup until the arguments are
   * requested.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelModule_ProvidesModule_ProvideFastFormsFragmentArgsFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FastFormsFragmentArgs get() {
    return provideFastFormsFragmentArgs(savedStateHandleProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideFastFormsFragmentArgsFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelModule_ProvidesModule_ProvideFastFormsFragmentArgsFactory(savedStateHandleProvider);
  }

  public static FastFormsFragmentArgs provideFastFormsFragmentArgs(
      SavedStateHandle savedStateHandle) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideFastFormsFragmentArgs(savedStateHandle));
  }
}
