/*
 * Produces SellerDashboardActivityFeedFragmentArgs from the SavedStateHandle obtained through the
 * injected provider, delegating the conversion to
 * ViewModelModule.ProvidesModule.INSTANCE.provideActivityFeedSafeArgs and rejecting a null result.
 */
package com.garraro.android.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.feature.sellerDashboard.fragment.SellerDashboardActivityFeedFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesModule_ProvideActivityFeedSafeArgsFactory implements Factory<SellerDashboardActivityFeedFragmentArgs> {
  /**
   * Queried on every get(), so the args come from whichever SavedStateHandle the provider returns
   * at that time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelModule_ProvidesModule_ProvideActivityFeedSafeArgsFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SellerDashboardActivityFeedFragmentArgs get() {
    // No caching: each call rereads the handle and rebuilds the args through the module.
    return provideActivityFeedSafeArgs(savedStateHandleProvider.get());
  }

  public static ViewModelModule_ProvidesModule_ProvideActivityFeedSafeArgsFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelModule_ProvidesModule_ProvideActivityFeedSafeArgsFactory(savedStateHandleProvider);
  }

  /**
   * Throws NullPointerException if the module returns null instead of args.
   */
  public static SellerDashboardActivityFeedFragmentArgs provideActivityFeedSafeArgs(
      SavedStateHandle savedState) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.ProvidesModule.INSTANCE.provideActivityFeedSafeArgs(savedState));
  }
}
