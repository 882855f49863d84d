/*
 * Shows the ask-a-question block on a listing details screen, driven by AskAQuestionViewModel
 * state, and wires its buttons and the fragment's tour footer to the matching inquiry flows. The
 * constructor starts observing that state, sometimes only after an asynchronous builder-lead
 * check. Each non-loading state goes to setData, and the overridden displayLoadedState picks one
 * of four display paths: agent, builder, key listing or direct-sale listing. setAskAnAgentState
 * caches agent fields, and setHomeFromFragment refreshes currHome and isBuying; the setup helpers,
 * click handlers and profile opening all read those fields, so both must run first. Agent clicks
 * end in openAskAnAgent, which starts a fast form, the legacy buy-side flow, partner tour checkout
 * or the sell-side consult.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers;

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
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.AgentProfileWebviewActivity;
import com.garraro.android.core.activity.RequestCode;
import com.garraro.android.core.activity.SellerConsultMultiStepActivity;
import com.garraro.android.core.activity.SharedSearchMessageComposerActivity;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsActivity;
import com.garraro.android.core.feature.fastforms.FastFormActivity;
import com.garraro.android.core.feature.fastforms.configs.askaquestion.AAQConfig;
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.feature.ldp.keyListings.domain.KeyListingEligibilityUseCase;
import com.garraro.android.core.feature.ldp.uimodels.ListedBy;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoPartner;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.feature.tourCheckout.partner.activity.PartnerTourCheckoutActivity;
import com.garraro.android.core.fragment.ListingDetailsFragment;
import com.garraro.android.core.fragment.dialog.AgentTextCallFragment;
import com.garraro.android.core.model.AnalyticsDetailsPageType;
import com.garraro.android.core.model.AskAnAgentResult;
import com.garraro.android.core.model.CustomerAgentStatus;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.agent.AgentType;
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxData;
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxType;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.events.AgentTextCallEvent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.rentals.RentalsInfo;
import com.garraro.android.core.modules.askAQuestion.AskAQuestionActivityIntents;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil;
import com.garraro.android.core.util.SingleClickTimedOnClickListener;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.ldp.TextStyleKt;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.viewmodel.UiState;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.HomeDetails;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;
import static com.garraro.android.analytics.TrackingEventDataBuilderKt.impressionEventBuilder;

/**
 * The view fields stay null until bindView runs. Display methods dereference them without checks,
 * so only the loading path, which tests viewBound, is safe before binding. The agent fields hold
 * whatever the latest AskAnAgentResult supplied.
 */
@kotlin.Deprecated(message = "Use AskAQuestionItemViewModel with AskAQuestionUI instead.")
public class AskAQuestionViewDisplayController extends BaseLDPViewDisplayController<AskAQuestionViewModel.State, ListingDetailsFragment> {
    /**
     * Starts true and becomes false once blocked-contact data hides the widget; nothing sets it
     * back. While false, displayAskAnAgentState hides the section and getLoadingShimmers returns
     * null.
     */
    private boolean isAskAnAgentEnabled = true;
    /**
     * Set to true only in setAskAnAgentState and never reset, so after one eligible agent result
     * it stays true for later profile openings too.
     */
    private boolean eligibleForSellerConsultExperiment = false;
    private final TcInfoStateHolder tcInfoStateHolder;
    private final DisplayUtil displayUtil;
    private final AgentDisplayUtil agentDisplayUtil;
    private final LoginManager loginManager;
    private BuilderUseCase builderUseCase;
    private KeyListingEligibilityUseCase keyListingEligibilityUseCase;
    private Long propertyId;
    /**
     * Passed to the key listing eligibility check that runs on each direct-sale footer click.
     */
    private Long listingId;
    /**
     * Supplies the details page type for the builder-lead check in observeViewModel.
     */
    private AnalyticsDetailsPageType pageType;
    /**
     * Used with the seller ingress contact flow variant to hide the inline section in
     * showAskAQuestion.
     */
    private final boolean isOmdpOrRsdp;
    private UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase;

    /**
     * Collects the key listing eligibility subscriptions started by direct-sale clicks; every
     * click adds a new one.
     */
    private CompositeDisposable compositeDisposable;

    // Views
    TextView aaqHeader;
    FrameLayout askAQuestionSection;
    LazyLoadingShimmer askAQuestionShimmer;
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

    // Data
    private Agent agent;
    private String agentPhotoUrl;
    /**
     * Can be null. When present it is clamped to at least 2, so 0 or 1 is stored as 2.
     */
    private Integer agentAvgResponseMinutes;
    private String agentPhoneContact;
    private String agentCity;
    private String brokerage;
    /**
     * Compared against 10 in setupCommonSellsideAAQ to choose between the closed-deals text and
     * the review-count text.
     */
    private int agentDealCount;
    private int agentNumReviews;

    /**
     * Refreshed only by setHomeFromFragment and can be null when the fragment hosts no home.
     */
    private IHome currHome;

    // State data
    private boolean isRedfin;
    /**
     * Comes from currHome.isActivish(). If no home is hosted it keeps its previous value, which is
     * false at first.
     */
    private boolean isBuying;
    private boolean isOnePercent;

    /**
     * Section name shared by the builder impression and the builder click event.
     */
    private static final String BDX_TRACKING_SECTION = "ask_BDX";

    public AskAQuestionViewDisplayController(ListingDetailsFragment listingDetailsFragment,
                                             HomeDetailsViewModel homeDetailsViewModel,
                                             AskAQuestionViewModel askAQuestionViewModel,
                                             TcInfoStateHolder tcInfoStateHolder,
                                             DisplayUtil displayUtil,
                                             AgentDisplayUtil agentDisplayUtil,
                                             LoginManager loginManager,
                                             BuilderUseCase builderUseCase,
                                             KeyListingEligibilityUseCase keyListingEligibilityUseCase,
                                             Long propertyId,
                                             Long listingId,
                                             AnalyticsDetailsPageType pageType,
                                             boolean isOmdpOrRsdp,
                                             UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase) {
        // The base class receives the fragment and both view models before any field here is set.
        super(listingDetailsFragment, homeDetailsViewModel, askAQuestionViewModel);

        this.tcInfoStateHolder = tcInfoStateHolder;
        this.displayUtil = displayUtil;
        this.agentDisplayUtil = agentDisplayUtil;
        this.loginManager = loginManager;
        this.builderUseCase = builderUseCase;
        this.keyListingEligibilityUseCase = keyListingEligibilityUseCase;
        this.propertyId = propertyId;
        this.listingId = listingId;
        this.pageType = pageType;
        this.isOmdpOrRsdp = isOmdpOrRsdp;
        this.userHasPartnerAgentOrPendingAgentRequestUseCase = userHasPartnerAgentOrPendingAgentRequestUseCase;


        // Created before observeViewModel, because observer callbacks can reach click handlers
        // that add to it.
        compositeDisposable = new CompositeDisposable();
        // Called last so every field above is assigned before an observer can fire.
        observeViewModel();
    }

