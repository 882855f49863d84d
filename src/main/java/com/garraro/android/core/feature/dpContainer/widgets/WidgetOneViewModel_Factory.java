/*
 * Builds WidgetOneViewModel for Dagger from a DependencyProvider supplied through a provider.
 * get() resolves the provider on each call and passes the result to newInstance(). create() only
 * wraps a provider, so nothing is resolved until get() runs.
 */
package com.garraro.android.core.feature.dpContainer.widgets;

import com.garraro.android.core.feature.dpContainer.base.DependencyProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetOneViewModel_Factory implements Factory<WidgetOneViewModel> {
  private final Provider<DependencyProvider> dependencyProvider;

  public WidgetOneViewModel_Factory(Provider<DependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WidgetOneViewModel get() {
    // Builds a new view model on each call.
    return newInstance(dependencyProvider.get());
  }

  public static WidgetOneViewModel_Factory create(Provider<DependencyProvider> dependencyProvider) {
    return new WidgetOneViewModel_Factory(dependencyProvider);
  }

  public static WidgetOneViewModel newInstance(DependencyProvider dependencyProvider) {
    return new WidgetOneViewModel(dependencyProvider);
  }
}
