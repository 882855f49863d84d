/*
 * Drives the Redfin Estimate section of a listing details page. The constructor subscribes to the
 * view model's AVM info and parcel bounds, tied to the fragment's lifecycle. Each AVM update shows
 * the loading state, hides the section, or passes data to the base controller's setData. The
 * loaded display shows either a ghost-town link or the full details. The full details start an
 * async historical-data fetch, a comparables pager, a map helper and a wildfire-notice lookup.
 * setupFeedbackButton stores a listener and flag that the next loaded display applies once, and
 * mapViewHelper is dropped on loading and rebuilt on each full load.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.RedfinEstimateInfoActivity;
import com.garraro.android.core.domain.AvmUseCase;
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.feature.ldp.builder.service.CustomerConversionInfoDTO;
import com.garraro.android.core.fragment.ListingDetailsFragment;
import com.garraro.android.core.listingdetails.viewmodel.HistoricalEstimateDisplayType;
import com.garraro.android.core.fragment.RedfinEstimateInfoFragment;
import com.garraro.android.core.mobileConfig.BasicMobileConfig;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.AvmHistoricalDataV2;
import com.garraro.android.core.model.DisplayLevelValue;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.avm.AvmData;
import com.garraro.android.core.model.homes.avm.AvmInfo;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.RegionVisibilityHelper;
import com.garraro.android.core.util.URLSpanNoUnderline;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.avm.EstimateSectionDisplayHelper;
import com.garraro.android.core.util.avm.EstimateSectionMapViewHelper;
import com.garraro.android.core.util.avm.HistoricalGraphDisplayHelper;
import com.garraro.android.core.util.ldp.TextStyleKt;
import com.garraro.android.core.view.CompHomePagerAdapter;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.HomeDetails;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import redfin.search.protos.DetailsPageType;

/**
 * @deprecated Use EstimateItemViewModel with EstimateUI instead.
 */
@kotlin.Deprecated(message = "Use EstimateItemViewModel with EstimateUI instead.")
public class EstimateSectionViewDisplayController extends BaseLDPViewDisplayController<AvmData, ListingDetailsFragment> {

    /**
     * View references filled by bindView; they stay null until it runs, and the display methods
     * below expect them to be set.
     */
    @Nullable LinearLayout rootView;
    @Nullable TextView header;
    @Nullable LazyLoadingShimmer shimmer;
    @Nullable TextView ghostTownText;
    @Nullable View estimateSectionDetailsLayout;
    @Nullable MapView mapView;
    @Nullable ViewPager compHomePager;
    @Nullable TextView estimateSectionValue;
    @Nullable RelativeLayout feedbackSection;
    @Nullable Button feedbackButton;
    @Nullable TextView feedbackText;
    @Nullable TextView noticeText;
    /**
     * Null before the first full load and after each loading state, then rebuilt by
     * displayLoadedState; parcel drawing and getMapView do nothing useful while it is null.
     */
    private @Nullable EstimateSectionMapViewHelper mapViewHelper;

    private final DisplayUtil displayUtil;
    private final MobileConfigUseCase mobileConfigUseCase;
    private final Bouncer bouncer;
    private final AppState appState;
    private final AvmUseCase avmUseCase;
    /**
     * Holds only the most recent historical-data subscription, because displayLoadedState clears
     * it before adding a new one.
     */
    private final CompositeDisposable compositeDisposable;
    private final BuilderUseCase builderUseCase;
    private final DetailsPageType pageType;
    /**
     * Stored each time setupFeedbackButton runs. displayLoadedState applies it once and then
     * resets it.
     */
    private boolean shouldEHFDisplay = false;
    /**
     * Set by setupFeedbackButton and consumed by displayLoadedState, which nulls it again; if it
     * is null when a load is displayed, the feedback section is hidden.
     */
    private @Nullable View.OnClickListener feedbackButtonListener;
    private final HomeDetailsViewModel viewModel;

