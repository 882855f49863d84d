/*
 * Fills an EnablePushNotificationsActivity with its dependencies. It holds one Provider per
 * dependency, in a fixed order that the constructor, create and injectMembers all share.
 * injectMembers first hands sixteen values to the parent activity's static injection helpers, then
 * sets the activity's own pushNotificationManager field through injectPushNotificationManager.
 * Each provider is queried only when injectMembers runs, so the injector can be built before any
 * dependency exists.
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
import com.garraro.android.core.util.RefTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Silences unchecked and raw-type warnings for the generic Provider fields.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class EnablePushNotificationsActivity_MembersInjector implements MembersInjector<EnablePushNotificationsActivity> {
    // Each provider field is final and set once in the constructor. Each is read only in
    // injectMembers, which calls get() to obtain the value to inject.
    private final Provider<LoginHelper> loginHelperProvider;

    private final Provider<AppState> appStateProvider;

    private final Provider<Bouncer> bouncerProvider;

    private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

    private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

    private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

    private final Provider<LoginUseCase> loginUseCaseProvider;

    private final Provider<LoginManager> loginManagerProvider;

    // This provider feeds the pushNotificationManager held by the parent activity, through the
    // parent's helper.
    private final Provider<PushNotificationManager> pushNotificationManagerProvider;

    private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

    private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

    private final Provider<BuildConfigData> buildConfigDataProvider;

    private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

    private final Provider<RefTracker> refTrackerProvider;

    private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

    private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

    // A second provider of the same type that feeds the field declared on
    // EnablePushNotificationsActivity itself, kept apart from pushNotificationManagerProvider.
    private final Provider<PushNotificationManager> pushNotificationManagerProvider2;

    // The parameters are positional. Because two of them share the PushNotificationManager type,
    // swapping them still compiles but would feed each field from the other's provider.
    public EnablePushNotificationsActivity_MembersInjector(
            Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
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
            Provider<PushNotificationManager> pushNotificationManagerProvider2) {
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
        this.pushNotificationManagerProvider2 = pushNotificationManagerProvider2;
    }

    // Static factory that takes the same seventeen providers in the same order as the constructor
    // and returns the injector behind the MembersInjector interface.
    public static MembersInjector<EnablePushNotificationsActivity> create(
            Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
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
            Provider<PushNotificationManager> pushNotificationManagerProvider2) {
        // The arguments are forwarded in declaration order, which must match the constructor's
        // order exactly.
        return new EnablePushNotificationsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, pushNotificationManagerProvider2);
    }

    // Calls each provider's get() at injection time, so how bindings are scoped decides whether
    // the activity receives shared or fresh instances. If a provider throws, the activity is left
    // partly injected.
    @Override
    public void injectMembers(EnablePushNotificationsActivity instance) {
        // Sets the fields declared on the parent activity through its own static helpers, since
        // those fields belong to the parent class.
        AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
        AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
        AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
        AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
        AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
        AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
        // The parent activity's copy of the push notification manager is supplied from the first
        // of the two providers.
        AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
        AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
        AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
        AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
        AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
        // Runs last and sets the subclass's own field from the second provider.
        injectPushNotificationManager(instance, pushNotificationManagerProvider2.get());
    }

    // Static, so other injection code can set this field without building an injector. It writes
    // the field directly, which needs the field to be visible within this package.
    public static void injectPushNotificationManager(EnablePushNotificationsActivity instance,
                                                     PushNotificationManager pushNotificationManager) {
        instance.pushNotificationManager = pushNotificationManager;
    }
}
