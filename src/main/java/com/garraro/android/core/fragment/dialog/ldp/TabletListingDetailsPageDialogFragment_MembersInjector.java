/*
 * Fills the three @Inject fields of the tablet listing dialog fragment from Dagger providers.
 * create wraps the providers in a new injector. injectMembers asks each provider for a value and
 * assigns it through the matching static setter, in the order location manager, bouncer, home use
 * case. The setters write the protected fields directly, which works because this class is in the
 * same package.
 */
package com.garraro.android.core.fragment.dialog.ldp;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabletListingDetailsPageDialogFragment_MembersInjector implements MembersInjector<TabletListingDetailsPageDialogFragment> {
  // Each injection calls get on these providers, so an unscoped binding hands each fragment
  // instance its own object.
  private final Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  public TabletListingDetailsPageDialogFragment_MembersInjector(
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<HomeUseCase> homeUseCaseProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  public static MembersInjector<TabletListingDetailsPageDialogFragment> create(
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<HomeUseCase> homeUseCaseProvider) {
    return new TabletListingDetailsPageDialogFragment_MembersInjector(locationManagerProvider, bouncerProvider, homeUseCaseProvider);
  }

  // Runs the three setters in a fixed order; a provider that fails stops the remaining
  // assignments.
  @Override
  public void injectMembers(TabletListingDetailsPageDialogFragment instance) {
    injectLocationManager(instance, locationManagerProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
  }

  // The annotation records the fully qualified field this setter assigns.
  @InjectedFieldSignature("com.garraro.android.core.fragment.dialog.ldp.TabletListingDetailsPageDialogFragment.locationManager")
  public static void injectLocationManager(TabletListingDetailsPageDialogFragment instance,
      LegacyRedfinForegroundLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.dialog.ldp.TabletListingDetailsPageDialogFragment.bouncer")
  public static void injectBouncer(TabletListingDetailsPageDialogFragment instance,
      Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.dialog.ldp.TabletListingDetailsPageDialogFragment.homeUseCase")
  public static void injectHomeUseCase(TabletListingDetailsPageDialogFragment instance,
      HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }
}
