/*
 * Fills the injected fields of a NotificationTypeSettingsActivity from eighteen providers kept
 * since construction. injectMembers first passes sixteen values to the base-class setters of
 * AbstractRedfinActivity_MembersInjector, then sets the activity's own notificationsTracker and
 * bouncer through the static setters at the end of this class. create and the constructor take the
 * same providers in the same order, and no provider is read until injectMembers runs. Two
 * providers share the Bouncer type but feed different setters, so their positions must not be
 * swapped.
 */
package com.garraro.android.core.activity.notifications;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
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
 * Holds one provider per field: the first sixteen feed base-class fields and the last two feed
 * fields of the activity itself.
 */
public final class NotificationTypeSettingsActivity_MembersInjector implements MembersInjector<NotificationTypeSettingsActivity> {
    private final Provider<LoginHelper> loginHelperProvider;

    private final Provider<AppState> appStateProvider;

    /**
     * Feeds the base-class setter AbstractRedfinActivity_MembersInjector.injectBouncer, and is
     * kept apart from activityBouncerProvider because each goes to a different setter.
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
     * Read only by injectMembers, for the activity's notificationsTracker field.
     */
    private final Provider<NotificationsTracker> notificationsTrackerProvider;

    /**
     * Second Bouncer provider, handed to this class's own injectBouncer for the activity's bouncer
     * field; as a separate provider it can be bound to a different value than bouncerProvider.
     */
    private final Provider<Bouncer> activityBouncerProvider;

    /**
     * Stores each provider without calling get, so building the injector obtains no dependency.
     * Positions matter: bouncerProvider and activityBouncerProvider have the same type, so
     * swapping the two arguments still compiles but sends each value to the other setter.
     */
    public NotificationTypeSettingsActivity_MembersInjector(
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
            Provider<NotificationsTracker> notificationsTrackerProvider,
            Provider<Bouncer> activityBouncerProvider) {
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
        this.notificationsTrackerProvider = notificationsTrackerProvider;
        this.activityBouncerProvider = activityBouncerProvider;
    }

    /**
     * Static factory that forwards every argument unchanged to the constructor, in the same
     * positional order the constructor expects.
     */
    public static MembersInjector<NotificationTypeSettingsActivity> create(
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
            Provider<NotificationsTracker> notificationsTrackerProvider,
            Provider<Bouncer> activityBouncerProvider) {
        return new NotificationTypeSettingsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, notificationsTrackerProvider, activityBouncerProvider);
    }

    /**
     * Calls get on each provider once per call and stores the result; whether a value is new or
     * shared is up to the provider. Calling this again on the same instance overwrites every
     * field. If a get throws, fields already set keep their new values and the rest keep their old
     * ones.
     */
    @Override
    public void injectMembers(NotificationTypeSettingsActivity instance) {
        // Base-class fields are set first, through the AbstractRedfinActivity setters, so the
        // activity's own fields are written last.
        AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
        AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
        // Takes the first Bouncer provider; the activity-level Bouncer comes later from
        // activityBouncerProvider.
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
        // Activity-level fields, set only after all sixteen base-class fields.
        injectNotificationsTracker(instance, notificationsTrackerProvider.get());
        // The unqualified name resolves to this class's static injectBouncer below, not the
        // base-class setter, and it runs after the base-class bouncer has been set.
        injectBouncer(instance, activityBouncerProvider.get());
    }

    /**
     * Static, so it can be called without an injector instance; it writes the value straight into
     * the field with no null check, which needs that field to be reachable from this package.
     */
    public static void injectNotificationsTracker(NotificationTypeSettingsActivity instance,
            NotificationsTracker notificationsTracker) {
        instance.notificationsTracker = notificationsTracker;
    }

    /**
     * Assigns the Bouncer exactly as passed, null included, to the activity's bouncer field; it is
     * a separate method from the base-class injectBouncer even though the names match.
     */
    public static void injectBouncer(NotificationTypeSettingsActivity instance, Bouncer bouncer) {
        instance.bouncer = bouncer;
    }
}