    public EstimateSectionViewDisplayController(
            final ListingDetailsFragment listingDetailsFragment,
            final HomeDetailsViewModel viewModel,
            final AskAQuestionViewModel askAQuestionViewModel,
            final View.OnClickListener feedbackButtonListener,
            final DisplayUtil displayUtil,
            final MobileConfigUseCase mobileConfigUseCase,
            final Bouncer bouncer,
            final AppState appState,
            final AvmUseCase avmUseCase,
            final BuilderUseCase builderUseCase,
            final DetailsPageType pageType
    ) {
        super(listingDetailsFragment, viewModel, askAQuestionViewModel);
        this.displayUtil = displayUtil;
        // The field is read back from the base class rather than taken from the viewModel
        // parameter.
        this.viewModel = getHomeDetailsViewModel();
        this.mobileConfigUseCase = mobileConfigUseCase;
        this.bouncer = bouncer;
        this.appState = appState;
        this.avmUseCase = avmUseCase;
        compositeDisposable = new CompositeDisposable();
        this.builderUseCase = builderUseCase;
        this.pageType = pageType;
        // Runs last so that every field the observers read is already assigned, in case an
        // observer fires with a current value straight away.
        observeViewModel(feedbackButtonListener);
    }

    @Override
    protected void finalize() throws Throwable {
        // Relies on garbage collection as a last resort; the fragment also disposes the same
        // subscriptions through addDisposable.
        super.finalize();
        // Subscriptions in compositeDisposable are also cleared on each new load. Fragment-owned
        // subscriptions are handled separately through addDisposable.
        compositeDisposable.clear();
    }

    @Override
    public void bindView(final View view) {
        rootView = view.findViewById(R.id.redfin_estimate_section);
        header = view.findViewById(R.id.estimate_section_header);
        shimmer = view.findViewById(R.id.estimate_section_shimmer);
        ghostTownText = view.findViewById(R.id.estimate_section_ghosttown_text);
        estimateSectionDetailsLayout = view.findViewById(R.id.estimate_section_details_layout);
        mapView = view.findViewById(R.id.estimate_section_map_view);
        compHomePager = view.findViewById(R.id.estimate_section_home_card_pager);
        estimateSectionValue = view.findViewById(R.id.estimate_section_value);
        feedbackSection = view.findViewById(R.id.estimate_section_feedback_section);
        feedbackButton = view.findViewById(R.id.estimate_section_edit_home_facts_button);
        feedbackText = view.findViewById(R.id.estimate_section_feedback_text);
        noticeText = view.findViewById(R.id.estimate_section_notice);
        // The view fields are looked up before the base class is told the view is bound.
        super.bindView(view);
    }

    private void observeViewModel(final View.OnClickListener feedbackButtonListener) {
        final Fragment fragment = listingDetailsFragment.get();
        // With no live fragment, no observers are registered at all and this controller never
        // reacts to view model changes.
        if (fragment == null) {
            return;
        }
        viewModel.getAvmInfo().observe(fragment, avmInfo -> {
            // A loading update changes the UI only once views are bound; updates that are neither
            // Loading nor Some are ignored.
            if (viewBound && avmInfo instanceof HomeDetails.Loading) {
                displayLoadingState();
            } else if (avmInfo instanceof HomeDetails.Some) {
                // Runs before setData so the stored listener and flag are in place when the loaded
                // display consumes them.
                setupFeedbackButton(viewModel.shouldShowEditHomeFacts(), feedbackButtonListener);
                final DisplayLevelValue<AvmData> value = ((HomeDetails.Some<DisplayLevelValue<AvmData>>) avmInfo).getValue();
                // A visible level passes the real data; a level that can become visible still
                // shows the section, but with null data, which isGhosttown reports as ghost town;
                // any other level hides the section.
                if (value.getLevel().isVisible()) {
                    setVisible(true);
                    setData(value.getValue());
                } else if (value.getLevel().canBecomeVisible()) {
                    setVisible(true);
                    setData(null);
                } else {
                    setVisible(false);
                }
            }
        });

        // The emitted value is ignored; drawParcelBoundsIfAble re-reads the current value, so
        // bounds that arrive before or after the map helper exists are drawn either way.
        viewModel.getParcelBounds().observe(fragment, parcel -> drawParcelBoundsIfAble());
    }

    private void drawParcelBoundsIfAble() {
        if (mapViewHelper == null) {
            return;
        }
        // The helper gets the latest bounds each time, so a later emission replaces an earlier
        // one.
        mapViewHelper.setParcelBoundsResult(viewModel.getParcelBounds().getValue());
        mapViewHelper.drawParcelBoundsIfAble();
    }

