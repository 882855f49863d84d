/*
 * Builds InlineSellerConsultationRepository instances around an InlineSellerConsultationService.
 * create wraps a provider of that service, get resolves it each time it is called, and newInstance
 * is the single place that invokes the repository constructor, used both by get and by callers
 * that already hold a service.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.InlineSellerConsultationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InlineSellerConsultationRepository_Factory implements Factory<InlineSellerConsultationRepository> {
  private final Provider<InlineSellerConsultationService> inlineSellerConsultationServiceProvider;

  public InlineSellerConsultationRepository_Factory(
      Provider<InlineSellerConsultationService> inlineSellerConsultationServiceProvider) {
    this.inlineSellerConsultationServiceProvider = inlineSellerConsultationServiceProvider;
  }

  /**
   * Each call yields a distinct repository; the service inside may or may not be shared, depending
   * on its provider.
   */
  @Override
  public InlineSellerConsultationRepository get() {
    return newInstance(inlineSellerConsultationServiceProvider.get());
  }

  public static InlineSellerConsultationRepository_Factory create(
      Provider<InlineSellerConsultationService> inlineSellerConsultationServiceProvider) {
    return new InlineSellerConsultationRepository_Factory(inlineSellerConsultationServiceProvider);
  }

  public static InlineSellerConsultationRepository newInstance(
      InlineSellerConsultationService inlineSellerConsultationService) {
    return new InlineSellerConsultationRepository(inlineSellerConsultationService);
  }
}