    /**
     * Decides how the ask-a-question state is observed and also observes the blocked-contact data,
     * which can hide the widget for good.
     */
    private void observeViewModel() {
        HomeDetailsViewModel homeDetailsViewModel = getHomeDetailsViewModel();
        AskAQuestionViewModel askAQuestionViewModel = getAskAQuestionViewModel();
        // The fragment reference can yield null. In that case nothing is observed at all,
        // including blocked-contact data.
        ListingDetailsFragment listingDetailsFragment = this.listingDetailsFragment.get();
        if (listingDetailsFragment == null) return;

        // With no hosted home or no listing id, the builder check is skipped and state is observed
        // at once.
        if (listingDetailsFragment.getCurrentHostedHome() == null || listingDetailsFragment.getCurrentHostedHome().getListingId() == null) {
            observeAskAQuestionViewModel(askAQuestionViewModel, listingDetailsFragment);
        } else {
            // The check's subscription is handed to the fragment, so its lifetime follows the
            // fragment rather than compositeDisposable.
            listingDetailsFragment.addDisposable(
                builderUseCase.getIsZillowBuilderLeadExperience(
                    listingDetailsFragment.getCurrentHostedHome().getPropertyId(),
                    listingDetailsFragment.getCurrentHostedHome().getListingId(),
                    pageType.getDetailsPageType()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isZillowBuilderLeadExperience -> {
                        // State is observed when the new construction feature is off or the home
                        // is not a builder-lead experience. If the feature is on and the check
                        // returns true, this controller never observes state, so none of its
                        // display paths run.
                        if (bouncer.isOff(Feature.ANDROID_NEW_CONSTRUCTION_MVP) || !isZillowBuilderLeadExperience) {
                            observeAskAQuestionViewModel(askAQuestionViewModel, listingDetailsFragment);
                        }
                    }, throwable -> {
                        // On failure the code falls back to normal observation, so a failed check
                        // does not leave the widget without state.
                        Logger.exception(LOG_TAG, "Unable to check builder lead experience", throwable);
                        observeAskAQuestionViewModel(askAQuestionViewModel, listingDetailsFragment);
                    })
            );
        }

        if (homeDetailsViewModel != null) {
            homeDetailsViewModel.getBlockedContactBoxData().observe(listingDetailsFragment, output -> {
                // Only the Some case carries data; any other HomeDetails value leaves the widget
                // as it is.
                if (output instanceof HomeDetails.Some) {
                    BlockedContactBoxData blockedContactBoxData =
                            ((HomeDetails.Some<BlockedContactBoxData>) output).getValue();
                    if (blockedContactBoxData.getBlockedType() != null) {
                        // For an active-ish home, any blocked type hides the widget. For a home
                        // that is not active-ish, only OUT_OF_AREA does; another blocked type
                        // leaves it showing.
                        if (homeDetailsViewModel.getHome().isActivish() ||
                                blockedContactBoxData.getBlockedType().equals(BlockedContactBoxType.OUT_OF_AREA)) {
                            // The flag is set before hiding so a later AskAnAgent state cannot
                            // bring the section back through displayAskAnAgentState.
                            isAskAnAgentEnabled = false;
                            setVisible(false);
                        }
                    }
                }
            });
        }

    }

