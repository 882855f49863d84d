/*
 * Builds RentalContactBoxUseCase from a RentalRepository, a LoginManager and a DDTracer. The three
 * providers are stored untouched. get() resolves them in that order and passes them to
 * newInstance(), which forwards them to the use case constructor.
 */
package com.garraro.android.core.feature.rentalcontactbox;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.listingdetails.rentals.RentalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalContactBoxUseCase_Factory implements Factory<RentalContactBoxUseCase> {
  private final Provider<RentalRepository> rentalRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<DDTracer> ddTracerProvider;

  public RentalContactBoxUseCase_Factory(Provider<RentalRepository> rentalRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<DDTracer> ddTracerProvider) {
    this.rentalRepositoryProvider = rentalRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.ddTracerProvider = ddTracerProvider;
  }

  @Override
  public RentalContactBoxUseCase get() {
    // Providers are resolved left to right, so any side effects of building the repository happen
    // before those of LoginManager and DDTracer.
    return newInstance(rentalRepositoryProvider.get(), loginManagerProvider.get(), ddTracerProvider.get());
  }

  public static RentalContactBoxUseCase_Factory create(
      Provider<RentalRepository> rentalRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<DDTracer> ddTracerProvider) {
    return new RentalContactBoxUseCase_Factory(rentalRepositoryProvider, loginManagerProvider, ddTracerProvider);
  }

  /**
   * Static, so the use case can be built from plain instances without providers.
   */
  public static RentalContactBoxUseCase newInstance(RentalRepository rentalRepository,
      LoginManager loginManager, DDTracer ddTracer) {
    return new RentalContactBoxUseCase(rentalRepository, loginManager, ddTracer);
  }
}
