/*
 * Builds DpContainerViewModel for Dagger from a WidgetProvider supplied through a provider. get()
 * resolves it on each call, create() wraps a provider, and newInstance() builds from a
 * WidgetProvider that is already resolved.
 */
package com.garraro.android.core.feature.dpContainer;

import com.garraro.android.core.feature.dpContainer.base.WidgetProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DpContainerViewModel_Factory implements Factory<DpContainerViewModel> {
  /**
   * Holds the provider of WidgetProvider, not a WidgetProvider, despite its name.
   */
  private final Provider<WidgetProvider> widgetProvider;

  public DpContainerViewModel_Factory(Provider<WidgetProvider> widgetProvider) {
    this.widgetProvider = widgetProvider;
  }

  @Override
  public DpContainerViewModel get() {
    return newInstance(widgetProvider.get());
  }

  public static DpContainerViewModel_Factory create(Provider<WidgetProvider> widgetProvider) {
    return new DpContainerViewModel_Factory(widgetProvider);
  }

  public static DpContainerViewModel newInstance(WidgetProvider widgetProvider) {
    return new DpContainerViewModel(widgetProvider);
  }
}
