/*
 * Drives the claim-or-sell section of a listing details screen. From the claim status, the feature
 * flags passed to the constructor and a separately observed get-offer eligibility flag, it decides
 * whether the user sees a claim button, a talk-about-selling button or an owner dashboard button,
 * and wires each one to its action. Claim status is fetched by fetchClaimHomeInfo and handed to
 * setData, and displayLoadedState turns it into a layout. Eligibility and listing fee text arrive
 * later through LiveData observers and patch the same views. Claiming and unclaiming go through
 * ClaimHomeHelper, whose callbacks post ClaimHomeEvent so that onClaimHomeEvent can animate
 * between states. bindView must run before any display method, since the view fields stay null
 * until then.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.ResultMap;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.ClaimHomeEvent;
import com.garraro.android.model.events.ClaimHomeRequestEvent;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.GISProtoHomeWrapper;
import com.garraro.android.model.homes.claimHome.ClaimHomeInfo;
import com.garraro.android.model.homes.claimHome.ClaimHomeSource;
import com.garraro.android.model.homes.claimHome.EpostcardSubscribeSource;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.ClaimHomeHelper;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SellerConsultMultiStepDisplayUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.animation.AnimationHelper;
import com.garraro.android.util.extensions.ViewExtKt;
import com.garraro.android.util.sellerConsultation.ListingMerchandisingUtil;
import com.garraro.android.view.LazyLoadingShimmer;
import com.garraro.android.viewmodel.RedfinNowMerchandisingViewModel;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;
import static com.garraro.android.analytics.TrackingEventDataBuilderKt.impressionEventBuilder;
import static com.garraro.android.dagger.GenericEntryPointsKt.getDependency;
import static com.garraro.android.util.ldp.TextStyleKt.styleBodySmall;
import static com.garraro.android.util.ldp.TextStyleKt.styleOutlinedButton;
import static com.garraro.android.util.ldp.TextStyleKt.stylePrimaryButton;

/**
 * Displays and handles clicks on the Claim Home area on the LDP.
 */

public class ClaimHomeViewDisplayController extends BaseLDPViewDisplayController<ClaimHomeInfo, ListingDetailsFragment> {

    //--------------------------------------------------------------------------------------------
    // View references
    //--------------------------------------------------------------------------------------------

    ViewGroup claimOrSellWrapperLayout;
    /**
     * All three modes share this button. Each show method replaces its click listener and text, so
     * the last one called decides what a tap does.
     */
    Button claimOrSellButton;
    /**
     * Its visibility doubles as a signal. INVISIBLE means the fee text was not yet known when the
     * talk-about-selling button was shown, and updateListingFeeText rewrites the description only
     * in that state.
     */
    TextView claimOrSellDescription;
    /**
     * Both get-offer buttons may be absent from the layout, so every use first checks
     * hasValidRedfinNowButtons. With a claim the primary one is shown, and without a claim the
     * tertiary one.
     */
    Button redfinNowPrimaryButton;
    Button redfinNowTertiaryButton;
    private DisplayUtil displayUtil;
    /**
     * Only the merchandising observer sets this, from a Ready state. Until then it is false, so
     * the claim or selling views are shown by default.
     */
    private boolean redfinNowEligible;
    private final RedfinNowMerchandisingViewModel redfinNowMerchandisingViewModel;

    //--------------------------------------------------------------------------------------------
    // Member vars
    //--------------------------------------------------------------------------------------------

    protected ClaimHomeHelper claimHomeHelper;
    /**
     * Holds the last known claim status. It is read from ClaimHomeInfo on display and reset to
     * false after a successful unclaim.
     */
    private boolean loginHasClaim;
    /**
     * One-shot flag. While it is true, the next onClaimHomeEvent call clears it and does nothing
     * else.
     */
    private boolean ignoreClaimEvent;
    /**
     * Formatted fee string. It stays null until an ask-an-agent result has arrived, and the
     * selling description depends on it.
     */
    private String listingFeePercentageText;
    /**
     * Keeps the first non-null market id from the ask-an-agent results. While it is still null,
     * callers fall back to the current home's own market id.
     */
    private Long businessMarketId;
    private MyHomeUseCase myHomeUseCase;
    private boolean isSellerConsultationFlowEnabled;
    private boolean isSellerIngressFlowEnabled;
    private boolean isPartner;

