/*
 * Fills the injectable fields of an already built SierraChatActivity from seventeen Dagger
 * providers held by one injector. The constructor, or create, only stores the providers.
 * injectMembers then takes one value from each in a fixed order: it passes the first sixteen to
 * AbstractRedfinActivity_MembersInjector's static setters for inherited fields, and sets the
 * activity's own eventEmitter through injectEventEmitter last. Nothing is resolved when the
 * injector is built, so a provider is asked for its value only when an activity is injected, and
 * it is asked again on every injection.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat;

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
import com.garraro.feature.mortgageflow.EventEmitter;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements Dagger's MembersInjector, so it only sets fields on an instance it is given and never
 * constructs the activity.
 */
public final class SierraChatActivity_MembersInjector implements MembersInjector<SierraChatActivity> {
    /**
     * Providers are kept instead of resolved values, so each injectMembers call gets whatever the
     * binding yields at that moment: a fresh object for an unscoped binding, or the shared one for
     * a scoped binding. From here through rentalSavedSearchUseCaseProvider, sixteen providers
     * serve fields declared on AbstractRedfinActivity.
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
     * This is the only provider that feeds a field declared on SierraChatActivity itself rather
     * than inherited.
     */
    private final Provider<EventEmitter> eventEmitterProvider;

    /**
     * Stores each provider as given, with no null check and no get call, so a broken or missing
     * dependency shows up only when injectMembers runs. Every parameter has a distinct type, so
     * swapping two arguments fails to compile instead of silently miswiring a field.
     */
    public SierraChatActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
                                              Provider<EventEmitter> eventEmitterProvider) {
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
        // The order of these assignments has no effect; only injectMembers fixes the order in
        // which providers are asked.
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * Static entry point that forwards to the constructor in the same argument order. It returns
     * the MembersInjector interface, so callers can hold it without naming this class.
     */
    public static MembersInjector<SierraChatActivity> create(Provider<LoginHelper> loginHelperProvider,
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
                                                             Provider<EventEmitter> eventEmitterProvider) {
        // The argument list must stay in step with the constructor's parameter list whenever a
        // dependency is added or removed.
        return new SierraChatActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, eventEmitterProvider);
    }

    /**
     * Each get call runs just before its own setter, so a provider that throws leaves the earlier
     * fields set and the later ones untouched. Inherited fields are filled first and eventEmitter
     * last, which matters only when providers have side effects.
     */
    @Override
    public void injectMembers(SierraChatActivity instance) {
        // AbstractRedfinActivity is in another package, so its fields are written through static
        // setters on its own injector in that package rather than directly from here.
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
        // Each inherited setter takes the activity as its base type, so these lines would serve
        // any subclass of AbstractRedfinActivity without change.
        AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
        AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
        AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
        AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
        // eventEmitter belongs to SierraChatActivity, so it is set through this class's own static
        // setter rather than the base injector.
        injectEventEmitter(instance, eventEmitterProvider.get());
    }

    /**
     * A static field write that needs no injector instance. It depends on eventEmitter being
     * visible within this package, so making that field private breaks this line. A null argument
     * is stored as it is.
     */
    public static void injectEventEmitter(SierraChatActivity instance, EventEmitter eventEmitter) {
        instance.eventEmitter = eventEmitter;
    }
}