    @Override
    protected void displayLoadingState() {
        if (viewBound) {
            TextStyleKt.styleHeadline(header);
        }
        // Dropping the helper makes parcel-bound updates during loading do nothing until the next
        // full load builds a new one.
        mapViewHelper = null;
        header.setVisibility(View.VISIBLE);
        ghostTownText.setVisibility(View.GONE);
        estimateSectionDetailsLayout.setVisibility(View.GONE);
        feedbackSection.setVisibility(View.GONE);
    }

    @Override
    protected void displayLoadedState(final AvmData data) {
        // Styling is applied only once views are bound; the content steps below run either way.
        if (viewBound) {
            TextStyleKt.styleHeadline(header);
            TextStyleKt.styleHeadline(estimateSectionValue, R.color.redesign_primary, false);
            TextView source = rootView.findViewById(R.id.estimate_section_source);
            TextStyleKt.styleBodySmall(source);
            ImageView view = rootView.findViewById(R.id.estimate_section_info_button);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Keeps the start margin and zeroes the top, end and bottom margins of the info icon.
            layoutParams.setMargins(layoutParams.getMarginStart(), 0, 0, 0);
            view.setLayoutParams(layoutParams);
            TextStyleKt.styleIcon(view);
            TextView textView = rootView.findViewById(R.id.estimate_section_source);
            TextStyleKt.styleBodySmall(textView);
        }

        final ListingDetailsFragment baseFragment = listingDetailsFragment.get();
        // Without a live fragment or its activity nothing is shown or changed, so the previous
        // state stays on screen.
        if (baseFragment == null) {
            return;
        }
        if (baseFragment.getRedfinActivity() == null) {
            return;
        }
        IHome home = getCurrentHome();
        // A missing current home is treated the same as missing or non-positive estimate data.
        if (isGhosttown(data) || home == null) {
            estimateSectionDetailsLayout.setVisibility(View.GONE);
            feedbackSection.setVisibility(View.GONE);
            ghostTownText.setVisibility(View.VISIBLE);
            setupGhostTown();
        } else {
            // Fetches historical AVM data asynchronously; results arrive on the main thread, and a
            // failure hides the graph section and logs the property id.
            Disposable hd = avmUseCase.getAvmHistoricalDataForProperty(home, false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::displayLoadedGraphState,
                            throwable -> {
                                new HistoricalGraphDisplayHelper(estimateSectionDetailsLayout, bouncer).hideHistoricalGraphSection();
                                Logger.w(LOG_TAG, "failed to fetch historical AVM data for property ID: " + home.getPropertyId());
                            });
            // Clearing disposes any earlier history request before the new one is added, so a
            // stale response cannot draw over a newer load.
            compositeDisposable.clear();
            compositeDisposable.add(hd);
            // Also registered with the fragment so the request is disposed together with the
            // fragment's other subscriptions.
            baseFragment.addDisposable(hd);
            ghostTownText.setVisibility(View.GONE);
            estimateSectionDetailsLayout.setVisibility(View.VISIBLE);
            EstimateSectionDisplayHelper estimateSectionDisplayHelper = new EstimateSectionDisplayHelper(estimateSectionDetailsLayout);
            setupEstimateDetails(data.getAvmInfo(), estimateSectionDisplayHelper);
            setupCompHomeViewPager(data.getComparables());
            // A MapView must receive onCreate before use; null is passed because no saved map
            // state is kept here.
            mapView.onCreate(null);
            mapViewHelper = new EstimateSectionMapViewHelper(
                    mapView,
                    data.getComparables(),
                    baseFragment.getCurrentHostedHome(),
                    baseFragment.getContext(),
                    baseFragment.getRedfinActivity(),
                    baseFragment.getTrackingController(),
                    compHomePager,
                    bouncer.isOnAndOfVariant(Feature.ANDROID_TEST_OMDP_ESTIMATE_SECTION_REDESIGN, "Variant")
            );
            mapViewHelper.setupMapView();
            // Draws parcel bounds that arrived before this helper existed.
            drawParcelBoundsIfAble();

            // If neither mapView nor compHomePager is visible then hide the estimate source view
            if (mapView.getVisibility() == View.GONE && compHomePager.getVisibility() == View.GONE) {
                estimateSectionDisplayHelper.hideEstimateSourceView();
            }
            // The feedback setup stored by the latest setupFeedbackButton call is applied once and
            // then cleared.
            if (feedbackButtonListener != null) {
                // Re-applies the stored setup now that the feedback views are shown; clearing the
                // stored values means a second load without a new setupFeedbackButton call hides
                // the section.
                setupFeedbackButton(shouldEHFDisplay, feedbackButtonListener);
                feedbackButtonListener = null;
                shouldEHFDisplay = false;
                feedbackSection.setVisibility(View.VISIBLE);

            } else {
                feedbackSection.setVisibility(View.GONE);
            }

            setupNotice();
        }
    }