    /**
     * Maps each state to visibility: Error and Hidden hide the widget, Loading shows it with a
     * shimmer, and any other state is shown and passed to setData.
     */
    private void observeAskAQuestionViewModel(AskAQuestionViewModel askAQuestionViewModel, Fragment fragment) {
        if (askAQuestionViewModel != null) {
            // Observing the viewState of the AAQWidget and calling setData upon changes to viewState
            askAQuestionViewModel.getState().observe(fragment, state -> {
                if ((state instanceof AskAQuestionViewModel.State.Error)
                        || (state instanceof AskAQuestionViewModel.State.Hidden)) {
                    setVisible(false);
                } else if (state instanceof AskAQuestionViewModel.State.Loading) {
                    setVisible(true);
                    // Loading can arrive before bindView. The shimmer is started only when the
                    // views exist, because showLoadingState needs them.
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

    @Override
    public void bindView(View rootView) {
        // Views are looked up before super.bindView, so the fields are already set by the time the
        // base class handles the binding.
        aaqHeader = rootView.findViewById(R.id.aaq_section_header);
        askAQuestionSection = rootView.findViewById(R.id.ldp_ask_a_question_section);
        aaqAgentImage = rootView.findViewById(R.id.aaq_agent_image);
        aaqAgentFullName = rootView.findViewById(R.id.aaq_agent_full_name);
        aaqPartnerAgentSubtitle = rootView.findViewById(R.id.aaq_partner_agent_subtitle);
        aaqAgentTitle = rootView.findViewById(R.id.aaq_agent_title);
        aaqAgentBrokerage = rootView.findViewById(R.id.aaq_partner_brokerage);
        aaqAgentDetail = rootView.findViewById(R.id.aaq_agent_detail);
        askAQuestionNotes = rootView.findViewById(R.id.ask_a_question_notes_cta);
        askAQuestionButton = rootView.findViewById(R.id.ask_a_question_button);
        aaqTextOrCall = rootView.findViewById(R.id.aaq_text_or_call);
        aaqAgentPhone = rootView.findViewById(R.id.aaq_agent_phone);
        aaqCall = rootView.findViewById(R.id.aaq_call);
        askAQuestionShimmer = rootView.findViewById(R.id.ldp_ask_a_question_shimmer);
        super.bindView(rootView);
    }

    @Override
    protected void displayLoadingState() {
        askAQuestionSection.setVisibility(View.GONE);
    }

    @Override
    protected void displayLoadedState(AskAQuestionViewModel.State state) {
        aaqHeader.setVisibility(View.VISIBLE);

        // style view textViews
        TextStyleKt.styleBody(aaqCall);
        TextStyleKt.styleBody(askAQuestionNotes, R.color.redesign_secondary);
        TextStyleKt.styleBody(askAQuestionButton, R.color.redesign_primary,true,false);
        TextStyleKt.styleBodySmall(aaqAgentBrokerage);
        TextStyleKt.styleBodySmall(aaqAgentDetail);
        TextStyleKt.styleBodySmall(aaqAgentTitle);
        TextStyleKt.styleHeadline(aaqHeader);
        TextStyleKt.styleLinkButton(aaqAgentPhone);
        TextStyleKt.styleSmallHeadline(aaqAgentFullName, R.color.redesign_link);
        askAQuestionNotes.setBackgroundResource(R.drawable.outlined_textfield_redesign);
        TextStyleKt.styleOutlinedButton(askAQuestionButton);

        // Without the seller ingress variant, an inline-button impression is sent each time a
        // loaded state is displayed.
        if (!bouncer.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW)) {
            trackEvent(
                impressionEventBuilder()
                    .section("ask_a_question")
                    .target("ask_question_button")
                    .shouldSendToFA(true)
            );
        }
        aaqTextOrCall.setGravity(Gravity.CENTER_HORIZONTAL);
        // Must run before the branches, which read currHome and isBuying, and before
        // setAskAnAgentState, which reads isBuying.
        setHomeFromFragment();

        // An AskAnAgent state is shown only when the user has no partner agent and no pending
        // agent request. Otherwise no branch below matches and the final else hides the widget.
        if (state instanceof AskAQuestionViewModel.State.AskAnAgent && !userHasPartnerAgentOrPendingAgentRequestUseCase.invoke(null)) {
            setVisible(true);
            displayAskAnAgentState(((AskAQuestionViewModel.State.AskAnAgent) state).getAskAnAgentResult());
        } else if (state instanceof AskAQuestionViewModel.State.AskTheBuilder) {
            setVisible(true);
            displayAskTheBuilderState(((AskAQuestionViewModel.State.AskTheBuilder) state).getBuilderInfo());
        } else if (state instanceof AskAQuestionViewModel.State.KeyListing) {
            // The key listing path hides this controller but still wires the tour footer, so the
            // footer is the only entry point.
            setVisible(false);
            displayKeyListingState();
        } else if (state instanceof AskAQuestionViewModel.State.RedfinDirectSaleListing) {
            // The direct-sale path also hides the widget and relies on the footer alone.
            setVisible(false);
            displayRedfinDirectSaleListingState(
                    ((AskAQuestionViewModel.State.RedfinDirectSaleListing) state).getAskAnAgentResult()
            );
        } else {
            setVisible(false);
        }
    }

    /**
     * Wires the tour footer to open the key listings form with no further checks.
     */
    private void displayKeyListingState() {
        askAQuestionSection.setVisibility(View.GONE);
        // Built with 600L, the same value every timed listener in this class uses.
        SingleClickTimedOnClickListener clickListener = new SingleClickTimedOnClickListener(600L) {
            @Override
            public void doClick(View v) {
                openKeyListingsAAQ();
            }
        };

        ListingDetailsFragment listingDetailsFragment = this.listingDetailsFragment.get();
        if (listingDetailsFragment == null) return;

        // The third argument is null here; the messaging branch of displayAskAnAgentState passes a
        // drawable resource in that slot.
        listingDetailsFragment.enableTourFooterAAQ(
                true,
                clickListener,
                null
        );
    }

    /**
     * The section stays hidden, yet the agent fields and notes text are still filled, because the
     * footer click reads the agent and the notes view's text.
     */
    private void displayRedfinDirectSaleListingState(AskAnAgentResult askAnAgentResult) {

        askAQuestionSection.setVisibility(View.GONE);

        // Without a result the footer is never wired, so a direct-sale listing with no agent
        // offers no footer action.
        if (askAnAgentResult == null) return;
        setAskAnAgentState(askAnAgentResult);

        // Fills askAQuestionNotes with the default buy-side note; the footer click sends that text
        // as the typed notes.
        setupCommonBuysideAAQ();

        SingleClickTimedOnClickListener clickListener = new SingleClickTimedOnClickListener(600L) {
            @Override
            public void doClick(View v) {
                // Eligibility is fetched again on every click, on the io scheduler, and the result
                // is handled on the main thread.
                Disposable keyListingEligibilityDisposable =
                    keyListingEligibilityUseCase.getKeyListingEligibility(listingId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(isEligibleKeyListing -> {
                                // Example: an eligible listing with a logged-out user opens key
                                // listings. The same listing for a buy-side customer falls to the
                                // agent branch. An ineligible listing with no cached agent does
                                // nothing.
                                if (isEligibleKeyListing && isLoggedOutOrNotACustomer()) {
                                    openKeyListingsAAQ();
                                } else if (agent != null) {
                                    // Partner status is taken as the opposite of the agent-type
                                    // flag, and buy or sell side follows isBuying from the last
                                    // home refresh.
                                    openAskAnAgent(
                                            agent.getId(),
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
                                            false
                                    );
                                }
                            }, throwable -> Logger.exception(LOG_TAG, "Unable to fetch key listing eligibility", throwable));
                // Each click adds one more subscription to the set created in the constructor.
                compositeDisposable.add(keyListingEligibilityDisposable);
            }
        };

        ListingDetailsFragment listingDetailsFragment = this.listingDetailsFragment.get();
        if (listingDetailsFragment == null) return;

        listingDetailsFragment.enableTourFooterAAQ(
                true,
                clickListener,
                null
        );
    }

    private void displayAskTheBuilderState(AskAQuestionViewModel.BuilderInfoStatus.HasBuilderInfo builderInfo) {
        // The builder path reuses the agent card views, so the agent-only parts left over from an
        // earlier agent state are hidden or cleared below.
        askAQuestionSection.setVisibility(View.VISIBLE);

        aaqAgentImage.setVisibility(View.GONE);
        aaqTextOrCall.setVisibility(View.GONE);
        aaqAgentBrokerage.setVisibility(View.GONE);
        aaqAgentDetail.setVisibility(View.GONE);
        aaqAgentTitle.setText("");
        // Gravity is set back to START because showAskAQuestion centres the name for agents.
        aaqAgentFullName.setGravity(Gravity.START);

        // For direct new construction the builder name goes into the header and the name row is
        // hidden. Otherwise the header keeps its text and the name row shows the builder title.
        if (builderInfo.isDirectNewConstruction()) {
            aaqHeader.setText(getString(R.string.aaq_ask_the_builder_title, builderInfo.getBuilderName()));
            aaqAgentFullName.setVisibility(View.GONE);
        } else {
            aaqAgentFullName.setText(getString(R.string.aaq_ask_the_builder_title, builderInfo.getBuilderName()));
        }

        // Requires currHome to be non-null, which the setHomeFromFragment call in
        // displayLoadedState provides.
        setupCommonBuysideAAQ();

        // The button and the notes field share one listener. It tracks the click and delegates to
        // the view model's widget CTA handler instead of calling openAskTheBuilder.
        Util.setOnClickListeners(
                v -> {
                    trackAskTheBuilderClicked();
                    AskAQuestionViewModel askAQuestionViewModel = getAskAQuestionViewModel();
                    if (askAQuestionViewModel != null) {
                        askAQuestionViewModel.onAskAQuestionWidgetCtaClicked();
                    }
                },
                askAQuestionButton,
                askAQuestionNotes
        );

        // Sent each time a builder state is displayed.
        trackEvent(impressionEventBuilder().section(BDX_TRACKING_SECTION));
    }

    /**
     * A null result, or one without an agent, changes nothing, so the previous agent's fields stay
     * in place. Otherwise every cached agent field is overwritten.
     */
    public void setAskAnAgentState(AskAnAgentResult askAnAgentResult) {
        if (askAnAgentResult == null || askAnAgentResult.getAgent() == null) return;

        agent = askAnAgentResult.getAgent();
        isRedfin = agent.getAgentType() == AgentType.REDFIN;

        // Agents of the REDFIN type use the result's hero photo; all other agents use their own
        // photo URL.
        agentPhotoUrl = isRedfin ? askAnAgentResult.getAgentHeroPhoto() : agent.getPhotoUrl();

        // Convert response times that are < 2 to be 2
        agentAvgResponseMinutes = askAnAgentResult.getAvgResponseMinutes();
        // Example: 1 becomes 2, 5 stays 5, and null stays null.
        if (agentAvgResponseMinutes != null && agentAvgResponseMinutes < 2) {
            agentAvgResponseMinutes = 2;
        }
        agentPhoneContact = askAnAgentResult.getPhoneNumber();
        agentCity = askAnAgentResult.getCity();
        // The deal count is taken from the result's city count.
        agentDealCount = askAnAgentResult.getCityCount();
        agentNumReviews = askAnAgentResult.getNumReviews();
        isOnePercent = askAnAgentResult.isOnePercentListingFee();
        brokerage = agent.getBrokerage();

        String buySideSellSideHybrid = askAnAgentResult.getBuySellOrHybrid();
        // Requires the consult feature flag, a REDFIN-type agent, a buy/sell value of exactly
        // "Hybrid" or "Sell", and a home that is not active-ish. A "Buy" value or a null value
        // never qualifies.
        if (bouncer.isOn(Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID) && isRedfin &&
                (buySideSellSideHybrid != null && (buySideSellSideHybrid.equals("Hybrid") || buySideSellSideHybrid.equals("Sell")) &&
                        !isBuying)) {
            eligibleForSellerConsultExperiment = true;
        }

    }

    /**
     * Public so that callers and entry points of this controller can refresh currHome and isBuying
     * from the fragment before they use them.
     */
    public void setHomeFromFragment() {
        ListingDetailsFragment listingDetailsFragment = this.listingDetailsFragment.get();
        if (listingDetailsFragment == null) return;

        currHome = listingDetailsFragment.getCurrentHostedHome();
        if (currHome != null) {
            isBuying = currHome.isActivish();
        }
    }

    /**
     * Hides the section and wires nothing when the widget was disabled by blocked-contact data or
     * there is no agent.
     */
    private void displayAskAnAgentState(AskAnAgentResult askAnAgentResult) {
        if (!isAskAnAgentEnabled || askAnAgentResult == null || askAnAgentResult.getAgent() == null) {
            askAQuestionSection.setVisibility(View.GONE);
            return;
        }

        // Must come before showAskAQuestion, which reads agent, agentPhotoUrl and the other cached
        // fields.
        setAskAnAgentState(askAnAgentResult);

        // One listener serves the inline button, the notes field and the tour footer. Tracking
        // happens only when the fast form flag is off, and the agent flow opens in every case.
        SingleClickTimedOnClickListener clickListener = new SingleClickTimedOnClickListener(600L) {
            @Override
            public void doClick(View v) {
                if (!bouncer.isOn(Feature.ANDROID_AAQ_FORM)) {
                    // The view that was clicked decides both labels: the notes field gives target
                    // "text_field", and the footer button id gives section "footer".
                    String target = v.equals(askAQuestionNotes) ? "text_field" : "ask_question_button";
                    String section = (v.getId() == R.id.ldp_tour_footer_aaq_button) ? "footer" : "ask_a_question";

                    // Example: with the variant off, an inline button click logs
                    // ask_a_question/ask_question_button. With the variant on, any inline click
                    // logs a null target. A footer click, or a notes click with the variant off,
                    // logs the computed section and target.
                    if (!bouncer.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW) && target.equals("ask_question_button") && section.equals("ask_a_question")) {
                        trackEvent(
                            clickEventBuilder()
                                .section("ask_a_question")
                                .target("ask_question_button")
                                .shouldSendToFA(true)
                        );
                    } else if (bouncer.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW) && section.equals("ask_a_question")) {
                        trackEvent(
                            clickEventBuilder()
                                .section("ask_a_question")
                                .target(null)
                                .shouldSendToFA(true)
                        );
                    } else {
                        trackEvent(
                            clickEventBuilder()
                                .section(section)
                                .target(target)
                                .shouldSendToFA(true)
                        );
                    }
                }

                // The agent is treated as a partner exactly when it is not a REDFIN-type agent. A
                // footer click records the bottom tour source; any other click records the
                // embedded form source.
                openAskAnAgent(
                    agent.getId(),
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
                    false
                );
            }
        };

        Util.setOnClickListeners(
                v -> {
                    // Any view other than the photo is tracked as the agent name.
                    String target = v.equals(aaqAgentImage) ? "agent_photo" : "agent_name";

                    trackEvent(
                        clickEventBuilder()
                            .section("ask_a_question")
                            .target(target)
                            .shouldSendToFA(true)
                    );
                    // Opens the profile from the cached state, so it depends on setAskAnAgentState
                    // having run.
                    displayAgentDetails();
                },
                aaqAgentImage,
                aaqAgentFullName
        );

        // Both inline views get the shared listener so the notes text and the button lead to the
        // same flow.
        Util.setOnClickListeners(
                clickListener,
                askAQuestionButton,
                askAQuestionNotes
        );

        // Runs after the listeners are set and before the fragment check, so the card is filled
        // even when the fragment is gone.
        showAskAQuestion();

        ListingDetailsFragment listingDetailsFragment = this.listingDetailsFragment.get();
        if (listingDetailsFragment == null) return;
        // If the fragment reference is empty, the return above skips the footer and the messaging
        // check.
        listingDetailsFragment.enableTourFooterAAQ(
                true,
                clickListener,
                null
        );

        // For agent messaging
        if (GenericEntryPointsKt.getDependency().getLoginGroupsInfoUtil().hasAssignedRedfinAgentInGroup()) {
            trackEvent(
                    impressionEventBuilder()
                            .section("footer")
                            .target("comment_button")
                            .shouldSendToFA(false)
            );
            listingDetailsFragment.enableTourFooterAAQ(
                    true,
                    new SingleClickTimedOnClickListener(600L) {
                        @Override
                        public void doClick(View v) {
                            trackEvent(
                                clickEventBuilder()
                                    .section("footer")
                                    .target("comment_button")
                                    .shouldSendToFA(false)
                            );

                            AbstractRedfinActivity redfinActivity = getRedfinActivity();
                            if (redfinActivity != null) {
                                // Started for a result with request code 12. currHome and the
                                // fragment's tracking page name go into the composer intent.
                                redfinActivity.startActivityForResult(
                                        SharedSearchMessageComposerActivity
                                                .intentForMessageComposerActivity(getRedfinActivity(), currHome, listingDetailsFragment.getTrackingPageName()),
                                        12);
                            }
                        }
                    }, R.drawable.icon_speech_bubble
            );
        }
    }

    /**
     * Each check guards the next one against null. The method returns true for no login, no agent
     * statuses, no buy-side status or NOT_A_CUSTOMER, so it never returns null.
     */
    private Boolean isLoggedOutOrNotACustomer() {
        return loginManager.getCurrentLogin() == null
                || loginManager.getCurrentLogin().getCustomerAgentsAndStatuses() == null
                || loginManager.getCurrentLogin().getCustomerAgentsAndStatuses().getBuysideAgentStatus() == null
                || loginManager.getCurrentLogin().getCustomerAgentsAndStatuses().getBuysideAgentStatus() == CustomerAgentStatus.NOT_A_CUSTOMER;
    }

    /**
     * Opens the agent profile using current state
     */
    public void displayAgentDetails() {
        // Throws if no agent has been cached, since agent is dereferenced without a check.
        displayAgentDetails(
                agent.getId(),
                agent.getFirstName(),
                agent.getAgentUrl(),
                isRedfin,
                agentPhoneContact,
                agentCity,
                agentAvgResponseMinutes
        );
    }

    /**
     * Grabs the current web server when opening the agent profile.
     */
    public void displayAgentDetails(Long agentId,
                                    String agentFirstName,
                                    String agentUrl,
                                    Boolean isRedfinAgent,
                                    String phoneNumber,
                                    String city,
                                    Integer avgResponseMinutes) {
        // Returns silently when the view model is missing or no profile URI can be built from the
        // current web server and agent URL.
        HomeDetailsViewModel homeDetailsViewModel = getHomeDetailsViewModel();
        if (homeDetailsViewModel == null) return;
        Uri agentProfileUrl =
                agentDisplayUtil.getAgentProfileUri(homeDetailsViewModel.getCurrentWebServer(), agentUrl);
        if (agentProfileUrl != null) {
            // Refreshes the home so the isBuying and currHome passed to the profile match the
            // fragment right now.
            setHomeFromFragment();
            AgentProfileWebviewActivity.openAgentProfileUrl(getRedfinActivity(), agentProfileUrl.toString(),
                    agentId, agentFirstName, phoneNumber, avgResponseMinutes, city, isRedfinAgent, isBuying, false,
                    loginManager, currHome, eligibleForSellerConsultExperiment);
        }
    }

    /**
     * Opens the ask the builder flow
     *
     * @param builderName     - the name of the builder
     * @param communityName   - name of the community (if it exists)
     * @param inquirySource   - defines the source
     */
    public void openAskTheBuilder(
        @Nullable String builderName,
        @Nullable String communityName,
        @NonNull InquirySource inquirySource
    ) {
        // Relies on an earlier setHomeFromFragment call, because this method does not refresh
        // currHome itself.
        if (currHome == null) {
            Logger.exception(LOG_TAG, "Null home when attempting to open ask the builder flow");
            return;
        }

        HomeDetailsViewModel homeDetailsViewModel = getHomeDetailsViewModel();
        UiState<ListedBy> listedByState = homeDetailsViewModel != null
                ? homeDetailsViewModel.getListedByState()
                : null;
        // Stays false unless the listed-by state has finished loading; a loading or failed state
        // opens the flow as not direct.
        boolean isDirectTour = false;
        if (listedByState instanceof UiState.DataLoaded) {
            ListedBy listedBy = ((UiState.DataLoaded<ListedBy>)listedByState).getData();
            isDirectTour = listedBy.isDirectNewConstruction();
        }

        Intent intent;
        // If the target activity class cannot be resolved, the error is logged and nothing is
        // launched.
        try {
            intent = AskAQuestionActivityIntents.intentForAskTheBuilder(
                getContext(), inquirySource, builderName, communityName, currHome, isDirectTour
            );
        } catch (ClassNotFoundException e) {
            Logger.exception(LOG_TAG, "Unable to launch intentForAskTheBuilder", e);
            return;
        }
        AbstractRedfinActivity redfinActivity = getRedfinActivity();
        if (redfinActivity != null) {
            redfinActivity.startActivity(intent);
        }
    }

    /**
     * Started for a result with request code 116, and "refresh_ldp" is passed as the form's string
     * argument.
     */
    private void openKeyListingsAAQ() {
        Intent intent = AAQKeyListingsActivity.getIntent(
                getContext(),
                "refresh_ldp",
                currHome
        );

        Activity activity = getRedfinActivity();
        if (activity != null) {
            activity.startActivityForResult(
                    intent,
                    116
            );
        }
    }

    /**
     * Issues openAskAnAgent using the default params
     */
    public void openAskAnAgent() {
        // Logs and returns when no agent is cached, so callers get no feedback beyond the log.
        if (agent == null) {
            Logger.exception(LOG_TAG, "No agent currently available to ask.");
            return;
        }

        // This entry always passes false for isAgentPartner, so it can never pick the fast form;
        // the click handlers pass the inverse of the agent-type flag instead.
        openAskAnAgent(
                agent.getId(),
                agentAvgResponseMinutes,
                isRedfin,
                false,
                null,
                false,
                isBuying,
                askAQuestionNotes.getText().toString(),
                InquirySource.LDP_EMBEDDED_FORM,
                false
        );
    }

    /**
     * Opens the ask an agent flow for the current home. Does no tracking.
     *
     * @param aaqFlowIsBuyingGlobal - indicates whether to take the buy side or the sell side flow
     */
    public void openAskAnAgent(Long agentId,
                               Integer avgResponseMinutes,
                               Boolean isRedfinAgent,
                               Boolean wantsScheduleATour,
                               TourDay tourDay,
                               boolean isAgentPartner,
                               boolean aaqFlowIsBuyingGlobal,
                               String aaqNotesTyped,
                               InquirySource inquirySource,
                               boolean isBroker) {
        // Refreshed first so currHome is current for every branch below.
        setHomeFromFragment();

        // When this is false, the sell-side consult opens whatever the other arguments are.
        if (aaqFlowIsBuyingGlobal) {
            // Use the current agent's response time when asking that same agent
            Integer responseMinutes = agent != null && agentId == agent.getId()
                    ? agentAvgResponseMinutes
                    : avgResponseMinutes;

            // handle fast form
            if (bouncer.isOn(Feature.ANDROID_AAQ_FORM) && isAgentPartner && !isBroker) {
                handleBuySideAAQFastForm(agentId, aaqNotesTyped);
            } else if (!isBroker) { // handle buy side AAQ
                // The legacy flow always receives false for isAgentPartner, whatever the caller
                // passed.
                handleBuySideAAQLegacy(
                        agentId,
                        wantsScheduleATour,
                        tourDay,
                        false,
                        aaqNotesTyped,
                        inquirySource,
                        responseMinutes,
                        isRedfinAgent
                );
            } else {
                // partner tour checkout
                tcInfoStateHolder.reduce(new TcInfoStateHolder.Mutation.CreatePartner(currHome, wantsScheduleATour, agentId, tourDay));
                // The cast assumes the CreatePartner mutation leaves a TcInfoPartner as the
                // holder's current value.
                handlePartnerTourCheckout((TcInfoPartner) tcInfoStateHolder.getTcInfo().getValue());
            }
        } else {
            // create seller side ask a question flow
            handleSellSideAAQ();
        }
    }

    /**
     * Null until setAskAnAgentState has stored a result.
     */
    public String getAgentPhoneContact() {
        return agentPhoneContact;
    }

    /**
     * Does nothing without an activity. Otherwise it starts checkout for the PARTNER_TOUR_FLOW
     * request code.
     */
    private void handlePartnerTourCheckout(TcInfoPartner tcInfo) {
        AbstractRedfinActivity activity = getRedfinActivity();
        if (activity == null) return;

        activity.startActivityForResult(
            PartnerTourCheckoutActivity.IntentBuilder.build(activity, tcInfo),
            RequestCode.PARTNER_TOUR_FLOW
        );
    }

    /**
     * Uses the cached agentAvgResponseMinutes, not a caller-supplied time, and sends null when
     * none is cached.
     */
    private void handleBuySideAAQFastForm(Long agentId, String aaqNotesTyped) {
        Activity activity = getRedfinActivity();
        if (activity == null) return;

        String responseMinutes = agentAvgResponseMinutes != null
            ? agentAvgResponseMinutes.toString()
            : null;

        AAQConfig aaqConfig = new AAQConfig(
            currHome,
            agentId,
            true,
            false,
            aaqNotesTyped,
            responseMinutes
        );

        activity.startActivity(
            FastFormActivity.Companion.newInstance(
                activity,
                aaqConfig
            )
        );
    }

    /**
     * A ClassNotFoundException from the intent factory is logged and nothing is started.
     */
    private void handleBuySideAAQLegacy(Long agentId,
                                        Boolean wantsScheduleATour,
                                        TourDay tourDay,
                                        boolean isAgentPartner,
                                        String aaqNotesTyped,
                                        InquirySource inquirySource,
                                        Integer avgResponseMinutes,
                                        Boolean isRedfinAgent) {
        AbstractRedfinActivity activity = getRedfinActivity();
        if (activity == null) return;

        try {
            activity.startActivity(
                AskAQuestionActivityIntents.intentForBuySideAAQLegacy(
                    activity,
                    wantsScheduleATour,
                    tourDay,
                    isAgentPartner,
                    aaqNotesTyped,
                    inquirySource,
                    avgResponseMinutes,
                    isRedfinAgent,
                    currHome,
                    agentId
                )
            );
        } catch (ClassNotFoundException e) {
            Logger.exception(LOG_TAG, "Unable to launch intentForBuySideAAQLegacy", e);
        }
    }

    private void handleSellSideAAQ() {
        // Sold listings use the SDP embedded form source. Every other case, including a missing
        // fragment, uses the PDP embedded form source.
        InquirySource inquirySource = (listingDetailsFragment.get() != null && listingDetailsFragment.get().isSoldListing())
                ? InquirySource.SDP_EMBEDDED_FORM : InquirySource.PDP_EMBEDDED_FORM;

        // The extras carry the current notes text, the cached response time and the agent-type
        // flag into the consult flow.
        Intent intent = new Intent(getRedfinActivity(), SellerConsultMultiStepActivity.class);
        intent.putExtra("com.garraro.android.core.activity.HomeSearchResultsActivity.DISPLAY_NOTES_FIRST",true);
        intent.putExtra("com.garraro.android.core.activity.HomeSearchResultsActivity.DEFAULT_NOTES", askAQuestionNotes.getText().toString());
        intent.putExtra("com.garraro.android.core.activity.HomeSearchResultsActivity.RESPONSE_TIME", agentAvgResponseMinutes);
        intent.putExtra("com.garraro.android.core.activity.HomeSearchResultsActivity.IS_REDFIN",isRedfin);

        // The intent is handed over rather than started here, so this helper decides how the
        // consult is shown.
        SellerConsultMultiStepDisplayUtil.displaySellerConsult(
                getRedfinActivity(),
                inquirySource,
                intent,
                displayUtil,
                bouncer
        );
    }

    @Override
    protected void hideView() {
        // Null-checked because hiding can be requested before bindView has assigned the section.
        if (askAQuestionSection != null) {
            askAQuestionSection.setVisibility(View.GONE);
        }
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
       // Returns null rather than an empty list once the widget has been disabled.
       return (isAskAnAgentEnabled) ? Collections.singletonList(askAQuestionShimmer) : null;
    }

    /**
     * Requires bound views and a cached agent. The section is visible unless the seller ingress
     * variant is on and the page is an OMDP or RSDP.
     */
    private void showAskAQuestion() {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW) && isOmdpOrRsdp) {
            askAQuestionSection.setVisibility(View.GONE);
        } else {
            askAQuestionSection.setVisibility(View.VISIBLE);
        }
        aaqAgentImage.setVisibility(View.VISIBLE);
        aaqTextOrCall.setVisibility(View.VISIBLE);
        aaqAgentDetail.setVisibility(View.VISIBLE);

        // Loads the cached photo URL into the round-cropped agent image.
        Glide.with(aaqAgentImage.getContext())
                .load(agentPhotoUrl)
                .apply(new RequestOptions().circleCrop())
                .into(aaqAgentImage);

        aaqAgentFullName.setGravity(Gravity.CENTER_HORIZONTAL);
        aaqAgentFullName.setText(agent.getFullName());
        // The subtitle row appears only when the agent has a card subtitle; otherwise it is hidden
        // so older text does not remain.
        if (agent.getAgentCardSubtitleString() != null) {
            aaqPartnerAgentSubtitle.setVisibility(View.VISIBLE);
            aaqPartnerAgentSubtitle.setText(agent.getAgentCardSubtitleString());
        } else {
            aaqPartnerAgentSubtitle.setVisibility(View.GONE);
        }


        // The agent-type flag and isBuying select exactly one of the four setup helpers. For
        // example, a REDFIN-type agent on a home that is not active-ish gets the sell-side agent
        // setup.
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

        // The same visibility rule is applied again after the setup helpers run.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW) && isOmdpOrRsdp) {
            askAQuestionSection.setVisibility(View.GONE);
        } else {
            askAQuestionSection.setVisibility(View.VISIBLE);
        }

        // The impression carries the agent id as its only parameter.
        Map<String, String> paramMap = RiftUtil.getParamMap("agent_id", String.valueOf(agent.getId()));
        trackEvent(
            impressionEventBuilder()
                .section("ask_a_question")
                .shouldSendToFA(true)
                .params(paramMap)
        );
    }

