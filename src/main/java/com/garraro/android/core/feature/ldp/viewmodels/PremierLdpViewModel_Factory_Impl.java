/*
 * Implements PremierLdpViewModel.Factory by forwarding create(home, tourDatePickerViewModel) to a
 * PremierLdpViewModel_Factory, so callers pass only the two runtime values. Each static method
 * wraps one new adapter in an InstanceFactory, so the provider it returns yields that same adapter
 * every time. One method returns javax.inject.Provider and the other dagger.internal.Provider.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel;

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

  public static dagger.internal.Provider<PremierLdpViewModel.Factory> createFactoryProvider(
      PremierLdpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PremierLdpViewModel_Factory_Impl(delegateFactory));
  }
}
