/*
 * Drives the estimate section of a listing details screen, switching it between loading, loaded,
 * ghost-town and hidden states. The constructor subscribes to the view model's AVM result and
 * parcel bounds. A Some result is handed to the base controller through setVisible and setData,
 * and displayLoadedState then fills the estimate value, comparable-homes pager, map and feedback
 * row, and starts an asynchronous fetch whose result goes to the historical graph. mapViewHelper
 * is shared state: it is created in the loaded state and cleared in the loading state, and parcel
 * bounds are drawn only while it exists. Feedback button settings that arrive before bindView are
 * parked in fields and applied on the next loaded state.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.garraro.android.R;
import com.garraro.android.activity.RedfinEstimateInfoActivity;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.AvmUseCase;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.fragment.RedfinEstimateInfoFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.model.AvmHistoricalDataV2;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.homes.CorgiHome;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.avm.AvmData;
import com.garraro.android.model.homes.avm.AvmInfo;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.RegionVisibilityHelper;
import com.garraro.android.util.URLSpanNoUnderline;
import com.garraro.android.util.Util;
import com.garraro.android.util.avm.EstimateSectionDisplayHelper;
import com.garraro.android.util.avm.EstimateSectionMapViewHelper;
import com.garraro.android.util.avm.HistoricalGraphDisplayHelper;
import com.garraro.android.util.ldp.TextStyleKt;
import com.garraro.android.view.CompHomePagerAdapter;
import com.garraro.android.view.LazyLoadingShimmer;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.HomeDetails;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.List;

public class EstimateSectionViewDisplayController extends BaseLDPViewDisplayController<AvmData, ListingDetailsFragment> {

    private final HomeDetailsViewModel viewModel;
    private final DisplayUtil displayUtil;
    private final HomeSearchActivityTracker homeSearchActivityTracker;
    private final MobileConfigUseCase mobileConfigUseCase;
    private final Bouncer bouncer;
    private final AppState appState;
    private final GISPersonalizationUseCase gisPersonalizationUseCase;
    private final LegacyRedfinForegroundLocationManager locationManager;
    private final HomeUseCase homeUseCase;
    private final AvmUseCase avmUseCase;
    /**
     * Holds the historical AVM data subscriptions started in displayLoadedState; it is cleared
     * only from finalize.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * These view references stay null until bindView assigns them, so code reached before binding
     * must not touch them.
     */
    LinearLayout rootView;

    TextView header;

    LazyLoadingShimmer shimmer;

    TextView ghostTownText;

    View estimateSectionDetailsLayout;

    MapView mapView;

    ViewPager compHomePager;

    TextView estimateSectionValue;

    RelativeLayout feedbackSection;

    Button feedbackButton;

    TextView feedbackText;

    /**
     * Non-null only between a non-ghost-town loaded state and the next loading state; it gates
     * parcel bound drawing and getMapView.
     */
    private EstimateSectionMapViewHelper mapViewHelper;

    /**
     * Together with feedbackButtonListener, this holds a setupFeedbackButton call made before
     * bindView; displayLoadedState applies the pair once and then resets both.
     */
    private boolean shouldEHFDisplay = false;
    private View.OnClickListener feedbackButtonListener;

    public EstimateSectionViewDisplayController(ListingDetailsFragment fragment,
                                                HomeDetailsViewModel viewModel,
                                                AskAQuestionViewModel askAQuestionViewModel,
                                                View.OnClickListener feedbackListener,
                                                DisplayUtil displayUtil,
                                                HomeSearchActivityTracker homeSearchActivityTracker,
                                                MobileConfigUseCase mobileConfigUseCase,
                                                Bouncer bouncer,
                                                AppState appState,
                                                GISPersonalizationUseCase gisPersonalizationUseCase,
                                                LegacyRedfinForegroundLocationManager locationManager,
                                                HomeUseCase homeUseCase,
                                                AvmUseCase avmUseCase) {
        super(fragment, viewModel, askAQuestionViewModel);
        this.displayUtil = displayUtil;
        this.homeSearchActivityTracker = homeSearchActivityTracker;
        // The stored view model comes from the base class getter after super has received the
        // constructor argument.
        this.viewModel = getHomeDetailsViewModel();
        this.mobileConfigUseCase = mobileConfigUseCase;
        this.bouncer = bouncer;
        this.appState = appState;
        this.gisPersonalizationUseCase = gisPersonalizationUseCase;
        this.locationManager = locationManager;
        this.homeUseCase = homeUseCase;
        this.avmUseCase = avmUseCase;
        this.compositeDisposable = new CompositeDisposable();
        // Observers are registered at construction, so if the fragment reference is already gone
        // the section never receives AVM or parcel updates.
        observeViewModel(feedbackListener);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Clearing here drops any historical data subscription still pending when the controller
        // is collected.
        compositeDisposable.clear();
    }

    @Override
    public void bindView(View v) {
        rootView = v.findViewById(R.id.redfin_estimate_section);
        header = v.findViewById(R.id.estimate_section_header);
        shimmer = v.findViewById(R.id.estimate_section_shimmer);
        ghostTownText = v.findViewById(R.id.estimate_section_ghosttown_text);
        estimateSectionDetailsLayout = v.findViewById(R.id.estimate_section_details_layout);
        mapView = v.findViewById(R.id.estimate_section_map_view);
        compHomePager = v.findViewById(R.id.estimate_section_home_card_pager);
        estimateSectionValue = v.findViewById(R.id.estimate_section_value);
        feedbackSection = v.findViewById(R.id.estimate_section_feedback_section);
        feedbackButton = v.findViewById(R.id.estimate_section_edit_home_facts_button);
        feedbackText = v.findViewById(R.id.estimate_section_feedback_text);
        super.bindView(v);
    }

    private void observeViewModel(final View.OnClickListener feedbackListener) {
        ListingDetailsFragment fragment = listingDetailsFragment.get();
        if (fragment == null) return;

        // The loading state is shown only once views are bound, because displayLoadingState writes
        // to header and the other view fields without null checks.
        viewModel.getAvmInfo().observe(fragment, avmResult -> {
            if (viewBound && avmResult instanceof HomeDetails.Loading) {
                displayLoadingState();
            } else if (avmResult instanceof HomeDetails.Some) {
                // The feedback button is refreshed on every Some result, before the branch on
                // visibility, so this happens even when the section ends up hidden.
                setupFeedbackButton(viewModel.shouldShowEditHomeFacts(), feedbackListener);
                HomeDetails.Some<DisplayLevelValue<AvmData>> someAvmData =
                        ((HomeDetails.Some<DisplayLevelValue<AvmData>>) avmResult);
                DisplayLevelValue<AvmData> value = someAvmData.getValue();

                // There are three outcomes: a visible level passes the real data; a level that can
                // become visible shows the section with null data, which isGhosttown counts as
                // ghost town; any other level hides the section.
                if (value.getLevel().isVisible()) {
                    this.setVisible(true);
                    this.setData(value.getValue());

                } else if (value.getLevel().canBecomeVisible()) {
                    this.setVisible(true);
                    this.setData(null);

                } else {
                    this.setVisible(false);
                }
            }
        });

        // Each parcel bounds emission tries to redraw; if the map helper does not exist yet, the
        // value waits in the LiveData until displayLoadedState calls drawParcelBoundsIfAble.
        viewModel.getParcelBounds().observe(fragment, result -> drawParcelBoundsIfAble());
    }

    private void drawParcelBoundsIfAble() {
        //Can only draw parcel bounds if the map view helper has been initialized
        if (mapViewHelper == null) {
            return;
        }
        // This reads the LiveData's current value rather than an emitted argument, so the same
        // method serves both the observer and displayLoadedState.
        mapViewHelper.setParcelBoundsResult(viewModel.getParcelBounds().getValue());
        mapViewHelper.drawParcelBoundsIfAble();
    }

    @Override
    protected void displayLoadingState() {
        if (viewBound) {
            TextStyleKt.styleHeadline(header);
        }

        // Dropping the helper makes parcel bounds updates during loading a no-op until a new map
        // is set up.
        mapViewHelper = null;
        header.setVisibility(View.VISIBLE);

        ghostTownText.setVisibility(View.GONE);
        estimateSectionDetailsLayout.setVisibility(View.GONE);

        feedbackSection.setVisibility(View.GONE);
    }

    @Override
    protected void displayLoadedState(AvmData data) {
        if (viewBound) {
            TextStyleKt.styleHeadline(header);
            TextStyleKt.styleHeadline(estimateSectionValue, R.color.redesign_primary, false);
            TextStyleKt.styleBodySmall(rootView.findViewById(R.id.estimate_section_source));

            ImageView infoButton = rootView.findViewById(R.id.estimate_section_info_button);
            // Keeps the start margin as the left margin and zeroes the top, right and bottom
            // margins.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) infoButton.getLayoutParams();
            layoutParams.setMargins(layoutParams.getMarginStart(), 0, 0, 0);
            infoButton.setLayoutParams(layoutParams);
            TextStyleKt.styleIcon(infoButton);
            TextStyleKt.styleBodySmall(rootView.findViewById(R.id.estimate_section_source));
        }
        final ListingDetailsFragment fragment = listingDetailsFragment.get();
        // Without a live fragment and activity the method returns before any visibility changes,
        // so the section keeps whatever state it showed before.
        if (fragment == null) return;
        if (fragment.getRedfinActivity() == null) return;

        IHome mCurrentHome = getCurrentHome();

        // Missing or non-positive estimate data, or no current home, falls through to the
        // ghost-town branch.
        if (!isGhosttown(data) && mCurrentHome != null) {
            //Non-ghosttown setup
            Disposable disposable = avmUseCase.getAvmHistoricalDataForProperty(mCurrentHome).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(this::displayLoadedGraphState,
                            throwable -> {
                                new HistoricalGraphDisplayHelper(estimateSectionDetailsLayout, bouncer).hideHistoricalGraphSection();
                                Logger.w(LOG_TAG, "failed to fetch historical AVM data for property ID: " + mCurrentHome.getPropertyId());
                            });
            compositeDisposable.add(disposable);

            ghostTownText.setVisibility(View.GONE);
            estimateSectionDetailsLayout.setVisibility(View.VISIBLE);

            EstimateSectionDisplayHelper helper = new EstimateSectionDisplayHelper(estimateSectionDetailsLayout);
            setupEstimateDetails(data.getAvmInfo(), helper);
            setupCompHomeViewPager(data.getComparables());

            // The map view is created with no saved state before a fresh helper is built, and a
            // new helper replaces the old one on every loaded state.
            mapView.onCreate(null);
            mapViewHelper = new EstimateSectionMapViewHelper(
                    mapView,
                    data.getComparables(),
                    fragment,
                    compHomePager,
                    homeSearchActivityTracker,
                    bouncer,
                    appState,
                    displayUtil,
                    gisPersonalizationUseCase,
                    locationManager,
                    homeUseCase);
            mapViewHelper.setupMapView();

            // Draws any parcel bounds that arrived before this helper existed.
            drawParcelBoundsIfAble();

            // If neither the map nor the comp pager is visible, the estimate source line is
            // hidden. The pager is only made visible later, inside the mobile config callback, so
            // this check sees the pager's state from before that callback runs.
            if (mapView.getVisibility() == View.GONE && compHomePager.getVisibility() == View.GONE) {
                helper.hideEstimateSourceView();
            }

            // A feedback setup parked before binding is applied here and then cleared; both
            // branches end with the feedback section visible.
            if (feedbackButtonListener != null) {
                setupFeedbackButton(shouldEHFDisplay, feedbackButtonListener);
                feedbackButtonListener = null;
                shouldEHFDisplay = false;
                feedbackSection.setVisibility(View.VISIBLE);
            } else {
                feedbackSection.setVisibility(View.VISIBLE);
            }
        } else {
            //Ghosttown data
            estimateSectionDetailsLayout.setVisibility(View.GONE);
            feedbackSection.setVisibility(View.GONE);

            ghostTownText.setVisibility(View.VISIBLE);
            setupGhostTown();
        }
    }

    /**
     * For example, a region that cannot show the historical estimate gives HIDE whatever the data.
     * In an allowed region, a non-null predicted value with at least one time series point gives
     * SHOW, and anything else gives GHOSTTOWN. A predicted value of 0 passes the check here,
     * unlike in isGhosttown.
     */
    private HistoricalEstimateDisplayType calculateHistoricalEstimateDisplayType(IHome currentHome, AvmHistoricalDataV2 historicalData) {
        // We only show this data for countries where we calculate the estimate
        if (!RegionVisibilityHelper.canShowLDPHistoricalEstimate(currentHome.getCountryCode())) {
            return HistoricalEstimateDisplayType.HIDE;
        }

        // If we got proper data to show a historical graph, show a graph
        if (data != null &&
                data.getAvmInfo() != null &&
                data.getAvmInfo().getPredictedValue() != null &&
                historicalData != null &&
                historicalData.getPropertyTimeSeries().size() >= 1) {
            return HistoricalEstimateDisplayType.SHOW;
        }

        // Otherwise show the ghosttown state
        return HistoricalEstimateDisplayType.GHOSTTOWN;
    }

    /**
     * The parameter shadows the data field, so this.data is used for the AvmData passed to the
     * graph.
     */
    protected void displayLoadedGraphState(AvmHistoricalDataV2 data) {
        HistoricalGraphDisplayHelper helper = new HistoricalGraphDisplayHelper(estimateSectionDetailsLayout, bouncer);
        HistoricalEstimateDisplayType displayType = calculateHistoricalEstimateDisplayType(getCurrentHome(), data);
        if (displayType == HistoricalEstimateDisplayType.SHOW) {
            // Both the current estimate and the fetched history are passed to the graph helper.
            helper.displayHistoricalGraph(this.data, data);
        } else if (displayType == HistoricalEstimateDisplayType.GHOSTTOWN) {
            helper.displayGhostTown();
        }else {
            helper.hideHistoricalGraphSection();
        }
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        return Collections.singletonList(shimmer);
    }

    @Override
    protected void hideView() {
        // The guard allows hiding to be requested before bindView without failing.
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * For example, null data, null info, a null predicted value, 0 or -5 all return true, while
     * 350000 returns false.
     */
    public boolean isGhosttown(AvmData data) {
        return data == null ||
                data.getAvmInfo() == null ||
                data.getAvmInfo().getPredictedValue() == null ||
                data.getAvmInfo().getPredictedValue() <= 0;
    }

    private void setupCompHomeViewPager(List<CorgiHome> compHomeList) {
        ListingDetailsFragment fragment = listingDetailsFragment.get();
        // The pager is set up only when the fragment, its context and a non-empty comp list are
        // all present; otherwise it is hidden at once.
        if (fragment != null && !Util.isEmpty(compHomeList) && fragment.getContext() != null) {
            //If the comp list isn't empty, set up a viewPagerAdapter
            fragment.addDisposable(
                    mobileConfigUseCase
                            .getCurrentMobileConfig()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    (mobileConfig) -> {
                                        CompHomePagerAdapter viewPagerAdapter =
                                                new CompHomePagerAdapter(
                                                        fragment.getContext(),
                                                        fragment.getLifecycle(),
                                                        compHomeList,
                                                        trackingController.get(),
                                                        visibilityHelper,
                                                        appState,
                                                        bouncer,
                                                        loginManager,
                                                        displayUtil,
                                                        mobileConfig);
                                        compHomePager.setAdapter(viewPagerAdapter);

                                        // set next & prev page margins to peek them
                                        compHomePager.setPageMargin(fragment.getContext().getResources().getDimensionPixelSize(R.dimen.estimate_section_layout_margin_large));
                                        compHomePager.setClipToPadding(false);
                                        int spacing = fragment.getContext().getResources().getDimensionPixelSize(R.dimen.gap_large);
                                        compHomePager.setPadding(spacing, 0, spacing, 0);

                                        compHomePager.setVisibility(View.VISIBLE);
                                    },
                                    Logger::exception
                            )
            );
        } else {
            // otherwise hide the comp view pager
            compHomePager.setVisibility(View.GONE);
        }
    }

    public void setupFeedbackButton(boolean shouldEHFDisplay, View.OnClickListener feedbackListener) {
        // Before bindView the values are only stored, and displayLoadedState applies them later;
        // if this happens more than once, only the last call is kept.
        if (feedbackButton == null) {
            this.feedbackButtonListener = feedbackListener;
            this.shouldEHFDisplay = shouldEHFDisplay;
            return;
        }
        //null out the previous listener
        if (feedbackButton.hasOnClickListeners()) {
            feedbackButton.setOnClickListener(null);
            feedbackButton.setVisibility(View.GONE);
        }
       // The button and its text appear only when the flag is true and a listener is given;
       // otherwise both are hidden.
       if(shouldEHFDisplay && feedbackListener != null) {
            feedbackButton.setText(R.string.edit_home_facts_text);
            feedbackText.setVisibility(View.VISIBLE);
            feedbackButton.setOnClickListener(feedbackListener);
            feedbackButton.setVisibility(View.VISIBLE);
        } else {
           feedbackButton.setVisibility(View.GONE);
           feedbackText.setVisibility(View.GONE);
       }
    }

    private void setupEstimateDetails(AvmInfo avmInfo, EstimateSectionDisplayHelper helper) {
        // The caller reaches this only after isGhosttown has returned false, so avmInfo and its
        // predicted value are non-null here.
        helper.setupAvmValue(avmInfo.getPredictedValue());
        helper.setupAvmDiff(avmInfo);
        helper.setupEstimateInfoButton(estimateInfoClickListener);
    }

    /**
     * Logs a click event when tracking is available, then opens estimate details for the hosted
     * home: as a dialog fragment on tablets, or as an activity started for a result on phones.
     */
    private final View.OnClickListener estimateInfoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ListingDetailsFragment fragment = listingDetailsFragment.get();
            if (fragment.getRedfinActivity() == null) return;

            if (trackingController.get() != null) {
                trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("estimate_section")
                        .target("info_icon")
                        .build());

            }

            // The URL is https, then the current web server host, then the hosted home's URL path.
            String url = "https://" + getHomeDetailsViewModel().getCurrentWebServer() + fragment.getCurrentHostedHome().getUrl();
            Long propertyId = fragment.getCurrentHostedHome().getPropertyId();
            Boolean isEditable = fragment.shouldDisplayEditHomeFacts();
            if (displayUtil.isTablet()) {
                // An existing dialog found under the tag is reused with updated arguments instead
                // of creating a second one.
                RedfinEstimateInfoFragment redfinEstimateInfoFragment = (RedfinEstimateInfoFragment) fragment.getFragmentManager().findFragmentByTag(
                        "redfinEstimateInfoFragment");
                if (redfinEstimateInfoFragment == null) {
                    redfinEstimateInfoFragment = RedfinEstimateInfoFragment.newInstance(url, propertyId, isEditable);
                } else {
                    redfinEstimateInfoFragment.setPropertyArgs(url, propertyId, isEditable);
                }
                redfinEstimateInfoFragment.show(fragment.getFragmentManager(), "redfinEstimateInfoFragment");
            } else {
                Intent intent = new Intent(fragment.getRedfinActivity(), RedfinEstimateInfoActivity.class);
                intent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYURL", url);
                intent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYID", propertyId);
                intent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYSTATUS", isEditable);
                fragment.startActivityForResult(intent, 11);
            }
        }
    };

    private void setupGhostTown() {
        // Builds the text and link joined by one space. The link span starts after that space, so
        // with 20 characters of text it covers index 21 to the end, which is exactly the link
        // text.
        String ghostTownText = listingDetailsFragment.get().getString(R.string.estimate_section_ghosttown_text);
        String linkText = listingDetailsFragment.get().getString(R.string.estimate_section_ghosttown_link_text);
        SpannableString spannableString = new SpannableString(ghostTownText + " " + linkText);
        spannableString.setSpan(
                new URLSpanNoUnderline("http://" + getHomeDetailsViewModel().getCurrentWebServer() + "/redfin-estimate"),
                ghostTownText.length() + 1,
                spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // styleUrlSpans is applied twice, the second time with the link colour.
        styleUrlSpans(spannableString);

        TextStyleKt.styleBody(this.ghostTownText);
        styleUrlSpans(spannableString, getContext().getColor(R.color.redesign_link));

        this.ghostTownText.setText(spannableString);
        // LinkMovementMethod is required for taps on the URL span to open the link.
        this.ghostTownText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public MapView getMapView() {
        // Callers get the map only once the current helper reports it ready, and null otherwise.
        if (mapView != null && mapViewHelper != null && mapViewHelper.isMapReady()) {
            return mapView;
        }
        return null;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    protected void fireFirstViewImpression() {
        // The impression is logged only when a tracking controller is present.
        if (trackingController.get() != null) {
            trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("estimate_section")
                    .build());
        }
    }

    @Override
    protected boolean shouldFireFirstViewImpression() {
        return true;
    }
}