    /**
     * Note this references state set in setAskAnAgentState(AskAnAgentResult askAnAgentResult)
     */
    private void setupRedfinBuysideAAQ() {
        // Reads state set in setAskAnAgentState and refreshes the notes first.
        setupCommonBuysideAAQ();

        if (StringUtil.isNullOrEmpty(agentCity)) {
            // Overwrites the cached city with the business market, so later profile openings
            // receive that value as the city.
            agentCity = agent.getBusinessMarket();
        }
        Login login = loginManager.getCurrentLogin();
        // When the logged-in user's buy-side agent is this agent, the title uses the R.string.your
        // text instead of the city.
        String location = (login != null && (login.getBuysideAgent() != null) && (login.getBuysideAgent().getId() == agent.getId()))
                ? getString(R.string.your)
                : agentCity;
        aaqAgentTitle.setText(getString(R.string.redfin_agent_title, location));
        // With no response time the detail view keeps whatever text it already had.
        if (agentAvgResponseMinutes != null) {
            aaqAgentDetail.setText(
                    StringUtil.setBoldSubstring(
                            getString(R.string.agent_response_time, agent.getFirstName(), agentAvgResponseMinutes),
                            getString(R.string.agent_response_minutes, agentAvgResponseMinutes)
                    )
            );
        }


        // The text-or-call row is shown only for a phone number that is non-null and non-empty.
        if (agentPhoneContact != null && !agentPhoneContact.isEmpty()) {
            aaqAgentPhone.setText(agentPhoneContact);
            setupAgentPhoneFragment();
        } else {
            aaqTextOrCall.setVisibility(View.GONE);
        }

    }

