/*
 * Dagger members injector for TourStatusView. It holds a provider for VisibilityHelper and, for
 * each instance passed to injectMembers, asks the provider for a helper and writes it into the
 * view's package-visible field.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.util.VisibilityHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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
    // A provider may return a new or a shared helper on each get, depending on how
    // VisibilityHelper is bound.
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
  }

  @InjectedFieldSignature("com.garraro.android.core.view.TourStatusView.visibilityHelper")
  public static void injectVisibilityHelper(TourStatusView instance,
      VisibilityHelper visibilityHelper) {
    // Writes the field directly, which works only because TourStatusView declares it without
    // private.
    instance.visibilityHelper = visibilityHelper;
  }
}
