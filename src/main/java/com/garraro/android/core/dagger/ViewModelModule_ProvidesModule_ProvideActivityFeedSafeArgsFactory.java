/*
 * Turns a SavedStateHandle into SellerDashboardActivityFeedFragmentArgs for injection. The handle
 * comes from the stored provider on each get() and is passed to
 * ViewModelModule.ProvidesModule.INSTANCE. The factory itself reads nothing from the handle.
 */
package com.garraro.android.core.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.feature.sellerDashboard.fragment.SellerDashboardActivityFeedFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelModule_ProvidesModule_ProvideActivityFeedSafeArgsFactory implements Factory<SellerDashboardActivityFeedFragmentArgs> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelModule_ProvidesModule_ProvideActivityFeedSafeArgsFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SellerDashboardActivityFeedFragmentArgs get() {
    return provideActivityFeedSafeArgs(savedStateHandleProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideActivityFeedSafeArgsFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelModule_ProvidesModule_ProvideActivityFeedSafeArgsFactory(savedStateHandleProvider);
  }

  /**
   * If the module returns null, this throws a NullPointerException instead of injecting missing
   * args. There is no try/catch, so any exception the module raises while reading the handle
   * passes up to the caller unchanged.
   */
  public static SellerDashboardActivityFeedFragmentArgs provideActivityFeedSafeArgs(
      SavedStateHandle savedStateHandle) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideActivityFeedSafeArgs(savedStateHandle));
  }
}
