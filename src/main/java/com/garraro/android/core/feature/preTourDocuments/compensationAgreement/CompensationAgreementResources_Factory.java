/*
 * Creates CompensationAgreementResources from an Android Context. The Context is read from its
 * Provider only when get() runs, not when the factory is built. newInstance() performs the same
 * construction directly for callers that already hold a Context.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompensationAgreementResources_Factory implements Factory<CompensationAgreementResources> {
  private final Provider<Context> contextProvider;

  public CompensationAgreementResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CompensationAgreementResources get() {
    return newInstance(contextProvider.get());
  }

  public static CompensationAgreementResources_Factory create(Provider<Context> contextProvider) {
    return new CompensationAgreementResources_Factory(contextProvider);
  }

  public static CompensationAgreementResources newInstance(Context context) {
    return new CompensationAgreementResources(context);
  }
}
