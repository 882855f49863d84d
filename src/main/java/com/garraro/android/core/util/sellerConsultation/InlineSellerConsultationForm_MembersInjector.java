/*
 * Fills the two use-case fields of an InlineSellerConsultationForm, through Dagger's
 * MembersInjector contract. The constructor and create() keep one provider per field.
 * injectMembers takes a value from each provider and passes it to the matching static helper,
 * which writes the field directly. The check-property field is set before the
 * out-of-service-region field. Code that already holds the use cases can call the static helpers
 * itself and skip the providers.
 */
package com.garraro.android.core.util.sellerConsultation;

import com.garraro.android.core.task.CheckPropertyUseCase;
import com.garraro.android.core.task.OutOfServiceRegionUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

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
    // Every injectMembers call runs get() on each provider again, so the provider's own scoping
    // decides whether forms share one use-case object.
    injectCheckPropertyUseCase(instance, checkPropertyUseCaseProvider.get());
    injectOutOfServiceRegionUseCase(instance, outOfServiceRegionUseCaseProvider.get());
  }

  public static void injectCheckPropertyUseCase(InlineSellerConsultationForm instance,
      CheckPropertyUseCase checkPropertyUseCase) {
    instance.checkPropertyUseCase = checkPropertyUseCase;
  }

  public static void injectOutOfServiceRegionUseCase(InlineSellerConsultationForm instance,
      OutOfServiceRegionUseCase outOfServiceRegionUseCase) {
    instance.outOfServiceRegionUseCase = outOfServiceRegionUseCase;
  }
}
