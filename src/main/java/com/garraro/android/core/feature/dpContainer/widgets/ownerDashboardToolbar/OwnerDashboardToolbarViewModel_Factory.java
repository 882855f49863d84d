/*
 * Builds OwnerDashboardToolbarViewModel instances for Dagger from a single Provider of
 * DependencyProvider; get() pulls a value from that provider and passes it to newInstance, which
 * is the only place that calls the constructor.
 */
package com.garraro.android.core.feature.dpContainer.widgets.ownerDashboardToolbar;

import com.garraro.android.core.feature.dpContainer.base.DependencyProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerDashboardToolbarViewModel_Factory implements Factory<OwnerDashboardToolbarViewModel> {
  private final Provider<DependencyProvider> dependencyProvider;

  public OwnerDashboardToolbarViewModel_Factory(Provider<DependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public OwnerDashboardToolbarViewModel get() {
    // The provider is queried on every call and nothing is cached here, so each view model gets
    // whatever the provider yields at that moment.
    return newInstance(dependencyProvider.get());
  }

  public static OwnerDashboardToolbarViewModel_Factory create(
      Provider<DependencyProvider> dependencyProvider) {
    return new OwnerDashboardToolbarViewModel_Factory(dependencyProvider);
  }

  public static OwnerDashboardToolbarViewModel newInstance(DependencyProvider dependencyProvider) {
    return new OwnerDashboardToolbarViewModel(dependencyProvider);
  }
}
