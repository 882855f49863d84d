/*
 * Registers dagger-android member injectors for the app's activities, fragments and services, so
 * each of these classes can fill its @Inject fields at runtime. For every abstract function, the
 * annotation processor generates a subcomponent and binds its factory into a multibound map keyed
 * by the function's return type. A dispatching injector built from that map is what the framework
 * helpers consult when an object asks to be injected. The lookup uses the object's exact runtime
 * class, creates a fresh subcomponent for that one object and injects its members. Dagger only
 * reads these declarations at compile time and never instantiates the module.
 */
package com.garraro.android.dagger

import com.garraro.android.activity.AboutActivity
import com.garraro.android.activity.AcceptTermsActivity
import com.garraro.android.activity.AccountConfirmationActivity
import com.garraro.android.activity.AddCommuteActivity
import com.garraro.android.activity.AddOwnerUploadedPhotofromEditHomeFactsActivity
import com.garraro.android.activity.AgentProfileWebviewActivity
import com.garraro.android.activity.AppFeedbackActivity
import com.garraro.android.activity.AppleLoginWebViewActivity
import com.garraro.android.activity.BackgroundLocationPermissionsRequestActivity
import com.garraro.android.activity.BankrateWebViewActivity
import com.garraro.android.activity.CompHomesSearchResultsActivity
import com.garraro.android.activity.ConciergeComparisonActivity
import com.garraro.android.activity.CopDebugActivity
import com.garraro.android.activity.DealActivity
import com.garraro.android.activity.DirectOfferWebViewActivity
import com.garraro.android.activity.EditHomeFactsWebViewActivity
import com.garraro.android.activity.EditShortlistActivity
import com.garraro.android.activity.EmailRecommendationsListingDetailsActivity
import com.garraro.android.activity.FavoritesAndCommentsSearchResultsActivity
import com.garraro.android.activity.FeedActivity
import com.garraro.android.activity.FeedSettingsActivity
import com.garraro.android.activity.GetPreapprovedActivity
import com.garraro.android.activity.GoogleOneTapActivity
import com.garraro.android.activity.HomeSearchResultsActivity
import com.garraro.android.activity.HomeToursActivity
import com.garraro.android.activity.HotHomesActivity
import com.garraro.android.activity.HowWalkScoreWorksActivity
import com.garraro.android.activity.IDVerificationActivity
import com.garraro.android.activity.InviteGroupMemberActivity
import com.garraro.android.activity.ListingDetailsActivity
import com.garraro.android.activity.LoginActivity
import com.garraro.android.activity.LoginGroupManagerActivity
import com.garraro.android.activity.MapSaveSearchConfirmationActivity
import com.garraro.android.activity.MatterportWebviewActivity
import com.garraro.android.activity.MortgageCalculatorCustomizeActivity
import com.garraro.android.activity.MultiStageAskAQuestionActivity
import com.garraro.android.activity.MultiStageTourCheckoutActivity
import com.garraro.android.activity.MyAgentActivity
import com.garraro.android.activity.MyHomesSearchResultsActivity
import com.garraro.android.activity.MyRedfinActivity
import com.garraro.android.activity.OpenHouseActivity
import com.garraro.android.activity.OwnerVerificationActivity
import com.garraro.android.activity.PastToursActivity
import com.garraro.android.activity.PhotoGalleryLightboxActivity
import com.garraro.android.activity.PhotoGalleryViewerActivity
import com.garraro.android.activity.PrivacyPolicyActivity
import com.garraro.android.activity.PublicRecordsActivity
import com.garraro.android.activity.RecentlyViewedActivity
import com.garraro.android.activity.RedfinEstimateInfoActivity
import com.garraro.android.activity.RedfinNowLearnMoreActivity
import com.garraro.android.activity.RedfinNowWebViewActivity
import com.garraro.android.activity.SavedSearchEditActivity
import com.garraro.android.activity.SavedSearchListActivity
import com.garraro.android.activity.SchoolsLabSchoolSearchActivity
import com.garraro.android.activity.SellerConsultActivity
import com.garraro.android.activity.SellerConsultMultiStepActivity
import com.garraro.android.activity.SendFeedbackActivity
import com.garraro.android.activity.SettingsActivity
import com.garraro.android.activity.SharedSearchMessageComposerActivity
import com.garraro.android.activity.SharedSearchResultsActivity
import com.garraro.android.activity.SimpleWebViewActivity
import com.garraro.android.activity.StreetViewActivity
import com.garraro.android.activity.StyleSandboxActivity
import com.garraro.android.activity.TermsActivity
import com.garraro.android.activity.TestRedfinActivity
import com.garraro.android.activity.TopLevelFavoritesActivity
import com.garraro.android.activity.TourDetailsActivity
import com.garraro.android.activity.UpgradeDialogActivity
import com.garraro.android.activity.VerificationActivity
import com.garraro.android.activity.VimeoVideoWebViewActivity
import com.garraro.android.activity.debug.AppReviewDebugActivity
import com.garraro.android.activity.debug.BouncerSettingsActivity
import com.garraro.android.activity.debug.ChangeBouncerFlagActivity
import com.garraro.android.activity.debug.ChangeWebServerActivity
import com.garraro.android.activity.debug.ClusterConfigActivity
import com.garraro.android.activity.debug.CookieConsoleActivity
import com.garraro.android.activity.debug.DebugOptionsActivity
import com.garraro.android.activity.debug.MapPinVisualizationActivity
import com.garraro.android.activity.debug.PushNotificationsDebugConsoleActivity
import com.garraro.android.activity.debug.RefDebugConsoleActivity
import com.garraro.android.activity.debug.RiftDebugConsoleActivity
import com.garraro.android.activity.directAccess.DirectAccessBuyerSafetyNoticeActivity
import com.garraro.android.activity.directAccess.DirectAccessCovid19SafetyNoticeActivity
import com.garraro.android.activity.directAccess.DirectAccessPostTourSurveyActivity
import com.garraro.android.activity.directAccess.DirectAccessTourStatusCheckActivity
import com.garraro.android.activity.directAccess.DirectAccessVerificationFailedActivity
import com.garraro.android.activity.launch.DefaultLaunchActivity
import com.garraro.android.activity.launch.deeplink.AddTourDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.CityDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.CountyDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.DealRoomDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.DirectAccessTourStatusDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.FeedDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.GenericSearchAndLdpDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.IterableDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.MyHomeDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.NeighborhoodDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.OwnerEmailVerificationDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.PrivacyDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.TermsDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.ViewTourDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.ZipcodeDeepLinkActivity
import com.garraro.android.activity.notifications.EditNotificationsActivity
import com.garraro.android.activity.notifications.EmailSettingsActivity
import com.garraro.android.activity.notifications.EnablePushNotificationsActivity
import com.garraro.android.activity.notifications.NotificationTypeSettingsActivity
import com.garraro.android.activity.notifications.PushSettingsActivity
import com.garraro.android.activity.notifications.TextSettingsActivity
import com.garraro.android.activity.notifications.UpgradeAlertsActivity
import com.garraro.android.activity.welcomeBack.PostTourWelcomeBackActivity
import com.garraro.android.fragment.AcceptTermsFragment
import com.garraro.android.fragment.AddCommuteFragment
import com.garraro.android.fragment.AddHomesFragment
import com.garraro.android.fragment.AdviserGroupManagerFragment
import com.garraro.android.fragment.AlertSettingsFragment
import com.garraro.android.fragment.ConciergeComparisonFragment
import com.garraro.android.fragment.CopPlacementDebugFragment
import com.garraro.android.fragment.CopWidgetPreviewDebugFragment
import com.garraro.android.fragment.DynamicAlertFragment
import com.garraro.android.fragment.ErrorDialogFragment
import com.garraro.android.fragment.HomeListFragment
import com.garraro.android.fragment.HomeMapFragment
import com.garraro.android.fragment.HomeSearchListFragment
import com.garraro.android.fragment.InlineSellerConsultationFormFragment
import com.garraro.android.fragment.InviteGroupMemberFragment
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.fragment.MapSaveSearchConfirmationFragment
import com.garraro.android.fragment.MessageDialogFragment
import com.garraro.android.fragment.MortgageCalculatorCustomizeFragment
import com.garraro.android.fragment.MultiStageTourCheckoutFragment
import com.garraro.android.fragment.MultiUnitListDialogFragment
import com.garraro.android.fragment.MyHomeListFragment
import com.garraro.android.fragment.OpenHouseHomeListFragment
import com.garraro.android.fragment.OpenHouseListFragment
import com.garraro.android.fragment.PhotoGalleryLightboxFragment
import com.garraro.android.fragment.PhotoGalleryViewerFragment
import com.garraro.android.fragment.PrimaryGroupManagerFragment
import com.garraro.android.fragment.RedfinEstimateInfoFragment
import com.garraro.android.fragment.SearchFilterFormFragment
import com.garraro.android.fragment.SellerConsultFragment
import com.garraro.android.fragment.SellerConsultMultiStepFragment
import com.garraro.android.fragment.SendFeedbackFragment
import com.garraro.android.fragment.SettingsFragment
import com.garraro.android.fragment.SharedSearchMessageComposerFragment
import com.garraro.android.fragment.SolrSearchDisambiguationListFragment
import com.garraro.android.fragment.TopLevelFavoritesListFragment
import com.garraro.android.fragment.TourDetailsFragment
import com.garraro.android.fragment.askAQuestion.AskAQuestionConfirmationFragment
import com.garraro.android.fragment.askAQuestion.AskAQuestionContactFragment
import com.garraro.android.fragment.askAQuestion.AskAQuestionNameFragment
import com.garraro.android.fragment.askAQuestion.AskAQuestionNotesFragment
import com.garraro.android.fragment.deal.DealDocumentFragment
import com.garraro.android.fragment.deal.DealDocumentListFragment
import com.garraro.android.fragment.deal.DealFragment
import com.garraro.android.fragment.debug.AppReviewDebugFragment
import com.garraro.android.fragment.debug.ClusterConfigDialogFragment
import com.garraro.android.fragment.debug.ClusterConfigFragment
import com.garraro.android.fragment.debug.DebugOptionsFragment
import com.garraro.android.fragment.dialog.AddressEntryDialogFragment
import com.garraro.android.fragment.dialog.AgentTextCallFragment
import com.garraro.android.fragment.dialog.HaveWeMetDialogFragment
import com.garraro.android.fragment.dialog.HomesUnavailableDialogFragment
import com.garraro.android.fragment.dialog.LocationErrorDialogFragment
import com.garraro.android.fragment.dialog.RescheduleTourDialogFragment
import com.garraro.android.fragment.dialog.SMSVerificationTroubleshootFragment
import com.garraro.android.fragment.dialog.SendFeedbackDialogFragment
import com.garraro.android.fragment.dialog.SendToDifferentNumberDialogFragment
import com.garraro.android.fragment.dialog.SortDialogFragment
import com.garraro.android.fragment.dialog.SwipeableHomeCardConfigDialogFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessClosedForToursFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessDoorUnlockFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessInstructionsFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessKeyErrorFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessKeyFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessNearbyHomeFragment
import com.garraro.android.fragment.dialog.favorites.FavoritesPageMenuDialogFragment
import com.garraro.android.fragment.dialog.favorites.TopLevelFavoritesDialogFragment
import com.garraro.android.fragment.dialog.favorites.TopLevelFavoritesFilterFragment
import com.garraro.android.fragment.dialog.favorites.TopLevelFavoritesMoreOptionsDialogFragment
import com.garraro.android.fragment.dialog.feed.FeedTuneRecommendationsDialogFragment
import com.garraro.android.fragment.dialog.feed.HomeRecommendationMenuDialogFragment
import com.garraro.android.fragment.dialog.ldp.TabletListingDetailsPageDialogFragment
import com.garraro.android.fragment.dialog.sellerConsult.ConfirmPartnerServiceDialogFragment
import com.garraro.android.fragment.dialog.sellerConsult.OutOfServiceRegionDialogFragment
import com.garraro.android.fragment.dialog.sellerConsult.SellerConsultDialogFragment
import com.garraro.android.fragment.directAccess.DirectAccessPostTourSurveyFinishedFragment
import com.garraro.android.fragment.directAccess.DirectAccessPostTourSurveyFormFragment
import com.garraro.android.fragment.homes.ADPFragment
import com.garraro.android.fragment.homes.OMDPFragment
import com.garraro.android.fragment.homes.RSDPFragment
import com.garraro.android.fragment.idology.IDologyBasicQuestionsFragment
import com.garraro.android.fragment.idology.IDologyDescriptionFragment
import com.garraro.android.fragment.idology.IDologyQuestionFragment
import com.garraro.android.fragment.idology.IDologySuccessFragment
import com.garraro.android.fragment.login.EmailFormFragment
import com.garraro.android.fragment.login.ForgotPasswordFragment
import com.garraro.android.fragment.login.JoinFragment
import com.garraro.android.fragment.login.NameFormFragment
import com.garraro.android.fragment.login.SignInFragment
import com.garraro.android.fragment.login.UnifiedRegFormFragment
import com.garraro.android.fragment.login.VerifyEmailFragment
import com.garraro.android.fragment.myHomes.SearchAndClaimHomeFragment
import com.garraro.android.fragment.owner.AltOwnerVerificationFragment
import com.garraro.android.fragment.owner.OwnerVerificationFragment
import com.garraro.android.fragment.owner.OwnerVerificationTroubleshootFragment
import com.garraro.android.fragment.reviews.AppFeedbackFragment
import com.garraro.android.fragment.reviews.RateAppFragment
import com.garraro.android.fragment.reviews.ReviewPromptFragment
import com.garraro.android.fragment.sandbox.ButtonStyleFragment
import com.garraro.android.fragment.sandbox.StyleSandboxFragment
import com.garraro.android.fragment.verification.AccountCreationFragment
import com.garraro.android.fragment.verification.BaseVerificationFragment
import com.garraro.android.fragment.verification.IDologyBasicInfoFragment
import com.garraro.android.fragment.verification.IDologyQuestionViewerFragment
import com.garraro.android.fragment.verification.PhoneEntryFragment
import com.garraro.android.fragment.verification.SMSVerificationFragment
import com.garraro.android.fragment.welcomeBack.PostTourWelcomeBackFollowupRequestFragment
import com.garraro.android.fragment.welcomeBack.PostTourWelcomeBackHomeFeedbackFragment
import com.garraro.android.service.IterableApiService
import com.garraro.android.service.RedfinYouTubeService

