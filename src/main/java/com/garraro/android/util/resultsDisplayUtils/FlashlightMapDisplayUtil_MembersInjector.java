/*
 * Fills the three injectable fields of a FlashlightMapDisplayUtil (login manager, bouncer and
 * visibility helper) from providers. injectMembers takes one value from each provider and passes
 * it to a static setter per field, which writes the field directly. The setters can also be called
 * on their own with a ready value. The FlashlightMapDisplayUtil constructor already assigns these
 * fields, so running injectMembers replaces those values.
 */
package com.garraro.android.util.resultsDisplayUtils;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.VisibilityHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FlashlightMapDisplayUtil_MembersInjector<HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>> implements MembersInjector<FlashlightMapDisplayUtil<HomeItem, JsonResult>> {
    // Each provider is read only inside injectMembers, once per injection. Whether repeated
    // injections get the same object depends on the provider.
    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<Bouncer> bouncerProvider;

    private final Provider<VisibilityHelper> visibilityHelperProvider;

    public FlashlightMapDisplayUtil_MembersInjector(Provider<LoginManager> loginManagerProvider,
                                                    Provider<Bouncer> bouncerProvider,
                                                    Provider<VisibilityHelper> visibilityHelperProvider) {
        this.loginManagerProvider = loginManagerProvider;
        this.bouncerProvider = bouncerProvider;
        this.visibilityHelperProvider = visibilityHelperProvider;
    }

    // Static factory that matches the constructor, letting callers get the generic types inferred.
    public static <HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>> MembersInjector<FlashlightMapDisplayUtil<HomeItem, JsonResult>> create(
            Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
            Provider<VisibilityHelper> visibilityHelperProvider) {
        return new FlashlightMapDisplayUtil_MembersInjector<>(loginManagerProvider, bouncerProvider,
                visibilityHelperProvider);
    }

    @Override
    public void injectMembers(FlashlightMapDisplayUtil<HomeItem, JsonResult> instance) {
        // Fields are set in a fixed order: login manager, bouncer, visibility helper. If a
        // provider's get throws, the fields before it are already overwritten and the later ones
        // keep their old values.
        injectLoginManager(instance, loginManagerProvider.get());
        injectBouncer(instance, bouncerProvider.get());
        injectVisibilityHelper(instance, visibilityHelperProvider.get());
    }

    @InjectedFieldSignature("com.garraro.android.util.resultsDisplayUtils.FlashlightMapDisplayUtil.loginManager")
    public static <HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>> void injectLoginManager(
            FlashlightMapDisplayUtil<HomeItem, JsonResult> instance, LoginManager loginManager) {
        // A direct write works because the field is package-private and this class is in the same
        // package.
        instance.loginManager = loginManager;
    }

    @InjectedFieldSignature("com.garraro.android.util.resultsDisplayUtils.FlashlightMapDisplayUtil.bouncer")
    public static <HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>> void injectBouncer(
            FlashlightMapDisplayUtil<HomeItem, JsonResult> instance, Bouncer bouncer) {
        instance.bouncer = bouncer;
    }

    // The signature string names the field this setter writes and must match its fully qualified
    // name.
    @InjectedFieldSignature("com.garraro.android.util.resultsDisplayUtils.FlashlightMapDisplayUtil.visibilityHelper")
    public static <HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>> void injectVisibilityHelper(
            FlashlightMapDisplayUtil<HomeItem, JsonResult> instance,
            VisibilityHelper visibilityHelper) {
        instance.visibilityHelper = visibilityHelper;
    }
}
