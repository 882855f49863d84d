/*
 * Lets Dagger construct InlineSellerConsultationRepository objects from a provider of
 * InlineSellerConsultationService. The provider is held by the factory, and the service is
 * resolved only when get runs.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.InlineSellerConsultationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InlineSellerConsultationRepository_Factory implements Factory<InlineSellerConsultationRepository> {
  private final Provider<InlineSellerConsultationService> inlineSellerConsultationServiceProvider;

  public InlineSellerConsultationRepository_Factory(
      Provider<InlineSellerConsultationService> inlineSellerConsultationServiceProvider) {
    this.inlineSellerConsultationServiceProvider = inlineSellerConsultationServiceProvider;
  }

  @Override
  public InlineSellerConsultationRepository get() {
    // Each call asks the provider for the service and wraps it in a new repository through
    // newInstance.
    return newInstance(inlineSellerConsultationServiceProvider.get());
  }

  public static InlineSellerConsultationRepository_Factory create(
      Provider<InlineSellerConsultationService> inlineSellerConsultationServiceProvider) {
    return new InlineSellerConsultationRepository_Factory(inlineSellerConsultationServiceProvider);
  }

  /**
   * Usable without Dagger by callers that already have a service instance in hand.
   */
  public static InlineSellerConsultationRepository newInstance(
      InlineSellerConsultationService inlineSellerConsultationService) {
    return new InlineSellerConsultationRepository(inlineSellerConsultationService);
  }
}
