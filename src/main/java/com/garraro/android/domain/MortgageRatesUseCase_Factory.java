/*
 * Creates MortgageRatesUseCase objects for Dagger from three providers. get() resolves them in the
 * order bouncer, repository, calculator util and passes them unchanged to newInstance(). Unlike
 * LastTabUseCase_Factory, the Bouncer comes first here, matching the MortgageRatesUseCase
 * constructor's parameter order.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.MortgageRatesRepository;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.MortgageCalculatorUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MortgageRatesUseCase_Factory implements Factory<MortgageRatesUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<MortgageRatesRepository> mortgageRatesRepositoryProvider;

  private final Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider;

  public MortgageRatesUseCase_Factory(Provider<Bouncer> bouncerProvider,
      Provider<MortgageRatesRepository> mortgageRatesRepositoryProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider) {
    this.bouncerProvider = bouncerProvider;
    this.mortgageRatesRepositoryProvider = mortgageRatesRepositoryProvider;
    this.mortgageCalculatorUtilProvider = mortgageCalculatorUtilProvider;
  }

  @Override
  public MortgageRatesUseCase get() {
    // Each call resolves all three providers afresh and constructs a new use case. Holding the
    // factory rather than its result therefore defers every lookup until a use case is actually
    // needed.
    return newInstance(bouncerProvider.get(), mortgageRatesRepositoryProvider.get(), mortgageCalculatorUtilProvider.get());
  }

  public static MortgageRatesUseCase_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<MortgageRatesRepository> mortgageRatesRepositoryProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider) {
    return new MortgageRatesUseCase_Factory(bouncerProvider, mortgageRatesRepositoryProvider, mortgageCalculatorUtilProvider);
  }

  /**
   * Parameter order must follow the use case constructor: Bouncer, repository, then
   * MortgageCalculatorUtil.
   */
  public static MortgageRatesUseCase newInstance(Bouncer bouncer,
      MortgageRatesRepository mortgageRatesRepository,
      MortgageCalculatorUtil mortgageCalculatorUtil) {
    return new MortgageRatesUseCase(bouncer, mortgageRatesRepository, mortgageCalculatorUtil);
  }
}
