package com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Thin adapter: the current delegate takes no home. The delegate owns every injected
 * dependency, and nothing is validated or cached here.
 */
public final class KtcUiFrameViewModel_Factory_Impl implements KtcUiFrameViewModel.Factory {
  private final KtcUiFrameViewModel_Factory delegateFactory;

  KtcUiFrameViewModel_Factory_Impl(KtcUiFrameViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KtcUiFrameViewModel create(IHome home) {
    // The current view model is made with no home (or time): it reads them from TcInfoStateHolder.
    return delegateFactory.get();
  }

  public static Provider<KtcUiFrameViewModel.Factory> create(
      KtcUiFrameViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KtcUiFrameViewModel_Factory_Impl(delegateFactory));
  }
}
