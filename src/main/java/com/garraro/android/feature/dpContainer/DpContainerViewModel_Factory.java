/*
 * Creates DpContainerViewModel objects from a WidgetProvider that get() pulls through the held
 * provider on every call. create() builds a factory around that provider. newInstance() constructs
 * the view model from a WidgetProvider the caller already has.
 */
package com.garraro.android.feature.dpContainer;

import com.garraro.android.feature.dpContainer.base.WidgetProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DpContainerViewModel_Factory implements Factory<DpContainerViewModel> {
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
