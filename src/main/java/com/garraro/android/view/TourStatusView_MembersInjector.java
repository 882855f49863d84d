/*
 * Fills a TourStatusView's visibilityHelper field from a provider each time injectMembers runs.
 */
package com.garraro.android.view;

import com.garraro.android.util.VisibilityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourStatusView_MembersInjector implements MembersInjector<TourStatusView> {
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  public TourStatusView_MembersInjector(Provider<VisibilityHelper> visibilityHelperProvider) {
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  public static MembersInjector<TourStatusView> create(
      Provider<VisibilityHelper> visibilityHelperProvider) {
    return new TourStatusView_MembersInjector(visibilityHelperProvider);
  }

  @Override
  public void injectMembers(TourStatusView instance) {
    // The provider is asked for a value on every injection, so whether views share one helper
    // depends on the provider's binding.
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
  }

  public static void injectVisibilityHelper(TourStatusView instance,
      VisibilityHelper visibilityHelper) {
    // Assigns the field directly, which requires it to be non-private and in the same package.
    instance.visibilityHelper = visibilityHelper;
  }
}
