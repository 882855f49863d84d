/*
 * Fills the three injected fields of a FlashlightMapDisplayUtil (login manager, bouncer and
 * visibility helper) from Dagger providers. create wraps the providers in an injector, and
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * Each setter writes the package-visible field directly. Because the constructor of
 * FlashlightMapDisplayUtil already fetches these three values itself, calling injectMembers
 * afterwards replaces them.
 */
package com.garraro.android.core.util.resultsDisplayUtils;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FlashlightMapDisplayUtil_MembersInjector<HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>> implements MembersInjector<FlashlightMapDisplayUtil<HomeItem, JsonResult>> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks every provider again.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  public FlashlightMapDisplayUtil_MembersInjector(Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<VisibilityHelper> visibilityHelperProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  /**
   * The type parameters are inferred at the call site, so this one factory serves any HomeItem and
   * JsonResult pairing.
   */
  public static <HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>> MembersInjector<FlashlightMapDisplayUtil<HomeItem, JsonResult>> create(
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    return new FlashlightMapDisplayUtil_MembersInjector<HomeItem, JsonResult>(loginManagerProvider, bouncerProvider, visibilityHelperProvider);
  }

  @Override
  public void injectMembers(FlashlightMapDisplayUtil<HomeItem, JsonResult> instance) {
    // The order of these three calls does not matter, because each writes its own field and none
    // reads another.
    injectLoginManager(instance, loginManagerProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
  }

  public static <HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>> void injectLoginManager(
      FlashlightMapDisplayUtil<HomeItem, JsonResult> instance, LoginManager loginManager) {
    // This direct write compiles only because the field is package-private and this class sits in
    // the same package.
    instance.loginManager = loginManager;
  }

  public static <HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>> void injectBouncer(
      FlashlightMapDisplayUtil<HomeItem, JsonResult> instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static <HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>> void injectVisibilityHelper(
      FlashlightMapDisplayUtil<HomeItem, JsonResult> instance, VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }
}
