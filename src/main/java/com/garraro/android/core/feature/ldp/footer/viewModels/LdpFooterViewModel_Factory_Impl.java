/*
 * Implements LdpFooterViewModel.Factory by forwarding each create to
 * LdpFooterViewModel_Factory.get. The static create wraps one adapter in an InstanceFactory, so
 * every provider lookup yields that same adapter.
 */
package com.garraro.android.core.feature.ldp.footer.viewModels;

import com.garraro.android.core.feature.ldp.builderFooter.viewModels.LdpBuilderFooterViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LdpFooterViewModel_Factory_Impl implements LdpFooterViewModel.Factory {
  private final LdpFooterViewModel_Factory delegateFactory;

  LdpFooterViewModel_Factory_Impl(LdpFooterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LdpFooterViewModel create(LdpBuilderFooterViewModel builderViewModel) {
    // The caller's builder view model is forwarded to the delegate as is.
    return delegateFactory.get(builderViewModel);
  }

  public static Provider<LdpFooterViewModel.Factory> create(LdpFooterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LdpFooterViewModel_Factory_Impl(delegateFactory));
  }
}
