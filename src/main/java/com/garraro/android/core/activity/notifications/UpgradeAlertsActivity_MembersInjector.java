/*
 * Fills the injected fields of an UpgradeAlertsActivity from nineteen providers stored at
 * construction. injectMembers hands sixteen values to the AbstractRedfinActivity setters, then
 * sets the activity's own sharedStorage, appState and navigationHelper through the static setters
 * at the end of this class. Two providers yield AppState: appStateProvider feeds the base-class
 * setter and appStateProvider2 feeds this class's injectAppState, which runs later. create and the
 * constructor take the providers in one fixed order, and no provider is read before injectMembers.
 */
package com.garraro.android.core.activity.notifications;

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
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SharedStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Keeps one provider per field: sixteen for base-class fields, then three for fields of the
 * activity itself.
 */
public final class UpgradeAlertsActivity_MembersInjector implements MembersInjector<UpgradeAlertsActivity> {
    private final Provider<LoginHelper> loginHelperProvider;

    /**
     * Feeds AbstractRedfinActivity_MembersInjector.injectAppState, not this class's method of the
     * same name.
     */
    private final Provider<AppState> appStateProvider;

    /**
     * Only Bouncer provider here; unlike the notification settings injector, this activity gets no
     * second Bouncer.
     */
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
     * Read only by injectMembers, for the activity's sharedStorage field.
     */
    private final Provider<SharedStorage> sharedStorageProvider;

    /**
     * Second AppState provider, for the activity's own appState field; kept apart from
     * appStateProvider because each goes to a different setter.
     */
    private final Provider<AppState> appStateProvider2;

    /**
     * Read only by injectMembers, for the activity's navigationHelper field.
     */
    private final Provider<NavigationHelper> navigationHelperProvider;

    /**
     * Stores every provider as given and calls no get. Order matters: appStateProvider and
     * appStateProvider2 have the same type, so swapping those two arguments compiles yet sends
     * each value to the other setter.
     */
    public UpgradeAlertsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
            Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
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
            Provider<SharedStorage> sharedStorageProvider, Provider<AppState> appStateProvider2,
            Provider<NavigationHelper> navigationHelperProvider) {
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
        this.sharedStorageProvider = sharedStorageProvider;
        this.appStateProvider2 = appStateProvider2;
        this.navigationHelperProvider = navigationHelperProvider;
    }

    /**
     * Static factory that passes its nineteen arguments unchanged, in the same order, to the
     * constructor.
     */
    public static MembersInjector<UpgradeAlertsActivity> create(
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
            Provider<SharedStorage> sharedStorageProvider, Provider<AppState> appStateProvider2,
            Provider<NavigationHelper> navigationHelperProvider) {
        return new UpgradeAlertsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, sharedStorageProvider, appStateProvider2, navigationHelperProvider);
    }

    /**
     * Calls get on each provider once per call and assigns the result; whether that is a fresh or
     * shared object is decided by the provider. Repeating the call overwrites every field. If any
     * get throws, fields set before it keep their new values and later fields are left untouched.
     */
    @Override
    public void injectMembers(UpgradeAlertsActivity instance) {
        // Base-class fields go first, through the AbstractRedfinActivity setters, so the
        // activity's own three fields are written last.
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
        // Activity-level fields, written only after all sixteen base-class fields.
        injectSharedStorage(instance, sharedStorageProvider.get());
        // The unqualified call resolves to this class's static injectAppState below, not the
        // base-class method of the same name, and it runs after the base-class appState setter.
        injectAppState(instance, appStateProvider2.get());
        injectNavigationHelper(instance, navigationHelperProvider.get());
    }

    /**
     * Static, so it is usable without an injector instance; assigns the value directly with no
     * null check, which needs the field to be reachable from this package.
     */
    public static void injectSharedStorage(UpgradeAlertsActivity instance,
            SharedStorage sharedStorage) {
        instance.sharedStorage = sharedStorage;
    }

    /**
     * Writes the activity's appState field with the value from appStateProvider2; the base-class
     * AppState is set by a different method.
     */
    public static void injectAppState(UpgradeAlertsActivity instance, AppState appState) {
        instance.appState = appState;
    }

    /**
     * Assigns the NavigationHelper exactly as passed, null included; it is the last field set by
     * injectMembers.
     */
    public static void injectNavigationHelper(UpgradeAlertsActivity instance,
            NavigationHelper navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }
}
