/*
 * Supplies the deal room view model without any per-call arguments. The get method fetches a
 * bouncer, a deal use case and a login manager from their providers and passes them to the
 * constructor. The Hilt modules in this package register the same view model class in a map, so it
 * can be looked up by type.
 */
package com.garraro.android.core.viewmodel.deal;

import com.garraro.android.core.domain.DealUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyRedfinDealRoomViewModel_Factory implements Factory<MyRedfinDealRoomViewModel> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DealUseCase> dealUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public MyRedfinDealRoomViewModel_Factory(Provider<Bouncer> bouncerProvider,
      Provider<DealUseCase> dealUseCaseProvider, Provider<LoginManager> loginManagerProvider) {
    this.bouncerProvider = bouncerProvider;
    this.dealUseCaseProvider = dealUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public MyRedfinDealRoomViewModel get() {
    // Each call constructs a new view model from the current provider results, and nothing in this
    // class keeps a reference to it.
    return newInstance(bouncerProvider.get(), dealUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static MyRedfinDealRoomViewModel_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<DealUseCase> dealUseCaseProvider, Provider<LoginManager> loginManagerProvider) {
    return new MyRedfinDealRoomViewModel_Factory(bouncerProvider, dealUseCaseProvider, loginManagerProvider);
  }

  public static MyRedfinDealRoomViewModel newInstance(Bouncer bouncer, DealUseCase dealUseCase,
      LoginManager loginManager) {
    return new MyRedfinDealRoomViewModel(bouncer, dealUseCase, loginManager);
  }
}