    private void setupPartnerBuysideAAQ() {
        setupCommonBuysideAAQ();

        // With no city, the title uses a fixed literal instead, and the value is kept in
        // agentCity.
        if (StringUtil.isNullOrEmpty(agentCity)) {
            agentCity = "Redfin";
        }
        aaqAgentTitle.setText(getString(R.string.partner_agent_title, agentCity));
        aaqAgentTitle.setSingleLine(false);
        aaqAgentTitle.setMaxLines(2);
        aaqAgentBrokerage.setText(brokerage);
        aaqAgentBrokerage.setVisibility(View.VISIBLE);
        Resources resources = getResources();
        // The response-time detail is set only when resources are available.
        if (resources != null) {
            String typicalResponseTime = agentDisplayUtil.getPartnerAgentTypicalResponseTime(resources);
            aaqAgentDetail.setText(
                    StringUtil.setBoldSubstringForPartner(
                            getString(R.string.partner_response_time, typicalResponseTime),
                            typicalResponseTime
                    )
            );
        }
        aaqTextOrCall.setVisibility(View.GONE);
    }

    /**
     * Dereferences currHome, so it needs a hosted home. The view model gives a string id for the
     * listing type, and that string is formatted with the display address.
     */
    private void setupCommonBuysideAAQ() {
        String customerFacingAddress = visibilityHelper.getStreetAddressForDisplay(currHome);

        AskAQuestionViewModel askAQuestionViewModel = getAskAQuestionViewModel();
        // Without a view model or a listing, the generic no-address note is used.
        if (askAQuestionViewModel != null && currHome.getListing() != null) {
            int defaultLoggedInNoteBase = askAQuestionViewModel.getDefaultNotesStringId(currHome.getListing().getListingType(), customerFacingAddress);
            String defaultNoteFinal = getString(defaultLoggedInNoteBase, customerFacingAddress);
            askAQuestionNotes.setText(defaultNoteFinal);
        } else {
            askAQuestionNotes.setText(getString(R.string.aaq_default_notes_no_address));
        }
    }

