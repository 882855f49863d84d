/*
 * Declares the application-wide Dagger component: it combines eight modules into one graph,
 * injects the RedfinApplication through AndroidInjector, and exposes two kinds of entry points.
 * Provision methods hand ready-built objects to code that cannot use constructor injection, and
 * the inject overloads fill the @Inject members of objects created outside Dagger, such as views,
 * tasks, callbacks and map markers. The graph is built through the nested Builder, which lets the
 * caller supply the AndroidModule and must receive the application instance before build; the
 * resulting component holds every @Singleton-scoped object.
 */
package com.garraro.android.dagger;

import com.google.gson.Gson;
import com.garraro.android.RedfinApplication;
import com.garraro.android.activity.map.MapIconCache;
import com.garraro.android.analytics.ColdStartTrackingController;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.bugsee.BugseeManager;
import com.garraro.android.cop.SearchListCopView;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.GeofenceManager;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MobileConfigManager;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.SharedSearchUseCase;
import com.garraro.android.domain.directAccess.DirectAccessPostTourUseCase;
import com.garraro.android.fragment.dialog.directAccess.DirectAccessInstructionsFragment;
import com.garraro.android.fragment.dialog.directAccess.DirectAccessNearbyHomeFragment;
import com.garraro.android.map.GmapController;
import com.garraro.android.mobileConfig.MobileConfigProtoAdapter;
import com.garraro.android.model.AppState;
import com.garraro.android.model.map.MultipleHomeMarker;
import com.garraro.android.model.map.SingleHomeMarker;
import com.garraro.android.net.ApiClient;
import com.garraro.android.net.retrofit.AnalyticsTrackingService;
import com.garraro.android.notifications.DeleteNotificationReceiver;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;
import com.garraro.android.plugins.stetho.OpenLDPDumperPlugin;
import com.garraro.android.plugins.stetho.OpenRandomXdpWithCriteriaDumperPlugin;
import com.garraro.android.service.DirectAccessGeofenceEntryAndExitWorker;
import com.garraro.android.service.GoogleAnalyticsWorker;
import com.garraro.android.task.CreateAccountCallback;
import com.garraro.android.task.GISSearchMasterTask;
import com.garraro.android.task.GetGroupFavoritesTask;
import com.garraro.android.task.GoogleAccessCodeTask;
import com.garraro.android.task.LogoutTask;
import com.garraro.android.task.ResetUnseenHomesTask;
import com.garraro.android.task.RiftSQSTask;
import com.garraro.android.task.RiftTask;
import com.garraro.android.task.SendDeviceLocationDataTask;
import com.garraro.android.task.SignInCallback;
import com.garraro.android.task.StatsDTask;
import com.garraro.android.task.notifications.AbstractThirdPartySignInCallback;
import com.garraro.android.task.owner.SendVerificationEmailTask;
import com.garraro.android.task.personalization.PersonalizationMultigetTask;
import com.garraro.android.task.sharedSearch.GetConversationCallback;
import com.garraro.android.task.sharedSearch.GetPropertyConversationCallback;
import com.garraro.android.task.sharedSearch.PostCommentCallback;
import com.garraro.android.util.AlertsEmailHelper;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.ClaimHomeHelper;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.PhotoGalleryActionBarHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SharingUtil;
import com.garraro.android.util.SocialLoginUtil;
import com.garraro.android.util.SolrAutoCompleteAdapter;
import com.garraro.android.util.SolrSearchBarUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.avm.EstimateSectionMapViewHelper;
import com.garraro.android.util.directAccess.DirectAccessNearbyHomeDisplayController;
import com.garraro.android.util.executeSearchUtils.GISAVMExecuteSearchUtil;
import com.garraro.android.util.executeSearchUtils.GISHomeExecuteSearchUtil;
import com.garraro.android.util.executeSearchUtils.SharedSearchExecuteSearchUtil;
import com.garraro.android.util.ldpViewDisplayControllers.DatePickerViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.MortgageCalculatorViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.SharedSearchViewDisplayController;
import com.garraro.android.util.multiStageUtils.LoginFlowController;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.view.AbstractSearchBarView;
import com.garraro.android.view.CompHomePagerAdapter;
import com.garraro.android.view.DatePickerView;
import com.garraro.android.view.HomeCardPagerAdapter;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.LDPHiddenContentView;
import com.garraro.android.view.ListViewHolders.MultiUnitSummaryHomeCardViewHolder;
import com.garraro.android.view.ListViewHolders.OpenHouseHomeCardViewHolder;
import com.garraro.android.view.MapHomeCardDisplayAdapter;
import com.garraro.android.view.MapHomeCardDisplayView;
import com.garraro.android.view.MultiUnitSummaryHomeCardView;
import com.garraro.android.view.SharedSearchHomeCardView;
import com.garraro.android.view.TabNavBarView;
import com.garraro.android.view.TourCardView;
import com.garraro.android.view.TourInsightQuestionInput;
import com.garraro.android.view.TourStatusView;
import com.garraro.android.view.adapter.ImagePagerAdapter;
import com.garraro.android.view.banners.OfferDeadlineBannerView;
import com.garraro.android.view.dialog.SetProxyDialogBuilder;
import com.garraro.android.view.homecard.MultiUnitProminentPhotoCardView;
import com.garraro.android.view.search.SearchFilterFormView;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AndroidModule.class,
        AndroidGeneratedBindingModule.class,
        OverridenInTestModule.class,
        NetworkModule.class,
        PersistenceModule.class,
        AppAssistedInjectModule.class,
        WorkerBindingModule.class,
})
public interface AppComponent extends AndroidInjector<RedfinApplication> {

