/*
 * Drives the listing details page's ask-a-question section: it watches view-model state, fills the
 * bound views with either an agent card or a builder card, and routes the section's taps to the
 * matching inquiry screens. The constructor subscribes at once, and a builder-lead check can keep
 * the state observer from being attached at all. A blocked-contact result from the home details
 * model disables the agent path and hides the section. setAskAnAgentState caches agent facts in
 * fields that click handlers, profile opening and the phone dialog read later. openAskAnAgent
 * splits buy side from sell side, and buy side further into fast form, legacy flow or partner
 * checkout.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;
import static com.garraro.android.analytics.TrackingEventDataBuilderKt.impressionEventBuilder;
import static com.garraro.android.dagger.GenericEntryPointsKt.getDependency;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.AgentProfileWebviewActivity;
import com.garraro.android.activity.MultiStageAskAQuestionActivity;
import com.garraro.android.activity.SellerConsultMultiStepActivity;
import com.garraro.android.activity.SharedSearchMessageComposerActivity;
import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.feature.fastforms.FastFormActivity;
import com.garraro.android.feature.fastforms.configs.askaquestion.AAQConfig;
import com.garraro.android.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.feature.ldp.uimodels.ListedBy;
import com.garraro.android.feature.tourCheckout.partner.PartnerTourCheckoutActivity;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.fragment.dialog.AgentTextCallFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.AskAnAgentResult;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.Login;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.agent.AgentType;
import com.garraro.android.model.blockBoxes.BlockedContactBoxData;
import com.garraro.android.model.blockBoxes.BlockedContactBoxType;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.AgentTextCallEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SellerConsultMultiStepDisplayUtil;
import com.garraro.android.util.SingleClickTimedOnClickListener;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.ldp.TextStyleKt;
import com.garraro.android.view.LazyLoadingShimmer;
import com.garraro.android.viewmodel.UiState;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.HomeDetails;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Pairs the bound views with agent facts copied from the most recent ask-an-agent result. Click
 * handlers read those shared fields when they run, not when they are installed, so they always act
 * on whichever result was applied last. The generic parameters tie this controller to the
 * ask-a-question view-model state and to the listing details fragment.
 */
public class AskAQuestionViewDisplayController extends BaseLDPViewDisplayController<AskAQuestionViewModel.State, ListingDetailsFragment> {

    /**
     * One section name is used for both the builder card's impression and its click event, so the
     * two can be matched in tracking.
     */
    private static final String BDX_TRACKING_SECTION = "ask_BDX";
    /**
     * View references stay null until bindView runs. The display methods dereference them without
     * checks, so they must not run before binding. hideView is the one method here that
     * null-checks a view.
     */
    TextView aaqHeader;
    FrameLayout askAQuestionSection;
    ImageView aaqAgentImage;
    TextView aaqAgentFullName;
    TextView aaqPartnerAgentSubtitle;
    TextView aaqAgentTitle;
    TextView aaqAgentBrokerage;
    TextView aaqAgentDetail;
    TextView askAQuestionNotes;
    Button askAQuestionButton;
    LinearLayout aaqTextOrCall;
    TextView aaqAgentPhone;
    TextView aaqCall;
    LazyLoadingShimmer askAQuestionShimmer;
    /**
     * The agent from the most recent setAskAnAgentState call, null until then. openAskAnAgent()
     * checks for null, while displayAgentDetails() and showAskAQuestion() assume it is set.
     */
    private Agent agent;
    /**
     * The city deal count. At 10 or more, the sell-side detail line shows closed homes instead of
     * review count.
     */
    private int agentDealCount;
    private int agentNumReviews;
    /**
     * Boxed so that null can mean the response time is unknown. When a value is present,
     * setAskAnAgentState raises it to at least 2.
     */
    private Integer agentAvgResponseMinutes;
    /**
     * Starts true and is only ever set to false, by blocked-contact data. Once false, the agent
     * card stays hidden and no loading shimmer is returned.
     */
    private boolean isAskAnAgentEnabled = true;
    /**
     * Chooses which fee string goes into the default sell-side notes when the agent's market has
     * no incentive.
     */
    private boolean isOnePercent;
    private String agentPhotoUrl;
    private String agentPhoneContact;
    private String agentCity;
    private String brokerage;

    /**
     * True when the agent's type is AgentType.REDFIN. It selects the photo source, the card
     * layout, and the inverse partner-tour flag passed from the inquiry click.
     */
    private boolean isRedfin;
    /**
     * Refreshed from the hosted home's isActivish() by setHomeFromFragment. An active-like home
     * means buy side and any other home means sell side. When the hosted home is null, the
     * previous value is kept.
     */
    private boolean isBuying;
    /**
     * Captured from the fragment by setHomeFromFragment and passed into the intents this class
     * launches.
     */
    @Nullable private IHome currHome;
    /**
     * Set to true by setAskAnAgentState and never reset to false here. It is forwarded to the
     * agent profile screen.
     */
    private boolean eligibleForSellerConsultExperiment = false;

    private final DisplayUtil displayUtil;
    private final AgentDisplayUtil agentDisplayUtil;
    private final LoginManager loginManager;
    private BuilderUseCase builderUseCase;

    private Long propertyId;
    private Long listingId;
    /**
     * Supplies the details page type to the builder-lead check in observeViewModel.
     */
    private AnalyticsDetailsPageType pageType;
    /**
     * Combined with the seller-ingress contact flow variant, this hides the agent section in
     * showAskAQuestion.
     */
    private final boolean isOmdpOrRsdp;
    /**
     * Queried on every loaded state. When it returns true, an AskAnAgent state is hidden instead
     * of shown.
     */
    private UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase;
    /**
     * Fixed at construction. It routes buy-side inquiries to handleBlueprintifiedBuySideAAQ
     * instead of handleBuySideAAQ.
     */
    private final boolean isBlueprintifiedBuySideAAQ;

