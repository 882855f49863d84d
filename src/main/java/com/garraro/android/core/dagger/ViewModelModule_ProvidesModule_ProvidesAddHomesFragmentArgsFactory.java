/*
 * Supplies AddHomesFragmentArgs for injection from a SavedStateHandle. The constructor and
 * create() only store the handle provider. The work happens in get(), which fetches a handle and
 * forwards it to ViewModelModule.ProvidesModule.INSTANCE through the static
 * providesAddHomesFragmentArgs.
 */
package com.garraro.android.core.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.fragment.AddHomesFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelModule_ProvidesModule_ProvidesAddHomesFragmentArgsFactory implements Factory<AddHomesFragmentArgs> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelModule_ProvidesModule_ProvidesAddHomesFragmentArgsFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddHomesFragmentArgs get() {
    return providesAddHomesFragmentArgs(savedStateHandleProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvidesAddHomesFragmentArgsFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelModule_ProvidesModule_ProvidesAddHomesFragmentArgsFactory(savedStateHandleProvider);
  }

  /**
   * The name uses "provides" to match the module method it calls. The null check throws a
   * NullPointerException if that method returns null.
   */
  public static AddHomesFragmentArgs providesAddHomesFragmentArgs(
      SavedStateHandle savedStateHandle) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.providesAddHomesFragmentArgs(savedStateHandle));
  }
}
