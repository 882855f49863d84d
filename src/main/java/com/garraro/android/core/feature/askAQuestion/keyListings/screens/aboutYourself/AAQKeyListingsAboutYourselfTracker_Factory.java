/*
 * Supplies a new tracker for the about-yourself screen on each get(): create() only stores the
 * provider of a tracking-controller factory, and get() reads it at that point and passes the
 * result to newInstance(), which calls the tracker's constructor.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AAQKeyListingsAboutYourselfTracker_Factory implements Factory<AAQKeyListingsAboutYourselfTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public AAQKeyListingsAboutYourselfTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AAQKeyListingsAboutYourselfTracker get() {
    // The provider is read here rather than in the constructor, so the controller factory is
    // resolved only when a tracker is actually requested.
    return newInstance(factoryProvider.get());
  }

  public static AAQKeyListingsAboutYourselfTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new AAQKeyListingsAboutYourselfTracker_Factory(factoryProvider);
  }

  public static AAQKeyListingsAboutYourselfTracker newInstance(
      TrackingController.Factory factory) {
    return new AAQKeyListingsAboutYourselfTracker(factory);
  }
}
