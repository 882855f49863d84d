/*
 * Builds WidgetProvider objects around a DependencyProvider. get() asks the held provider for a
 * DependencyProvider on every call, so one factory can supply many WidgetProviders, each paired
 * with whatever that provider returns.
 */
package com.garraro.android.feature.dpContainer.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetProvider_Factory implements Factory<WidgetProvider> {
  private final Provider<DependencyProvider> dependencyProvider;

  public WidgetProvider_Factory(Provider<DependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WidgetProvider get() {
    return newInstance(dependencyProvider.get());
  }

  public static WidgetProvider_Factory create(
      Provider<DependencyProvider> dependencyProvider) {
    return new WidgetProvider_Factory(dependencyProvider);
  }

  public static WidgetProvider newInstance(DependencyProvider dependencyProvider) {
    return new WidgetProvider(dependencyProvider);
  }
}