    private HistoricalEstimateDisplayType calculateHistoricalEstimateDisplayType(
            IHome currentHome,
            AvmHistoricalDataV2 avmHistoricalData) {
            // The region check comes first, so HIDE wins even when no history exists; for example
            // a country where the estimate graph is not allowed gives HIDE whatever the data.
            if (!RegionVisibilityHelper.canShowLDPHistoricalEstimate(currentHome.getCountryCode())) {
                return HistoricalEstimateDisplayType.HIDE;
            }
            // Checks the base controller's stored data rather than a parameter; a present
            // predicted value with an empty propertyTimeSeries, size 0, gives GHOSTTOWN.
            if (data == null || data.getAvmInfo() == null || data.getAvmInfo().getPredictedValue() == null
                    || avmHistoricalData == null || avmHistoricalData.getPropertyTimeSeries().size() < 1) {
                return HistoricalEstimateDisplayType.GHOSTTOWN;
            }
            return HistoricalEstimateDisplayType.SHOW;
    }

    /**
     * Success callback of the history fetch in displayLoadedState; a new helper over the details
     * layout is made each call and shows one of the three graph states.
     */
    protected void displayLoadedGraphState(AvmHistoricalDataV2 avmHistoricalData) {
        final HistoricalGraphDisplayHelper historicalGraphDisplayHelper =
                new HistoricalGraphDisplayHelper(estimateSectionDetailsLayout, bouncer);
        HistoricalEstimateDisplayType historicalEstimateDisplayType =
                calculateHistoricalEstimateDisplayType(getCurrentHome(), avmHistoricalData);
        if (historicalEstimateDisplayType == HistoricalEstimateDisplayType.SHOW) {
            historicalGraphDisplayHelper.displayHistoricalGraph(data, avmHistoricalData);
        } else if (historicalEstimateDisplayType == HistoricalEstimateDisplayType.GHOSTTOWN) {
            historicalGraphDisplayHelper.displayGhostTown();
        } else {
            historicalGraphDisplayHelper.hideHistoricalGraphSection();
        }
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        return Collections.singletonList(shimmer);
    }

    @Override
    protected void hideView() {
        // Safe before bindView, unlike most methods here, since rootView is checked.
        if (rootView != null) rootView.setVisibility(View.GONE);
    }

    /**
     * The estimate section will be in ghost town state
     * if data, avm info or predicted value is null or predicted value
     * is <= 0.
     */
    public boolean isGhosttown(final AvmData data) {
        // For example a predicted value of 0 or a negative value means ghost town, while 1 or more
        // shows the estimate details.
        return data == null
                || data.getAvmInfo() == null
                || data.getAvmInfo().getPredictedValue() == null
                || data.getAvmInfo().getPredictedValue() <= 0;
    }