    //--------------------------------------------------------------------------------------------
    // Click listeners and observers
    //--------------------------------------------------------------------------------------------

    private final View.OnClickListener claimHomeButtonListener = view -> claimHome();

    /**
     * Sold listings report the sold-page inquiry source and all others the default one.
     */
    private final View.OnClickListener talkToRedfinButtonListener = view -> {
        InquirySource inquirySource = InquirySource.PDP_TOP_CTA_SC_PAGE;
        if (listingDetailsFragment.get().isSoldListing()) {
            inquirySource = InquirySource.SDP_TOP_CTA_SC_PAGE;
        }
        // With seller ingress off, the click is logged with a named target. With it on, the same
        // section is logged with no target.
        if (!isSellerIngressFlowEnabled) {
            trackingController.get().legacyTrackEvent(
                    clickEventBuilder()
                            .section("action_bar")
                            .target("talk_to_redfin_about_selling_cta")
                            .shouldSendToFA(false)
                            .build()
            );
        } else {
            trackingController.get().legacyTrackEvent(
                    clickEventBuilder()
                            .section("action_bar")
                            .target(null)
                            .shouldSendToFA(false)
                            .build()
            );
        }


        // Either seller flow sends the user to the owner dashboard, using the claimed home id the
        // view model maps from this property id. requireNonNull throws a NullPointerException if
        // the view model or the current home is missing.
        if (isSellerConsultationFlowEnabled || isSellerIngressFlowEnabled) {
            openSellerDashboard(String.valueOf(Objects.requireNonNull(getHomeDetailsViewModel()).getMyClaimedHomeId(Objects.requireNonNull(getCurrentHome()).getPropertyId())));
        } else {
            // Without those flows, the multi-step seller consult is shown with the inquiry source
            // chosen above.
            SellerConsultMultiStepDisplayUtil.displaySellerConsult(getRedfinActivity(), inquirySource, displayUtil, null, bouncer);
        }
    };

    /**
     * Attached as the snackbar action after a successful claim. It logs the undo click, then asks
     * ClaimHomeHelper to unclaim the current home and report to unclaimHomeCallback.
     */
    private final View.OnClickListener undoClaimClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Click tracking for unclaiming a home
            trackingController.get().legacyTrackEvent(
                    clickEventBuilder()
                            .section("address_banner")
                            .target("home_report_undo_subscription_button")
                            .shouldSendToFA(false)
                            .build()
            );

