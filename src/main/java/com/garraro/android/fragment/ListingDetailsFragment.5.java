package com.garraro.android.fragment;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.ListingDetailsActivity;
import com.garraro.android.activity.RedfinEstimateInfoActivity;
import com.garraro.android.analytics.ColdStartEvent;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.domain.UserLocationStatus;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.feature.climateFactor.flood.util.FloodRiskViewDisplayController;
import com.garraro.android.feature.climateFactor.overview.compose.ClimateFactorLdpCompose;
import com.garraro.android.feature.climateFactor.overview.viewModel.ClimateFactorViewModel;
import com.garraro.android.feature.ldp.builderAaqForm.activity.BuilderAaqFormActivity;
import com.garraro.android.feature.ldp.builderFooter.viewModels.LdpBuilderFooterViewModel;
import com.garraro.android.feature.ldp.builderTourCheckoutForm.BuilderTourCheckoutActivity;
import com.garraro.android.feature.ldp.footer.viewModels.LdpFooterViewModel;
import com.garraro.android.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel;
import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract;
import com.garraro.android.feature.ldp.tour.TourInsightsContract;
import com.garraro.android.feature.ldp.tour.compose.TourLdpCompose;
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel;
import com.garraro.android.listingdetails.viewmodel.SchoolsItemViewModel;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.InquiryData;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.agent.AgentInfoDisplay;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.TourButtonClickEvent;
import com.garraro.android.model.homes.CorgiHome;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.view.IHomeDetailsHost;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.ContactIntentBuilder;
import com.garraro.android.util.EditHomeFactsHelper;
import com.garraro.android.util.TourFooterController;
import com.garraro.android.util.TourFooterControllerListener;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.extensions.LiveDataExtKt;
import com.garraro.android.util.idlingResource.SimpleIdlingResource;
import com.garraro.android.util.ldpViewDisplayControllers.ActionBarViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.AskAQuestionViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.LDPViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.MinimapViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.SaleAndTaxHistoryViewDisplayController;
import com.garraro.android.view.MediaButtonsView;
import com.garraro.android.view.SnackbarLauncher;
import com.garraro.android.view.WebScrollView;
import com.garraro.android.viewmodel.directAccess.DAViewModel;
import com.garraro.android.viewmodel.favorites.FavoritesEvents;
import com.garraro.android.viewmodel.home.UnifiedTourViewModel;
import javax.inject.Inject;

/**
 * Base listing details screen. Shared footer, tour, direct access and below-the-fold wiring lives
 * here. The page-type-specific binding is left to bindDpSpecificBelowTheFoldViews.
 */
