/*
 * Builds WidgetOneViewModel from a DependencyProvider obtained through the held provider at each
 * get(). create() wraps a provider in a new factory. newInstance() lets a caller that already has
 * a DependencyProvider build the view model directly.
 */
package com.garraro.android.feature.dpContainer.widgets;

import com.garraro.android.feature.dpContainer.base.DependencyProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetOneViewModel_Factory implements Factory<WidgetOneViewModel> {
  private final Provider<DependencyProvider> dependencyProvider;

  public WidgetOneViewModel_Factory(Provider<DependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WidgetOneViewModel get() {
    return newInstance(dependencyProvider.get());
  }

  public static WidgetOneViewModel_Factory create(
      Provider<DependencyProvider> dependencyProvider) {
    return new WidgetOneViewModel_Factory(dependencyProvider);
  }

  public static WidgetOneViewModel newInstance(DependencyProvider dependencyProvider) {
    return new WidgetOneViewModel(dependencyProvider);
  }
}
