/*
 * Shows the ownership section of a listing details screen. Depending on whether the current login
 * has claimed the home, it shows a claim button, a talk-to-selling button or an owner dashboard
 * button, and it toggles the redfinNow primary and tertiary offer buttons. fetchClaimHomeInfo
 * hands a ClaimHomeInfo to setData, and displayLoadedState picks the mode from it, the
 * redfinNowEligible flag and the two seller flow flags. Claims go through claimHome and the
 * helper, and a successful claim fades the section out behind an undo snackbar. Fee text arrives
 * later through updateListingFeeText. bindView has to run first, because most display methods use
 * the views it looks up.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.fragment.ListingDetailsFragment;
import com.garraro.android.core.model.AnalyticsDetailsPageType;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.events.ClaimHomeEvent;
import com.garraro.android.core.model.events.ClaimHomeRequestEvent;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.GISProtoHomeWrapper;
import com.garraro.android.core.model.homes.claimHome.ClaimHomeInfo;
import com.garraro.android.core.model.homes.claimHome.ClaimHomeSource;
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribeSource;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.util.ClaimHomeHelper;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.animation.AnimationHelper;
import com.garraro.android.core.util.extensions.ViewExtKt;
import com.garraro.android.core.util.ldp.TextStyleKt;
import com.garraro.android.core.util.sellerConsultation.ListingMerchandisingUtil;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.viewmodel.RedfinNowMerchandisingViewModel;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

/**
 * Displays the claim home section on the listing details page, letting the user claim that
 * they own the property.
 *
 * @see #fetchClaimHomeInfo
 * @see #claimHome
 *
 * @deprecated
 * Use ClaimHomeItemViewModel with ClaimHomeUI instead.
 */
@kotlin.Deprecated(message = "Use ClaimHomeItemViewModel with ClaimHomeUI instead.")
public class ClaimHomeViewDisplayController extends BaseLDPViewDisplayController<ClaimHomeInfo, ListingDetailsFragment> {
    private static final int MAX_CHARACTER_LENGTH_CLAIM_HOME_BUTTON = 30;
    /**
     * Performs the claim, unclaim and claim-info requests. It is taken from the dependency entry
     * point rather than from the constructor arguments.
     */
    protected ClaimHomeHelper claimHomeHelper;

    /**
     * Wrapper that is expanded, collapsed, faded and padded as a whole. A single button and
     * description inside it serve all three modes of the section.
     */
    ViewGroup claimOrSellWrapperLayout;

    /**
     * Shared by the claim, talk-to-selling and dashboard modes. Each mode sets its own text and
     * replaces the click listener.
     */
    Button claimOrSellButton;

    TextView claimOrSellDescription;

    /**
     * Looked up in bindView and possibly null. Every visibility change is guarded by
     * hasValidRedfinNowButtons.
     */
    Button redfinNowPrimaryButton;

    Button redfinNowTertiaryButton;

    /** Whether the next claim home event should be ignored. */
    private boolean ignoreClaimEvent;
    /** If the current login (if any) has a claim on this listing. */
    private boolean loginHasClaim;

    /**
     * Its Ready state sets redfinNowEligible, which decides whether a claimed home shows this
     * section or only the redfinNow primary button.
     */
    private final RedfinNowMerchandisingViewModel redfinNowMerchandisingViewModel;

    // Whether the listing is eligible for RedfinNow; when the user also has a claim,
    // only the RedfinNow primary button is shown instead of this section
    private boolean redfinNowEligible;
    private DisplayUtil displayUtil;
    /**
     * Holds the first non-null business market passed to updateListingFeeText. A later null or
     * different value does not replace it.
     */
    private Long businessMarketId;
    /**
     * Stays null until the first ask-an-agent result arrives. While it is null,
     * showTalkToRedfinButton leaves the description INVISIBLE so that updateListingFeeText can
     * fill it in later.
     */
    private String listingFeePercentageText;
    /**
     * Used only by the view owner dashboard click, which fetches the claimed homes again on each
     * tap.
     */
    private MyHomeUseCase myHomeUseCase;
    private boolean isSellerConsultationFlowEnabled;
    private boolean isSellerIngressFlowEnabled;
    private boolean isPartner;

