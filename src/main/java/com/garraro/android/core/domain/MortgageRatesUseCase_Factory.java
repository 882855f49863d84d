/*
 * Supplies Dagger with MortgageRatesUseCase objects that need a Bouncer, a MortgageRatesRepository
 * and a MortgageCalculatorUtil. The constructor or create stores the three providers. get()
 * resolves them together and forwards the results to newInstance, and through it to the use case
 * constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.MortgageRatesRepository;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.MortgageCalculatorUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Resolves the Bouncer, then the repository, then the calculator util. If any provider fails,
    // no use case is returned.
    return newInstance(bouncerProvider.get(), mortgageRatesRepositoryProvider.get(), mortgageCalculatorUtilProvider.get());
  }

  public static MortgageRatesUseCase_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<MortgageRatesRepository> mortgageRatesRepositoryProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider) {
    return new MortgageRatesUseCase_Factory(bouncerProvider, mortgageRatesRepositoryProvider, mortgageCalculatorUtilProvider);
  }

  /**
   * Arguments follow the constructor order, Bouncer first. All three types differ, so swapped
   * arguments would not compile.
   */
  public static MortgageRatesUseCase newInstance(Bouncer bouncer,
      MortgageRatesRepository mortgageRatesRepository,
      MortgageCalculatorUtil mortgageCalculatorUtil) {
    return new MortgageRatesUseCase(bouncer, mortgageRatesRepository, mortgageCalculatorUtil);
  }
}
