/*
 * Implements LdpFooterViewModel.Factory by forwarding create to an LdpFooterViewModel_Factory,
 * which joins the caller's LdpBuilderFooterViewModel with the injected StatsDUseCase. The static
 * create wraps a single impl in a Provider, so every consumer of that Provider gets the same
 * factory object.
 */
package com.garraro.android.feature.ldp.footer.viewModels;

import com.garraro.android.feature.ldp.builderFooter.viewModels.LdpBuilderFooterViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LdpFooterViewModel_Factory_Impl implements LdpFooterViewModel.Factory {
  private final LdpFooterViewModel_Factory delegateFactory;

  LdpFooterViewModel_Factory_Impl(LdpFooterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LdpFooterViewModel create(LdpBuilderFooterViewModel builderViewModel) {
    return delegateFactory.get(builderViewModel);
  }

  public static Provider<LdpFooterViewModel.Factory> create(LdpFooterViewModel_Factory delegateFactory) {
    // InstanceFactory yields this one instance on every get instead of building a new impl each
    // time.
    return InstanceFactory.create(new LdpFooterViewModel_Factory_Impl(delegateFactory));
  }
}