public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment
        implements WebScrollView.OnScrollChangedListener, IHomeDetailsHost, MediaButtonsView.ClickHandler, SnackbarLauncher, AbstractRedfinActivity.OnActivityTransitionEventListener, AsyncLayoutInflater.OnInflateFinishedListener, TourFooterControllerListener {

    public IHome currHome = null;

    @Inject VisibilityHelper visibilityHelper;
    @Inject Bouncer bouncer;
    @Inject ColdStartTracker coldStartTracker;

    AnalyticsDetailsPageType pageType = null;

    protected EditHomeFactsHelper editHomeFactsHelper;

    private SimpleIdlingResource daSelfTourIdlingResource = null;
    private Boolean isTourInsightsContactAgentOn = null;

    private LifecycleOwner viewLifecycleOwner;

    LinearLayout tourFooterContainer;
    ComposeView composeFooter;
    TourFooterController tourFooterController;

    /**
     * The Compose footer is used only for new construction homes with ANDROID_NEW_CONSTRUCTION_MVP
     * on. shouldHideFooter hides both footers. If there is no footer view model, or the home does
     * not qualify, the classic tour footer is shown instead.
     */
    private void setComposeFooter(boolean isNewConstruction, boolean shouldHideFooter) {
        if (isNewConstruction && bouncer.isOn(Feature.ANDROID_NEW_CONSTRUCTION_MVP)) {
            if (shouldHideFooter) {
                tourFooterContainer.setVisibility(View.GONE);
                composeFooter.setVisibility(View.GONE);
            } else {
                LdpFooterViewModel ldpFooterViewModel = getLdpFooterViewModel();
                if (ldpFooterViewModel != null) {
                    tourFooterContainer.setVisibility(View.GONE);
                    composeFooter.setVisibility(View.VISIBLE);
                    TourLdpCompose.footerSetContent(composeFooter, getLdpFooterViewModel());
                } else {
                    setComposeFooterFallback();
                }
            }
        } else {
            setComposeFooterFallback();
        }
    }

    private void setComposeFooterFallback() {
        tourFooterContainer.setVisibility(View.VISIBLE);
        composeFooter.setVisibility(View.GONE);
    }

    /**
     * The scroll helpers require belowTheFoldRoot to be inflated, and the target id must lie
     * inside it.
     */
    public void scrollToMortgagePaymentCalculator() {
        scrollToView(belowTheFoldRoot.findViewById(R.id.ldp_compact_mortgage_calculator));
    }

    private void trackXDPColdStart() {
        if (getRedfinActivity() != null) {
            Intent intent = getRedfinActivity().getIntent();
            // Cold start is tracked only when the activity was launched from the splash screen at
            // startup. Plain and prefetched push notifications count as notification opens. Any
            // other source, including a missing one, counts as a deep link.
            if (intent != null && intent.getBooleanExtra("com.garraro.android.activity.SplashScreenActivity.IS_STARTUP",false)) {
                // This assumes the fragment has arguments, since getArguments() is dereferenced
                // directly.
                LDPOpenSource ldpSource = (LDPOpenSource) (getArguments().getSerializable("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE"));
                if (ldpSource == LDPOpenSource.PUSH_NOTIFICATION || ldpSource == LDPOpenSource.PREFETCHED_PUSH_NOTIFICATION) {
                    coldStartTracker.fireColdStartEvent(ColdStartEvent.coldStartToXDPNotifications);
                }
                else {
                    coldStartTracker.fireColdStartEvent(ColdStartEvent.coldStartToXDPDeepLink);
                }
            }
        }
    }

    ActionBarViewDisplayController actionWidgetViewDisplayController;
    protected AskAQuestionViewDisplayController askAQuestionViewDisplayController;
    SaleAndTaxHistoryViewDisplayController saleAndTaxHistoryViewDisplayController;
    LDPViewDisplayController listingRemarksViewDisplayController;
    LDPViewDisplayController blockBoxViewDisplayController;
    MinimapViewDisplayController minimapViewDisplayController;
    LDPViewDisplayController propertyTaxesViewDisplayController;
    LDPViewDisplayController commuteTimeViewDisplayController;

    FloodRiskViewDisplayController floodRiskViewDisplayController;
    protected ClimateFactorViewModel climateFactorViewModel;

    LDPViewDisplayController walkScoreViewDisplayController;
    private SchoolsItemViewModel schoolsItemViewModel;
    LDPViewDisplayController publicFactsViewDisplayController;
    LDPViewDisplayController mlsDisclaimerDisplayController;
    protected DAViewModel daViewModel;
    protected TourInsightsContactAgentViewModel tourInsightsContactAgentViewModel;

    private LinearLayout belowTheFoldRoot;
    private View asyncInflaterRootView;

    private void onRedfinEstimateEvent(RedfinEstimateViewModel.RedfinEstimateEvent event) {
        if (event instanceof RedfinEstimateViewModel.RedfinEstimateEvent.OnEditHomeFactsClicked) {
            editHomeFactsHelper.handleEditHomeFactsRequest(false);
        } else if (event instanceof RedfinEstimateViewModel.RedfinEstimateEvent.OnLaunchLdp) {
            CorgiHome home = ((RedfinEstimateViewModel.RedfinEstimateEvent.OnLaunchLdp) event).getHome();
            startActivity(ListingDetailsActivity.forHome(getContext(), home));
        } else if (event instanceof RedfinEstimateViewModel.RedfinEstimateEvent.InfoIconClick) {
            if (getRedfinActivity() == null) {
                return;
            }
            String findEstimatePath = "https://" + getHomeDetailsViewModel().getCurrentWebServer() + getCurrentHostedHome().getUrl();
            Long findEstimateListingId = getCurrentHostedHome().getPropertyId();
            Boolean shouldDisplayEditHomeFacts = shouldDisplayEditHomeFacts();

            if (displayUtil.isTablet()) {
                // On tablets an existing info dialog found by tag is reused and given the new
                // arguments rather than stacking a second one. Phones open a separate activity
                // with request code 11.
                RedfinEstimateInfoFragment infoFragment = (RedfinEstimateInfoFragment) getFragmentManager().findFragmentByTag("redfinEstimateInfoFragment");
                if (infoFragment == null) {
                    infoFragment = RedfinEstimateInfoFragment.newInstance(findEstimatePath, findEstimateListingId, shouldDisplayEditHomeFacts);
                }
                else {
                    infoFragment.setPropertyArgs(findEstimatePath, findEstimateListingId, shouldDisplayEditHomeFacts);
                }
                infoFragment.show(getFragmentManager(), "redfinEstimateInfoFragment");
            }
            else {
                Intent intent = new Intent(getRedfinActivity(), RedfinEstimateInfoActivity.class);
                intent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYURL", findEstimatePath);
                intent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYID", findEstimateListingId);
                intent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYSTATUS", shouldDisplayEditHomeFacts);

                startActivityForResult(intent, 11);
            }
        }
    }

    private void onTourInsightsEvent(TourInsightsContract.Event event) {
        if (event instanceof TourInsightsContract.Event.OnTourHomeClicked) {
            TourInsightsContract.Event.OnTourHomeClicked tourHomeClicked = (TourInsightsContract.Event.OnTourHomeClicked) event;
            onTourButtonClicked(new TourButtonClickEvent(tourHomeClicked.getInquirySource()));
        } else if (event instanceof TourInsightsContract.Event.OnAgentClicked) {
            TourInsightsContract.Event.OnAgentClicked agentClicked = (TourInsightsContract.Event.OnAgentClicked) event;
            AgentInfoDisplay agentInfo = agentClicked.getAgentInfo();
            // When the home has no address, the city is passed as an empty string.
            askAQuestionViewDisplayController.displayAgentDetails(agentInfo.getAgentId(), agentInfo.getAgentFirstName(), agentInfo.getAgentUrl(), agentInfo.isRedfinAgent(), null, currHome.getAddress() != null ? currHome.getAddress().getCity() : "", null);
        } else if (event instanceof TourInsightsContract.Event.OnTalkToAgentClicked) {
            TourInsightsContract.Event.OnTalkToAgentClicked talkToAgentClicked = (TourInsightsContract.Event.OnTalkToAgentClicked) event;
            AgentInfoDisplay agentInfo = talkToAgentClicked.getAgentInfo();
            InquirySource inquirySource = talkToAgentClicked.getInquirySource();
            long noteId = talkToAgentClicked.getNoteId();

            // The tour insights message sheet is shown only when that feature is on and the agent
            // is a Redfin agent. Every other case falls back to the generic ask-an-agent flow.
            if (isTourInsightsContactAgentOn() && agentInfo.isRedfinAgent()) {
                showTourInsightsMessageAgentBottomSheet(agentInfo.getAgentId(), agentInfo.getAgentFirstName(), currHome, inquirySource, noteId);
            } else {
                askAQuestionViewDisplayController.openAskAnAgent(agentInfo.getAgentId(), null, agentInfo.isRedfinAgent(), false, null, false, currHome.isActivish(), null, inquirySource, false);
            }
        }
    }

    private void onTourInsightsContactAgentSubmittedEvent(TourInsightsContactAgentContract.Event event) {

        if (event instanceof TourInsightsContactAgentContract.Event.AttemptSignIn) {
            attemptLogin(SignInReason.TOUR_CHECKOUT_HAVE_WE_MET, RegistrationReason.TOUR_HOME, "tour_insights_contact_dialog", "submit_button", new LoginCallback() {
                @Override
                public void onLoginResult(boolean isLoggedIn, Login login) {
                    tourInsightsContactAgentViewModel.onSuccessfulLogin(login);
                }
            });

        } else if (event instanceof TourInsightsContactAgentContract.Event.FinishContactAgentFlow) {
            TourInsightsContactAgentContract.Event.FinishContactAgentFlow data = (TourInsightsContactAgentContract.Event.FinishContactAgentFlow) event;

            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            // The title depends only on success. On failure the message depends on whether an
            // agent was involved: an agent gets the specific sorry text, and no agent gets the
            // generic error.
            dialog.setTitle(data.getSuccess() ? R.string.tour_insights_submit_success : R.string.tour_insights_submit_sorry);
            if (data.getSuccess()) {
                dialog.setMessage(getString(R.string.tour_insights_submit_success_message, tourInsightsContactAgentViewModel.getAgentName()));
            } else {
                if (data.getHasAgent()) {
                    dialog.setMessage(R.string.tour_insights_submit_sorry_message);
                } else {
                    dialog.setMessage(R.string.tour_insights_generic_error);
                }
            }

            dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Listing data is refreshed only after the user dismisses the dialog, and only
                    // when the event asked for it.
                    if (data.getRefreshDp()) {
                        refreshListingData();
                    }
                }
            });
            dialog.show();
        }
    }

    private void observeTourFooterEvents() {
        LdpFooterViewModel ldpFooterViewModel = getLdpFooterViewModel();
        // Footer events are observed only when both a footer view model and a listing id exist.
        // The id is captured once here.
        Long id = currHome != null ? currHome.getListingId() : null;
        if (ldpFooterViewModel != null && id != null) {
            ldpFooterViewModel.getEvents().observe( this, ldpFooterEvent -> {
                if (ldpFooterEvent instanceof LdpFooterViewModel.Event.Builder) {
                    LdpBuilderFooterViewModel.Event event = ((LdpFooterViewModel.Event.Builder) ldpFooterEvent).getEvent();

                    if (event instanceof LdpBuilderFooterViewModel.Event.AskAQuestionRequest) {
                        startActivity(BuilderAaqFormActivity.IntentBuilder.build(requireContext(), id, InquirySource.LDP_BOTTOM_TOUR_AR_PAGE.getId()));
                    } else if (event instanceof LdpBuilderFooterViewModel.Event.CallRequest) {
                        LdpBuilderFooterViewModel.Event.CallRequest data = (LdpBuilderFooterViewModel.Event.CallRequest) event;
                        startActivity(ContactIntentBuilder.buildCallIntent(data.getPhoneNumber()));
                    } else if (event instanceof LdpBuilderFooterViewModel.Event.TourRequest) {
                        String address = VisibilityHelper.buildStreetAddressString(currHome.getAddress());

                        Intent builderTourIntent = BuilderTourCheckoutActivity.IntentBuilder.build(
                                requireContext(),
                                currHome.getListingId(),
                                InquirySource.LDP_BOTTOM_TOUR_AR_PAGE.getId(),
                                currHome.getPropertyId(),
                                pageType.getDetailsPageType(),
                                address,
                                "",
                                false
                        );
                        startActivity(builderTourIntent);
                    }
                }
            });
        }
    }

    public void scrollToKeyDetails() {
        scrollToView(belowTheFoldRoot.findViewById(R.id.compose_key_details_section));
    }

    public void scrollToAskAQuestion() {
        scrollToView(belowTheFoldRoot.findViewById(R.id.aaq_section_header));
    }

    public void scrollToTourSection() {
        scrollToView(belowTheFoldRoot.findViewById(R.id.ldp_tour_card));
    }

    private void initDirectAccess() {
        // Marks the self-tour idling resource busy while direct access state loads. It is null
        // unless one has been installed.
        if(daSelfTourIdlingResource != null) {
            daSelfTourIdlingResource.setIdleState(false);
        }

        UnifiedTourViewModel unifiedTourViewModel = getUnifiedTourViewModel();

        unifiedTourViewModel.getUnifiedTourState().observe(getViewLifecycleOwner(), unifiedTourState -> {
            // Every emission first hides the sticky footer. Then either the direct access home is
            // set, which drives the location observer below, or the regular footer is rendered, so
            // a stale footer never stays up.
            tourFooterController.hideStickyFooter();

            UnifiedTourViewModel.DirectAccessState daState = unifiedTourState.getDirectAccessState();

            boolean isDaEnabled = daState instanceof UnifiedTourViewModel.DirectAccessState.Enabled;

            if (isDaEnabled) {
                daViewModel.setHome(((UnifiedTourViewModel.DirectAccessState.Enabled) daState).getHome(), ((UnifiedTourViewModel.DirectAccessState.Enabled) daState).getHomeLocation(), ((UnifiedTourViewModel.DirectAccessState.Enabled) daState).getDirectAccessInfo());
            } else {
                renderStickyFooter();
            }

            // Popularity messaging is refetched on every tour state emission. It receives the
            // current direct access flag and the location state as a Flowable.
            getPopularityMessagingViewModel().fetchInitialState(
                    isDaEnabled,
                    LiveDataExtKt.toFlowable(daViewModel.getLocationState()));
        });

        // Only AtTheHome and NotAtTheHome change the direct access footer, with the flag telling
        // which one. Any other status leaves the footer as it is. The auto-launch check below
        // still runs on every emission.
        daViewModel.getLocationState().observe(getViewLifecycleOwner(), locationStatus -> {
            if (locationStatus instanceof UserLocationStatus.NotAtTheHome) {
                showDirectAccessStickyFooter(false, ((UserLocationStatus.NotAtTheHome) locationStatus).getHome().getListingId());
            } else if (locationStatus instanceof UserLocationStatus.AtTheHome) {
                showDirectAccessStickyFooter(true, ((UserLocationStatus.AtTheHome) locationStatus).getHome().getListingId());
            }

            Bundle extras = getArguments();

            if (extras != null) {
                boolean isDirectAccessAutoLaunch = extras.getBoolean("extra.isDirectAccessAutoLaunch", false);

                if (isDirectAccessAutoLaunch) {
                    String inquiryPlatform = extras.getString("extra.directAccessAutoLaunchInquiryPlatform");
                    int inquirySourceId = extras.getInt("extra.directAccessAutoLaunchInquirySource", -1);

                    // Inquiry data is attached only when both values are present. The platform
                    // must be non-null and the source must not be the -1 default that marks it
                    // missing. Otherwise the card opens with null.
                    InquiryData inquiryData = inquiryPlatform != null && inquirySourceId != -1
                            ? new InquiryData(inquiryPlatform, inquirySourceId)
                            : null;

                    showDirectAccessCard(inquiryData);
                    // Clear the flag in the arguments bundle so the card opens only once. This
                    // observer runs on every location update, and the arguments stay with the
                    // fragment, so without this reset each later update would open the card again.
                    extras.putBoolean("extra.isDirectAccessAutoLaunch", false);
                }
            }
        });
    }

    private void updateShortlistIcon(FavoritesEvents.AddToShortlistEvent event) {
        // Only a successful add changes the icon. Other results leave it as it is.
        if (event instanceof FavoritesEvents.AddToShortlistEvent.Success) {
            actionWidgetViewDisplayController.setShortlistedIcon();
        }
    }

    private void updateResultIntent(FavoritesEvents.AddToShortlistEvent event) {
        // Only a successful add sets the activity result, code 1 with true.
        if (event instanceof FavoritesEvents.AddToShortlistEvent.Success) {
            updateActivityResult(1, true);
        }
    }

    /**
     * Binds sections shared by every details page type. The property tax and commute time
     * controllers may be null and are skipped when absent. Every other controller used here must
     * already exist.
     */
    private void bindSharedBelowTheFoldViews(View view) {
        listingRemarksViewDisplayController.bindView(view);
        blockBoxViewDisplayController.bindView(view);
        minimapViewDisplayController.bindView(view);
        askAQuestionViewDisplayController.bindView(view);
        // A new sale and tax history controller is created on each bind, replacing any earlier
        // one.
        saleAndTaxHistoryViewDisplayController = new SaleAndTaxHistoryViewDisplayController(this, view, getHomeDetailsViewModel(), getSaleAndTaxHistoryViewModel(), visibilityHelper, bouncer);
        // This must be assigned before the two "IfAble" calls below, because both return without
        // binding while it is null.
        asyncInflaterRootView = view;
        bindFloodRiskDisplayControllerIfAble();
        climateFactorSetContentIfAble();
        walkScoreViewDisplayController.bindView(view);

        bindSchoolsSection(view);

        publicFactsViewDisplayController.bindView(view);

        if(propertyTaxesViewDisplayController != null) {
            propertyTaxesViewDisplayController.bindView(view);
        }

        mlsDisclaimerDisplayController.bindView(view);

        getEstimateSectionViewDisplayController().bindView(view);

        if(commuteTimeViewDisplayController != null){
            commuteTimeViewDisplayController.bindView(view);
        }
    }

    private void bindSchoolsSection(View view) {
        ComposeView viewFromInterface = view.findViewById(R.id.new_ldp_schools);
        // The schools section and its divider are always made visible here. The tracking name is
        // set before the content so the section picks it up.
        viewFromInterface.setVisibility(View.VISIBLE);
        view.findViewById(R.id.new_ldp_schools_divider).setVisibility(View.VISIBLE);
        schoolsItemViewModel.setSchoolPageTrackingName(getTrackingPageName());
        ListingDetailsComposeBridge.INSTANCE.setSchoolsContent(viewFromInterface, schoolsItemViewModel);
    }

    private void bindFloodRiskDisplayControllerIfAble() {
        // The flood risk controller and the climate factor Compose section are mutually exclusive.
        // With ANDROID_CLIMATE_FACTOR_INCL_FLOOD on, the climate factor section replaces this
        // controller.
        if (bouncer.isOn(Feature.ANDROID_CLIMATE_FACTOR_INCL_FLOOD)) return;
        // Binding needs both the inflated root and the view lifecycle owner. If either is still
        // null this does nothing, so the method can be called again once both exist.
        if (asyncInflaterRootView != null && viewLifecycleOwner != null) {
            floodRiskViewDisplayController = new FloodRiskViewDisplayController(this, asyncInflaterRootView, getFloodRiskViewModel());
        }
    }

    private void climateFactorSetContentIfAble() {
        // This runs only when the climate factor flag is on, the inverse of
        // bindFloodRiskDisplayControllerIfAble. It also needs both the root view and the lifecycle
        // owner to be set.
        if (!bouncer.isOn(Feature.ANDROID_CLIMATE_FACTOR_INCL_FLOOD)) return;
        if (asyncInflaterRootView != null && viewLifecycleOwner != null) {
            ClimateFactorViewModel climateFactorViewModel = getClimateFactorViewModel();
            ComposeView viewFromInterface = belowTheFoldRoot.findViewById(R.id.compose_climate_factor_section);
            ClimateFactorLdpCompose.setContent(viewFromInterface, climateFactorViewModel);
            viewFromInterface.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared sections are bound before the page-type-specific ones.
     */
    private void bindBelowTheFoldViews(View view) {
        bindSharedBelowTheFoldViews(view);
        bindDpSpecificBelowTheFoldViews(view);
    }
}