import dagger.Module
import dagger.android.ContributesAndroidInjector

// This module contains the injector bindings for Activities, Fragments and Services.

@Module
abstract class AndroidGeneratedBindingModule {
    //start fragments
    @ContributesAndroidInjector abstract fun ADPFragment(): ADPFragment
    /**
     * Injection ignores the function name. Only the return type matters, because it becomes the
     * map key. Every function here takes no arguments, so two functions with the same name would
     * clash as conflicting declarations. Two classes that share a simple name in different
     * packages therefore cannot both follow this naming pattern, and one of them needs a different
     * function name.
     */
    @ContributesAndroidInjector abstract fun AcceptTermsFragment(): AcceptTermsFragment
    @ContributesAndroidInjector abstract fun AccountCreationFragment(): AccountCreationFragment
    /**
     * An entry only makes the class injectable. It says nothing about where or how often the
     * fragment is shown, so one binding serves the fragment in every host that uses it.
     */
    @ContributesAndroidInjector abstract fun AddCommuteFragment(): AddCommuteFragment
    @ContributesAndroidInjector abstract fun AddHomesFragment(): AddHomesFragment
    /**
     * A dialog fragment goes through the same fragment injection path as any other fragment.
     * Showing it as a dialog does not change which entry is used; only its runtime class does.
     */
    @ContributesAndroidInjector abstract fun AddressEntryDialogFragment(): AddressEntryDialogFragment
    @ContributesAndroidInjector abstract fun AdviserGroupManagerFragment(): AdviserGroupManagerFragment
    @ContributesAndroidInjector abstract fun AgentTextCallFragment(): AgentTextCallFragment
    @ContributesAndroidInjector abstract fun AlertSettingsFragment(): AlertSettingsFragment
    @ContributesAndroidInjector abstract fun AltOwnerVerificationFragment(): AltOwnerVerificationFragment
    @ContributesAndroidInjector abstract fun AppFeedbackFragment(): AppFeedbackFragment
    /**
     * Debug screens such as this one are registered in the main source set. Their subcomponents
     * are therefore generated in every build variant that compiles this file, not only in debug
     * builds.
     */
    @ContributesAndroidInjector abstract fun AppReviewDebugFragment(): AppReviewDebugFragment
    /**
     * The AskAQuestion fragments are bound independently of one another, and nothing here links
     * them. Each injection builds its own unscoped subcomponent, so any object these fragments
     * share must be scoped in an ancestor component.
     */
    @ContributesAndroidInjector abstract fun AskAQuestionConfirmationFragment(): AskAQuestionConfirmationFragment
    @ContributesAndroidInjector abstract fun AskAQuestionContactFragment(): AskAQuestionContactFragment
    @ContributesAndroidInjector abstract fun AskAQuestionNameFragment(): AskAQuestionNameFragment
    @ContributesAndroidInjector abstract fun AskAQuestionNotesFragment(): AskAQuestionNotesFragment
    @ContributesAndroidInjector abstract fun BaseVerificationFragment(): BaseVerificationFragment
    @ContributesAndroidInjector abstract fun ButtonStyleFragment(): ButtonStyleFragment
    /**
     * ClusterConfigDialogFragment and ClusterConfigFragment are distinct classes and so distinct
     * map keys. Registering one never covers the other.
     */
    @ContributesAndroidInjector abstract fun ClusterConfigDialogFragment(): ClusterConfigDialogFragment
    @ContributesAndroidInjector abstract fun ClusterConfigFragment(): ClusterConfigFragment
    @ContributesAndroidInjector abstract fun ConciergeComparisonFragment(): ConciergeComparisonFragment
    @ContributesAndroidInjector abstract fun ConfirmPartnerServiceDialogFragment(): ConfirmPartnerServiceDialogFragment
    @ContributesAndroidInjector abstract fun CopPlacementDebugFragment(): CopPlacementDebugFragment
    @ContributesAndroidInjector abstract fun CopWidgetPreviewDebugFragment(): CopWidgetPreviewDebugFragment
    @ContributesAndroidInjector abstract fun DealDocumentFragment(): DealDocumentFragment
    @ContributesAndroidInjector abstract fun DealDocumentListFragment(): DealDocumentListFragment
    @ContributesAndroidInjector abstract fun DealFragment(): DealFragment
    @ContributesAndroidInjector abstract fun DebugOptionsFragment(): DebugOptionsFragment
    /**
     * These functions carry no scope annotation, so the generated subcomponents are unscoped and
     * cannot hold scoped bindings themselves. Any scoped object the DirectAccess fragments rely on
     * must be owned by an ancestor component.
     */
    @ContributesAndroidInjector abstract fun DirectAccessClosedForToursFragment(): DirectAccessClosedForToursFragment
    @ContributesAndroidInjector abstract fun DirectAccessDoorUnlockFragment(): DirectAccessDoorUnlockFragment
    @ContributesAndroidInjector abstract fun DirectAccessInstructionsFragment(): DirectAccessInstructionsFragment
    @ContributesAndroidInjector abstract fun DirectAccessKeyErrorFragment(): DirectAccessKeyErrorFragment
    @ContributesAndroidInjector abstract fun DirectAccessKeyFragment(): DirectAccessKeyFragment
    @ContributesAndroidInjector abstract fun DirectAccessNearbyHomeFragment(): DirectAccessNearbyHomeFragment
    @ContributesAndroidInjector abstract fun DirectAccessPostTourSurveyFinishedFragment(): DirectAccessPostTourSurveyFinishedFragment
    @ContributesAndroidInjector abstract fun DirectAccessPostTourSurveyFormFragment(): DirectAccessPostTourSurveyFormFragment
    @ContributesAndroidInjector abstract fun DynamicAlertFragment(): DynamicAlertFragment
    @ContributesAndroidInjector abstract fun EmailFormFragment(): EmailFormFragment
    @ContributesAndroidInjector abstract fun ErrorDialogFragment(): ErrorDialogFragment
    @ContributesAndroidInjector abstract fun FavoritesPageMenuDialogFragment(): FavoritesPageMenuDialogFragment
    @ContributesAndroidInjector abstract fun FeedTuneRecommendationsDialogFragment(): FeedTuneRecommendationsDialogFragment
    @ContributesAndroidInjector abstract fun ForgotPasswordFragment(): ForgotPasswordFragment
    @ContributesAndroidInjector abstract fun HaveWeMetDialogFragment(): HaveWeMetDialogFragment
    @ContributesAndroidInjector abstract fun HomeListFragment(): HomeListFragment
    @ContributesAndroidInjector abstract fun HomeMapFragment(): HomeMapFragment
    @ContributesAndroidInjector abstract fun HomeRecommendationMenuDialogFragment(): HomeRecommendationMenuDialogFragment
    @ContributesAndroidInjector abstract fun HomeSearchListFragment(): HomeSearchListFragment
    @ContributesAndroidInjector abstract fun HomesUnavailableDialogFragment(): HomesUnavailableDialogFragment
    /**
     * This class is imported from the verification package, while the neighbouring IDology
     * fragments come from the idology package. The import alone decides which class is bound.
     * Moving a class between packages only needs the import updated, provided its simple name
     * stays unique here.
     */
    @ContributesAndroidInjector abstract fun IDologyBasicInfoFragment(): IDologyBasicInfoFragment
    @ContributesAndroidInjector abstract fun IDologyBasicQuestionsFragment(): IDologyBasicQuestionsFragment
    @ContributesAndroidInjector abstract fun IDologyDescriptionFragment(): IDologyDescriptionFragment
    @ContributesAndroidInjector abstract fun IDologyQuestionFragment(): IDologyQuestionFragment
    @ContributesAndroidInjector abstract fun IDologyQuestionViewerFragment(): IDologyQuestionViewerFragment
    @ContributesAndroidInjector abstract fun IDologySuccessFragment(): IDologySuccessFragment
    @ContributesAndroidInjector abstract fun InlineSellerConsultationFormFragment(): InlineSellerConsultationFormFragment
    @ContributesAndroidInjector abstract fun InviteGroupMemberFragment(): InviteGroupMemberFragment
    @ContributesAndroidInjector abstract fun JoinFragment(): JoinFragment
    /**
     * This fragment's entry is separate from the similarly named activity's entry below.
     * Registering an activity never registers the fragments it hosts. Fragment subcomponents here
     * are children of the same component as the activity ones, not of any activity's subcomponent.
     * A fragment therefore cannot receive objects bound only inside an activity's subcomponent.
     */
    @ContributesAndroidInjector abstract fun ListingDetailsFragment(): ListingDetailsFragment
    @ContributesAndroidInjector abstract fun LocationErrorDialogFragment(): LocationErrorDialogFragment
    @ContributesAndroidInjector abstract fun MapSaveSearchConfirmationFragment(): MapSaveSearchConfirmationFragment
    @ContributesAndroidInjector abstract fun MessageDialogFragment(): MessageDialogFragment
    @ContributesAndroidInjector abstract fun MortgageCalculatorCustomizeFragment(): MortgageCalculatorCustomizeFragment
    @ContributesAndroidInjector abstract fun MultiStageTourCheckoutFragment(): MultiStageTourCheckoutFragment
    @ContributesAndroidInjector abstract fun MultiUnitListDialogFragment(): MultiUnitListDialogFragment
    @ContributesAndroidInjector abstract fun MyHomeListFragment(): MyHomeListFragment
    @ContributesAndroidInjector abstract fun NameFormFragment(): NameFormFragment
    @ContributesAndroidInjector abstract fun OMDPFragment(): OMDPFragment
    @ContributesAndroidInjector abstract fun OpenHouseHomeListFragment(): OpenHouseHomeListFragment
    @ContributesAndroidInjector abstract fun OpenHouseListFragment(): OpenHouseListFragment
    @ContributesAndroidInjector abstract fun OutOfServiceRegionDialogFragment(): OutOfServiceRegionDialogFragment
    @ContributesAndroidInjector abstract fun OwnerVerificationFragment(): OwnerVerificationFragment
    @ContributesAndroidInjector abstract fun OwnerVerificationTroubleshootFragment(): OwnerVerificationTroubleshootFragment
    @ContributesAndroidInjector abstract fun PhoneEntryFragment(): PhoneEntryFragment
    @ContributesAndroidInjector abstract fun PhotoGalleryLightboxFragment(): PhotoGalleryLightboxFragment
    @ContributesAndroidInjector abstract fun PhotoGalleryViewerFragment(): PhotoGalleryViewerFragment
    @ContributesAndroidInjector abstract fun PostTourWelcomeBackFollowupRequestFragment(): PostTourWelcomeBackFollowupRequestFragment
    @ContributesAndroidInjector abstract fun PostTourWelcomeBackHomeFeedbackFragment(): PostTourWelcomeBackHomeFeedbackFragment
    @ContributesAndroidInjector abstract fun PrimaryGroupManagerFragment(): PrimaryGroupManagerFragment
    @ContributesAndroidInjector abstract fun RSDPFragment(): RSDPFragment
    @ContributesAndroidInjector abstract fun RateAppFragment(): RateAppFragment
    @ContributesAndroidInjector abstract fun RedfinEstimateInfoFragment(): RedfinEstimateInfoFragment
    @ContributesAndroidInjector abstract fun RescheduleTourDialogFragment(): RescheduleTourDialogFragment
    @ContributesAndroidInjector abstract fun ReviewPromptFragment(): ReviewPromptFragment
    @ContributesAndroidInjector abstract fun SMSVerificationFragment(): SMSVerificationFragment
    @ContributesAndroidInjector abstract fun SMSVerificationTroubleshootFragment(): SMSVerificationTroubleshootFragment
    /**
     * Fragments from deeper packages such as myHomes are registered in the same flat list. Package
     * depth has no effect on how the factory is found.
     */
    @ContributesAndroidInjector abstract fun SearchAndClaimHomeFragment(): SearchAndClaimHomeFragment
    @ContributesAndroidInjector abstract fun SearchFilterFormFragment(): SearchFilterFormFragment
    @ContributesAndroidInjector abstract fun SellerConsultDialogFragment(): SellerConsultDialogFragment
    @ContributesAndroidInjector abstract fun SellerConsultFragment(): SellerConsultFragment
    @ContributesAndroidInjector abstract fun SellerConsultMultiStepFragment(): SellerConsultMultiStepFragment
    @ContributesAndroidInjector abstract fun SendFeedbackDialogFragment(): SendFeedbackDialogFragment
    @ContributesAndroidInjector abstract fun SendFeedbackFragment(): SendFeedbackFragment
    @ContributesAndroidInjector abstract fun SendToDifferentNumberDialogFragment(): SendToDifferentNumberDialogFragment
    @ContributesAndroidInjector abstract fun SettingsFragment(): SettingsFragment
    @ContributesAndroidInjector abstract fun SharedSearchMessageComposerFragment(): SharedSearchMessageComposerFragment
    @ContributesAndroidInjector abstract fun SignInFragment(): SignInFragment
    @ContributesAndroidInjector abstract fun SolrSearchDisambiguationListFragment(): SolrSearchDisambiguationListFragment
    @ContributesAndroidInjector abstract fun SortDialogFragment(): SortDialogFragment
    @ContributesAndroidInjector abstract fun StyleSandboxFragment(): StyleSandboxFragment
    @ContributesAndroidInjector abstract fun SwipeableHomeCardConfigDialogFragment(): SwipeableHomeCardConfigDialogFragment
    /**
     * This class is registered unconditionally. Whether it is ever created depends on the code
     * that shows it, not on this module.
     */
    @ContributesAndroidInjector abstract fun TabletListingDetailsPageDialogFragment(): TabletListingDetailsPageDialogFragment
    @ContributesAndroidInjector abstract fun TopLevelFavoritesDialogFragment(): TopLevelFavoritesDialogFragment
    @ContributesAndroidInjector abstract fun TopLevelFavoritesFilterFragment(): TopLevelFavoritesFilterFragment
    @ContributesAndroidInjector abstract fun TopLevelFavoritesListFragment(): TopLevelFavoritesListFragment
    @ContributesAndroidInjector abstract fun TopLevelFavoritesMoreOptionsDialogFragment(): TopLevelFavoritesMoreOptionsDialogFragment
    @ContributesAndroidInjector abstract fun TourDetailsFragment(): TourDetailsFragment
    @ContributesAndroidInjector abstract fun UnifiedRegFormFragment(): UnifiedRegFormFragment
    /**
     * Entries are kept in alphabetical order between the section markers, but Dagger ignores both
     * the order and the markers, so a new fragment can go anywhere inside the class. Listing the
     * same class twice under different function names is rejected at compile time as a duplicate
     * map key.
     */
    @ContributesAndroidInjector abstract fun VerifyEmailFragment(): VerifyEmailFragment
    //end fragments