    private void setupRedfinSellsideAAQ() {
        setupCommonSellsideAAQ();

        Resources resources = getResources();
        if (resources != null) {
            aaqAgentTitle.setText(resources.getText(R.string.redfin_listing_specialist));
        }

        // Agents in an incentive business market get the incentive note with the one-percent fee
        // string. All other agents get the default note with a one-percent or
        // one-point-five-percent fee.
        if (agent.getBusinessMarketId() != null &&
                appState.getSellToBuyCustomerIncentiveBusinessMarkets().contains(agent.getBusinessMarketId())) {
            askAQuestionNotes.setText(getString(R.string.listing_consult_sell_to_buy_customer_incentive_notes,
                    getString(R.string.listing_merchandising_one_percent_fee)));
        } else {
            @StringRes int merchandisingFeeStringRes = isOnePercent
                    ? R.string.listing_merchandising_one_percent_fee
                    : R.string.listing_merchandising_one_point_five_percent_fee;
            askAQuestionNotes.setText(getString(R.string.listing_consult_default_notes,
                    getString(merchandisingFeeStringRes)));
        }

        // Unlike the buy-side check, only null hides the text-or-call row here, so an empty string
        // still shows it.
        if (agentPhoneContact != null) {
            aaqAgentPhone.setText(agentPhoneContact);
            setupAgentPhoneFragment();
        } else {
            aaqTextOrCall.setVisibility(View.GONE);
        }
    }

