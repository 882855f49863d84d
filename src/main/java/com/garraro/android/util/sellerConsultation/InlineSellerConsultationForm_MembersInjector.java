/*
 * Dagger members injector for the inline form. It holds one provider per use case and, on
 * injectMembers, asks each provider for a value and writes it straight into the form's fields,
 * check-property first and out-of-service-region second. The fields are assigned directly, so they
 * cannot be private.
 */
package com.garraro.android.util.sellerConsultation;

import com.garraro.android.task.CheckPropertyUseCase;
import com.garraro.android.task.OutOfServiceRegionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InlineSellerConsultationForm_MembersInjector implements MembersInjector<InlineSellerConsultationForm> {
  private final Provider<CheckPropertyUseCase> checkPropertyUseCaseProvider;

  private final Provider<OutOfServiceRegionUseCase> outOfServiceRegionUseCaseProvider;

  public InlineSellerConsultationForm_MembersInjector(
      Provider<CheckPropertyUseCase> checkPropertyUseCaseProvider,
      Provider<OutOfServiceRegionUseCase> outOfServiceRegionUseCaseProvider) {
    this.checkPropertyUseCaseProvider = checkPropertyUseCaseProvider;
    this.outOfServiceRegionUseCaseProvider = outOfServiceRegionUseCaseProvider;
  }

  public static MembersInjector<InlineSellerConsultationForm> create(
      Provider<CheckPropertyUseCase> checkPropertyUseCaseProvider,
      Provider<OutOfServiceRegionUseCase> outOfServiceRegionUseCaseProvider) {
    return new InlineSellerConsultationForm_MembersInjector(checkPropertyUseCaseProvider, outOfServiceRegionUseCaseProvider);
  }

  @Override
  public void injectMembers(InlineSellerConsultationForm instance) {
    // get() is called on every injection; whether each call yields a new instance depends on how
    // the provider is scoped.
    injectCheckPropertyUseCase(instance, checkPropertyUseCaseProvider.get());
    injectOutOfServiceRegionUseCase(instance, outOfServiceRegionUseCaseProvider.get());
  }

  /**
   * The static setters let a single field be set without a provider, using the same direct
   * assignment as injectMembers.
   */
  public static void injectCheckPropertyUseCase(InlineSellerConsultationForm instance,
      CheckPropertyUseCase checkPropertyUseCase) {
    instance.checkPropertyUseCase = checkPropertyUseCase;
  }

  public static void injectOutOfServiceRegionUseCase(InlineSellerConsultationForm instance,
      OutOfServiceRegionUseCase outOfServiceRegionUseCase) {
    instance.outOfServiceRegionUseCase = outOfServiceRegionUseCase;
  }
}