    //start activities
    @ContributesAndroidInjector abstract fun AboutActivity(): AboutActivity
    /**
     * Activities are injected through the Application's injector. The Application must therefore
     * expose a HasAndroidInjector built from the component that installs this module. Without
     * that, the activity injection helper throws before any field is set.
     */
    @ContributesAndroidInjector abstract fun AcceptTermsActivity(): AcceptTermsActivity
    @ContributesAndroidInjector abstract fun AccountConfirmationActivity(): AccountConfirmationActivity
    @ContributesAndroidInjector abstract fun AddCommuteActivity(): AddCommuteActivity
    /**
     * The lowercase "from" is part of the class name. The import and return type must match the
     * class exactly, so renaming the class means changing both here.
     */
    @ContributesAndroidInjector abstract fun AddOwnerUploadedPhotofromEditHomeFactsActivity(): AddOwnerUploadedPhotofromEditHomeFactsActivity
    /**
     * Deep-link activities live in their own package but are registered like the rest. They use
     * the same Application-level lookup, so they depend on the Application's injector being ready
     * just as any other activity does.
     */
    @ContributesAndroidInjector abstract fun AddTourDeepLinkActivity(): AddTourDeepLinkActivity
    @ContributesAndroidInjector abstract fun AgentProfileWebviewActivity(): AgentProfileWebviewActivity
    @ContributesAndroidInjector abstract fun AppFeedbackActivity(): AppFeedbackActivity
    @ContributesAndroidInjector abstract fun AppReviewDebugActivity(): AppReviewDebugActivity
    @ContributesAndroidInjector abstract fun AppleLoginWebViewActivity(): AppleLoginWebViewActivity
    @ContributesAndroidInjector abstract fun BackgroundLocationPermissionsRequestActivity(): BackgroundLocationPermissionsRequestActivity
    @ContributesAndroidInjector abstract fun BankrateWebViewActivity(): BankrateWebViewActivity
    @ContributesAndroidInjector abstract fun BouncerSettingsActivity(): BouncerSettingsActivity
    @ContributesAndroidInjector abstract fun ChangeBouncerFlagActivity(): ChangeBouncerFlagActivity
    @ContributesAndroidInjector abstract fun ChangeWebServerActivity(): ChangeWebServerActivity
    @ContributesAndroidInjector abstract fun CityDeepLinkActivity(): CityDeepLinkActivity
    @ContributesAndroidInjector abstract fun ClusterConfigActivity(): ClusterConfigActivity
    /**
     * Each entry generates a subcomponent and its factory, so every line adds classes to the
     * build. An entry for a class that never calls inject costs size but causes no failure.
     */
    @ContributesAndroidInjector abstract fun CompHomesSearchResultsActivity(): CompHomesSearchResultsActivity
    @ContributesAndroidInjector abstract fun ConciergeComparisonActivity(): ConciergeComparisonActivity
    @ContributesAndroidInjector abstract fun CookieConsoleActivity(): CookieConsoleActivity
    @ContributesAndroidInjector abstract fun CopDebugActivity(): CopDebugActivity
    @ContributesAndroidInjector abstract fun CountyDeepLinkActivity(): CountyDeepLinkActivity
    @ContributesAndroidInjector abstract fun DealActivity(): DealActivity
    @ContributesAndroidInjector abstract fun DealRoomDeepLinkActivity(): DealRoomDeepLinkActivity
    @ContributesAndroidInjector abstract fun DebugOptionsActivity(): DebugOptionsActivity
    /**
     * Removing this entry, or any other, still compiles. The failure appears only at runtime, when
     * the activity asks to be injected and no factory is bound for its class.
     */
    @ContributesAndroidInjector abstract fun DefaultLaunchActivity(): DefaultLaunchActivity
    @ContributesAndroidInjector abstract fun DirectAccessBuyerSafetyNoticeActivity(): DirectAccessBuyerSafetyNoticeActivity
    @ContributesAndroidInjector abstract fun DirectAccessCovid19SafetyNoticeActivity(): DirectAccessCovid19SafetyNoticeActivity
    @ContributesAndroidInjector abstract fun DirectAccessPostTourSurveyActivity(): DirectAccessPostTourSurveyActivity
    @ContributesAndroidInjector abstract fun DirectAccessTourStatusCheckActivity(): DirectAccessTourStatusCheckActivity
    @ContributesAndroidInjector abstract fun DirectAccessTourStatusDeepLinkActivity(): DirectAccessTourStatusDeepLinkActivity
    @ContributesAndroidInjector abstract fun DirectAccessVerificationFailedActivity(): DirectAccessVerificationFailedActivity
    @ContributesAndroidInjector abstract fun DirectOfferWebViewActivity(): DirectOfferWebViewActivity
    @ContributesAndroidInjector abstract fun EditHomeFactsWebViewActivity(): EditHomeFactsWebViewActivity
    @ContributesAndroidInjector abstract fun EditNotificationsActivity(): EditNotificationsActivity
    @ContributesAndroidInjector abstract fun EditShortlistActivity(): EditShortlistActivity
    @ContributesAndroidInjector abstract fun EmailRecommendationsListingDetailsActivity(): EmailRecommendationsListingDetailsActivity
    @ContributesAndroidInjector abstract fun EmailSettingsActivity(): EmailSettingsActivity
    @ContributesAndroidInjector abstract fun EnablePushNotificationsActivity(): EnablePushNotificationsActivity
    @ContributesAndroidInjector abstract fun FavoritesAndCommentsSearchResultsActivity(): FavoritesAndCommentsSearchResultsActivity
    @ContributesAndroidInjector abstract fun FeedActivity(): FeedActivity
    @ContributesAndroidInjector abstract fun FeedDeepLinkActivity(): FeedDeepLinkActivity
    @ContributesAndroidInjector abstract fun FeedSettingsActivity(): FeedSettingsActivity
    @ContributesAndroidInjector abstract fun GenericSearchAndLdpDeepLinkActivity(): GenericSearchAndLdpDeepLinkActivity
    @ContributesAndroidInjector abstract fun GetPreapprovedActivity(): GetPreapprovedActivity
    @ContributesAndroidInjector abstract fun GoogleOneTapActivity(): GoogleOneTapActivity
    @ContributesAndroidInjector abstract fun HomeSearchResultsActivity(): HomeSearchResultsActivity
    @ContributesAndroidInjector abstract fun HomeToursActivity(): HomeToursActivity
    @ContributesAndroidInjector abstract fun HotHomesActivity(): HotHomesActivity
    @ContributesAndroidInjector abstract fun HowWalkScoreWorksActivity(): HowWalkScoreWorksActivity
    @ContributesAndroidInjector abstract fun IDVerificationActivity(): IDVerificationActivity
    @ContributesAndroidInjector abstract fun InviteGroupMemberActivity(): InviteGroupMemberActivity
    @ContributesAndroidInjector abstract fun IterableDeepLinkActivity(): IterableDeepLinkActivity
    @ContributesAndroidInjector abstract fun ListingDetailsActivity(): ListingDetailsActivity
    @ContributesAndroidInjector abstract fun LoginActivity(): LoginActivity
    @ContributesAndroidInjector abstract fun LoginGroupManagerActivity(): LoginGroupManagerActivity
    @ContributesAndroidInjector abstract fun MapPinVisualizationActivity(): MapPinVisualizationActivity
    @ContributesAndroidInjector abstract fun MapSaveSearchConfirmationActivity(): MapSaveSearchConfirmationActivity
    @ContributesAndroidInjector abstract fun MatterportWebviewActivity(): MatterportWebviewActivity
    @ContributesAndroidInjector abstract fun MortgageCalculatorCustomizeActivity(): MortgageCalculatorCustomizeActivity
    @ContributesAndroidInjector abstract fun MultiStageAskAQuestionActivity(): MultiStageAskAQuestionActivity
    /**
     * The activity and the fragment it hosts each get their own subcomponent, one per inject call.
     * Neither one's graph supplies the other's members unless the shared object is bound in an
     * ancestor component.
     */
    @ContributesAndroidInjector abstract fun MultiStageTourCheckoutActivity(): MultiStageTourCheckoutActivity
    @ContributesAndroidInjector abstract fun MyAgentActivity(): MyAgentActivity
    @ContributesAndroidInjector abstract fun MyHomeDeepLinkActivity(): MyHomeDeepLinkActivity
    @ContributesAndroidInjector abstract fun MyHomesSearchResultsActivity(): MyHomesSearchResultsActivity
    @ContributesAndroidInjector abstract fun MyRedfinActivity(): MyRedfinActivity
    @ContributesAndroidInjector abstract fun NeighborhoodDeepLinkActivity(): NeighborhoodDeepLinkActivity
    @ContributesAndroidInjector abstract fun NotificationTypeSettingsActivity(): NotificationTypeSettingsActivity
    @ContributesAndroidInjector abstract fun OpenHouseActivity(): OpenHouseActivity
    @ContributesAndroidInjector abstract fun OwnerEmailVerificationDeepLinkActivity(): OwnerEmailVerificationDeepLinkActivity
    @ContributesAndroidInjector abstract fun OwnerVerificationActivity(): OwnerVerificationActivity
    @ContributesAndroidInjector abstract fun PastToursActivity(): PastToursActivity
    @ContributesAndroidInjector abstract fun PhotoGalleryLightboxActivity(): PhotoGalleryLightboxActivity
    @ContributesAndroidInjector abstract fun PhotoGalleryViewerActivity(): PhotoGalleryViewerActivity
    @ContributesAndroidInjector abstract fun PostTourWelcomeBackActivity(): PostTourWelcomeBackActivity
    @ContributesAndroidInjector abstract fun PrivacyDeepLinkActivity(): PrivacyDeepLinkActivity
    @ContributesAndroidInjector abstract fun PrivacyPolicyActivity(): PrivacyPolicyActivity
    @ContributesAndroidInjector abstract fun PublicRecordsActivity(): PublicRecordsActivity
    @ContributesAndroidInjector abstract fun PushNotificationsDebugConsoleActivity(): PushNotificationsDebugConsoleActivity
    @ContributesAndroidInjector abstract fun PushSettingsActivity(): PushSettingsActivity
    @ContributesAndroidInjector abstract fun RecentlyViewedActivity(): RecentlyViewedActivity
    @ContributesAndroidInjector abstract fun RedfinEstimateInfoActivity(): RedfinEstimateInfoActivity
    @ContributesAndroidInjector abstract fun RedfinNowLearnMoreActivity(): RedfinNowLearnMoreActivity
    @ContributesAndroidInjector abstract fun RedfinNowWebViewActivity(): RedfinNowWebViewActivity
    @ContributesAndroidInjector abstract fun RefDebugConsoleActivity(): RefDebugConsoleActivity
    @ContributesAndroidInjector abstract fun RiftDebugConsoleActivity(): RiftDebugConsoleActivity
    @ContributesAndroidInjector abstract fun SavedSearchEditActivity(): SavedSearchEditActivity
    @ContributesAndroidInjector abstract fun SavedSearchListActivity(): SavedSearchListActivity
    @ContributesAndroidInjector abstract fun SchoolsLabSchoolSearchActivity(): SchoolsLabSchoolSearchActivity
    @ContributesAndroidInjector abstract fun SellerConsultActivity(): SellerConsultActivity
    @ContributesAndroidInjector abstract fun SellerConsultMultiStepActivity(): SellerConsultMultiStepActivity
    @ContributesAndroidInjector abstract fun SendFeedbackActivity(): SendFeedbackActivity
    @ContributesAndroidInjector abstract fun SettingsActivity(): SettingsActivity
    @ContributesAndroidInjector abstract fun SharedSearchMessageComposerActivity(): SharedSearchMessageComposerActivity
    @ContributesAndroidInjector abstract fun SharedSearchResultsActivity(): SharedSearchResultsActivity
    @ContributesAndroidInjector abstract fun SimpleWebViewActivity(): SimpleWebViewActivity
    @ContributesAndroidInjector abstract fun StreetViewActivity(): StreetViewActivity
    @ContributesAndroidInjector abstract fun StyleSandboxActivity(): StyleSandboxActivity
    /**
     * TermsActivity and TermsDeepLinkActivity are separate keys. One starting the other does not
     * make the target injectable, so each class that calls inject needs its own line.
     */
    @ContributesAndroidInjector abstract fun TermsActivity(): TermsActivity
    @ContributesAndroidInjector abstract fun TermsDeepLinkActivity(): TermsDeepLinkActivity
    @ContributesAndroidInjector abstract fun TestRedfinActivity(): TestRedfinActivity
    @ContributesAndroidInjector abstract fun TextSettingsActivity(): TextSettingsActivity
    @ContributesAndroidInjector abstract fun TopLevelFavoritesActivity(): TopLevelFavoritesActivity
    @ContributesAndroidInjector abstract fun TourDetailsActivity(): TourDetailsActivity
    @ContributesAndroidInjector abstract fun UpgradeAlertsActivity(): UpgradeAlertsActivity
    @ContributesAndroidInjector abstract fun UpgradeDialogActivity(): UpgradeDialogActivity
    /**
     * The activity and the verification fragments are registered separately. An activity entry
     * gives its fragments nothing, and they still need their own entries above.
     */
    @ContributesAndroidInjector abstract fun VerificationActivity(): VerificationActivity
    @ContributesAndroidInjector abstract fun ViewTourDeepLinkActivity(): ViewTourDeepLinkActivity
    @ContributesAndroidInjector abstract fun VimeoVideoWebViewActivity(): VimeoVideoWebViewActivity
    /**
     * This is the last activity entry. New activities can be added anywhere in the class, but
     * keeping the alphabetical order makes it easy to check whether a class is already registered.
     */
    @ContributesAndroidInjector abstract fun ZipcodeDeepLinkActivity(): ZipcodeDeepLinkActivity
    //end activities

    //start services
    @ContributesAndroidInjector abstract fun RedfinYouTubeService(): RedfinYouTubeService
    /**
     * A service is injected through the Application's injector directly, because the service
     * injection helper asks the Application and no activity is involved. This entry and the one
     * above are the only service bindings in this module. Any other service that calls the helper
     * needs a line added here, or the helper throws when no factory is bound for it.
     */
    @ContributesAndroidInjector abstract fun IterableApiService(): IterableApiService
    //end services
}