    public ClaimHomeViewDisplayController(
            ListingDetailsFragment listingDetailsFragment,
            HomeDetailsViewModel homeDetailsViewModel,
            AskAQuestionViewModel askAQuestionViewModel,
            RedfinNowMerchandisingViewModel redfinNowMerchandisingViewModel,
            DisplayUtil displayUtil,
            MyHomeUseCase myHomeUseCase,
            boolean isSellerConsultationFlowEnabled,
            boolean isSellerIngressFlowEnabled,
            boolean isPartner
    ) {
        // The field initializers for the callbacks below run right after this super call, so their
        // listingDetailsFragment.get() sees the base field already set.
        super(listingDetailsFragment, homeDetailsViewModel, askAQuestionViewModel);
        this.displayUtil = displayUtil;
        // Resolved here from the dependency graph because it is not one of the constructor
        // arguments.
        claimHomeHelper = GenericEntryPointsKt.getDependency().getClaimHomeHelper();
        this.redfinNowMerchandisingViewModel = redfinNowMerchandisingViewModel;
        // Observed with the fragment as lifecycle owner, so fee text updates can come in before or
        // after the section has loaded. Null results are ignored.
        getAskAQuestionViewModel().getAskAnAgentResult().observe(listingDetailsFragment, askAnAgentResult -> {
            if (askAnAgentResult != null) {
                // This local shadows the businessMarketId field. The field is updated only inside
                // updateListingFeeText, and only while it is still null.
                Long businessMarketId = null;
                if (askAnAgentResult.getAgent() != null) {
                    businessMarketId = askAnAgentResult.getAgent().getBusinessMarketId();
                }
                updateListingFeeText(askAnAgentResult.isOnePercentListingFee(),
                        businessMarketId);
            }
        });

        this.myHomeUseCase = myHomeUseCase;
        this.isSellerConsultationFlowEnabled = isSellerConsultationFlowEnabled;
        this.isSellerIngressFlowEnabled = isSellerIngressFlowEnabled;
        this.isPartner = isPartner;
    }

    @Override
    public void bindView(View view) {
        // The views are looked up before super.bindView runs. The redfinNow buttons may be absent
        // from the layout, in which case findViewById returns null.
        claimOrSellWrapperLayout = view.findViewById(R.id.claim_or_sell_home_wrapper_layout);
        claimOrSellButton = view.findViewById(R.id.claim_or_sell_home_ldp_button);
        claimOrSellDescription = view.findViewById(R.id.claim_or_sell_home_track_description);
        redfinNowPrimaryButton = view.findViewById(R.id.redfinnow_get_offer_button_primary);
        redfinNowTertiaryButton = view.findViewById(R.id.redfinnow_get_offer_button);

        super.bindView(view);

        // Only Ready states change eligibility, and every other state leaves the flag as it was.
        // Each Ready value redraws the section with the current data.
        redfinNowMerchandisingViewModel.getRedfinNowMerchInfo().observe(listingDetailsFragment.get(),
                state -> {
                    if (state instanceof RedfinNowMerchandisingViewModel.State.Ready) {
                        setRedfinNowEligible(((RedfinNowMerchandisingViewModel.State.Ready) state).getValue().getShouldDisplay());
                    }
                }
        );

    }

    @Override
    protected void displayLoadingState() {
        // nothing is shown while the claim home info loads
    }

    @Override
    protected void displayLoadedState(ClaimHomeInfo homeData) {
        // Null comes from a failed info fetch in claimedHomeInfoCallback. The talk-to-selling mode
        // is shown without the padding and styling below.
        if (homeData == null) {
            // without claim home info, we show Talk to Redfin.
            showTalkToRedfinButton();
            return;
        }

        // apply 16dp side padding
        int sidePadding = (int) ViewExtKt.dp(claimOrSellWrapperLayout, 16);
        // Only the left and right padding change. Top and bottom keep their current values, so
        // running this again on each redraw gives the same result.
        claimOrSellWrapperLayout.setPadding(
                sidePadding, claimOrSellWrapperLayout.getPaddingTop(),
                sidePadding, claimOrSellWrapperLayout.getPaddingBottom());

        TextStyleKt.styleBodySmall(claimOrSellDescription);

        // Without either seller flow, the button gets primary styling. With either flow on, it
        // gets outlined styling and a start-aligned gray email description, which the mode methods
        // below may overwrite.
        if (!isSellerConsultationFlowEnabled && !isSellerIngressFlowEnabled) {
            TextStyleKt.stylePrimaryButton(claimOrSellButton);
        } else {

            TextStyleKt.styleOutlinedButton(claimOrSellButton);
            TextStyleKt.styleBodySmall(claimOrSellDescription);



            claimOrSellDescription.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            claimOrSellDescription.setTextColor(ContextCompat.getColor(claimOrSellDescription.getContext(), R.color.redesign_gray_700));
            claimOrSellDescription.setText(R.string.claim_home_report_description_home_report_email);
        }

        // The warm background applies only in Variant_2 of the action bar update feature, and it
        // is never reset on later redraws.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_ACTION_BAR_UPDATE, "Variant_2")) {
            claimOrSellWrapperLayout.setBackgroundColor(getResources().getColor(R.color.redfin_gray_warm_50));
        }

