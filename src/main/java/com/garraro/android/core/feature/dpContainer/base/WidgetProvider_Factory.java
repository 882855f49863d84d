/*
 * Builds WidgetProvider for Dagger from a DependencyProvider resolved through a provider. get()
 * resolves it on each call and hands it to newInstance(), which calls the constructor.
 */
package com.garraro.android.core.feature.dpContainer.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetProvider_Factory implements Factory<WidgetProvider> {
  /**
   * Named for the dependency, but it holds that dependency's provider, which get() unwraps.
   */
  private final Provider<DependencyProvider> dependencyProvider;

  public WidgetProvider_Factory(Provider<DependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WidgetProvider get() {
    return newInstance(dependencyProvider.get());
  }

  public static WidgetProvider_Factory create(Provider<DependencyProvider> dependencyProvider) {
    return new WidgetProvider_Factory(dependencyProvider);
  }

  public static WidgetProvider newInstance(DependencyProvider dependencyProvider) {
    return new WidgetProvider(dependencyProvider);
  }
}
