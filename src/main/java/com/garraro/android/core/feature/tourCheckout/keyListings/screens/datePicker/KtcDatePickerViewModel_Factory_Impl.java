package com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import java.time.Instant;

import javax.inject.Provider;

public final class KtcDatePickerViewModel_Factory_Impl implements KtcDatePickerViewModel.Factory {
  private final KtcDatePickerViewModel_Factory delegateFactory;

  KtcDatePickerViewModel_Factory_Impl(KtcDatePickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The current delegate's get() takes neither value.
   */
  @Override
  public KtcDatePickerViewModel create(IHome home, Instant tourTime) {
    // The current view model is made with no home (or time): it reads them from TcInfoStateHolder.
    return delegateFactory.get();
  }

  public static Provider<KtcDatePickerViewModel.Factory> create(
      KtcDatePickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KtcDatePickerViewModel_Factory_Impl(delegateFactory));
  }
}