        // The flag is stored here, but this class only ever sets it back to false again in
        // unclaimHomeCallback.
        loginHasClaim = homeData.getHasClaim();
        if (loginHasClaim) {
            // with a claim and no Redfin Now eligibility, show the owner dashboard or talk to Redfin button
            if (!redfinNowEligible) {
                // Example: hasClaim true, not eligible, consultation flow on gives the dashboard
                // button. With both seller flows off, the talk-to-selling button is shown instead.
                if (isSellerConsultationFlowEnabled|| isSellerIngressFlowEnabled) {
                    showViewOwnerDashboardButton();
                } else {
                    showTalkToRedfinButton();
                }
            } else {
                // if we are eligible for Redfin Now and we have a claim on the home
                // we only show the Redfin Now primary button
                hideView();
                // The whole section is hidden, and only the primary offer button is visible when
                // both buttons exist.
                if (hasValidRedfinNowButtons()) {
                    redfinNowPrimaryButton.setVisibility(View.VISIBLE);
                    redfinNowTertiaryButton.setVisibility(View.GONE);
                }
            }
        } else {
            // With no claim and not eligible, the redfinNow buttons keep whatever visibility they
            // already had.
            showClaimHomeSection();
            // without a claim but Redfin Now eligible, show the tertiary Redfin Now button
            if (redfinNowEligible && hasValidRedfinNowButtons()) {
                redfinNowPrimaryButton.setVisibility(View.GONE);
                redfinNowTertiaryButton.setVisibility(View.VISIBLE);
            }
        }

