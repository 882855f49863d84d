/*
 * Adapts LdpGetPreApprovedFooterViewModel_Factory to the LdpGetPreApprovedFooterViewModel.Factory
 * interface. Callers ask for a view model by passing the home and the two parent view models, and
 * the delegate supplies the injected dependencies. The static create wraps a single adapter in an
 * InstanceFactory, whose get returns that same adapter every time.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LdpGetPreApprovedFooterViewModel_Factory_Impl implements LdpGetPreApprovedFooterViewModel.Factory {
  private final LdpGetPreApprovedFooterViewModel_Factory delegateFactory;

  LdpGetPreApprovedFooterViewModel_Factory_Impl(
      LdpGetPreApprovedFooterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LdpGetPreApprovedFooterViewModel create(IHome home,
      MortgageRatesViewModel mortgageRatesViewModel, HomeDetailsViewModel homeDetailsViewModel) {
    // The home parameter becomes currentHome on the delegate; the argument order does not change.
    return delegateFactory.get(home, mortgageRatesViewModel, homeDetailsViewModel);
  }

  public static Provider<LdpGetPreApprovedFooterViewModel.Factory> create(
      LdpGetPreApprovedFooterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LdpGetPreApprovedFooterViewModel_Factory_Impl(delegateFactory));
  }
}
