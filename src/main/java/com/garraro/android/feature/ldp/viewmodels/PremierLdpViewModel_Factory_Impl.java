/*
 * Implements PremierLdpViewModel.Factory by forwarding create(home, tourDatePickerViewModel) to
 * PremierLdpViewModel_Factory.get unchanged. The static create returns a provider that hands back
 * one shared adapter each time, so the delegate factory is wrapped only once.
 */
package com.garraro.android.feature.ldp.viewmodels;

import com.garraro.android.model.homes.IHome;
import com.garraro.android.viewmodel.home.TourDatePickerViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PremierLdpViewModel_Factory_Impl implements PremierLdpViewModel.Factory {
  private final PremierLdpViewModel_Factory delegateFactory;

  PremierLdpViewModel_Factory_Impl(PremierLdpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PremierLdpViewModel create(IHome home,
      TourDatePickerViewModel tourDatePickerViewModel) {
    return delegateFactory.get(home, tourDatePickerViewModel);
  }

  public static Provider<PremierLdpViewModel.Factory> create(
      PremierLdpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PremierLdpViewModel_Factory_Impl(delegateFactory));
  }
}