    /**
     * Stores the collaborators and then subscribes at once. If the fragment has no hosted home
     * with a listing id at this point, the builder-lead check is skipped and state is observed
     * directly.
     */
    public AskAQuestionViewDisplayController(@NonNull ListingDetailsFragment ownerFragment,
            HomeDetailsViewModel homeDetailsViewModel,
            AskAQuestionViewModel askAQuestionViewModel,
            DisplayUtil displayUtil,
            AgentDisplayUtil agentDisplayUtil,
            LoginManager loginManager,
            BuilderUseCase builderUseCase,
            Long propertyId,
            Long listingId,
            AnalyticsDetailsPageType pageType,
            boolean isOmdpOrRsdp,
            UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase,
            boolean isBlueprintifiedBuySideAAQ) {
        super(ownerFragment, homeDetailsViewModel, askAQuestionViewModel);
        this.displayUtil = displayUtil;
        this.agentDisplayUtil = agentDisplayUtil;
        this.loginManager = loginManager;
        this.builderUseCase = builderUseCase;
        this.propertyId = propertyId;
        this.listingId = listingId;
        this.pageType = pageType;
        this.isOmdpOrRsdp = isOmdpOrRsdp;
        this.userHasPartnerAgentOrPendingAgentRequestUseCase = userHasPartnerAgentOrPendingAgentRequestUseCase;
        this.isBlueprintifiedBuySideAAQ = isBlueprintifiedBuySideAAQ;
        // Called last, so every field the observers read is already assigned when the first
        // callback can arrive.
        observeViewModel();
    }

