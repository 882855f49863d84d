/*
 * Injects every field of an IterableDeepLinkActivity from sixteen Dagger providers. The
 * constructor or create stores the providers without resolving them. Each injectMembers call then
 * asks every provider for a value once and passes it to the setter that owns the field. The
 * Android injector goes through the DaggerAppCompatActivity injector, the fourteen launch-activity
 * fields go through the AbstractLaunchActivity injector, and the view-model factory goes through
 * this class's own injectFactory. Because providers are kept rather than values, injecting a
 * second activity asks the providers again, and Dagger's binding scope decides whether that
 * returns the same object.
 */
package com.garraro.android.activity.launch.deeplink;

import com.garraro.android.activity.launch.AbstractLaunchActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTrackingController;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.NotificationController;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.DeepLinkIntentBuilder;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.viewmodel.IterableDeepLinkViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class IterableDeepLinkActivity_MembersInjector implements MembersInjector<IterableDeepLinkActivity> {
  /**
   * Supplies the DispatchingAndroidInjector kept by the DaggerAppCompatActivity base class. Its
   * setter is the first one injectMembers calls.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<CompositeMarketingTracker> marketingTrackerProvider;

  private final Provider<StatsDTiming> statsDProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<ColdStartTrackingController> coldStartTrackingControllerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * The field name speaks of a URI resolver, but its type is DeepLinkIntentBuilder. Its value is
   * handed to AbstractLaunchActivity's injectDeepLinkUriResolver.
   */
  private final Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider;

  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  /**
   * This is the one provider whose value is written onto a field that IterableDeepLinkActivity
   * declares itself, not onto a base-class field. The write happens through injectFactory.
   */
  private final Provider<IterableDeepLinkViewModel.AssistedFactory> factoryProvider;

  /**
   * This only stores references. No get call happens here, so no dependency is built until
   * injectMembers runs.
   */
  public IterableDeepLinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<StatsDTiming> statsDProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<ColdStartTrackingController> coldStartTrackingControllerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
      Provider<FeedManager> feedManagerProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<IterableDeepLinkViewModel.AssistedFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.marketingTrackerProvider = marketingTrackerProvider;
    this.statsDProvider = statsDProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.coldStartTrackingControllerProvider = coldStartTrackingControllerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.deepLinkUriResolverProvider = deepLinkUriResolverProvider;
    this.feedManagerProvider = feedManagerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * A static entry point that forwards its sixteen providers to the constructor in the same order.
   * It returns the value typed as the MembersInjector interface.
   */
  public static MembersInjector<IterableDeepLinkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<StatsDTiming> statsDProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<ColdStartTrackingController> coldStartTrackingControllerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
      Provider<FeedManager> feedManagerProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<IterableDeepLinkViewModel.AssistedFactory> factoryProvider) {
    return new IterableDeepLinkActivity_MembersInjector(androidInjectorProvider, appStateProvider, loginManagerProvider, bouncerProvider, loginHelperProvider, marketingTrackerProvider, statsDProvider, navigationHelperProvider, loginGroupsInfoUtilProvider, coldStartTrackingControllerProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, feedManagerProvider, notificationControllerProvider, factoryProvider);
  }

  /**
   * Fields are set from the top of the class hierarchy down: the DaggerAppCompatActivity field
   * first, then the AbstractLaunchActivity fields, then the subclass's own factory field. If any
   * get call throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(IterableDeepLinkActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These fourteen calls reuse AbstractLaunchActivity's static setters. A field added to that
    // base class needs a matching provider, constructor parameter, create parameter and call here.
    AbstractLaunchActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_bouncer(instance, bouncerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractLaunchActivity_MembersInjector.injectMarketingTracker(instance, marketingTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_statsD(instance, statsDProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_navigationHelper(instance, navigationHelperProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_coldStartTrackingController(instance, coldStartTrackingControllerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractLaunchActivity_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDeepLinkUriResolver(instance, deepLinkUriResolverProvider.get());
    AbstractLaunchActivity_MembersInjector.injectFeedManager(instance, feedManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    // This runs last, after every inherited field is in place.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This is public and static so it can be called without an injector instance, in the same way
   * this class calls AbstractLaunchActivity's setters. It assigns the field directly, so factory
   * cannot be private in IterableDeepLinkActivity.
   */
  public static void injectFactory(IterableDeepLinkActivity instance,
      IterableDeepLinkViewModel.AssistedFactory factory) {
    instance.factory = factory;
  }
}
