/*
 * Fills every injectable field of a SearchFiltersActivity from seventeen providers. The providers
 * are stored once, through the constructor or the static create method, and nothing is resolved
 * until injectMembers runs. Each injectMembers call asks every provider for a value and writes it
 * into the instance. Sixteen values go through the base activity's static field helpers, and the
 * map filters dialog events go through this class's own static setter.
 */
package com.garraro.android.feature.search.ui.filters.screen.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.feature.search.data.map.filters.logic.GetMapFiltersDialogEvents;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchFiltersActivity_MembersInjector implements MembersInjector<SearchFiltersActivity> {
    /**
     * Providers are kept rather than resolved values, so building the injector creates no
     * dependency. Every injectMembers call calls get again, so whether two activities share an
     * object depends on how each provider behaves.
     */
    private final Provider<LoginHelper> loginHelperProvider;
    private final Provider<AppState> appStateProvider;
    private final Provider<Bouncer> bouncerProvider;
    private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;
    private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;
    private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;
    private final Provider<LoginUseCase> loginUseCaseProvider;
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<PushNotificationManager> pushNotificationManagerProvider;
    private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;
    private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;
    private final Provider<BuildConfigData> buildConfigDataProvider;
    private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;
    private final Provider<RefTracker> refTrackerProvider;
    private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;
    private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;
    /**
     * This is the only provider whose value is assigned by this class's own setter rather than by
     * a base activity helper.
     */
    private final Provider<GetMapFiltersDialogEvents> getMapFiltersDialogEventsProvider;

    /**
     * Stores each provider as given and calls no get here. All seventeen parameter types differ,
     * so passing arguments in the wrong order fails to compile instead of wiring the wrong object
     * into a field.
     */
    public SearchFiltersActivity_MembersInjector(
            Provider<LoginHelper> loginHelperProvider,
            Provider<AppState> appStateProvider,
            Provider<Bouncer> bouncerProvider,
            Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
            Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
            Provider<DynamicAlertManager> dynamicAlertManagerProvider,
            Provider<LoginUseCase> loginUseCaseProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<PushNotificationManager> pushNotificationManagerProvider,
            Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
            Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
            Provider<BuildConfigData> buildConfigDataProvider,
            Provider<LoginResultLaunchers> loginResultLaunchersProvider,
            Provider<RefTracker> refTrackerProvider,
            Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
            Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
            Provider<GetMapFiltersDialogEvents> getMapFiltersDialogEventsProvider) {
        this.loginHelperProvider = loginHelperProvider;
        this.appStateProvider = appStateProvider;
        this.bouncerProvider = bouncerProvider;
        this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
        this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
        this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.pushNotificationManagerProvider = pushNotificationManagerProvider;
        this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
        this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
        this.buildConfigDataProvider = buildConfigDataProvider;
        this.loginResultLaunchersProvider = loginResultLaunchersProvider;
        this.refTrackerProvider = refTrackerProvider;
        this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
        this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
        this.getMapFiltersDialogEventsProvider = getMapFiltersDialogEventsProvider;
    }

    /**
     * Forwards to the constructor and returns a new injector on every call. The parameterless
     * factories in this package reuse one instance, but this class cannot, because it must keep
     * the providers it is handed.
     */
    public static MembersInjector<SearchFiltersActivity> create(
            Provider<LoginHelper> loginHelperProvider,
            Provider<AppState> appStateProvider,
            Provider<Bouncer> bouncerProvider,
            Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
            Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
            Provider<DynamicAlertManager> dynamicAlertManagerProvider,
            Provider<LoginUseCase> loginUseCaseProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<PushNotificationManager> pushNotificationManagerProvider,
            Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
            Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
            Provider<BuildConfigData> buildConfigDataProvider,
            Provider<LoginResultLaunchers> loginResultLaunchersProvider,
            Provider<RefTracker> refTrackerProvider,
            Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
            Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
            Provider<GetMapFiltersDialogEvents> getMapFiltersDialogEventsProvider) {
        return new SearchFiltersActivity_MembersInjector(
                loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, getMapFiltersDialogEventsProvider);
    }

    /**
     * Assigns the fields in a fixed order: the sixteen base-class fields first, then the
     * activity's own field. Each get call happens just before its assignment. If a provider
     * throws, the fields assigned before it stay set, and the ones after it keep whatever they
     * held, which is null for an untouched reference field on a fresh activity.
     */
    @Override
    public void injectMembers(SearchFiltersActivity instance) {
        // These static helpers belong to the base activity's injector. The base fields are
        // therefore written by that class's code, and this class only supplies the values.
        AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
        AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
        AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
        AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
        AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
        AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
        AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
        AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
        AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
        AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
        // Goes through this class's setter because the field is reached through the
        // SearchFiltersActivity type rather than through the base activity's helpers.
        injectGetMapFiltersDialogEvents(instance, getMapFiltersDialogEventsProvider.get());
    }

    /**
     * Public and static, so code can set this one field without building an injector or touching
     * the providers. It writes straight to the field, so the field must be visible from this
     * package. The argument is stored as is, and a null is not rejected.
     */
    public static void injectGetMapFiltersDialogEvents(SearchFiltersActivity instance,
            GetMapFiltersDialogEvents getMapFiltersDialogEvents) {
        instance.getMapFiltersDialogEvents = getMapFiltersDialogEvents;
    }
}
