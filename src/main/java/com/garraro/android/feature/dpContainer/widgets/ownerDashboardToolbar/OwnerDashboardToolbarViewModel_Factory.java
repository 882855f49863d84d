/*
 * Builds OwnerDashboardToolbarViewModel instances for injection from one DependencyProvider
 * source; create wraps that source, and newInstance takes an already resolved value and bypasses
 * providers.
 */
package com.garraro.android.feature.dpContainer.widgets.ownerDashboardToolbar;

import com.garraro.android.feature.dpContainer.base.DependencyProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerDashboardToolbarViewModel_Factory implements Factory<OwnerDashboardToolbarViewModel> {
  private final Provider<DependencyProvider> dependencyProvider;

  public OwnerDashboardToolbarViewModel_Factory(Provider<DependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public OwnerDashboardToolbarViewModel get() {
    // Resolves the provider on every call and builds a new view model, so nothing is cached here.
    return newInstance(dependencyProvider.get());
  }

  public static OwnerDashboardToolbarViewModel_Factory create(
      Provider<DependencyProvider> dependencyProvider) {
    return new OwnerDashboardToolbarViewModel_Factory(dependencyProvider);
  }

  /**
   * Passes the value straight to the constructor with no null check.
   */
  public static OwnerDashboardToolbarViewModel newInstance(DependencyProvider dependencyProvider) {
    return new OwnerDashboardToolbarViewModel(dependencyProvider);
  }
}