    // Extends the AndroidInjector builder, whose create(application) seeds the RedfinApplication
    // into the graph and then calls build, so the application becomes an instance any binding can
    // ask for. If build runs without an application having been seeded, it throws an
    // IllegalStateException.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<RedfinApplication> {
        /**
         * Supplies the AndroidModule instance that the provide factories call into, such as those
         * building SharedStorage, VisibilityHelper and SharedPrefsMobileConfigUpdater; it has to
         * be called before create, since create calls build right away.
         */
        public abstract Builder androidModule(AndroidModule androidModule);
    }

    // Provision methods return objects straight from the graph; each call follows that binding's
    // scope, so a @Singleton binding gives back the same object on every call to this component
    // while an unscoped one is built anew each time. The scope of each of these types is set by
    // its module or class, not by these declarations.
    AlertsEmailHelper getAlertsEmailHelper();
    AnalyticsTrackingService getAnalyticsTrackingService();
    ApiClient getApiClient();
    AppState getAppState();
    BugseeManager getBugseeManager();
    Bouncer getBouncer();
    ClaimHomeHelper getClaimHomeHelper();
    ColdStartTrackingController getColdStartTrackingController();
    DebugSettingsUseCase getDebugSettingsUseCase();
    DirectAccessUseCase getDirectAccessUseCase();
    DirectAccessPostTourUseCase getDirectAccessPostTourUseCase();
    GeofenceManager getGeofenceManager();
    GoogleApiClientProvider getGoogleApiClientProvider();
    Gson getGson();
    GISPersonalizationUseCase getGISPersonalizationUseCase();
    HomeSearchUseCase getHomeSearchUseCase();
    LoginGroupsInfoUtil getLoginGroupsInfoUtil();
    LoginHelper getLoginHelper();
    LoginManager getLoginManager();
    MapIconCache getMapIconCache();
    MobileConfigProtoAdapter getMobileConfigProtoAdapter();
    // Named as a use case but typed as MobileConfigManager; the return type, not the method name,
    // selects the binding, so this hands out the same MobileConfigManager binding that the
    // VisibilityHelper and SharedPrefsMobileConfigUpdater factories receive.
    MobileConfigManager getMobileConfigUseCase();
    OkHttpClient getOkHttpClient();
    RedfinUrlUseCase getRedfinUrlUseCase();
    RefTracker getRefTracker();
    LegacyRedfinForegroundLocationManager getRedfinLocationManager();
    PushNotificationManager getPushNotificationManager();
    SearchResultDisplayHelperUtil getSearchResultDisplayHelperUtil();
    SharedSearchUseCase getSharedSearchUseCase();
    SharedStorage getSharedStorage();
    SharingUtil getSharingUtil();
    StatsDTiming getStatsDTiming();
    UserSharedPreferences getUserSharedPreferences();
    VisibilityHelper getVisibilityHelper();
    WebviewHelper getWebviewHelper();

    // Each inject overload performs members injection: it sets the @Inject fields and calls the
    // @Inject methods of an object constructed elsewhere. Such an object should be passed here
    // before it uses those members, since its fields stay null until then. The overload is chosen
    // by the argument's static type at compile time.
    void inject(SearchListCopView searchListCOPView);
    void inject(DirectAccessInstructionsFragment directAccessInstructionsFragment);

    void inject(DirectAccessNearbyHomeFragment directAccessNearbyHomeFragment);
    // The nested task has its own overload; injecting the outer GmapController fills only
    // GmapController's members, not those of an UpdateMarkersTask it holds.
    void inject(GmapController.UpdateMarkersTask updateMarkersTask);
    void inject(GmapController gmapController);
    void inject(MultipleHomeMarker marker);
    void inject(SingleHomeMarker marker);
    void inject(DeleteNotificationReceiver deleteNotificationReceiver);
    void inject(OpenLDPDumperPlugin openLDPDumperPlugin);
    void inject(OpenRandomXdpWithCriteriaDumperPlugin openRandomXdpWithCriteriaDumperPlugin);
    void inject(DirectAccessGeofenceEntryAndExitWorker service);
    void inject(GoogleAnalyticsWorker retryAnalyticsService);
    void inject(CreateAccountCallback createAccountCallback);
    void inject(GISSearchMasterTask masterTask);
    void inject(GetGroupFavoritesTask getGroupFavoritesTask);
    void inject(GoogleAccessCodeTask googleAccessCodeTask);
    void inject(LogoutTask logoutTask);
    void inject(ResetUnseenHomesTask resetUnseenHomesTask);
    void inject(RiftSQSTask riftSQSTask);
    void inject(RiftTask riftTask);
    void inject(SendDeviceLocationDataTask sendDeviceLocationDataTask);
    void inject(SignInCallback signInCallback);
    void inject(StatsDTask statsDTask);
    // Declared for the abstract type, so a subclass passed here receives only members declared in
    // AbstractThirdPartySignInCallback and its supertypes; @Inject fields added in the subclass
    // itself stay unset.
    void inject(AbstractThirdPartySignInCallback abstractThirdPartySignInCallback);
    void inject(SendVerificationEmailTask sendVerificationEmailTask);
    void inject(PersonalizationMultigetTask personalizationMultigetTask);
    void inject(GetConversationCallback getConversationCallback);
    void inject(GetPropertyConversationCallback getPropertyConversationCallback);
    void inject(PostCommentCallback postCommentCallback);
    void inject(PhotoGalleryActionBarHelper photoGalleryActionBarHelper);
    void inject(SocialLoginUtil socialLoginUtil);
    void inject(SolrAutoCompleteAdapter solrAutoCompleteAdapter);
    void inject(SolrSearchBarUtil solrSearchBarUtil);
    void inject(EstimateSectionMapViewHelper estimateSectionMapViewHelper);
    void inject(DirectAccessNearbyHomeDisplayController directAccessNearbyHomeDisplayController);
    void inject(GISAVMExecuteSearchUtil gisAvmExecuteSearchUtil);
    void inject(GISHomeExecuteSearchUtil gisHomeExecuteSearchUtil);
    void inject(SharedSearchExecuteSearchUtil sharedSearchExecuteSearchUtil);
    void inject(DatePickerViewDisplayController datePickerViewDisplayController);
    void inject(MortgageCalculatorViewDisplayController mortgageCalculatorViewDisplayController);
    void inject(SharedSearchViewDisplayController sharedSearchViewDisplayController);
    void inject(LoginFlowController loginFlowController);
    // Same rule as the abstract callback: a search bar subclass passed through this overload gets
    // AbstractSearchBarView's @Inject fields filled, while any @Inject field declared only in the
    // subclass stays unset.
    void inject(AbstractSearchBarView searchBarView);
    void inject(CompHomePagerAdapter compHomePagerAdapter);
    void inject(DatePickerView datePickerView);
    void inject(HomeCardPagerAdapter adapter);
    void inject(HomeCardView homeCardView);
    void inject(LDPHiddenContentView ldpHiddenContentView);
    void inject(MultiUnitSummaryHomeCardViewHolder multiUnitSummaryHomeCardViewHolder);
    void inject(OpenHouseHomeCardViewHolder openHouseHomeCardViewHolder);
    void inject(MapHomeCardDisplayAdapter mapHomeCardDisplayAdapter);
    void inject(MapHomeCardDisplayView mapHomeCardDisplayView);
    void inject(MultiUnitSummaryHomeCardView multiUnitSummaryHomeCardView);
    void inject(SharedSearchHomeCardView sharedSearchHomeCardView);
    void inject(TabNavBarView tabNavBarView);
    void inject(TourCardView tourCardView);
    void inject(TourInsightQuestionInput tourInsightSubjectiveQuestionInput);
    void inject(TourStatusView tourStatusView);
    void inject(ImagePagerAdapter imagePagerAdapter);
    void inject(OfferDeadlineBannerView offerDeadlineBannerView);
    void inject(SetProxyDialogBuilder setProxyDialogBuilder);
    void inject(MultiUnitProminentPhotoCardView multiUnitProminentPhotoCardView);
    void inject(SearchFilterFormView searchFilterFormView);

}
