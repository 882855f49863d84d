/*
 * Supplies FirebasePerformanceController objects to the dependency graph. get obtains a Bouncer
 * from the stored provider and hands it to newInstance, which calls the controller's constructor,
 * while create wraps a provider in a new factory.
 */
package com.garraro.android.analytics.performance;

import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebasePerformanceController_Factory implements Factory<FirebasePerformanceController> {
  private final Provider<Bouncer> bouncerProvider;

  public FirebasePerformanceController_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public FirebasePerformanceController get() {
    // Nothing is cached here, so every get call asks the provider again and builds a new
    // controller.
    return newInstance(bouncerProvider.get());
  }

  public static FirebasePerformanceController_Factory create(Provider<Bouncer> bouncerProvider) {
    return new FirebasePerformanceController_Factory(bouncerProvider);
  }

  public static FirebasePerformanceController newInstance(Bouncer bouncer) {
    return new FirebasePerformanceController(bouncer);
  }
}
