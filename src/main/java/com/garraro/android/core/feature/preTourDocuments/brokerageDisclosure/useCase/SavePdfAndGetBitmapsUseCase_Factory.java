/*
 * Produces SavePdfAndGetBitmapsUseCase instances from an Android Context that a provider supplies.
 * Each get() fetches the context again and builds a new use case. Which Context arrives is set by
 * the provider's binding, not by this factory.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.useCase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavePdfAndGetBitmapsUseCase_Factory implements Factory<SavePdfAndGetBitmapsUseCase> {
  private final Provider<Context> contextProvider;

  public SavePdfAndGetBitmapsUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SavePdfAndGetBitmapsUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static SavePdfAndGetBitmapsUseCase_Factory create(Provider<Context> contextProvider) {
    return new SavePdfAndGetBitmapsUseCase_Factory(contextProvider);
  }

  public static SavePdfAndGetBitmapsUseCase newInstance(Context context) {
    return new SavePdfAndGetBitmapsUseCase(context);
  }
}