    /**
     * Hides the pager at once when there is no fragment, no context, or Util.isEmpty reports no
     * comparables; otherwise the pager is shown only after the mobile config arrives.
     */
    private void setupCompHomeViewPager(final List<CorgiHome> comparables) {
        final ListingDetailsFragment baseFragment = listingDetailsFragment.get();
        if (baseFragment == null
                || Util.isEmpty(comparables)
                || baseFragment.getContext() == null
        ) {
            compHomePager.setVisibility(View.GONE);
            return;
        }

        // The adapter needs the mobile config, so it is built inside the subscription on the main
        // thread; on error only a log is written and the pager keeps its current visibility.
        baseFragment.addDisposable(mobileConfigUseCase.getCurrentMobileConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    mobileConfig -> {
                                CompHomePagerAdapter adapter = new CompHomePagerAdapter(
                                        baseFragment.getContext(),
                                        baseFragment.getLifecycle(),
                                        comparables,
                                        trackingController.get(),
                                        visibilityHelper,
                                        appState,
                                        bouncer,
                                        loginManager,
                                        displayUtil,
                                        mobileConfig);
                                compHomePager.setAdapter(adapter);
                                compHomePager.setPageMargin(
                                        baseFragment.getContext().getResources().getDimensionPixelSize(R.dimen.estimate_section_layout_margin_large)
                                );
                                // Side padding together with clipToPadding false lets the
                                // neighbouring comparable cards show at the pager edges.
                                compHomePager.setClipToPadding(false);
                                int padding = baseFragment.getContext().getResources().getDimensionPixelSize(R.dimen.gap_large);
                                compHomePager.setPadding(padding, 0, padding, 0);
                                compHomePager.setVisibility(View.VISIBLE);
                            },
                    throwable -> Logger.exception(throwable)
        ));
    }

    /**
     * Shows the notice only when the service region returned for this home is in the configured
     * notice-region list; the success path only ever switches the notice to visible.
     */
    private void setupNotice() {
        ListingDetailsFragment baseFragment = listingDetailsFragment.get();
        if (baseFragment == null || baseFragment.getContext() == null) {
            noticeText.setVisibility(View.GONE);
            return;
        }

        IHome currentHome = getCurrentHome();
        if (currentHome == null) {
            noticeText.setVisibility(View.GONE);
            return;
        }

        // The listing id is a boxed Long and is passed as is, while the property id is a primitive
        // long.
        Long listingId = currentHome.getListingId();
        long propertyId = currentHome.getPropertyId();

        Single<CustomerConversionInfoDTO> conversionRequest;
        // Off-market pages use the off-market conversion request; every other page type uses the
        // on-market one.
        if (pageType == DetailsPageType.OFF_MARKET_DP) {
            conversionRequest = builderUseCase.getOffMarketCustomerConversionInfo(
                    propertyId, listingId, pageType);
        } else {
            conversionRequest = builderUseCase.getOnMarketCustomerConversionInfo(
                    propertyId, listingId, pageType);
        }

        // zipWith waits for both the config and the conversion info; if either fails, only the
        // error is logged and the notice is left as it was.
        baseFragment.addDisposable(mobileConfigUseCase.getCurrentMobileConfig()
                .zipWith(conversionRequest, Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    pairResult -> {
                        MobileConfigV2 mobileConfig = pairResult.first;
                        CustomerConversionInfoDTO conversionInfo = pairResult.second;
                        BasicMobileConfig basicMobileConfig = mobileConfig.getBasicMobileConfig();
                        // Without a basic config or a service region id the notice is not touched.
                        if (basicMobileConfig != null) {
                            Long serviceRegionId = conversionInfo.getServiceRegionId();
                            List<Long> noticeRegions = basicMobileConfig.getRedfinEstimateNoticeWildfireServiceRegions();
                            if (serviceRegionId != null && noticeRegions.contains(serviceRegionId)) {
                                noticeText.setVisibility(View.VISIBLE);
                            }
                        }
                    },
                    throwable -> Logger.exception(throwable)
        ));
    }

    /**
     * Stores the arguments before the null check, so a call made before bindView still takes
     * effect on the next loaded display.
     */
    public void setupFeedbackButton(boolean shouldEHFDisplay, final View.OnClickListener feedbackButtonListener) {
        this.feedbackButtonListener = feedbackButtonListener;
        this.shouldEHFDisplay = shouldEHFDisplay;
        if (feedbackButton == null) {
            return;
        }
        // Any existing listener is removed first so a stale one is never left attached.
        if (feedbackButton.hasOnClickListeners()) {
            feedbackButton.setOnClickListener(null);
            feedbackButton.setVisibility(View.GONE);
        }
        // Both conditions are needed: for example a true flag with a null listener hides the
        // button and its text.
        if (shouldEHFDisplay && feedbackButtonListener != null) {
            feedbackButton.setText(R.string.edit_home_facts_text);
            feedbackText.setVisibility(View.VISIBLE);
            feedbackButton.setOnClickListener(feedbackButtonListener);
            feedbackButton.setVisibility(View.VISIBLE);
        } else {
            feedbackButton.setVisibility(View.GONE);
            feedbackText.setVisibility(View.GONE);
        }
    }

    /**
     * Called only after isGhosttown returned false, so avmInfo and its predicted value are present
     * here.
     */
    private void setupEstimateDetails(AvmInfo avmInfo, EstimateSectionDisplayHelper estimateSectionDisplayHelper) {
        estimateSectionDisplayHelper.setupAvmValue(avmInfo.getPredictedValue());
        estimateSectionDisplayHelper.setupAvmDiff(avmInfo);
        estimateSectionDisplayHelper.setupEstimateInfoButton(estimateInfoClickListener);
    }

    private void setupGhostTown() {
        // The fragment is not checked here; displayLoadedState has already confirmed it was live
        // before calling this.
        String clickableSpannableText = listingDetailsFragment.get().getString(R.string.estimate_section_ghosttown_text);
        String hyperLinkText = listingDetailsFragment.get().getString(R.string.estimate_section_ghosttown_link_text);
        SpannableString hyperLink = new SpannableString(clickableSpannableText + " " + hyperLinkText);
        final URLSpanNoUnderline urlSpanNoUnderline = new URLSpanNoUnderline(
                "http://" + getHomeDetailsViewModel().getCurrentWebServer() + "/redfin-estimate"
        );
        // The span covers only the link text after the space: if the first string has 10
        // characters, the span runs from index 11 to the end.
        hyperLink.setSpan(urlSpanNoUnderline, clickableSpannableText.length() + 1, hyperLink.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        styleUrlSpans(hyperLink);

        TextStyleKt.styleBody(ghostTownText);
        // Applies the link color from the current context to the URL spans.
        styleUrlSpans(hyperLink, getContext().getColor(R.color.redesign_link));

        ghostTownText.setText(hyperLink);
        // Without LinkMovementMethod the URL span would be drawn but taps on it would not open the
        // link.
        ghostTownText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public MapView getMapView() {
        // Returns the map only once the helper reports it ready; otherwise callers get null.
        return (mapView != null && mapViewHelper != null && mapViewHelper.isMapReady()) ? mapView : null;
    }

    /**
     * Handles taps on the estimate info icon: logs a click event, then opens the estimate info
     * screen as a dialog on tablets or as a separate activity on phones.
     */
    private final View.OnClickListener estimateInfoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final ListingDetailsFragment fragment = listingDetailsFragment.get();
            if (fragment.getRedfinActivity() == null) {
                return;
            }
            if (trackingController.get() != null) {
                trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("estimate_section")
                        .target("info_icon")
                        .build());
            }
            // Builds an https URL from the current web server and the hosted home's path; the
            // property id and the edit-home-facts status are sent with it.
            String propertyUrl = "https://" + getHomeDetailsViewModel().getCurrentWebServer() + fragment.getCurrentHostedHome().getUrl();
            Long propertyId = fragment.getCurrentHostedHome().getPropertyId();
            Boolean propertyStatus = fragment.shouldDisplayEditHomeFacts();

            if (displayUtil.isTablet())  {
                RedfinEstimateInfoFragment redfinEstimateInfoFragment =
                        (RedfinEstimateInfoFragment)fragment.getFragmentManager().findFragmentByTag("redfinEstimateInfoFragment");
                // An already added dialog is found by its tag and given new arguments instead of a
                // second instance being created.
                if (redfinEstimateInfoFragment == null) {
                    redfinEstimateInfoFragment = RedfinEstimateInfoFragment.newInstance(propertyUrl, propertyId, propertyStatus);
                } else {
                    redfinEstimateInfoFragment.setPropertyArgs(propertyUrl, propertyId, propertyStatus);
                }
                redfinEstimateInfoFragment.show(fragment.getFragmentManager(), "redfinEstimateInfoFragment");
            } else {
                // The extras use fixed key strings, which the receiving activity must read with
                // the same keys; the result comes back through the fragment with request code 11.
                final Intent intent = new Intent(fragment.getRedfinActivity(), RedfinEstimateInfoActivity.class);
                intent.putExtra("com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYURL", propertyUrl);
                intent.putExtra("com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYID", propertyId);
                intent.putExtra("com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYSTATUS", propertyStatus);
                fragment.startActivityForResult(intent, 11);
            }
        }
    };

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    protected void fireFirstViewImpression() {
        // Tracking is skipped when no tracking controller is available.
        if (trackingController.get() != null) {
            trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("estimate_section")
                    .build());
        }
    }

    @Override
    protected boolean shouldFireFirstViewImpression() {
        // Always true, so the base class may fire this section's first impression whenever it
        // decides to.
        return true;
    }
}