    /**
     * Partner sell-side cards show the brokerage and fixed notes, and always hide the text-or-call
     * row.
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

    private void setupCommonSellsideAAQ() {
        // Example: 12 deals shows the recently closed text with the count bolded. 9 deals shows
        // the review count instead.
        if (agentDealCount >= 10) {
            aaqAgentDetail.setText(StringUtil.setBoldSubstring(
                    getString(R.string.recently_closed_homes, agentDealCount, agentCity),
                    getString(R.string.recently_closed_bold_string, agentDealCount))
            );
        } else {
            aaqAgentDetail.setText(StringUtil.setBoldSubstring(
                    getString(R.string.num_client_reviews, agentNumReviews),
                    String.valueOf(agentNumReviews))
            );
        }
    }

    private void setupAgentPhoneFragment() {
        // Dereferences currHome when clicked. For rentals, the click event also carries the
        // revenue per lead.
        aaqAgentPhone.setOnClickListener(view -> {
            TrackingEventDataBuilder builder = clickEventBuilder()
                    .section("ask_a_question")
                    .target("phone_number")
                    .shouldSendToFA(true);
            RentalsInfo rentalsInfo = currHome.getRentalsInfo();
            if (rentalsInfo != null) {
                Map<String, String> rentalsParams = new HashMap<String, String>();
                rentalsParams.put("rentals_revenue_per_lead",
                        String.valueOf(rentalsInfo.getRevenuePerLead()));
                builder.params(rentalsParams);
            }
            trackEvent(builder);
            displayAgentPhoneDialog();
        });
    }

    /**
     * Sets agent phone number and then shows contact dialogue
     */
    public void displayAgentPhoneDialog(String phoneNumber) {
        aaqAgentPhone.setText(phoneNumber);
        displayAgentPhoneDialog();
    }