        // outside the seller ingress flow, the next claim event is ignored
        if(!isSellerIngressFlowEnabled) {
            // The flag is set again on every load outside the ingress flow, so onClaimHomeEvent
            // drops exactly one event after each redraw.
            ignoreClaimEvent = true;
        }
    }

    @Override
    protected void hideView() {
        // Any expand or collapse still running on the wrapper is stopped before the wrapper is set
        // to GONE.
        claimOrSellWrapperLayout.clearAnimation();
        claimOrSellWrapperLayout.setVisibility(View.GONE);
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        // No shimmer views are supplied, which matches the empty displayLoadingState.
        return null;
    }

    /**
     * Only the text changes. The button keeps whatever click listener the current mode installed.
     */
    public void updateClaimHomeToViewOwnerDashboardOnHvaOrScfFlow() {
        claimOrSellButton.setText(R.string.view_owner_dashboard);
    }

    /**
     * If a user is not logged in, or has no claim for this home, display the section to allow
     * them to claim this home.
     */
    private void showClaimHomeSection() {
        // The listener is set again each time because the talk-to-selling and dashboard modes
        // replace it on the same button.
        claimOrSellButton.setOnClickListener(claimHomeButtonListener);
        setClaimHomeSectionButtonText();

        // Both seller flows use the nearby-sales text, and only the plain mode uses the default
        // description.
        if (isSellerIngressFlowEnabled) {
            claimOrSellDescription.setText(R.string.claim_home_report_description_nearby_sales_activity);
        } else if (isSellerConsultationFlowEnabled) {
            claimOrSellDescription.setText(R.string.claim_home_report_description_nearby_sales_activity);
        } else {
            claimOrSellDescription.setText(R.string.claim_home_report_description);
        }

        claimOrSellDescription.setVisibility(View.VISIBLE);
        // Expanding also resets alpha to 1, which undoes the fade-out left by
        // hideClaimHomeSectionAndShowConfirmation.
        animateInView();
        // An impression is recorded every time the section is shown, including after an unclaim
        // redraws it.
        trackButtonImpression("home_report_subscribe_button");
    }

    private void setClaimHomeSectionButtonText() {
        // Example: with the limit of 30, a formatted text of 31 characters becomes the short owner
        // label. The length counts Java chars, not visible glyphs.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_CHANGE_COPY_CLAIM_HOME_CTA_LDP)) {
            String address = visibilityHelper.getStreetAddressForDisplay(getCurrentHome());
            String lineTwoStyle = getString(R.string.claim_home_i_own_x, address);
            if (lineTwoStyle.length() > MAX_CHARACTER_LENGTH_CLAIM_HOME_BUTTON) {
                lineTwoStyle = getString(R.string.claim_home_im_the_owner);
            }
            claimOrSellButton.setText(lineTwoStyle);
        } else  if (isSellerIngressFlowEnabled || isSellerConsultationFlowEnabled) {
            claimOrSellButton.setText(R.string.claim_home_im_the_owner);
        } else {
            claimOrSellButton.setText(R.string.claim_home_im_the_owner_capital_o);
        }
    }

    /**
     * Displays the Talk to Redfin section.
     */
    private void showTalkToRedfinButton() {
        // The talk-to listener goes to the seller dashboard in the seller flows and to the seller
        // consult flow otherwise.
        claimOrSellButton.setOnClickListener(talkToRedfinButtonListener);
        // Change claim home text to talk to redfin text
        claimOrSellButton.setText(R.string.talk_to_redfin_about_selling);

        if (listingFeePercentageText != null) {
            // Prefer the stored business market, falling back to the current home's
            final Long businessMarketId = this.businessMarketId != null ? this.businessMarketId : getCurrentHome().getBusinessMarketId();
            // Sell-to-buy markets pick a different merchandising string. A null market is never
            // sell-to-buy.
            boolean isSellToBuy =  businessMarketId != null && appState.getSellToBuyCustomerIncentiveBusinessMarkets().contains(businessMarketId);
            // The incentive is always passed as false here, as it is in the other two
            // merchandising lookups.
            final boolean hasRfaaIncentive = false;
            final int  merchandisingStringRes = ListingMerchandisingUtil.Companion.getMerchandisingStringRes(
                    getCurrentHome().getCountryCode(), isSellToBuy, hasRfaaIncentive, isSellerIngressFlowEnabled
            );

            // The resource is chosen by country, sell-to-buy and the ingress flag, and the fee
            // text fills its placeholder.
            claimOrSellDescription.setText(getString(merchandisingStringRes, listingFeePercentageText));

            // In the seller flows the description is set but hidden, and the button reads as the
            // owner dashboard while keeping the talk-to listener.
            if (isSellerConsultationFlowEnabled || isSellerIngressFlowEnabled) {
                claimOrSellButton.setText(R.string.view_owner_dashboard);
                claimOrSellDescription.setVisibility(View.GONE);
            }

        } else {
            // Move text out of field but do not change layout size
            claimOrSellDescription.setVisibility(ViewGroup.INVISIBLE);
        }
        // The section is expanded in both branches, whether or not fee text is known yet.
        animateInView();
        // The seller consult button target is not tracked when the seller ingress contact flow is on
        if (!bouncer.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW)) {
            trackButtonImpression("seller_consult_button");
        }
        else {
            // With the ingress contact flow on, the impression is still sent, but with a null
            // target.
            trackButtonImpression(null);
        }
    }

    /**
     * Displays the view owner dashboard button, which opens the owner dashboard of the claimed home.
     */
    private void showViewOwnerDashboardButton() {
        // The same target names the impression below and the click event inside the listener.
        String property_cta_target = "view_owner_dashboard_button";

        // Prefer the stored business market, falling back to the current home's
        final Long businessMarketId = this.businessMarketId != null ? this.businessMarketId : getCurrentHome().getBusinessMarketId();
        // This is computed for both seller flows but is used only in the ingress branch's string
        // lookup.
        boolean isSellToBuy =  businessMarketId != null && appState.getSellToBuyCustomerIncentiveBusinessMarkets().contains(businessMarketId);

        // In the ingress flow the description text is set and then hidden at once, so only the
        // button shows.
        if(isSellerIngressFlowEnabled){
            final boolean hasRfaaIncentive = false;
            final int  merchandisingStringRes = ListingMerchandisingUtil.Companion.getMerchandisingStringRes(
                    getCurrentHome().getCountryCode(), isSellToBuy, hasRfaaIncentive, isSellerIngressFlowEnabled
            );
            claimOrSellDescription.setText(getString(merchandisingStringRes, listingFeePercentageText));

            claimOrSellButton.setText(R.string.view_owner_dashboard);
            claimOrSellDescription.setVisibility(View.GONE);

            // The impression is sent when the button is set up, not when it is clicked, and it is
            // kept out of FA.
            if (trackingController != null) {
                trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                        .section("conversion_event")
                        .target(property_cta_target)
                        .shouldSendToFA(false)
                        .build());
            }
        }

        // The consultation flow only relabels the button and hides the description, with no
        // impression.
        if (isSellerConsultationFlowEnabled) {
            claimOrSellButton.setText(R.string.view_owner_dashboard);
            claimOrSellDescription.setVisibility(View.GONE);
        }

        // Each click fetches the claimed homes again. Only a GISProtoHomeWrapper with the same
        // listing id as the current home (or the same property id when the current home has no
        // listing id) opens the dashboard, and only the first match does. With
        // no match, nothing opens. A failed fetch is logged, and the click is still tracked.
        claimOrSellButton.setOnClickListener((view) -> myHomeUseCase.getClaimedHomesSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((initialHouses, throwable) -> {

                    // A failed fetch is only logged. The code then falls through with
                    // initialHouses expected null, so nothing opens.
                    if (throwable != null) {
                        Logger.exception(throwable);
                    }

                    // The click event is sent whether or not the fetch succeeded or a match was
                    // found.
                    if (trackingController.get() != null) {
                        trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("conversion_event")
                                .target(property_cta_target)
                                .build());
                    }

                    // Homes that are not GISProtoHomeWrapper are skipped, since only that type
                    // carries the claimed home id used in the path.
                    if (initialHouses != null) {
                        for (GISHome initialHouse : initialHouses.getHomes()) {
                            if (initialHouse instanceof GISProtoHomeWrapper) {
                                // Without a listing id on the current home, the property id is compared instead.
                                if (getCurrentHome().getListingId() != null
                                        ? Objects.equals(initialHouse.getListingId(), getCurrentHome().getListingId())
                                        : Objects.equals(initialHouse.getPropertyId(), getCurrentHome().getPropertyId())) {
                                    // The dashboard path is formatted from the matched home's
                                    // claimed home id, and the current home is passed along with
                                    // it.
                                    webviewHelper.openOwnerDashboardUrlInWebView(
                                            getRedfinActivity(),
                                            getString(R.string.owner_dashboard_path, ((GISProtoHomeWrapper) initialHouse).getClaimedHomeId().toString()),
                                            getString(R.string.owner_dashboard),
                                            getCurrentHome(), null
                                    );

                                    // track impression when user click the view owner dashboard button
                                    if (trackingController != null) {
                                        trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                                                .section("owner_dashboard")
                                                .target(null)
                                                .build());
                                    }

                                    // Stops at the first match, so at most one dashboard opens and
                                    // one impression is sent per click.
                                    break;
                                }
                            }
                        }
                    }
                }));

        // The section expands as soon as the button is set up, before any click.
        animateInView();
    }

    private void animateInView() {
        // The wrapper may be GONE from hideView or a collapse, so it is made visible at the start
        // of the expansion.
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                claimOrSellWrapperLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Fades alpha back to 1 over 300 ms after expanding. Without this, a section faded
                // to 0 by the claim confirmation would stay invisible.
                claimOrSellWrapperLayout.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };

        AnimationHelper.expand(claimOrSellWrapperLayout, 300, animationListener);
    }

    /**
     * Collapses the wrapper over 300 ms, then runs the given step. A null step just collapses.
     */
    private void animateOutView(final Runnable onAnimationComplete) {
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Null is passed by the Redfin Now eligible branch of the claim confirmation,
                // which shows nothing after collapsing.
                if (onAnimationComplete != null) {
                    onAnimationComplete.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
        AnimationHelper.collapse(claimOrSellWrapperLayout, 300, animationListener);
    }

    private void trackButtonImpression(String target) {
        // The impression goes to the conversion_event section, is kept out of FA, and is skipped
        // when there is no tracking controller.
        if (trackingController != null) {
            trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("conversion_event")
                    .target(target)
                    .shouldSendToFA(false)
                    .build());
        }
    }

    public void updateListingFeeText(boolean onePercentListingFee, Long businessMarketId) {
        // Example: onePercentListingFee false but the market is in the sell-to-buy set gives the
        // one-percent text. Both false gives the 1.5 percent text.
        boolean isSellToBuy =  businessMarketId != null && appState.getSellToBuyCustomerIncentiveBusinessMarkets().contains(businessMarketId);

        listingFeePercentageText = (onePercentListingFee || isSellToBuy) ?
                getString(R.string.listing_merchandising_one_percent_fee) :
                getString(R.string.listing_merchandising_one_point_five_percent_fee);

        // only the first business market received is kept
        if(this.businessMarketId == null) {
            // A null argument leaves the field null, so a later call with a real market can still
            // fill it.
            this.businessMarketId = businessMarketId;
        }

        // The description is rewritten only while INVISIBLE, the placeholder state left by
        // showTalkToRedfinButton or by an earlier consultation flow pass, so the claim description
        // is never overwritten.
        if(claimOrSellDescription != null && claimOrSellDescription.getVisibility() == ViewGroup.INVISIBLE) {
            final boolean hasRfaaIncentive = false;
            final int  merchandisingStringRes = ListingMerchandisingUtil.Companion.getMerchandisingStringRes(
                    getCurrentHome().getCountryCode(),  isSellToBuy, hasRfaaIncentive, isSellerIngressFlowEnabled
            );

            String merchandisingString = getString(merchandisingStringRes, listingFeePercentageText);
            claimOrSellDescription.setText(merchandisingString);

            // In the consultation flow the text is restyled bold with the estimate size but kept
            // INVISIBLE, so later calls keep rewriting it.
            if(isSellerConsultationFlowEnabled) {
                int aboutEstimateTextSize =  getResources().getDimensionPixelSize(R.dimen.about_estimate_text_size);
                claimOrSellDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, aboutEstimateTextSize);
                claimOrSellDescription.setTypeface(Typeface.DEFAULT_BOLD);

                // hide by default on scf flow
                claimOrSellDescription.setVisibility(ViewGroup.INVISIBLE);
            } else {
                // Outside the consultation flow, the filled text becomes visible and ends the
                // placeholder state.
                claimOrSellDescription.setVisibility(ViewGroup.VISIBLE);
            }

        }
    }

    /**
     * Updates the section and the Redfin Now buttons when the claim on the home changes.
     * @param claimHomeEvent claim home event data
     */
    @Subscribe
    public void onClaimHomeEvent(ClaimHomeEvent claimHomeEvent) {
        // The event right after a load is consumed here without changing the view.
        if (ignoreClaimEvent) {
            // skip the first event after the section was loaded
            ignoreClaimEvent = false;
            return;
        }
        // On a claim, the section fades out with an undo snackbar, and the primary offer button
        // replaces the tertiary one.
        if (claimHomeEvent.loginHasClaim()) {
            hideClaimHomeSectionAndShowConfirmation();
            // with a claim and Redfin Now eligibility, show the Redfin Now primary button
            if (redfinNowEligible && hasValidRedfinNowButtons()) {
                redfinNowPrimaryButton.setVisibility(View.VISIBLE);
                redfinNowTertiaryButton.setVisibility(View.GONE);
            }
        } else {
            // On an unclaim, the section collapses and then reappears as the claim section, with
            // the tertiary offer button.
            animateOutView(this::showClaimHomeSection);
            // if we remove a claim from the home, we need to hide the Redfin Now primary button
            // and show claim home section instead
            if (redfinNowEligible && hasValidRedfinNowButtons()) {
                redfinNowPrimaryButton.setVisibility(View.GONE);
                redfinNowTertiaryButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Received event that the user wants to claim the home, starts the claim
     * @param claimHomeRequestEvent the request with the claim sources
     */
    @Subscribe
    public void onClaimHomeRequestEvent(ClaimHomeRequestEvent claimHomeRequestEvent) {
        // Uses the sources carried by the event instead of the page-type logic of the no-argument
        // claimHome.
        claimHome(claimHomeRequestEvent.getClaimHomeSource(), claimHomeRequestEvent.getEpostcardSubscribeSource());
    }

    /**
     * Claims the current home.
     *
     * You do not need to check if you're logged in before calling this. If you're not logged in,
     * the user is asked to log in first.
     *
     * @param source the place in the app where the user clicked.
     */
    public void claimHome(ClaimHomeSource source, EpostcardSubscribeSource epostcardSubscribeSource) {
        // The claim runs inside the login callback. The fragment is read again there because login
        // may take time, and no claim is made if get() yields null.
        doWhenLoggedIn(SignInReason.getDefault(), RegistrationReason.CLAIM_HOME, "conversion_event", "home_report_subscribe_button", new LoginCallback() {
            @Override
            public void onLoginResult(boolean success, Login login) {
                ListingDetailsFragment listingDetailsFragment = ClaimHomeViewDisplayController.this.listingDetailsFragment.get();
                if (listingDetailsFragment != null) {
                    claimHomeHelper.claimHome(
                            getRedfinActivity(),
                            listingDetailsFragment.getCurrentHostedHome(),
                            source,
                            epostcardSubscribeSource,
                            claimHomeCallback
                    );
                }
            }
        });
    }

    /**
     * Fetches the claim home info for the current home.
     *
     * Results will get displayed via {@link #claimedHomeInfoCallback}
     */
    public void fetchClaimHomeInfo() {
        // With no login, an empty ClaimHomeInfo is set right away and no request is made.
        showLoadingState();
        if (loginManager.getCurrentLogin() == null) {
            setData(new ClaimHomeInfo());
        } else {
            // If the fragment is gone, no request is made and nothing further is set here.
            if (listingDetailsFragment.get() != null) {
                claimHomeHelper.fetchClaimedHomeInfo(
                        getRedfinActivity(),
                        listingDetailsFragment.get().getCurrentHostedHome(),
                        claimedHomeInfoCallback
                );
            }
        }
    }

    /** Listens for a call to fetch the claim home info, so that it can display said info */
    private final FragmentStateCheckedCallback<ClaimHomeInfo> claimedHomeInfoCallback = new FragmentStateCheckedCallback<ClaimHomeInfo>(listingDetailsFragment.get()) {
        @Override
        public void handleCallback(AbstractRedfinActivity activity, ClaimHomeInfo result, Throwable exception) {
            // Any exception, or a null result, is treated as failure, and setData(null) makes
            // displayLoadedState show the talk-to-selling button.
            if (result != null && exception == null) {
                setData(result);
            } else {
                setData(null);
                // The log message includes the property id and the current login, and it reads the
                // fragment again.
                Logger.exception(LOG_TAG, "Couldn't get claimed home info for property " + listingDetailsFragment.get().getCurrentHostedHome().getPropertyId()
                        + " for login " + loginManager.getCurrentLogin(), exception);
            }
        }
    };

    /** Hides the claim home section, and shows a confirmation with an undo action */
    private void hideClaimHomeSectionAndShowConfirmation() {
        // An already hidden section gets no fade, no snackbar and no collapse, so a repeated claim
        // event shows nothing.
        if (View.GONE == claimOrSellWrapperLayout.getVisibility()) {
            // the section is already hidden
            return;
        }

        // Fades to alpha 0 first. Everything else waits for the end of the fade, which
        // animateInView later reverses.
        claimOrSellWrapperLayout.animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction(new Runnable() {
                    @Override public void run() {
                        ListingDetailsFragment fragment = listingDetailsFragment.get();
                        // The fragment, activity or context may be gone by the end of the 300 ms
                        // fade, and then nothing more happens.
                        if (fragment == null) { return; }
                        AbstractRedfinActivity redfinActivity = getRedfinActivity();
                        Context fragmentContext = fragment.getContext();
                        if (redfinActivity == null || fragmentContext == null) { return; }

                        // The snackbar is anchored on the activity content view and uses a custom
                        // duration of 1000 ms. Its undo action unclaims the home.
                        Snackbar snackbar = Snackbar.make(
                                redfinActivity.findViewById(android.R.id.content),
                                getResources().getString(R.string.home_claimed_success),
                                1000)
                                .setAction(getResources().getString(R.string.undo_home_claim).toUpperCase(),
                                        undoClaimClickListener);
                        View snackView = snackbar.getView();


                        // Clears the background of the snackbar's action button.
                        snackView.findViewById(com.google.android.material.R.id.snackbar_action)
                                .setBackgroundColor(ContextCompat.getColor(fragmentContext, R.color.transparent));

                        snackbar.show();

                        // Not eligible: collapse, then switch to the talk-to-selling mode.
                        // Eligible: collapse only, since the primary offer button replaces the
                        // section.
                        if(!redfinNowEligible) {
                            animateOutView(() -> {
                                showTalkToRedfinButton();
                            });
                        } else {
                            animateOutView(null);
                        }
                    }
                })
                .start();
    }

    public void claimHome() {
        // Example: a RECENTLY_SOLD page type gives both RSDP sources. Any other page type gives
        // both OMDP sources.
        AnalyticsDetailsPageType pageType = AnalyticsDetailsPageType.getPageTypeForHome(getCurrentHome(),
                Login.getAccessLevel(loginManager.getCurrentLogin()));
        boolean isRecentlySold = pageType == AnalyticsDetailsPageType.RECENTLY_SOLD;
        ClaimHomeSource source = isRecentlySold
                ? ClaimHomeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON
                : ClaimHomeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON;
        EpostcardSubscribeSource epostcardSubscribeSource = isRecentlySold
                ? EpostcardSubscribeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON
                : EpostcardSubscribeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON;

        // Two click events are sent per tap: the action bar one with the is_partner flag, then the
        // conversion one.
        if (trackingController != null) {
            trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("action_bar")
                    .target("i_own_cta")
                    .params(RiftUtil.getParamMap("is_partner", String.valueOf(isPartner)))
                    .build());
        }

        if (trackingController != null) {
            trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("conversion_event")
                    .target("home_report_subscribe_button")
                    .build());
        }

        claimHome(source, epostcardSubscribeSource);
    }

    /** Listens for a call to claim the home and either shows an error message or the confirmation */
    private final Callback<ApiResponse<ResultMap>> claimHomeCallback = new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(listingDetailsFragment.get()) {
        @Override
        public void handleCallback(AbstractRedfinActivity fragmentState, ApiResponse<ResultMap> result, Throwable exception) {
            // Nothing happens, not even the error dialog, once the activity is gone.
            if (getRedfinActivity() == null) {
                return;
            }

            // Only NO_ERROR counts as success, and any other code or a null result shows the
            // network error dialog.
            if (result != null && result.getResultCode() == ApiResponse.Code.NO_ERROR) {


                // The event is posted for other listeners, and this instance is then updated
                // directly with the same event.
                ClaimHomeEvent event = new ClaimHomeEvent(true);
                postEvent(event);
                // Update this section with the new claim as well
                onClaimHomeEvent(event);


                // In the ingress flow a successful claim also opens the dashboard, using the
                // claimed home id the view model returns for the current property.
                if(isSellerIngressFlowEnabled) {
                    openSellerDashboard(String.valueOf(Objects.requireNonNull(getHomeDetailsViewModel()).getMyClaimedHomeId(Objects.requireNonNull(getCurrentHome()).getPropertyId())));
                }
            } else {
                // The error dialog uses the claim-specific message, and the production flag is
                // passed to the dialog helper.
                Util.showNetworkExceptionDialog(
                        getRedfinActivity(),
                        exception,
                        false,
                        getString(R.string.claim_home_network_error),
                        null,
                        BaseRedfinApplication.isProduction()
                );
            }
        }
    };

    /**
     * Appears on a snackbar to let the user undo that they claimed the home
     *
     * @see #hideClaimHomeSectionAndShowConfirmation
     */
    private final View.OnClickListener undoClaimClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The undo tap is tracked under the address_banner section before the unclaim request
            // is made.
            trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("address_banner")
                    .target("home_report_undo_subscription_button")
                    .shouldSendToFA(false)
                    .build());
            // The result arrives in unclaimHomeCallback.
            claimHomeHelper.unclaimHome(getRedfinActivity(), getCurrentHome(), unclaimHomeCallback);
        }
    };

    /** Listens for a call to let the user undo their claim home decision */
    private final Callback<ApiResponse<ResultMap>> unclaimHomeCallback = new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(listingDetailsFragment.get()) {
        @Override
        public void handleCallback(AbstractRedfinActivity fragmentState, ApiResponse<ResultMap> result, Throwable exception) {
            if (getRedfinActivity() == null) {
                return;
            }

            // On success the local claim flag is cleared and a ClaimHomeEvent(false) is posted.
            // Unlike the claim path, onClaimHomeEvent is not called directly here.
            if (result != null && result.getResultCode() == ApiResponse.Code.NO_ERROR) {
                loginHasClaim = false;
                postEvent(new ClaimHomeEvent(loginHasClaim));
            } else if (listingDetailsFragment.get() != null) {
                // Errors are handed to the fragment with the unclaim-specific message, and only
                // while the fragment is still there.
                listingDetailsFragment.get().handleCallbackError(
                        result,
                        exception,
                        getString(R.string.unclaim_home_network_error)
                );
            }
        }
    };

    /**
     * Called on a claim-section tap, it derives the sources from the page type and tracks the
     * click.
     */
    private final View.OnClickListener claimHomeButtonListener = view -> claimHome();

    private final View.OnClickListener talkToRedfinButtonListener = view -> {
        // Sold listings switch the inquiry source to the SDP variant. The source is used only
        // outside the seller flows.
        InquirySource source = InquirySource.PDP_TOP_CTA_SC_PAGE;
        if (listingDetailsFragment.get().isSoldListing()) {
            source = InquirySource.SDP_TOP_CTA_SC_PAGE;
        }

        // Outside the ingress flow the click is tracked with the talk-to-selling target. In the
        // ingress flow it is tracked with a null target.
        if (!isSellerIngressFlowEnabled) {
            trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("action_bar")
                    .target("talk_to_redfin_about_selling_cta")
                    .shouldSendToFA(false)
                    .build());

        } else {

            trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("action_bar")
                    .target(null)
                    .shouldSendToFA(false)
                    .build());
        }

        // In the seller flows the tap opens the owner dashboard for the current property's claimed
        // home id instead of the consult flow.
        if(isSellerConsultationFlowEnabled || isSellerIngressFlowEnabled) {
            openSellerDashboard(String.valueOf(Objects.requireNonNull(getHomeDetailsViewModel()).getMyClaimedHomeId(Objects.requireNonNull(getCurrentHome()).getPropertyId())));
        } else {
            SellerConsultMultiStepDisplayUtil.displaySellerConsult(getRedfinActivity(), source, displayUtil, null, bouncer);
        }
    };

    void openSellerDashboard(String claimHomeId) {
        // Builds the dashboard path from the given id and opens it in a web view titled with the
        // owner dashboard string.
        webviewHelper.openOwnerDashboardUrlInWebView(
                getRedfinActivity(),
                getString(R.string.owner_dashboard_path, claimHomeId),
                getString(R.string.owner_dashboard),
                getCurrentHome(), null
        );
    }

    private void setRedfinNowEligible(boolean shouldDisplay) {
        // The current data is cast and set again, so the eligibility takes effect without a new
        // fetch.
        redfinNowEligible = shouldDisplay;
        // redraw the section with the new eligibility
        setData((ClaimHomeInfo) data);
    }

    private boolean hasValidRedfinNowButtons() {
        // True only when the layout contains both offer buttons. Every visibility change to them
        // checks this first.
        return redfinNowPrimaryButton != null && redfinNowTertiaryButton != null;
    }
}
