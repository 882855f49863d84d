/*
 * Supplies the deal-room view model, which takes no run-time arguments. It holds providers for
 * StatsDUseCase, Bouncer, DealUseCase and LoginManager; get pulls one value from each and passes
 * them to newInstance, which calls the constructor. Because it implements dagger's Factory, the
 * graph can use it wherever a Provider of the view model is needed, and the static create builds
 * it from the four providers.
 */
package com.garraro.android.viewmodel.deal;

import com.garraro.android.domain.DealUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRedfinDealRoomViewModel_Factory implements Factory<MyRedfinDealRoomViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DealUseCase> dealUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public MyRedfinDealRoomViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<DealUseCase> dealUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.dealUseCaseProvider = dealUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public MyRedfinDealRoomViewModel get() {
    // The four get calls run in constructor order. Each call to this method builds a new view
    // model rather than reusing an earlier one.
    return newInstance(statsDUseCaseProvider.get(), bouncerProvider.get(), dealUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static MyRedfinDealRoomViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<DealUseCase> dealUseCaseProvider, Provider<LoginManager> loginManagerProvider) {
    return new MyRedfinDealRoomViewModel_Factory(statsDUseCaseProvider, bouncerProvider, dealUseCaseProvider, loginManagerProvider);
  }

  public static MyRedfinDealRoomViewModel newInstance(StatsDUseCase statsDUseCase, Bouncer bouncer,
      DealUseCase dealUseCase, LoginManager loginManager) {
    return new MyRedfinDealRoomViewModel(statsDUseCase, bouncer, dealUseCase, loginManager);
  }
}