    /**
     * Wires two independent observers. The ask-a-question state is observed directly when the
     * hosted home or its listing id is missing. Otherwise it is observed only after an
     * asynchronous builder-lead check. Separately, blocked-contact data from the home details
     * model can disable the agent path and hide the section.
     */
    private void observeViewModel() {
        HomeDetailsViewModel homeDetailsViewModel = getHomeDetailsViewModel();
        AskAQuestionViewModel askAQuestionViewModel = getAskAQuestionViewModel();
        ListingDetailsFragment fragment = listingDetailsFragment.get();

        // Returns early when the fragment reference yields null, so neither observer is
        // registered.
        if (fragment == null) return;

        // check if zillow builder lead & route
        if (fragment.getCurrentHostedHome() == null || fragment.getCurrentHostedHome().getListingId() == null ) {
            observeAskAQuestionViewModel(askAQuestionViewModel, fragment);
        } else {
            // The subscription is registered with the fragment through addDisposable. Its result
            // is delivered on the Android main thread, so the state observer is attached and the
            // UI is touched from that thread.
            fragment.addDisposable(
                    builderUseCase.getIsZillowBuilderLeadExperience(
                            fragment.getCurrentHostedHome().getPropertyId(),
                            fragment.getCurrentHostedHome().getListingId(),
                            pageType.getDetailsPageType())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isZillowBuilderLead -> {
                        // Feature off means state is observed whatever the check returns. Feature
                        // on and not a builder lead also observes. Feature on and a builder lead
                        // attaches no state observer here.
                        if (bouncer.isOff(Feature.ANDROID_NEW_CONSTRUCTION_MVP) || !isZillowBuilderLead) {
                            observeAskAQuestionViewModel(askAQuestionViewModel, fragment);
                        }
                    })
            );
        }
        if (homeDetailsViewModel != null) {
            homeDetailsViewModel.getBlockedContactBoxData().observe(fragment,
                    blockedContactBoxDataResult -> {
                        // Only a HomeDetails.Some result carries data; any other result leaves the
                        // section as it is.
                        if (blockedContactBoxDataResult instanceof HomeDetails.Some) {
                            BlockedContactBoxData blockedContactBoxData
                                    = ((HomeDetails.Some<BlockedContactBoxData>) blockedContactBoxDataResult)
                                    .getValue();
                            // The agent path is disabled when a block type exists and either the
                            // home is active-like or the block is OUT_OF_AREA. For example, an
                            // inactive home with a non-OUT_OF_AREA block keeps the section
                            // enabled.
                            if (blockedContactBoxData.getBlockedType() != null
                                    && (homeDetailsViewModel.getHome().isActivish()
                                    || blockedContactBoxData.getBlockedType() == BlockedContactBoxType.OUT_OF_AREA)) {
                                // The flag is cleared before hiding, so later loaded states and
                                // getLoadingShimmers also respect the block.
                                isAskAnAgentEnabled = false;
                                setVisible(false);
                            }
                        }
                    });
        }
    }

    /**
     * Maps each emitted state to visibility. Error and Hidden hide the section. Loading shows it
     * and, once views are bound, runs the loading display. Every other state goes to setData for
     * rendering.
     */
    private void observeAskAQuestionViewModel(AskAQuestionViewModel askAQuestionViewModel, Fragment fragment) {
        if(askAQuestionViewModel != null) {
            askAQuestionViewModel.getState().observe(fragment, state -> {
                if (state instanceof AskAQuestionViewModel.State.Error
                        || state instanceof AskAQuestionViewModel.State.Hidden
                ) {
                    setVisible(false);
                } else if (state instanceof AskAQuestionViewModel.State.Loading) {
                    setVisible(true);
                    // viewBound guards the loading display, because that display dereferences the
                    // bound views.
                    if (viewBound) {
                        showLoadingState();
                    }
                } else {
                    setVisible(true);
                    setData(state);
                }
            });
        }
    }

    /**
     * Looks up every view first and calls super.bindView last. That way, anything the base class
     * triggers during binding already sees non-null fields.
     */
    public @Override void bindView(@NonNull View viewRoot) {
        aaqHeader = viewRoot.findViewById(R.id.aaq_section_header);
        askAQuestionSection = viewRoot.findViewById(R.id.ldp_ask_a_question_section);
        aaqAgentImage = viewRoot.findViewById(R.id.aaq_agent_image);
        aaqAgentFullName = viewRoot.findViewById(R.id.aaq_agent_full_name);
        aaqPartnerAgentSubtitle = viewRoot.findViewById(R.id.aaq_partner_agent_subtitle);
        aaqAgentTitle = viewRoot.findViewById(R.id.aaq_agent_title);
        aaqAgentBrokerage = viewRoot.findViewById(R.id.aaq_partner_brokerage);
        aaqAgentDetail = viewRoot.findViewById(R.id.aaq_agent_detail);
        askAQuestionNotes = viewRoot.findViewById(R.id.ask_a_question_notes_cta);
        askAQuestionButton = viewRoot.findViewById(R.id.ask_a_question_button);
        aaqTextOrCall = viewRoot.findViewById(R.id.aaq_text_or_call);
        aaqAgentPhone = viewRoot.findViewById(R.id.aaq_agent_phone);
        aaqCall = viewRoot.findViewById(R.id.aaq_call);
        askAQuestionShimmer = viewRoot.findViewById(R.id.ldp_ask_a_question_shimmer);
        super.bindView(viewRoot);
    }

    /**
     * Collapses the whole section while loading. The shimmer list is supplied separately by
     * getLoadingShimmers.
     */
    @Override
    protected void displayLoadingState() {
        askAQuestionSection.setVisibility(View.GONE);
    }

    /**
     * Reapplies text styles on every loaded state and logs the button impression unless the
     * seller-ingress variant is on. It then refreshes the home and side from the fragment and
     * picks a card. AskAnAgent shows the agent card, but only when the user has no partner agent
     * or pending request. AskTheBuilder shows the builder card. Anything else hides the section.
     */
    @Override protected void displayLoadedState(@NonNull AskAQuestionViewModel.State data) {
        aaqHeader.setVisibility(View.VISIBLE);
        TextStyleKt.styleBody(aaqCall);
        TextStyleKt.styleBody(askAQuestionNotes, R.color.redesign_secondary);
        TextStyleKt.styleBody(askAQuestionButton, R.color.redesign_primary, true,false);
        TextStyleKt.styleBodySmall(aaqAgentBrokerage);
        TextStyleKt.styleBodySmall(aaqAgentDetail);
        TextStyleKt.styleBodySmall(aaqAgentTitle);
        TextStyleKt.styleHeadline(aaqHeader);
        TextStyleKt.styleLinkButton(aaqAgentPhone);
        TextStyleKt.styleSmallHeadline(aaqAgentFullName, R.color.redesign_link);
        askAQuestionNotes.setBackgroundResource(R.drawable.outlined_textfield_redesign);
        TextStyleKt.styleOutlinedButton(askAQuestionButton);
        if (!bouncer.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW)) {
            trackEvent(
                    impressionEventBuilder()
                            .section("ask_a_question")
                            .target("ask_question_button")
                    .shouldSendToFA(true));
        }
        aaqTextOrCall.setGravity(Gravity.CENTER_HORIZONTAL);

        // Must run before the branch, so that isBuying and currHome are current for
        // setAskAnAgentState and the setup helpers.
        setHomeFromFragment();

        // An AskAnAgent state for a user who already has a partner agent or pending request falls
        // through to the final else and is hidden.
        if (data instanceof AskAQuestionViewModel.State.AskAnAgent && !userHasPartnerAgentOrPendingAgentRequestUseCase.invoke()) {
            setVisible(true);
            AskAQuestionViewModel.State.AskAnAgent askAnAgent = (AskAQuestionViewModel.State.AskAnAgent) data;
            displayAskAnAgentState(askAnAgent.getAskAnAgentResult());
        } else if (data instanceof AskAQuestionViewModel.State.AskTheBuilder) {
            setVisible(true);
            AskAQuestionViewModel.State.AskTheBuilder askTheBuilder = (AskAQuestionViewModel.State.AskTheBuilder) data;
            displayAskTheBuilderState(askTheBuilder.getBuilderInfo());
        } else {
            setVisible(false);
        }
    }

    /**
     * Reuses the agent card layout for a builder and hides the agent-only views. For direct new
     * construction, the builder name goes into the header and the name row is hidden. Otherwise
     * the name goes into the name row.
     */
    private void displayAskTheBuilderState(AskAQuestionViewModel.BuilderInfoStatus.HasBuilderInfo builderInfoStatus) {
        askAQuestionSection.setVisibility(View.VISIBLE);

        aaqAgentImage.setVisibility(View.GONE);
        aaqTextOrCall.setVisibility(View.GONE);
        aaqAgentBrokerage.setVisibility(View.GONE);
        aaqAgentDetail.setVisibility(View.GONE);

        // Clears any agent title left over from an earlier agent render in the same views.
        aaqAgentTitle.setText("");
        // Resets the gravity that showAskAQuestion sets to centered.
        aaqAgentFullName.setGravity(Gravity.START);
        if (builderInfoStatus.isDirectNewConstruction()) {
            aaqHeader.setText(getString(R.string.aaq_ask_the_builder_title, builderInfoStatus.getBuilderName()));
            aaqAgentFullName.setVisibility(View.GONE);
        } else {
            aaqAgentFullName.setText(getString(R.string.aaq_ask_the_builder_title, builderInfoStatus.getBuilderName()));
        }

        // Fills the notes field with the buy-side default text for this home. The helper reads
        // currHome's listing, so a home must already be captured.
        setupCommonBuysideAAQ();

        // The button and the notes field share this listener. The click is logged before the view
        // model is told, and nothing else happens when the view model is null.
        Util.setOnClickListeners((v) -> {
            trackAskTheBuilderClicked();
            AskAQuestionViewModel askAQuestionViewModel = getAskAQuestionViewModel();
            if (askAQuestionViewModel != null) {
                askAQuestionViewModel.onAskAQuestionWidgetCtaClicked();
            }
        }, askAQuestionButton, askAQuestionNotes);

        // Uses the builder tracking section, so the impression pairs with
        // trackAskTheBuilderClicked.
        trackEvent(impressionEventBuilder().section(BDX_TRACKING_SECTION));
    }

    /**
     * Copies the result into fields. It does nothing when the result or its agent is null, which
     * leaves earlier values in place. The photo comes from the hero photo for REDFIN agents and
     * from the agent's own photo otherwise. Seller consult eligibility needs four things: the
     * feature flag, a REDFIN agent, a Hybrid or Sell role, and a sell-side home. isBuying should
     * therefore be refreshed before this runs.
     */
    public void setAskAnAgentState(@Nullable AskAnAgentResult askAnAgentResult) {
        if (askAnAgentResult != null && askAnAgentResult.getAgent() != null) {
            agent = askAnAgentResult.getAgent();
            isRedfin = (agent.getAgentType() == AgentType.REDFIN);
            agentPhotoUrl = isRedfin
                    ? askAnAgentResult.getAgentHeroPhoto()
                    : agent.getPhotoUrl();
            agentAvgResponseMinutes = askAnAgentResult.getAvgResponseMinutes();

            // Clamps to a minimum of 2. A result of 0 or 1 becomes 2, while 5 stays 5 and null
            // stays null.
            if (agentAvgResponseMinutes != null && agentAvgResponseMinutes < 2) {
                agentAvgResponseMinutes = 2;
            }

            agentPhoneContact = askAnAgentResult.getPhoneNumber();
            agentCity = askAnAgentResult.getCity();
            agentDealCount = askAnAgentResult.getCityCount();
            agentNumReviews = askAnAgentResult.getNumReviews();
            isOnePercent = askAnAgentResult.isOnePercentListingFee();
            brokerage = agent.getBrokerage();

            String buySellOrHybrid = askAnAgentResult.getBuySellOrHybrid();
            // For example, with the flag on, a REDFIN agent with role "Sell" on an inactive home
            // becomes eligible. The same agent with any other role, or on an active-like home,
            // does not.
            if (bouncer.isOn(Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID)
                    && isRedfin
                    && buySellOrHybrid != null
                    && (buySellOrHybrid.equals("Hybrid") || buySellOrHybrid.equals("Sell"))
                    && !isBuying) {
                eligibleForSellerConsultExperiment = true;
            }
        }
    }

    /**
     * Refreshes currHome from the fragment. A null fragment leaves both fields unchanged. A null
     * hosted home sets currHome to null but keeps the previous isBuying.
     */
    public void setHomeFromFragment() {
        ListingDetailsFragment fragment = listingDetailsFragment.get();
        if (fragment == null) return;

        currHome = fragment.getCurrentHostedHome();
        if (currHome != null) {
            isBuying = currHome.isActivish();
        }
    }

    /**
     * Renders the agent card only when the path is enabled and an agent is present; otherwise it
     * hides the section. Photo and name open the profile. Button and notes start the inquiry, and
     * the tour footer is given the same inquiry listener. When the login group has an assigned
     * agent, the footer is then set up again to open the message composer.
     */
    private void displayAskAnAgentState(@Nullable AskAnAgentResult askAnAgentResult) {
        if (isAskAnAgentEnabled && askAnAgentResult != null && askAnAgentResult.getAgent() != null) {
            setAskAnAgentState(askAnAgentResult);

            Util.setOnClickListeners(v -> {
                // Only the photo and name views share this listener, so any view that is not the
                // photo is tracked as the name.
                String trackingTarget = v.equals(aaqAgentImage) ? "agent_photo" : "agent_name";
                trackEvent(clickEventBuilder()
                        .section("ask_a_question")
                        .target(trackingTarget)
                        .shouldSendToFA(true));
                displayAgentDetails();
            }, aaqAgentImage, aaqAgentFullName);

            // One listener instance serves the button, the notes field and the footer button. The
            // view id identifies the footer, which switches both the tracked section and the
            // inquiry source.
            SingleClickTimedOnClickListener askAnAgentClickListener =
                    new SingleClickTimedOnClickListener(600) {
                        @Override
                        public void doClick(View v) {
                            // Click tracking happens here only when the AAQ form flag is off; the
                            // inquiry below opens in either case.
                            if (!bouncer.isOn(Feature.ANDROID_AAQ_FORM)) {
                                String target = v.equals(askAQuestionNotes) ? "text_field" : "ask_question_button";
                                String section = (v.getId() == R.id.ldp_tour_footer_aaq_button)
                                        ? "footer" : "ask_a_question";

                                // There are three tracking cases. Without the seller-ingress
                                // variant, a button click in the section logs the button target.
                                // With the variant, any click in the section logs a null target.
                                // Everything else logs its own section and target, such as a
                                // notes-field tap without the variant or any footer tap.
                                if (!bouncer.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW)
                                        && target.equals("ask_question_button")
                                        && section.equals("ask_a_question")) {
                                    trackEvent(clickEventBuilder()
                                            .section("ask_a_question")
                                            .target("ask_question_button")
                                            .shouldSendToFA(true));
                                } else if (bouncer.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW)
                                        && section.equals("ask_a_question")) {
                                    trackEvent(clickEventBuilder()
                                            .section("ask_a_question")
                                            .target(null)
                                            .shouldSendToFA(true));
                                } else {
                                    trackEvent(clickEventBuilder()
                                            .section(section)
                                            .target(target)
                                            .shouldSendToFA(true));
                                }
                            }

                            // The partner-tour flag is the inverse of isRedfin. The agent, minutes
                            // and notes are read at click time, so a newer result or edited notes
                            // carry through.
                            openAskAnAgent(agent.getId(),
                                    agentAvgResponseMinutes,
                                    isRedfin,
                                    false,
                                    null,
                                    !isRedfin,
                                    isBuying,
                                    askAQuestionNotes.getText().toString(),
                                    (v.getId() == R.id.ldp_tour_footer_aaq_button)
                                            ? InquirySource.LDP_BOTTOM_TOUR_AR_PAGE
                                            : InquirySource.LDP_EMBEDDED_FORM,
                                    false);
                        }
                    };
            Util.setOnClickListeners(askAnAgentClickListener, askAQuestionButton, askAQuestionNotes);

            // The card is populated before the fragment check, so it still renders even when the
            // fragment reference is gone.
            showAskAQuestion();
            ListingDetailsFragment listingDetailsFragment = this.listingDetailsFragment.get();
            if (listingDetailsFragment == null) return;
            // The footer is first enabled with the shared inquiry listener and a null third
            // argument; the composer setup below passes a drawable there instead.
            listingDetailsFragment.enableTourFooterAAQ(
                    true,
                    askAnAgentClickListener,
                    null);
            // with an assigned Redfin agent the footer opens the message composer instead
            if (getDependency().getLoginGroupsInfoUtil().hasAssignedRedfinAgentInGroup()) {
                trackEvent(impressionEventBuilder()
                        .section("footer")
                        .target("comment_button")
                        .shouldSendToFA(false));
                // A second call, with the composer listener and the speech-bubble drawable. Each
                // composer tap is logged, and the composer opens only when an activity is
                // available.
                listingDetailsFragment.enableTourFooterAAQ(
                        true,
                        new SingleClickTimedOnClickListener(600) {
                            @Override
                            public void doClick(View v) {
                                trackEvent(clickEventBuilder()
                                        .section("footer")
                                        .target("comment_button")
                                        .shouldSendToFA(false));
                                AbstractRedfinActivity redfinActivity = getRedfinActivity();
                                if (redfinActivity != null) {
                                    // The current home and the fragment's tracking page name go
                                    // into the composer intent, which is started for a result.
                                    redfinActivity.startActivityForResult(
                                            SharedSearchMessageComposerActivity
                                                    .intentForMessageComposerActivity(getRedfinActivity(),
                                                            currHome,
                                                            listingDetailsFragment.getTrackingPageName()),
                                            12);
                                }
                            }
                        },
                        R.drawable.icon_speech_bubble);
            }

        } else {
            // Hides the section when the path is disabled or no agent is present. The cached agent
            // fields are not cleared.
            askAQuestionSection.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the profile for the cached agent. It needs agent to be set, which holds for the photo
     * and name listeners because they are installed only after setAskAnAgentState.
     */
    public void displayAgentDetails() {
        displayAgentDetails(agent.getId(),
                agent.getFirstName(),
                agent.getAgentUrl(),
                isRedfin,
                agentPhoneContact,
                agentCity,
                agentAvgResponseMinutes);
    }

    /**
     * Builds the profile URI from the current web server and the agent URL. Nothing opens when the
     * home details model is missing or the URI is null. The side is refreshed just before launch,
     * so the profile screen gets the current side, home and consult eligibility.
     */
    public void displayAgentDetails(Long agentId,
                                    String firstName,
                                    String agentUrl,
                                    Boolean isRedfin,
                                    String phoneNumber,
                                    String city,
                                    Integer agentAvgResponseMinutes) {
        HomeDetailsViewModel viewModel = getHomeDetailsViewModel();
        if (viewModel == null) return;

        Uri agentUri = agentDisplayUtil.getAgentProfileUri(viewModel.getCurrentWebServer(), agentUrl);

        if (agentUri != null) {
            setHomeFromFragment();
            AgentProfileWebviewActivity.openAgentProfileUrl(getRedfinActivity(),
                    agentUri.toString(),
                    agentId,
                    firstName,
                    phoneNumber,
                    agentAvgResponseMinutes,
                    city,
                    isRedfin,
                    isBuying,
                    false,
                    loginManager,
                    currHome,
                    eligibleForSellerConsultExperiment);
        }
    }

    /**
     * Launches the builder inquiry flow, logging and returning when no home has been captured. It
     * does not refresh currHome itself. The home counts as a direct builder only when the
     * listed-by state has loaded and reports direct new construction. A missing model, or a state
     * that is not DataLoaded, counts as not direct.
     */
    public void openAskTheBuilder(String flowUuid, String analyticsPageName, InquirySource inquirySource) {
        if (currHome == null) {
            Logger.exception(LOG_TAG, "Null home when attempting to open ask the builder flow");
            return;
        }

        HomeDetailsViewModel viewModel = getHomeDetailsViewModel();
        UiState<ListedBy> state = viewModel != null ? viewModel.getListedByState() : null;
        boolean isDirectBuilder = (state instanceof UiState.DataLoaded)
                && ((UiState.DataLoaded<ListedBy>) state).getData().isDirectNewConstruction();
        Intent intent = MultiStageAskAQuestionActivity.intentForAskTheBuilder(getContext(),
                inquirySource, flowUuid, analyticsPageName, currHome, isDirectBuilder);

        AbstractRedfinActivity redfinActivity = getRedfinActivity();
        if (redfinActivity != null) {
            redfinActivity.startActivity(intent);
        }
    }

    /**
     * Uses the cached agent with fixed defaults: no tour eligibility, no default tour day, not a
     * partner tour, the embedded-form source and no scheduling success. It logs and returns when
     * no agent has been applied.
     */
    public void openAskAnAgent() {
        if (agent == null) {
            Logger.exception(LOG_TAG, "No agent currently available to ask.");
            return;
        }

        openAskAnAgent(agent.getId(),
                agentAvgResponseMinutes,
                isRedfin,
                false,
                null,
                false, isBuying, askAQuestionNotes.getText().toString(),
                InquirySource.LDP_EMBEDDED_FORM, false);
    }

    /**
     * The central router. It refreshes the home first, then sends sell side to the seller consult
     * flow, which reads fields and ignores these arguments. Buy side goes to the blueprint handler
     * or the standard handler, depending on the constructor flag.
     */
    public void openAskAnAgent(Long agentId,
                               Integer agentAvgResponseMinutes,
                               Boolean isRedfin,
                               Boolean isEligibleForTour,
                               TourDay defaultTourDay,
                               boolean isPartnerTour,
                               boolean isBuying,
                               String notes,
                               InquirySource inquirySource,
                               boolean shouldOpenSchedulingSuccess)
    {
        setHomeFromFragment();

        if (isBuying) {
            // With no cached agent, the caller's minutes are used unchanged. Otherwise the cached,
            // clamped value can take their place for the cached agent's id.
            Integer avgResponseTime = agent != null && agentId == agent.getId()
                    ? this.agentAvgResponseMinutes
                    : agentAvgResponseMinutes;

            if (isBlueprintifiedBuySideAAQ) {
                handleBlueprintifiedBuySideAAQ(
                        agentId,
                        isEligibleForTour,
                        defaultTourDay,
                        isPartnerTour,
                        notes,
                        inquirySource,
                        shouldOpenSchedulingSuccess,
                        avgResponseTime,
                        isRedfin
                );
            } else {
                handleBuySideAAQ(
                        agentId,
                        isEligibleForTour,
                        defaultTourDay,
                        isPartnerTour,
                        notes,
                        inquirySource,
                        shouldOpenSchedulingSuccess,
                        avgResponseTime,
                        isRedfin
                );
            }
        } else {
            handleSellSideAAQ();
        }
    }

    public String getAgentPhoneContact() {
        return agentPhoneContact;
    }


    /**
     * The fast form opens when the AAQ form flag is on, it is a partner tour, and no scheduling
     * success is requested. Every other case opens the legacy flow, flagged as partner only for a
     * partner tour with scheduling success. For example, partner tour plus flag off plus no
     * success gives legacy with the partner flag false.
     */
    private void handleBuySideAAQ(Long agentId,
                                  Boolean isEligibleForTour,
                                  TourDay defaultTourDay,
                                  boolean isPartnerTour,
                                  String notes,
                                  InquirySource inquirySource,
                                  boolean shouldOpenSchedulingSuccess,
                                  Integer agentAvgResponseMinutes,
                                  Boolean isRedfin) {
        boolean shouldOpenFastForm = bouncer.isOn(Feature.ANDROID_AAQ_FORM)
                && isPartnerTour
                && !shouldOpenSchedulingSuccess;

        if (shouldOpenFastForm) {
            handleBuySideAAQFastForm(agentId, notes);
        } else {
            boolean usePartnerCheckout = isPartnerTour && shouldOpenSchedulingSuccess;
            handleBuySideAAQLegacy(
                    agentId,
                    isEligibleForTour,
                    defaultTourDay,
                    usePartnerCheckout,
                    notes,
                    inquirySource,
                    agentAvgResponseMinutes,
                    isRedfin);
        }
    }

    /**
     * Applies the same fast-form rule as handleBuySideAAQ, with two differences. A
     * scheduling-success request goes to the partner tour checkout screen instead of the legacy
     * flow. The legacy flow here is always started with the partner flag false.
     */
    private void handleBlueprintifiedBuySideAAQ(Long agentId,
                                                Boolean isEligibleForTour,
                                                TourDay defaultTourDay,
                                                boolean isPartnerTour,
                                                String notes,
                                                InquirySource inquirySource,
                                                boolean shouldOpenSchedulingSuccess,
                                                Integer agentAvgResponseMinutes,
                                                Boolean isRedfin) {
        boolean shouldOpenFastForm = bouncer.isOn(Feature.ANDROID_AAQ_FORM)
                && isPartnerTour
                && !shouldOpenSchedulingSuccess;

        if (shouldOpenFastForm) {
            handleBuySideAAQFastForm(agentId, notes);
        } else if (!shouldOpenSchedulingSuccess) {
            handleBuySideAAQLegacy(
                    agentId,
                    isEligibleForTour,
                    defaultTourDay,
                    false,
                    notes,
                    inquirySource,
                    agentAvgResponseMinutes,
                    isRedfin);
        } else {
            handlePartnerTourCheckout(defaultTourDay, isRedfin, agentId);
        }
    }

    /**
     * Does nothing without an activity. Otherwise the checkout receives the captured home, the
     * REDFIN flag, the default tour day and the agent id.
     */
    private void handlePartnerTourCheckout(TourDay defaultTourDay, Boolean isRedfin, Long agentId) {
        AbstractRedfinActivity redfinActivity = getRedfinActivity();
        if (redfinActivity == null) return;

        redfinActivity.startActivity(
                PartnerTourCheckoutActivity.IntentBuilder.build(
                        redfinActivity,
                        currHome,
                        isRedfin,
                        defaultTourDay,
                        agentId));
    }

    /**
     * Reads the cached response-minutes field, since no minutes are passed in. It turns the value
     * into a string for the form config, for example 7 becomes "7", and null stays null.
     */
    private void handleBuySideAAQFastForm(Long agentId, String notes) {
        Activity redfinActivity = getRedfinActivity();
        if (redfinActivity == null) return;

        String avgResponseTime = agentAvgResponseMinutes != null ? agentAvgResponseMinutes.toString() : null;
        redfinActivity.startActivity(
                FastFormActivity.Companion.newInstance(
                        redfinActivity,
                        new AAQConfig(currHome, agentId, true, false, notes,avgResponseTime)));
    }

    /**
     * Passes every argument to the legacy multi-stage intent together with the captured home.
     * Nothing happens without an activity.
     */
    private void handleBuySideAAQLegacy(Long agentId, Boolean isEligibleForTour, TourDay defaultTourDay, boolean isPartnerTour, String notes, InquirySource inquirySource, Integer agentAvgResponseMinutes, Boolean isRedfin) {
        AbstractRedfinActivity redfinActivity = getRedfinActivity();
        if (redfinActivity == null) return;

        redfinActivity.startActivity(
                MultiStageAskAQuestionActivity.intentForBuySideAAQLegacy(
                        redfinActivity,
                        isEligibleForTour,
                        defaultTourDay,
                        isPartnerTour,
                        notes,
                        inquirySource,
                        agentAvgResponseMinutes,
                        isRedfin,
                        currHome,
                        agentId));
    }

    /**
     * Sold listings report the SDP source, and all others report the PDP source, including when
     * the fragment reference is null. The current notes text, the cached minutes and the REDFIN
     * flag go onto the intent as extras. The intent is then handed to
     * SellerConsultMultiStepDisplayUtil along with the display util and the feature gate.
     */
    private void handleSellSideAAQ() {
        InquirySource inquirySource = listingDetailsFragment.get() != null && listingDetailsFragment.get().isSoldListing()
                ? InquirySource.SDP_EMBEDDED_FORM
                : InquirySource.PDP_EMBEDDED_FORM;
        Intent intent = new Intent(getRedfinActivity(), SellerConsultMultiStepActivity.class);
        intent.putExtra("com.garraro.android.activity.HomeSearchResultsActivity.DISPLAY_NOTES_FIRST", true);
        intent.putExtra("com.garraro.android.activity.HomeSearchResultsActivity.DEFAULT_NOTES", askAQuestionNotes.getText().toString());
        intent.putExtra("com.garraro.android.activity.HomeSearchResultsActivity.RESPONSE_TIME", agentAvgResponseMinutes);
        intent.putExtra("com.garraro.android.activity.HomeSearchResultsActivity.IS_REDFIN", isRedfin);

        SellerConsultMultiStepDisplayUtil.displaySellerConsult(getRedfinActivity(),
                inquirySource,
                intent,
                displayUtil,
                bouncer);
    }

    /**
     * Tolerates an unbound view by checking the section for null before hiding it.
     */
    @Override
    protected void hideView() {
        if (askAQuestionSection != null) {
            askAQuestionSection.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the single shimmer while the agent path is enabled. After a blocked-contact result
     * it returns null.
     */
    @Nullable
    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        return isAskAnAgentEnabled ? Collections.singletonList(askAQuestionShimmer) : null;
    }

    /**
     * Requires agent to be non-null. It re-shows the agent-specific views that the builder card
     * hides and loads the photo as a circle crop with Glide. It then runs exactly one of four
     * setup helpers, chosen by the REDFIN flag and the side. Section visibility follows the
     * seller-ingress variant and isOmdpOrRsdp, and that rule is applied both before and after the
     * helpers. An impression carrying the agent id is logged at the end.
     */
    private void showAskAQuestion() {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW)
                && isOmdpOrRsdp) {
            askAQuestionSection.setVisibility(View.GONE);
        } else {
            askAQuestionSection.setVisibility(View.VISIBLE);
        }

        aaqAgentImage.setVisibility(View.VISIBLE);
        aaqTextOrCall.setVisibility(View.VISIBLE);
        aaqAgentDetail.setVisibility(View.VISIBLE);

        Glide.with(aaqAgentImage.getContext())
                .load(agentPhotoUrl)
                .apply(new RequestOptions().circleCrop())
                .into(aaqAgentImage);
        aaqAgentFullName.setGravity(Gravity.CENTER_HORIZONTAL);
        aaqAgentFullName.setText(agent.getFullName());

        // The subtitle row shows only when the agent provides subtitle text; otherwise it is
        // collapsed.
        if (agent.getAgentCardSubtitleString() != null) {
            aaqPartnerAgentSubtitle.setVisibility(View.VISIBLE);
            aaqPartnerAgentSubtitle.setText(agent.getAgentCardSubtitleString());
        } else {
            aaqPartnerAgentSubtitle.setVisibility(View.GONE);
        }

        // The four checks cover every REDFIN and side pair, so exactly one setup helper runs.
        if (isRedfin && isBuying) {
            setupRedfinBuysideAAQ();
        }

        if (isRedfin && !isBuying) {
            setupRedfinSellsideAAQ();
        }

        if (!isRedfin && isBuying) {
            setupPartnerBuysideAAQ();
        }

        if (!isRedfin && !isBuying) {
            setupPartnerSellsideAAQ();
        }

        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW)
                && isOmdpOrRsdp) {
            askAQuestionSection.setVisibility(View.GONE);
        } else {
            askAQuestionSection.setVisibility(View.VISIBLE);
        }
        // The agent id goes into the impression as a string parameter.
        Map<String, String> paramMap = RiftUtil.getParamMap("agent_id", String.valueOf(agent.getId()));
        trackEvent(impressionEventBuilder()
                .section("ask_a_question")
                .shouldSendToFA(true)
                .params(paramMap));
    }

    /**
     * An empty city falls back to the agent's business market. The title uses the "your" string
     * instead of a city when the login's buyside agent id matches this agent. The detail line
     * formats the whole sentence with the first name and minutes, then bolds the minutes phrase
     * inside it.
     */
    private void setupRedfinBuysideAAQ() {
        setupCommonBuysideAAQ();

        if (StringUtil.isNullOrEmpty(agentCity)) {
            agentCity = agent.getBusinessMarket();
        }
        String agentCityString;
        Login currentLogin = loginManager.getCurrentLogin();
        if (currentLogin != null && currentLogin.getBuysideAgent() != null &&
                currentLogin.getBuysideAgent().getId() == agent.getId()) {
            agentCityString = getString(R.string.your);
        } else {
            agentCityString = agentCity;
        }
        aaqAgentTitle.setText(getString(R.string.redfin_agent_title, agentCityString));
        if (agentAvgResponseMinutes != null) {
            aaqAgentDetail.setText(StringUtil.setBoldSubstring(getString(R.string.agent_response_time,
                            agent.getFirstName(),
                            agentAvgResponseMinutes),
                    getString(R.string.agent_response_minutes,
                            agentAvgResponseMinutes)));
        }
        // A null or empty number hides the text/call row instead of wiring the phone dialog.
        if(agentPhoneContact != null && !agentPhoneContact.isEmpty()) {
            aaqAgentPhone.setText(agentPhoneContact);
            setupAgentPhoneFragment();
        } else {
            aaqTextOrCall.setVisibility(View.GONE);
        }
    }

    /**
     * An empty city is replaced by a fixed literal before formatting the partner title, which may
     * wrap to two lines. The brokerage line is shown. The typical response time comes from
     * agentDisplayUtil and is bolded within its sentence. The text/call row is always hidden for
     * partner agents.
     */
    private void setupPartnerBuysideAAQ() {
        setupCommonBuysideAAQ();

        if (StringUtil.isNullOrEmpty(agentCity)) {
            agentCity = "Redfin";
        }

        aaqAgentTitle.setText(getString(R.string.partner_agent_title, agentCity));
        aaqAgentTitle.setSingleLine(false);
        aaqAgentTitle.setMaxLines(2);

        aaqAgentBrokerage.setText(brokerage);
        aaqAgentBrokerage.setVisibility(View.VISIBLE);

        Resources resources = getResources();
        // Without resources, the detail line keeps its earlier text.
        if (resources != null) {
            String typicalResponseTime = agentDisplayUtil.getPartnerAgentTypicalResponseTime(resources);
            aaqAgentDetail.setText(StringUtil.setBoldSubstringForPartner(getString(R.string.partner_response_time,
                    typicalResponseTime),
                    typicalResponseTime));
        }
        aaqTextOrCall.setVisibility(View.GONE);
    }

    /**
     * The view model chooses the notes template from the listing type and street address, and the
     * address is then formatted into it. When the view model or the listing is missing, the
     * no-address text is used. currHome is dereferenced whenever the view model exists.
     */
    private void setupCommonBuysideAAQ() {
        String streetAddress = visibilityHelper.getStreetAddressForDisplay(currHome);
        if (getAskAQuestionViewModel() != null && currHome.getListing() != null)
        {
            int id = getAskAQuestionViewModel().getDefaultNotesStringId(currHome.getListing().getListingType(), streetAddress);
            askAQuestionNotes.setText(getString(
                    id,
                    streetAddress));
        } else {
            askAQuestionNotes.setText(getString(R.string.aaq_default_notes_no_address));
        }
    }

    /**
     * The notes prefer the sell-to-buy incentive text when the agent's business market id is in
     * the app's incentive set. Otherwise they use the default consult text with the one-percent or
     * one-point-five-percent fee string, chosen by isOnePercent.
     */
    private void setupRedfinSellsideAAQ() {
        setupCommonSellsideAAQ();

        if (getResources() != null) {
            aaqAgentTitle.setText(getResources().getText(R.string.redfin_listing_specialist));
        }
        if (agent.getBusinessMarketId() != null
                && appState.getSellToBuyCustomerIncentiveBusinessMarkets().contains(agent.getBusinessMarketId())) {
            askAQuestionNotes.setText(getString(
                    R.string.listing_consult_sell_to_buy_customer_incentive_notes,
                    getString(R.string.listing_merchandising_one_percent_fee)));
        } else {
            askAQuestionNotes.setText(getString(R.string.listing_consult_default_notes,
                    getString(isOnePercent
                            ? R.string.listing_merchandising_one_percent_fee
                            : R.string.listing_merchandising_one_point_five_percent_fee)));
        }

        // Only null hides the text/call row here; an empty string still shows it.
        if (agentPhoneContact != null) {
            aaqAgentPhone.setText(agentPhoneContact);
            setupAgentPhoneFragment();
        } else {
            aaqTextOrCall.setVisibility(View.GONE);
        }
    }

    /**
     * Partner listing agents get a fixed title and fixed notes, a visible brokerage line, and no
     * text/call row.
     */
    private void setupPartnerSellsideAAQ() {
        setupCommonSellsideAAQ();

        Resources resources = getResources();
        if (resources != null) {
            aaqAgentTitle.setText(resources.getText(R.string.listing_consult_partner_agent));
        }

        aaqAgentBrokerage.setText(brokerage);
        aaqAgentBrokerage.setVisibility(View.VISIBLE);

        askAQuestionNotes.setText(getString(R.string.listing_consult_partner_notes));
        aaqTextOrCall.setVisibility(View.GONE);
    }

    /**
     * Picks the detail line by deal count. For example, 12 deals gives the recently-closed
     * sentence with the count phrase bolded. 9 deals gives the client-review sentence with the
     * review number bolded. Both counts are 0 before any result, which selects reviews.
     */
    private void setupCommonSellsideAAQ() {
        if (agentDealCount >= 10) {
            aaqAgentDetail.setText(StringUtil.setBoldSubstring(getString(R.string.recently_closed_homes,
                            agentDealCount,
                            agentCity),
                    getString(R.string.recently_closed_bold_string,
                            agentDealCount)));
        } else {
            aaqAgentDetail.setText(StringUtil.setBoldSubstring(getString(R.string.num_client_reviews,
                    agentNumReviews), String.valueOf(agentNumReviews)));
        }
    }

    /**
     * Each phone tap logs a click and opens the text/call dialog. The text and call actions arrive
     * as an AgentTextCallEvent in onAgentTextCallEvent.
     */
    private void setupAgentPhoneFragment() {
        aaqAgentPhone.setOnClickListener(v -> {
            trackEvent(clickEventBuilder()
                    .section("ask_a_question")
                    .target("phone_number")
                    .shouldSendToFA(true));
            displayAgentPhoneDialog();
        });
    }

    /**
     * Writes the number into the phone view first, because the text and call actions read the
     * number from that view.
     */
    public void displayAgentPhoneDialog(String agentPhone){
        aaqAgentPhone.setText(agentPhone);
        displayAgentPhoneDialog();
    }

    /**
     * Shows a new dialog on the fragment's parent fragment manager. Nothing happens when the
     * fragment reference yields null.
     */
    public void displayAgentPhoneDialog() {
        AgentTextCallFragment dialogFragment = new AgentTextCallFragment();
        if (listingDetailsFragment.get() != null)
            dialogFragment.show(listingDetailsFragment.get().getParentFragmentManager(), "agentCallTextFragment");
    }

    private void trackAskTheBuilderClicked() {
        trackEvent(clickEventBuilder().section(BDX_TRACKING_SECTION)
                .target("ask_question_button"));
    }

    /**
     * An EventBus subscriber. TEXT opens an sms: URI and CALL opens the dialer with a tel: URI,
     * both built from the phone view's current text. The click is logged even when no activity is
     * available to start the intent.
     */
    @Subscribe
    public void onAgentTextCallEvent(AgentTextCallEvent agentTextCallEvent) {
        AgentTextCallFragment.TextCallActions action = agentTextCallEvent.getAction();
        AbstractRedfinActivity redfinActivity = getRedfinActivity();
        switch (action) {
            case TEXT:
                Intent textIntent = new Intent(Intent.ACTION_VIEW);
                textIntent.setData(Uri.parse("sms:" + aaqAgentPhone.getText().toString()));
                if (redfinActivity != null)
                    redfinActivity.startActivity(textIntent);
                trackEvent(clickEventBuilder()
                        .section("ask_a_question_phone_action_sheet")
                        .target("text_action")
                        .shouldSendToFA(false));
                break;
            case CALL:
                // ACTION_DIAL fills in the dialer with the number but leaves placing the call to
                // the user.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + aaqAgentPhone.getText().toString()));
                if (redfinActivity != null)
                    redfinActivity.startActivity(callIntent);
                trackEvent(clickEventBuilder()
                        .section("ask_a_question_phone_action_sheet")
                        .target("call_action")
                        .shouldSendToFA(false));
                break;
        }
    }

    /**
     * Builds the event and sends it through the legacy path only when the tracking controller
     * reference yields non-null. Otherwise the event is dropped without notice.
     */
    private void trackEvent(TrackingEventDataBuilder trackingEventDataBuilder) {
        if (trackingController.get() != null) {
            trackingController.get().legacyTrackEvent(trackingEventDataBuilder.build());
        }
    }
}
