/*
 * Creates PreTourDocumentsUseCase from a Bouncer and an Android Context. The constructor only
 * stores both providers. get() resolves them, Bouncer first and then Context, and passes them to
 * newInstance() in that same order, which must match the use case constructor's parameters.
 * create() and newInstance() are static entry points for building the factory or the use case
 * directly.
 */
package com.garraro.android.core.feature.preTourDocuments.preTour;

import android.content.Context;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreTourDocumentsUseCase_Factory implements Factory<PreTourDocumentsUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<Context> contextProvider;

  public PreTourDocumentsUseCase_Factory(Provider<Bouncer> bouncerProvider,
      Provider<Context> contextProvider) {
    this.bouncerProvider = bouncerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreTourDocumentsUseCase get() {
    return newInstance(bouncerProvider.get(), contextProvider.get());
  }

  public static PreTourDocumentsUseCase_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<Context> contextProvider) {
    return new PreTourDocumentsUseCase_Factory(bouncerProvider, contextProvider);
  }

  public static PreTourDocumentsUseCase newInstance(Bouncer bouncer, Context context) {
    return new PreTourDocumentsUseCase(bouncer, context);
  }
}