    /**
     * When called displays the AgentTextCallFragment
     */
    public void displayAgentPhoneDialog() {
        // A new dialog is created on each call and shown only while the fragment is still
        // available.
        AgentTextCallFragment agentCallTextFragment = new AgentTextCallFragment();

        if (listingDetailsFragment.get() != null) {
            agentCallTextFragment.show(listingDetailsFragment.get().getParentFragmentManager(), "agentCallTextFragment");
        }
    }

    private void trackAskTheBuilderClicked() {
        trackEvent(
            clickEventBuilder()
                .section(BDX_TRACKING_SECTION)
                .target("ask_question_button")
        );
    }

    /**
     * EventBus handler for the dialog's choice. The number comes from the phone view's current
     * text, and actions other than TEXT and CALL do nothing.
     */
    @Subscribe
    public void onAgentTextCallEvent(@NonNull AgentTextCallEvent agentTextCallEvent) {
        AgentTextCallFragment.TextCallActions action = agentTextCallEvent.getAction();
        AbstractRedfinActivity activity = getRedfinActivity();

        switch (action) {
            case TEXT:
                // TEXT opens an sms: URI with ACTION_VIEW; the event is tracked even when no
                // activity is available.
                final Intent phoneIntent = new Intent(Intent.ACTION_VIEW);
                phoneIntent.setData(Uri.parse("sms:" + aaqAgentPhone.getText().toString()));
                if (activity != null) {
                    activity.startActivity(phoneIntent);
                }
                trackEvent(
                        clickEventBuilder()
                                .section("ask_a_question_phone_action_sheet")
                                .target("text_action")
                                .shouldSendToFA(false)
                );
                break;
            case CALL:
                // CALL uses ACTION_DIAL with a tel: URI, which opens the dialer without placing
                // the call.
                final Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + aaqAgentPhone.getText().toString()));
                if (activity != null) {
                    activity.startActivity(callIntent);
                }
                trackEvent(
                        clickEventBuilder()
                                .section("ask_a_question_phone_action_sheet")
                                .target("call_action")
                                .shouldSendToFA(false)
                );
                break;
        }
    }

    private void trackEvent(TrackingEventDataBuilder eventData) {
        // Events are dropped when the tracking controller reference is empty.
        if (trackingController.get() != null) {
            trackingController.get().legacyTrackEvent(eventData.build());
        }
    }

}