            claimHomeHelper.unclaimHome(getRedfinActivity(), getCurrentHome(), unclaimHomeCallback);
        }
    };

    /**
     * Instance field initializers run after the base constructor returns, so
     * listingDetailsFragment is already set when get() is called here.
     */
    private final Callback<ApiResponse<ResultMap>> unclaimHomeCallback = new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(listingDetailsFragment.get()) {
        @Override
        public void handleCallback(AbstractRedfinActivity activity, ApiResponse<ResultMap> result, Throwable ex) {
            // Drops the result once the screen has no activity, so detached views are never
            // touched.
            if (getRedfinActivity() == null) return;

            // A null result and any code other than NO_ERROR both count as failure. The fragment,
            // if still present, shows the error with the unclaim message, and the claim state is
            // left unchanged.
            if (result == null || result.getResultCode() != ApiResponse.Code.NO_ERROR) {
                // Let the fragment display an error
                if (listingDetailsFragment.get() != null) {
                    listingDetailsFragment.get().handleCallbackError(result, ex, getString(R.string.unclaim_home_network_error));
                }
                return;
            }

            // On success the local flag is cleared before posting. The posted event carries false,
            // and when it reaches onClaimHomeEvent the section collapses and then shows the claim
            // section again.
            loginHasClaim = false;
            ClaimHomeEvent event = new ClaimHomeEvent(loginHasClaim);
            postEvent(event);
        }
    };

    /**
     * Unlike the unclaim path, a failed claim shows a network dialog directly instead of
     * delegating to the fragment.
     */
    private final Callback<ApiResponse<ResultMap>> claimHomeCallback = new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(listingDetailsFragment.get()) {
        @Override
        public void handleCallback(AbstractRedfinActivity activity, ApiResponse<ResultMap> result, Throwable ex) {
            if (getRedfinActivity() == null) return;

            if (result == null || result.getResultCode() != ApiResponse.Code.NO_ERROR) {
                Util.showNetworkExceptionDialog(getRedfinActivity(), ex, false, getString(R.string.claim_home_network_error), null);
            } else {
                // The event is posted for other listeners and also passed to onClaimHomeEvent
                // directly, so this controller reacts without relying on the bus. While
                // ignoreClaimEvent is set, whichever of those calls arrives first is swallowed.
                ClaimHomeEvent event = new ClaimHomeEvent(true);
                postEvent(event);

                onClaimHomeEvent(event);
                // With seller ingress on, the user goes straight to the owner dashboard after
                // claiming, using the id the view model maps for this property.
                if (isSellerIngressFlowEnabled) openSellerDashboard(String.valueOf(Objects.requireNonNull(getHomeDetailsViewModel()).getMyClaimedHomeId(Objects.requireNonNull(getCurrentHome()).getPropertyId())));
            }
        }
    };

    /**
     * Any failure, a null result included, passes null to setData and logs the property id and the
     * login. displayLoadedState handles null data by showing the talk-about-selling button.
     */
    private final FragmentStateCheckedCallback<ClaimHomeInfo> claimedHomeInfoCallback = new FragmentStateCheckedCallback<ClaimHomeInfo>(listingDetailsFragment.get()) {
        @Override
        public void handleCallback(AbstractRedfinActivity activity, ClaimHomeInfo result, Throwable ex) {
            if (result == null || ex != null) {
                setData(null);
                Logger.exception(LOG_TAG, "Couldn't get claimed home info for property " + listingDetailsFragment.get().getCurrentHostedHome().getPropertyId()
                        + " for login " + loginManager.getCurrentLogin(), ex);
            } else {
                setData(result);
            }
        }
    };

    //--------------------------------------------------------------------------------------------
    // Constructor and init
    //--------------------------------------------------------------------------------------------

    public ClaimHomeViewDisplayController(
            ListingDetailsFragment listingDetailsFragment,
            HomeDetailsViewModel homeDetailsViewModel,
            AskAQuestionViewModel askAQuestionViewModel,
            RedfinNowMerchandisingViewModel redfinNowMerchViewModel,
            DisplayUtil displayUtil,
            MyHomeUseCase myHomeUseCase,
            boolean isSellerConsultationFlowEnabled,
            boolean isSellerIngressFlowEnabled,
            boolean isPartner) {
        super(listingDetailsFragment, homeDetailsViewModel, askAQuestionViewModel);
        this.displayUtil = displayUtil;
        claimHomeHelper = getDependency().getClaimHomeHelper();
        this.redfinNowMerchandisingViewModel = redfinNowMerchViewModel;
        // The observer is tied to the fragment's lifecycle. Each non-null ask-an-agent result
        // recomputes the fee text, and a missing agent gives a null market id.
        getAskAQuestionViewModel().getAskAnAgentResult().observe(listingDetailsFragment, askAnAgentResult -> {
            if (askAnAgentResult != null) {
                Long businessMarketId = askAnAgentResult.getAgent() != null ? askAnAgentResult.getAgent().getBusinessMarketId() : null;
                updateListingFeeText(askAnAgentResult.isOnePercentListingFee(), businessMarketId);
            }
        });
        this.myHomeUseCase = myHomeUseCase;
        this.isSellerConsultationFlowEnabled = isSellerConsultationFlowEnabled;
        this.isSellerIngressFlowEnabled = isSellerIngressFlowEnabled;
        this.isPartner = isPartner;
    }

    @Override
    public void bindView(View view) {
        // Every view field is assigned here, ahead of super.bindView. The display methods
        // dereference these views, so they must not run before this.
        claimOrSellWrapperLayout = (ViewGroup) view.findViewById(R.id.claim_or_sell_home_wrapper_layout);
        claimOrSellButton = (Button) view.findViewById(R.id.claim_or_sell_home_ldp_button);
        claimOrSellDescription = (TextView) view.findViewById(R.id.claim_or_sell_home_track_description);
        // findViewById returns null when the layout lacks an id, which is why the two get-offer
        // buttons are checked before each use.
        redfinNowPrimaryButton = (Button) view.findViewById(R.id.redfinnow_get_offer_button_primary);
        redfinNowTertiaryButton = (Button) view.findViewById(R.id.redfinnow_get_offer_button);
        super.bindView(view);

        // Only a Ready state changes eligibility, and other states leave the previous flag in
        // place. Each change re-renders through setRedfinNowEligible.
        redfinNowMerchandisingViewModel.getRedfinNowMerchInfo().observe(listingDetailsFragment.get(), redfinNowMerchState -> {
            if (redfinNowMerchState instanceof RedfinNowMerchandisingViewModel.State.Ready) {
                setRedfinNowEligible(((RedfinNowMerchandisingViewModel.State.Ready) redfinNowMerchState).getValue().getShouldDisplay());
            }
        });
    }

    //--------------------------------------------------------------------------------------------
    // Data initialization and view setup
    //--------------------------------------------------------------------------------------------

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        // This section uses no shimmers, so the base class receives null.
        return null;
    }

    @Override
    protected void displayLoadingState() {
        // there're no loading state
    }

    /**
     * Picks one of five layouts. With a claim and no eligibility, it shows the owner dashboard
     * button if either seller flow is on, else the talk-about-selling button. With a claim and
     * eligibility, it hides this section and shows the primary get-offer button. Without a claim,
     * it shows the claim section, plus the tertiary get-offer button if eligible. Null data gives
     * the talk-about-selling button.
     */
    @Override
    protected void displayLoadedState(ClaimHomeInfo claimHomeInfo) {
        if (claimHomeInfo != null) {

            // Converts 16 dp of horizontal padding to pixels using the view's density and keeps
            // the existing top and bottom padding.
            int paddingPx = (int) ViewExtKt.dp(claimOrSellWrapperLayout, 16);
            claimOrSellWrapperLayout.setPadding(paddingPx, claimOrSellWrapperLayout.getPaddingTop(), paddingPx, claimOrSellWrapperLayout.getPaddingBottom());

            styleBodySmall(claimOrSellDescription);
            // The seller flows use the outlined button and a start-aligned gray description with
            // the home report text. The show methods below may overwrite that text or hide it.
            if (isSellerConsultationFlowEnabled || (isSellerIngressFlowEnabled)) {
                styleOutlinedButton(claimOrSellButton);
                styleBodySmall(claimOrSellDescription);
                claimOrSellDescription.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                claimOrSellDescription.setTextColor(ContextCompat.getColor(claimOrSellDescription.getContext(), R.color.redesign_gray_700));
                claimOrSellDescription.setText(R.string.claim_home_report_description_home_report_email);
            } else stylePrimaryButton(claimOrSellButton);

            loginHasClaim = claimHomeInfo.getHasClaim();

            if (loginHasClaim) {
                if (!redfinNowEligible) {
                    if (isSellerConsultationFlowEnabled || isSellerIngressFlowEnabled) {
                        showViewOwnerDashboardButton();
                    } else {
                        showTalkToRedfinButton();
                    }
                } else {
                    // When the user has a claim and is eligible, the get-offer button replaces
                    // this whole section.
                    hideView();
                    if (hasValidRedfinNowButtons()) {
                        redfinNowPrimaryButton.setVisibility(View.VISIBLE);
                        redfinNowTertiaryButton.setVisibility(View.GONE);
                    }
                }
            } else {
                showClaimHomeSection();
                if (redfinNowEligible && hasValidRedfinNowButtons()) {
                    redfinNowPrimaryButton.setVisibility(View.GONE);
                    redfinNowTertiaryButton.setVisibility(View.VISIBLE);
                }
            }
        } else {
            showTalkToRedfinButton();
            return;
        }
        // Reached only for non-null data, because the null branch returns early, and only while
        // seller ingress is off.
        if (!isSellerIngressFlowEnabled)
            ignoreClaimEvent = true; // skip the next ClaimHomeEvent
    }

    @Override
    protected void hideView() {
        // Clears any running expand or collapse first, so that an expand animation's start
        // callback cannot make the wrapper visible again.
        claimOrSellWrapperLayout.clearAnimation();
        claimOrSellWrapperLayout.setVisibility(View.GONE);
    }

    /**
     * In variant of Sell cta on HVA page , the text for Claim Home button should be view Owner Dashboard
     */
    public void updateClaimHomeToViewOwnerDashboardOnHvaOrScfFlow() {
        // Changes only the label. The click listener set by the last show method is kept.
        claimOrSellButton.setText(R.string.view_owner_dashboard);
    }

    /**
     * Set the claim or sell module to show the claim home section
     */
    private void showClaimHomeSection() {

        // Default state of the claim home section: what the user sees if they don't have the home claimed
        claimOrSellButton.setOnClickListener(claimHomeButtonListener);
        // Both seller flows get the same two texts, only set in a different order. Without either
        // flow, the capital-O label and the basic report description are used.
        if (isSellerIngressFlowEnabled) {
            claimOrSellDescription.setText(R.string.claim_home_report_description_nearby_sales_activity);
            claimOrSellButton.setText(R.string.claim_home_im_the_owner);
        } else if (isSellerConsultationFlowEnabled) {
            claimOrSellButton.setText(R.string.claim_home_im_the_owner);
            claimOrSellDescription.setText(R.string.claim_home_report_description_nearby_sales_activity);
        } else {
            claimOrSellButton.setText(R.string.claim_home_im_the_owner_capital_o);
            claimOrSellDescription.setText(R.string.claim_home_report_description);
        }
        // The description is made visible here because the selling and dashboard paths may have
        // hidden it.
        claimOrSellDescription.setVisibility(View.VISIBLE);
        animateInView();

        // Track impression
        trackButtonImpression("home_report_subscribe_button");
    }

    /**
     * Stores the flag, then passes the current data back to setData so the section is redrawn with
     * the new eligibility even when the claim info itself has not changed.
     */
    private void setRedfinNowEligible(boolean shouldDisplay) {
        this.redfinNowEligible = shouldDisplay;
        setData(data);
    }

    /**
     * Configures the "Talk to Redfin About Selling" button that directs the user to the seller
     * consult section of Redfin.com.
     */
    private void showTalkToRedfinButton() {
        claimOrSellButton.setOnClickListener(talkToRedfinButtonListener);
        claimOrSellButton.setText(R.string.talk_to_redfin_about_selling);
        // Without fee text, the description is hidden but keeps its space, and
        // updateListingFeeText fills it in once the fee arrives. For example, a market id found in
        // the incentive market set gives isAttribution true, which selects the attribution variant
        // of the merchandising string.
        if (listingFeePercentageText != null) {
            // Prefers the market id from the ask-an-agent result and falls back to the current
            // home's market.
            Long businessMarketId = this.businessMarketId != null ? this.businessMarketId : getCurrentHome().getBusinessMarketId();
            boolean isAttribution = businessMarketId != null && appState.getSellToBuyCustomerIncentiveBusinessMarkets().contains(businessMarketId);
            claimOrSellDescription.setText(getString(ListingMerchandisingUtil.Companion.getMerchandisingStringRes(getCurrentHome().getCountryCode(), isAttribution, false, isSellerIngressFlowEnabled), listingFeePercentageText));
            // With a seller flow on, the button is relabeled to the owner dashboard and the
            // description is hidden. The listener stays the selling one, which opens the dashboard
            // in those flows.
            if (isSellerConsultationFlowEnabled || isSellerIngressFlowEnabled) {
                claimOrSellButton.setText(R.string.view_owner_dashboard);
                claimOrSellDescription.setVisibility(View.GONE);

            }
        } else {
            // Keep the description's space until the listing fee text is known
            claimOrSellDescription.setVisibility(View.INVISIBLE);
        }

        animateInView();

        // Track impression
        if (!bouncer.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW)) {
            // This branch follows the bouncer's contact flow variant rather than the
            // isSellerIngressFlowEnabled field. Inside the variant, the impression is logged with
            // a null target.
            trackButtonImpression("seller_consult_button");
        } else {
            trackButtonImpression(null);
        }
    }

    private void showViewOwnerDashboardButton() {
        // Uses the same market id fallback as the selling button. With only the consultation flow
        // on, the description from displayLoadedState is kept but hidden.
        Long businessMarketId = this.businessMarketId != null ? this.businessMarketId : getCurrentHome().getBusinessMarketId();
        boolean isAttribution = businessMarketId != null && appState.getSellToBuyCustomerIncentiveBusinessMarkets().contains(businessMarketId);
        if (isSellerIngressFlowEnabled) {
            claimOrSellDescription.setText(getString(ListingMerchandisingUtil.Companion.getMerchandisingStringRes(getCurrentHome().getCountryCode(), isAttribution, false, isSellerIngressFlowEnabled), listingFeePercentageText));
            claimOrSellButton.setText(R.string.view_owner_dashboard);
            claimOrSellDescription.setVisibility(View.GONE);
            if (trackingController != null)
                trackingController.get().legacyTrackEvent(
                        impressionEventBuilder()
                                .section("conversion_event")
                                .target("view_owner_dashboard_button")
                                .shouldSendToFA(false)
                                .build()
                );
        }
        if (isSellerConsultationFlowEnabled) {
            claimOrSellButton.setText(R.string.view_owner_dashboard);
            claimOrSellDescription.setVisibility(View.GONE);
        }

        // Each tap fetches the claimed homes again and observes the result on the main thread,
        // because the handler opens a web view.
        claimOrSellButton.setOnClickListener((View view) -> {
            myHomeUseCase.getClaimedHomes().observeOn(AndroidSchedulers.mainThread()).subscribe((claimedHomesResult, throwable) -> {
                // An error is logged and the click is still tracked. On error the result value is
                // null, so no dashboard opens.
                if (throwable != null) Logger.exception(throwable);
                if (trackingController.get() != null) {
                    trackingController.get().legacyTrackEvent(
                            clickEventBuilder()
                                    .section("conversion_event")
                                    .target("view_owner_dashboard_button")
                                    .build()
                    );
                }
                if (claimedHomesResult != null) {
                    // The first claimed home that is a proto wrapper with this listing's id
                    // supplies the claimed home id for the dashboard path. The loop stops there,
                    // so at most one web view opens per tap, and none opens if nothing matches.
                    for (GISHome home : claimedHomesResult.getHomes()) {
                        if (home instanceof GISProtoHomeWrapper && Objects.equals(home.getListingId(), getCurrentHome().getListingId())) {
                            webviewHelper.openOwnerDashboardUrlInWebView(
                                    getContext(),
                                    getString(R.string.owner_dashboard_path,
                                            ((GISProtoHomeWrapper) home).getClaimedHomeId().toString()),
                                    getString(R.string.owner_dashboard));
                            if (trackingController != null) {
                                trackingController.get().legacyTrackEvent(
                                        impressionEventBuilder()
                                                .section("owner_dashboard")
                                                .target(null)
                                                .build()
                               );
                            }
                            break;
                        }
                    }
                }
            });

        });
        animateInView();
    }

    private void animateInView() {
        // Expands over 300 ms, making the wrapper visible as the expansion starts, then fades
        // alpha back to 1. The fade is needed because hideClaimHomeSectionAndShowConfirmation
        // leaves alpha at 0, and without it a re-expanded section would stay transparent.
        AnimationHelper.expand(claimOrSellWrapperLayout, 300, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                claimOrSellWrapperLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                claimOrSellWrapperLayout.animate()
                        .alpha(1.0f)
                        .setDuration(300)
                        .start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void animateOutView(Runnable onAnimationComplete) {
        // Collapses over 300 ms and runs the given step only after the collapse ends, so the next
        // state is drawn into a collapsed wrapper. A null step means nothing follows.
        AnimationHelper.collapse(claimOrSellWrapperLayout, 300, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onAnimationComplete != null) onAnimationComplete.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    //--------------------------------------------------------------------------------------------
    // Tracking methods
    //--------------------------------------------------------------------------------------------

    private void trackButtonImpression(String target) {
        // Every impression from this helper is logged under the conversion_event section, and the
        // target may be null.
        if (trackingController != null) {
            trackingController.get().legacyTrackEvent(
                    impressionEventBuilder()
                            .section("conversion_event")
                            .target(target)
                            .shouldSendToFA(false)
                            .build()
            );
        }
    }

    //--------------------------------------------------------------------------------------------
    // Miscellaneous methods
    //--------------------------------------------------------------------------------------------
    public void updateListingFeeText(boolean isOnePercentFee, Long businessMarketId) {
        // A null market id never counts as attribution. For example, isOnePercentFee false with a
        // market id outside the incentive set gives the one-point-five string, while the same id
        // inside the set, or isOnePercentFee true, gives the one percent string.
        boolean isAttribution;
        if (businessMarketId != null) {
            isAttribution = appState.getSellToBuyCustomerIncentiveBusinessMarkets().contains(businessMarketId);
        } else {
            isAttribution = false;
        }

        listingFeePercentageText = isOnePercentFee || isAttribution
                ? getString(R.string.listing_merchandising_one_percent_fee)
                : getString(R.string.listing_merchandising_one_point_five_percent_fee);

        // Only the first non-null market id is kept, and later results do not replace it.
        if (this.businessMarketId == null) this.businessMarketId = businessMarketId;
        // The description is rewritten only while it is INVISIBLE, the state
        // showTalkToRedfinButton leaves when the fee was unknown. A visible or gone description is
        // left alone, and the text uses the isAttribution value computed from this call's market
        // id.
        if (claimOrSellDescription != null && claimOrSellDescription.getVisibility() == View.INVISIBLE) {
            String description = getString(ListingMerchandisingUtil.Companion.getMerchandisingStringRes(getCurrentHome().getCountryCode(), isAttribution, false, isSellerIngressFlowEnabled), listingFeePercentageText);
            claimOrSellDescription.setText(description);
            // In the consultation flow the text is also enlarged and bolded but stays invisible.
            // In every other case it becomes visible.
            if (isSellerConsultationFlowEnabled) {
                claimOrSellDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.about_estimate_text_size));
                claimOrSellDescription.setTypeface(Typeface.DEFAULT_BOLD);
                claimOrSellDescription.setVisibility(View.INVISIBLE);
            } else {
                claimOrSellDescription.setVisibility(View.VISIBLE);

            }

        }
    }

    //--------------------------------------------------------------------------------------------
    // Event bus
    //--------------------------------------------------------------------------------------------

    @Subscribe
    public void onClaimHomeEvent(ClaimHomeEvent event) {
        // Consumes the one-shot skip set by displayLoadedState and ignores this event's claim
        // value.
        if (ignoreClaimEvent) {
            ignoreClaimEvent = false;
            return;
        }

        // A claim fades the section out and shows the confirmation snackbar. An unclaim collapses
        // the section and then redraws the claim section. The get-offer buttons are swapped to
        // match, as in displayLoadedState.
        if (event.loginHasClaim()) {
            hideClaimHomeSectionAndShowConfirmation();
            if (redfinNowEligible && hasValidRedfinNowButtons()) {
                redfinNowPrimaryButton.setVisibility(View.VISIBLE);
                redfinNowTertiaryButton.setVisibility(View.GONE);
            }
        } else {
            animateOutView(this::showClaimHomeSection);
            if (redfinNowEligible && hasValidRedfinNowButtons()) {
                redfinNowPrimaryButton.setVisibility(View.GONE);
                redfinNowTertiaryButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe
    public void onClaimHomeRequestEvent(ClaimHomeRequestEvent event) {
        // Lets other parts of the screen request a claim over the bus with their own claim and
        // e-postcard sources.
        claimHome(event.getClaimHomeSource(), event.getEpostcardSubscribeSource());
    }

    //--------------------------------------------------------------------------------------------
    // Public methods
    //--------------------------------------------------------------------------------------------

    public void claimHome(ClaimHomeSource claimHomeSource, EpostcardSubscribeSource epostcardSubscribeSource) {
        // The claim request is made only inside the login callback, so a signed-out user goes
        // through sign-in first. The request is skipped if the fragment is gone by then.
        doWhenLoggedIn(SignInReason.getDefault(),
                RegistrationReason.CLAIM_HOME, "conversion_event",
                "home_report_subscribe_button", new LoginCallback() {
            @Override
            public void onLoginResult(boolean result, Login login) {
                if (listingDetailsFragment.get() != null) {
                    claimHomeHelper.claimHome(getRedfinActivity(), listingDetailsFragment.get().getCurrentHostedHome(), claimHomeSource, epostcardSubscribeSource, claimHomeCallback);
                }
            }
        });
    }

    /**
     * With no login, an empty ClaimHomeInfo is rendered right away without a server call.
     * Otherwise the helper fetches the claim info into claimedHomeInfoCallback, and nothing is
     * fetched if the fragment is gone.
     */
    public void fetchClaimHomeInfo() {
        showLoadingState();

        if (loginManager.getCurrentLogin() == null) {
            setData(new ClaimHomeInfo());
            return;
        }

        if (listingDetailsFragment.get() != null) {
            claimHomeHelper.fetchClaimedHomeInfo(getRedfinActivity(), listingDetailsFragment.get().getCurrentHostedHome(), claimedHomeInfoCallback);
        }
    }

    //--------------------------------------------------------------------------------------------
    // Helper methods
    //--------------------------------------------------------------------------------------------

    /**
     * Confirmation section refers to the "Claim Home Successful" state.  In the case of claim successful, don't
     * hide the view immediately:  display the "claim home successful" text, along with an undo section,
     * then swap it out after some timeout.
     */
    private void hideClaimHomeSectionAndShowConfirmation() {

        // A section that is already hidden skips the whole confirmation, so no snackbar appears.
        if (claimOrSellWrapperLayout.getVisibility() == View.GONE) return;

        // The fade takes 300 ms. The end action checks the fragment, activity and context again,
        // because the screen may have gone away during the fade.
        claimOrSellWrapperLayout.animate()
                .alpha(0.0f)
                .setDuration(300)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        ListingDetailsFragment fragment = listingDetailsFragment.get();
                        if (fragment == null) return;

                        AbstractRedfinActivity activity = getRedfinActivity();
                        if (activity == null || fragment.getContext() == null) return;

                        // The snackbar attaches to the activity's content view and lasts 1000 ms.
                        // Its undo action has an upper-cased label and is wired to
                        // undoClaimClickListener.
                        Snackbar snack = Snackbar.make(
                                activity.findViewById(android.R.id.content),
                                getResources().getString(R.string.home_claimed_success),
                                1000)
                                .setAction(
                                        getResources().getString(R.string.undo_home_claim).toUpperCase(),
                                        undoClaimClickListener);

                        // Finds the action view through the Material snackbar_action id and gives
                        // it a transparent background.
                        View snackView = snack.getView();
                        snackView.findViewById(com.google.android.material.R.id.snackbar_action).
                                setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.transparent));

                        snack.show();

                        // After the snackbar, the section collapses. Without get-offer eligibility
                        // it then reopens with the talk-about-selling button, otherwise it stays
                        // collapsed.
                        if (!redfinNowEligible) animateOutView(() -> showTalkToRedfinButton());
                        else animateOutView(null);
                    }
                })
                .start();
    }

    public void claimHome() {
        ClaimHomeSource claimHomeSource;
        EpostcardSubscribeSource epostcardSubscribeSource;
        // The page type decides both sources. Recently sold pages use the RSDP sources and every
        // other page type uses the OMDP sources.
        AnalyticsDetailsPageType detailsPageType = AnalyticsDetailsPageType.getPageTypeForHome(getCurrentHome(), Login.getAccessLevel(loginManager.getCurrentLogin()));
        if (detailsPageType == AnalyticsDetailsPageType.RECENTLY_SOLD) {
            claimHomeSource = ClaimHomeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON;
            epostcardSubscribeSource = EpostcardSubscribeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON;
        } else {
            claimHomeSource = ClaimHomeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON;
            epostcardSubscribeSource = EpostcardSubscribeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON;
        }

        // clicking I Own
        if (trackingController != null) {
            // Each tap logs two click events before claiming: the action bar click carrying
            // is_partner as a string, then the subscribe button click.
            trackingController.get().legacyTrackEvent(
                    clickEventBuilder()
                            .section("action_bar")
                            .target("i_own_cta")
                            .params(RiftUtil.getParamMap("is_partner", String.valueOf(isPartner)))
                            .build()
            );
        }
        // clicking the home report subscribe button
        if (trackingController != null) {
            trackingController.get().legacyTrackEvent(
                    clickEventBuilder()
                            .section("conversion_event")
                            .target("home_report_subscribe_button")
                            .build()
            );
        }
        claimHome(claimHomeSource, epostcardSubscribeSource);
    }

    void openSellerDashboard(String myClaimedHomeId) {
        // Formats the owner dashboard path resource with the given id and opens it in a web view
        // titled with the owner dashboard string.
        webviewHelper.openOwnerDashboardUrlInWebView(getContext(), getString(R.string.owner_dashboard_path, myClaimedHomeId), getString(R.string.owner_dashboard));
    }

    private boolean hasValidRedfinNowButtons() {
        // True only when both get-offer buttons exist in the bound layout. Callers always set the
        // two buttons' visibility together.
        return redfinNowPrimaryButton != null && redfinNowTertiaryButton != null;
    }
}
