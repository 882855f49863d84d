/*
 * Renders the open-house section of a listing details screen: a row for each scheduled open house
 * or an empty-state panel, plus a block of upcoming tour times with an in-person or video choice.
 * Two view-model streams feed it. Open-house state arrives through setData and date-picker data
 * through setDatePickerData, and displayLoadedState draws only once both have arrived, showing the
 * loading state until then. Each render clears and rebuilds the rows and records whether one falls
 * today, then uses that to pick the tour header text before firing impression events. Row buttons
 * call back here to open the saved open houses screen, add a calendar event or save the open house
 * after login, while tour tiles post TourButtonClickEvent with the tour type held in isVideoTour.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.OpenHouseActivity;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.fragment.homes.ADPFragment;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.OpenHouseDisplay;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.events.TourButtonClickEvent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.tourInsights.TourInsightsInfo;
import com.garraro.android.core.model.openhouses.OpenHouseListItem;
import com.garraro.android.core.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.core.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.task.openhouses.SaveOpenHouseTask;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SingleClickTimedOnClickListener;
import com.garraro.android.core.util.ldp.LdpRedesign;
import com.garraro.android.core.util.ldp.TextStyleKt;
import com.garraro.android.core.util.time.DateTimeFormatKt;
import com.garraro.android.core.view.AddToOpenHouseView;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.HomeDetails;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.core.viewmodel.home.OpenHouseViewModel;
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.domain.model.tours.DatePickerData;
import com.garraro.android.domain.model.tours.TourTime;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

@kotlin.Deprecated(message = "Use OpenHouseItemViewModel with OpenHouseUI instead.")
public class OHSViewDisplayController extends BaseLDPViewDisplayController<OpenHouseViewModel.State, ADPFragment> implements AddToOpenHouseView.OnOpenHousePressedListener {
    /**
     * View references are null until bindView runs and are looked up again on every bind, so no
     * method that touches them may run before the first bind.
     */
    TextView openHouseHeader;
    LinearLayout openHouseScheduleList;
    LinearLayout openHouseTourTimes;
    LinearLayout openHouseTourTimesList;
    TextView openHouseTourTimesText;
    TextView openHouseTourFirstDay;
    RadioGroup openHouseTourTypeRadioGroup;
    RadioButton openHouseInPersonTourRadioButton;
    RadioButton openHouseVideoTourRadioButton;
    TextView openHouseScheduleTourCTA;
    RecyclerView videoToursRecyclerView;
    TextView inPersonOpenHousesHeader;
    LazyLoadingShimmer openHouseShimmer;

    // Used if no open houses
    LinearLayout openHouseGhostTown;
    /**
     * Outer wrapper of the whole section; hiding it hides the rows, the empty-state panel and the
     * tour block together, as hideView and the final branch of displayLoadedState do.
     */
    LinearLayout openHouseScheduleContainer;

    /**
     * Null while nothing has arrived and also after a date-picker state that is not Ready, in
     * which case shouldShowOpenHouseTourCTA returns false and the tour block is skipped.
     */
    private DatePickerData datePickerData;
    /**
     * Set on any date-picker update, including one carrying null, so a non-Ready state still lets
     * rendering proceed.
     */
    private boolean datePickerDataReceived;

    /**
     * Last open-house state from setData, kept so that a date-picker update can re-render with it.
     */
    private OpenHouseViewModel.State currentState;
    /**
     * Set only by this class's setData; setDatePickerData goes straight to the base setData, so it
     * never sets this flag.
     */
    private boolean dataReceived;

    private final TourDatePickerViewModel tourDatePickerViewModel;
    private final OpenHouseViewModel openHouseViewModel;
    private final HomeDetailsViewModel homeDetailsViewModel;

    /**
     * Reset at the start of every render and set by addOpenHouseView when a row starts on today's
     * date in the home's time zone.
     */
    private boolean hasOpenHouseToday = false;
    /**
     * Survives re-renders so the radio group restores the last choice; it is also read when click
     * events are tracked and returned by getIsVideoTour.
     */
    private boolean isVideoTour = false;

    /**
     * Changes only while the blocked-partner feature variant is on, because the tour-insights
     * observer is registered only then; otherwise it stays false and never hides the tour block.
     */
    private boolean isUserBlocked = false;

    public OHSViewDisplayController(ADPFragment listingDetailsFragment, HomeDetailsViewModel homeDetailsViewModel,
                                    AskAQuestionViewModel askAQuestionViewModel,
                                    TourDatePickerViewModel tourDatePickerViewModel,
                                    OpenHouseViewModel openHouseViewModel) {
        super(listingDetailsFragment, homeDetailsViewModel, askAQuestionViewModel);
        this.tourDatePickerViewModel = tourDatePickerViewModel;
        this.openHouseViewModel = openHouseViewModel;
        this.homeDetailsViewModel = homeDetailsViewModel;
        // Observers are registered here, before bindView, so open-house state can arrive while no
        // views exist; setData then only records it.
        observeViewModel();
    }

    private void observeViewModel() {
        // The fragment is taken from a reference that can yield null; without a fragment no
        // lifecycle owner exists, so nothing is observed.
        Fragment fragment = this.listingDetailsFragment.get();

        if (fragment == null) {
            return;
        }

        openHouseViewModel.getState().observe(fragment, state -> {
            // Loading never counts as data. The shimmer is shown only once views are bound.
            if (state instanceof OpenHouseViewModel.State.Loading) {
                if (viewBound) {
                    showLoadingState();
                }
                return;
            }
            setData(state);
        });

        // Only a HomeDetails.Some value updates the blocked flag; any other value keeps the
        // previous one.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP)) {
            homeDetailsViewModel.getTourInsightsInfo().observe(fragment, mayBeTourInsightsInfo -> {
                if (mayBeTourInsightsInfo instanceof HomeDetails.Some) {
                    TourInsightsInfo tourInsightsInfo = ((HomeDetails.Some<TourInsightsInfo>) mayBeTourInsightsInfo).getValue();
                    isUserBlocked = tourInsightsInfo.getIsBlockedFromTouring();
                }
            });
        }
    }

    @Override
    public void setData(OpenHouseViewModel.State state) {
        // Both fields are set before the base call so that displayLoadedState, if it runs from
        // there, sees the new state and the open gate flag.
        dataReceived = true;
        currentState = state;

        super.setData(state);
    }

    @Override
    public void bindView(View v) {
        // Every view used by the render methods is looked up before the base bindView runs, since
        // rendering may follow from it.
        openHouseHeader = v.findViewById(R.id.open_house_header);
        openHouseShimmer = v.findViewById(R.id.ldp_ohs_shimmer);
        openHouseScheduleContainer = v.findViewById(R.id.ldp_ohs_container);
        openHouseScheduleList = v.findViewById(R.id.ldp_ohs_container_list);
        openHouseGhostTown = v.findViewById(R.id.open_house_ldp_ghost_town);
        openHouseTourTimes = v.findViewById(R.id.open_house_tour_times);
        openHouseTourTimesText = v.findViewById(R.id.open_house_tour_times_text);
        openHouseTourFirstDay = v.findViewById(R.id.open_house_tour_first_day);
        openHouseScheduleTourCTA = v.findViewById(R.id.open_house_schedule_tour_cta);
        openHouseTourTimesList = v.findViewById(R.id.open_house_tour_times_list);
        openHouseTourTypeRadioGroup = v.findViewById(R.id.open_house_tour_type_radio_group);
        openHouseInPersonTourRadioButton = v.findViewById(R.id.open_house_in_person_tour_radio_button);
        openHouseVideoTourRadioButton = v.findViewById(R.id.open_house_video_tour_radio_button);
        videoToursRecyclerView = v.findViewById(R.id.video_tours_recycler);
        inPersonOpenHousesHeader = v.findViewById(R.id.in_person_open_houses_header);

        super.bindView(v);

        Fragment fragment = listingDetailsFragment.get();
        if (fragment == null) {
            return;
        }

        // Date-picker observation begins only once views are bound, because each update re-renders
        // through setDatePickerData.
        tourDatePickerViewModel.getState().observe(fragment, state -> {
            if (state instanceof TourDatePickerViewModel.State.Ready) {
                setDatePickerData(((TourDatePickerViewModel.State.Ready) state).getDatePickerData());
            } else {
                setDatePickerData(null);
            }
        });
    }

    @Override
    protected void displayLoadedState(OpenHouseViewModel.State state) {
        // Both inputs are needed: the open-house rows come from the state, while the header text
        // and tour block come from datePickerData. Whichever arrives first leaves the shimmer
        // showing.
        if (!datePickerDataReceived || !dataReceived) {
            showLoadingState();
            return;
        }

        TextStyleKt.styleHeadline(openHouseHeader);
        LdpRedesign.INSTANCE.styleOpenHouse(openHouseScheduleContainer);

        // Rows from an earlier render are removed first, so repeated renders never stack duplicate
        // rows.
        openHouseScheduleList.removeAllViews();
        hasOpenHouseToday = false;

        // Only a TraditionalOpenHouse state carries a list; any other state leaves openHouses null
        // and falls through to the later branches.
        List<OpenHouseDisplay> openHouses = null;
        if (state instanceof OpenHouseViewModel.State.TraditionalOpenHouse) {
            openHouses = ((OpenHouseViewModel.State.TraditionalOpenHouse) state).getOpenHouses();
        } else if (state instanceof OpenHouseViewModel.State.NoOpenHouse) {
            OpenHouseViewModel.State.NoOpenHouse noOpenHouseData = (OpenHouseViewModel.State.NoOpenHouse) state;
        }

        int openHouseCount = 0;
        // Branches are tried in order: a non-empty list draws its rows; otherwise a showable tour
        // block draws the empty-state panel; otherwise an open house known from the home itself
        // draws one row; otherwise the section is hidden.
        if (openHouses != null && openHouses.size()!= 0) {
            openHouseCount = openHouses.size();
            openHouseScheduleContainer.setVisibility(View.VISIBLE);
            openHouseScheduleList.setVisibility(View.VISIBLE);
            openHouseGhostTown.setVisibility(View.GONE);

            for (OpenHouseDisplay openHouse : openHouses) {
                addOpenHouseView(openHouse);
            }
        } else if (shouldShowOpenHouseTourCTA()) {
            openHouseScheduleContainer.setVisibility(View.VISIBLE);
            openHouseScheduleList.setVisibility(View.GONE);
            openHouseGhostTown.setVisibility(View.VISIBLE);
        } else if (visibilityHelper.hasOpenHouse(getCurrentHome())) {
            openHouseScheduleContainer.setVisibility(View.VISIBLE);
            openHouseScheduleList.setVisibility(View.VISIBLE);
            openHouseGhostTown.setVisibility(View.GONE);
            // Passing null makes addOpenHouseView take the start and end times from the current
            // home instead of from an OpenHouseDisplay.
            addOpenHouseView(null);
            openHouseCount = 1;
        } else {
            // Hide OHS section if there are no open houses and no tour times to surface
            openHouseScheduleContainer.setVisibility(View.GONE);
            return;
        }

        // For example, two open houses next Saturday and none today give a count of 2 with no row
        // today, so the tour_sooner text is shown; with no rows, or a row today,
        // tour_on_your_schedule is shown.
        if (shouldShowOpenHouseTourCTA()) {
            // hasOpenHouseToday is only set while rows are added above, so the rows must be built
            // before this check. It is reset at the start of each render.
            if (hasOpenHouseToday || openHouseCount == 0) {
                openHouseTourTimesText.setText(getString(R.string.tour_on_your_schedule));
            } else {
                openHouseTourTimesText.setText(getString(R.string.tour_sooner));
            }
            setupTourOptions();
            setupTourTimesDisplay(datePickerData);
        }

        // Impression parameters start from the home's own parameters and add the count of rows
        // drawn in this render, so the empty-state branch reports 0 and the home fallback reports
        // 1.
        Map<String, String> additionalData = RiftUtil.getHomeParams(getCurrentHome());

        additionalData.put("num_upcoming_video", String.valueOf(0));
        additionalData.put("open_house_count", String.valueOf(openHouseCount));

        boolean hasLiveNowInAndroidPhotos = false;
        additionalData.put("has_live_now", Boolean.toString(hasLiveNowInAndroidPhotos));

        TrackingController trackingController = this.trackingController.get();
        // Without a tracking controller the section is still fully drawn; only the two impression
        // events are skipped.
        if (trackingController == null) {
            return;
        }

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("open_house")
                .params(additionalData)
                .build());
        // A second impression marks the save-to-open-house target, with shouldSendToFA set to
        // false.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("home_visit_panel")
                .target("save_to_open_house")
                .shouldSendToFA(false)
                .build());
    }

    @Override
    protected void displayLoadingState() { }

    @Override
    protected void hideView() {
        // Guarded because hideView may be called before bindView has found the container.
        if (this.openHouseScheduleContainer != null) {
            this.openHouseScheduleContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        // The list holds a single entry, which is null until bindView has run.
        return Arrays.asList(openHouseShimmer);
    }

    private void setDatePickerData(DatePickerData datePickerData) {
        this.datePickerData = datePickerData;
        datePickerDataReceived = true;
        // Calls the base setData directly so dataReceived is not touched; the render gate still
        // waits for a real open-house state to set that flag.
        super.setData(currentState);
    }

    private void addOpenHouseView(OpenHouseDisplay openHouseDisplay) {

        Date startTime;
        Date endTime;
        // The home's time zone is used both for the today check and for the row's own display
        // through setData.
        ZoneId zoneId = getCurrentHome().getTimeZone();

        if (openHouseDisplay == null) {
            startTime = new Date(getCurrentHome().getOpenHouseStartTime().toEpochMilli());
            endTime = new Date(getCurrentHome().getOpenHouseEndTime().toEpochMilli());
        } else {
            startTime = openHouseDisplay.getStartTime();
            endTime = openHouseDisplay.getEndTime();
        }

        // For example, a row starting at 23:30 UTC counts as today for a home in a time zone
        // behind UTC only if that instant falls on today's date there, not on the UTC date.
        ZonedDateTime startTimeDateTd = ZonedDateTime.ofInstant(Instant.ofEpochMilli(startTime.getTime()), zoneId);
        // Marks today once, comparing calendar dates in the home's time zone.
        if (startTimeDateTd.toLocalDate().equals(ZonedDateTime.now(zoneId).toLocalDate()) && !hasOpenHouseToday) {
            hasOpenHouseToday = true;
        }
        
        AddToOpenHouseView openHouseView = new AddToOpenHouseView(getRedfinActivity());
        openHouseView.setData(getCurrentHome().getListingId(), startTime, endTime, zoneId);
        openHouseView.setOnOpenHousePressedListener(this);

        TextStyleKt.styleLinkButton(openHouseView.findViewById(R.id.open_house_add_to_calendar_cta));
        TextStyleKt.styleLinkButton(openHouseView.findViewById(R.id.open_house_sub_cta));

        TextStyleKt.styleBody(openHouseView.findViewById(R.id.open_house_date_time_text));
        TextStyleKt.styleBody(openHouseView.findViewById(R.id.open_house_time_text));

        ImageView calendarIcon = openHouseView.findViewById(R.id.open_house_calendar_icon);
        calendarIcon.setImageResource(R.drawable.ic_appointments_redesign_enabled);

        // Null when the app state holds no saved list, in which case the loop is skipped and the
        // row stays in its not-added look.
        List<OpenHouseListItem> openHouseListItemsCurrentlySaved = getOpenHouseListItemForHome(getCurrentHome());

        // Formats use the device's default time zone and locale, so matching is by weekday, month
        // and day of month as the device sees them, not by instant.
        SimpleDateFormat openHouseDateFormat = new SimpleDateFormat("EEEE, MMMM dd");

        // A saved item marks the row added either by identical open-house id or, failing that, by
        // falling on the same formatted day; the home fallback row has no id, so only the day
        // match can apply to it.
        if (openHouseListItemsCurrentlySaved != null) {
            for (OpenHouseListItem currentlySavedOh : openHouseListItemsCurrentlySaved) {
                if (openHouseDisplay != null && currentlySavedOh.getOpenHouse().getId().equals(openHouseDisplay.getId())) {
                    openHouseView.showOpenHouseAdded();
                    break;
                } else if (openHouseDateFormat.format(startTime).equals(openHouseDateFormat.format(currentlySavedOh.getOpenHouseDay()))) {
                    openHouseView.showOpenHouseAdded();
                    break;
                }
            }
        }

        // Rows are appended in list order, so the displayed order follows the order of the
        // open-house list.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        openHouseScheduleList.addView(openHouseView, layoutParams);
    }

    @Override
    public void onViewSchedulePressed(AddToOpenHouseView addToOpenHouseView) {
        // The tracking controller is fetched twice and may be null; when null only the click event
        // is skipped and the screen still opens.
        if (this.trackingController.get() != null) {
            this.trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("home_visit_panel")
                    .target("saved_open_house_row")
                    .clickResult("success")
                    .build());
        }
        startOpenHouseActivity();
    }

    @Override
    public void onSaveToCalendarPressed(AddToOpenHouseView addToOpenHouseView) {
        // Times are read back from the row as epoch milliseconds, the form the calendar insert
        // extras take.
        long startTime = addToOpenHouseView.getStartTime().getTime();
        long endTime = addToOpenHouseView.getEndTime().getTime();

        String streetAddressForDisplay = visibilityHelper.getStreetAddressForDisplay(getCurrentHome());
        String title = getRedfinActivity().getString(R.string.open_house_calendar_title_string, streetAddressForDisplay);
        String location = streetAddressForDisplay + ", " + visibilityHelper.getCityStateZip(getCurrentHome());
        // For example, beds 3, baths null and sqft 1500 give a description of the price display,
        // then "3 Beds/- Baths, 1500 sqft", a newline and the listing URL; baths is a Double, so 2
        // baths prints as "2.0".
        StringBuilder description = new StringBuilder(50);

        Integer beds = visibilityHelper.getBeds(getCurrentHome());
        Double baths = visibilityHelper.getBaths(getCurrentHome());
        // The value returned by getValueIfAccessible is cast to Long, so a null result prints as
        // "-" below.
        Long sqft = (Long) visibilityHelper.getSqFtDisplay(getCurrentHome()).getValueIfAccessible();
        // The listing URL is built as https, then the current web server as host, then the home's
        // URL as path.
        String url = new Uri.Builder().scheme("https").authority(getHomeDetailsViewModel().getCurrentWebServer()).path(getCurrentHome().getUrl()).toString();

        description.append(visibilityHelper.getPriceDisplay(getCurrentHome(), false)).append(", ");
        description.append(beds == null ? "-" : String.valueOf(beds)).append(" Beds/");
        description.append(baths == null ? "-" : String.valueOf(baths)).append(" Baths, ");
        description.append(sqft != null ? String.valueOf(sqft) : "-").append(" sqft\n");
        description.append("URL: ").append(url);

        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                .putExtra(CalendarContract.Events.DESCRIPTION, description.toString())
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
        // The intent is started only when some activity can handle it, which avoids the exception
        // Android throws when no calendar app is installed.
        if (intent.resolveActivity(addToOpenHouseView.getContext().getPackageManager()) != null) {
            addToOpenHouseView.getContext().startActivity(intent);
        }
    }

    @Override
    public void onAddToOHSPressed(final AddToOpenHouseView addToOpenHouseView) {
        // The fragment check comes first because the callback below is built from that fragment.
        if (listingDetailsFragment.get() == null) {
            return;
        }

        Callback<ApiResponse<OpenHouseListSearchResult>> callback = new FragmentStateCheckedCallback<ApiResponse<OpenHouseListSearchResult>>(listingDetailsFragment.get()) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, ApiResponse<OpenHouseListSearchResult> result, Throwable error) {
                // On error the fragment reports the failure with a user-facing phrase and the row
                // is re-enabled so the user can try again; no app state is changed.
                if (error != null) {
                    if (listingDetailsFragment.get() != null) {
                        listingDetailsFragment.get().handleCallbackError(result, error, "save this open house");
                    }
                    addToOpenHouseView.setEnabled(true);
                    return;
                }

                // On success the app state's future open-house list is replaced with the payload
                // list, or with an empty list when the payload or its list is null.
                if (result.getPayload() != null && result.getPayload().getOpenHouseList() != null) {
                    appState.setFutureOpenHouseListItems(result.getPayload().getOpenHouseList());
                } else {
                    appState.setFutureOpenHouseListItems(Collections.emptyList());
                }

                addToOpenHouseView.setEnabled(true);
                addToOpenHouseView.showOpenHouseAdded();

                // A local broadcast with this action tells other listeners in the app that an open
                // house was saved.
                Intent i = new Intent("com.garraro.android.core.view.AddToOpenHouseViewPostDatePicker.SAVE_TO_OHS");
                LocalBroadcastManager.getInstance(addToOpenHouseView.getContext()).sendBroadcast(i);
            }
        };

        // The row is disabled before the login flow begins and re-enabled only inside the
        // callback, which blocks repeat saves while a request is pending.
        addToOpenHouseView.setEnabled(false);

        // Start and end times are captured now so the task uses the times of the row that was
        // pressed, even if the login flow completes later.
        final long startTimeMilli = addToOpenHouseView.getStartTime().getTime();
        final long endTimeMilli = addToOpenHouseView.getEndTime().getTime();

        // The save task runs from the login callback, which receives the sign-in and registration
        // reasons and the tracking section and target passed here.
        doWhenLoggedIn(SignInReason.getDefault(), RegistrationReason.SAVE_OPEN_HOUSE, "open_house", "save_to_open_house", new LoginCallback() {
            @Override
            public void onLoginResult(boolean loggedIn, Login login) {
                new SaveOpenHouseTask(getRedfinActivity(), callback, getCurrentHome().getListingId(), startTimeMilli, endTimeMilli).execute();
            }
        });

        // This click event is sent when the button is pressed, before the save request has
        // finished.
        if (this.trackingController.get() != null) {
            this.trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("home_visit_panel")
                    .target("save_to_open_house")
                    .clickResult("success")
                    .build());
        }
    }

    private void startOpenHouseActivity() {
        // Without an activity there is nothing to launch from, so the call does nothing.
        if (getRedfinActivity() == null) {
            return;
        }

        Intent gotoOpenHouseList = new Intent(getRedfinActivity(), OpenHouseActivity.class);

        if (getCurrentHome() != null) {
            // The extra holds the current home's property id; with no current home the list screen
            // opens without it.
            gotoOpenHouseList.putExtra("com.garraro.android.core.fragment.OpenHouseListFragment.EXTRA_SCROLL_TO_PROPERTY_ID", getCurrentHome().getPropertyId());
        }

        // Started for a result so the launching activity receives the outcome under request code
        // 8.
        this.getRedfinActivity().startActivityForResult(gotoOpenHouseList, 8);
    }

    /**
     * Returns null when the app state has no list, which callers treat differently from an empty
     * list meaning no saved items for this home.
     */
    private List<OpenHouseListItem> getOpenHouseListItemForHome(IHome home) {
        List<OpenHouseListItemTuple> openHouseListItemTuples = appState.getOpenHouseListItems();

        if (openHouseListItemTuples == null) {
            return null;
        }

        List<OpenHouseListItem> toReturn = new ArrayList<>();

        for (OpenHouseListItemTuple ohlit : openHouseListItemTuples) {
            // An entry is kept only when both listing ids are non-null and equal; entries without
            // a home or listing id are skipped.
            if (ohlit.getCorgiHome() != null && ohlit.getCorgiHome().getListingId() != null && home.getListingId() != null && ohlit.getCorgiHome().getListingId().equals(home.getListingId())) {
                toReturn.add(ohlit.getOpenHouseListItem());
            }
        }
        return toReturn;
    }

    private void setupTourOptions() {
        // When in-person tours are disabled the video option is forced; otherwise the radio
        // buttons restore the last stored choice.
        if (datePickerData.isInPersonTourDisabled()) {
            setUpDisabledInPersonTour();
        } else {
            if (isVideoTour) {
                openHouseVideoTourRadioButton.setChecked(true);
            } else {
                openHouseInPersonTourRadioButton.setChecked(true);
            }
        }

        // The listener replaces any earlier one and keeps isVideoTour in step with whichever
        // button the user checks.
        openHouseTourTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                isVideoTour = (checkedId == R.id.open_house_video_tour_radio_button);
            }
        });
    }

    private void setUpDisabledInPersonTour() {
        // Video is stored and checked before the in-person button is restyled, so a render with
        // this mode always starts on video.
        isVideoTour = true;
        openHouseVideoTourRadioButton.setChecked(true);
        openHouseInPersonTourRadioButton.setTextColor(getResources().getColor(R.color.light_text));
        openHouseInPersonTourRadioButton.setBackgroundColor(getResources().getColor(R.color.white));
        // Clicking the greyed button checks it first, which sets isVideoTour to false through the
        // group listener; the handler then shows the dialog and re-checks video, restoring true.
        openHouseInPersonTourRadioButton.setOnClickListener((view) -> {
            new AlertDialog.Builder(getContext(), R.style.DialogTheme)
                    .setTitle(R.string.video_tours_only)
                    .setMessage(R.string.video_tours_only_message)
                    .setPositiveButton(getString(R.string.ok), null)
                    .show();
            openHouseVideoTourRadioButton.setChecked(true);
        });
    }

    private void setupTourTimesDisplay(DatePickerData datePickerData) {
        // Tiles from an earlier render are removed before any early return, so an empty or hidden
        // block never keeps stale times.
        openHouseTourTimesList.removeAllViews();
        if (CollectionUtils.isEmpty(datePickerData.getTourDays())) {
            openHouseTourTimes.setVisibility(View.GONE);
            return;
        }

        openHouseTourTimes.setVisibility(View.VISIBLE);

        // True when the next tour time is neither today nor tomorrow, for example three days away;
        // then a single schedule button replaces the time tiles.
        boolean timesForNxtWeek = !(datePickerData.isNextTourTimeToday() || datePickerData.isNextTourTimeTomorrow());
        if (datePickerData.getNextTourDisplayTimes().isEmpty() || timesForNxtWeek) {
            openHouseTourFirstDay.setVisibility(View.GONE);
            openHouseScheduleTourCTA.setVisibility(View.VISIBLE);
            // setPadding takes raw pixels, so these values do not scale with screen density.
            openHouseScheduleTourCTA.setPadding(0, 9, 9, 9);
            // The schedule button posts a tour event without a time and tracks the current tour
            // type.
            openHouseScheduleTourCTA.setOnClickListener(new SingleClickTimedOnClickListener(1000) {
                @Override
                public void doClick(View v) {
                    Map<String, String> additionalData = RiftUtil.getHomeParams(getCurrentHome());
                    additionalData.put("tour_type", isVideoTour ? "video_tour" : "in_person");

                    if (trackingController.get() != null) {
                        trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("open_house")
                                .target("schedule_tour")
                                .params(additionalData)
                                .build());
                    }

                    postEvent(new TourButtonClickEvent(InquirySource.LDP_OPEN_HOUSE_SECTION_TOUR_CTA));
                }
            });
            return;
        }

        // Any case reaching here has a next time today or tomorrow, so only these two labels are
        // possible.
        if (datePickerData.isNextTourTimeToday()) {
            openHouseTourFirstDay.setText(getString(R.string.open_house_tour_today));
        } else {
            openHouseTourFirstDay.setText(getString(R.string.open_house_tour_tomorrow));
        }

        addTourTimes(datePickerData.getZoneId(), datePickerData.getNextTourDisplayTimes());
    }

    private void addTourTimes(ZoneId zoneId, List<TourTime> availableDateTimes) {
        float scale = getResources().getDisplayMetrics().density;
        // Converts 8 dp to pixels, rounding to the nearest pixel: density 2.0 gives 8 × 2 + 0.5 =
        // 16.5, cast to 16 px; density 1.5 gives 12.5, cast to 12 px.
        int dpToPixel = (int) (8 * scale + 0.5f);

        for (TourTime tourTime : availableDateTimes) {
            // Each tile's time is shown in the date-picker data's time zone, while its click
            // tracking reports the home's time zone.
            ZonedDateTime zonedTourTime = ZonedDateTime.ofInstant(tourTime.getDate(), zoneId);

            TextView tourTimeView = (TextView) View.inflate(getRedfinActivity(), R.layout.open_house_tour_time, null);
            tourTimeView.setText(DateTimeFormatKt.asShortTime(zonedTourTime));

            tourTimeView.setPadding(dpToPixel, 0, 0, 0);
            TextStyleKt.styleLinkButton(tourTimeView);

            tourTimeView.setOnClickListener(new SingleClickTimedOnClickListener(1000) {
                @Override
                public void doClick(View v) {
                    // The event carries the chosen zoned time so whatever handles it can open the
                    // tour flow preset to that slot.
                    postEvent(new TourButtonClickEvent(InquirySource.LDP_OPEN_HOUSE_SECTION_TOUR_CTA, zonedTourTime));
                    Map<String, String> additionalData = RiftUtil.getHomeParams(getCurrentHome());
                    additionalData.put("time_tile_selected", String.valueOf(tourTime.getDate().toEpochMilli()));
                    additionalData.put("time_tile_selected_time_zone", getCurrentHome().getTimeZone().toString());
                    additionalData.put("tour_type", isVideoTour ? "video_tour" : "in_person");
                    if (trackingController.get() != null) {
                        trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("open_house")
                                .target("time_tile")
                                .params(additionalData)
                                .build());
                    }
                }
            });
            openHouseTourTimesList.addView(tourTimeView);
        }

        // The last tile is a "more times" link built from the same layout, with its compound
        // drawables cleared so it looks unlike a time tile.
        TextView moreTimesTextView = (TextView) View.inflate(getRedfinActivity(), R.layout.open_house_tour_time, null);
        moreTimesTextView.setText(getString(R.string.open_house_more_tour_times));
        moreTimesTextView.setPadding(dpToPixel, 0, 0, 0);
        moreTimesTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

        TextStyleKt.styleLinkButton(moreTimesTextView);
        moreTimesTextView.setOnClickListener(new SingleClickTimedOnClickListener(1000) {
            @Override
            public void doClick(View v) {
                Map<String, String> additionalData = RiftUtil.getHomeParams(getCurrentHome());
                additionalData.put("tour_type", isVideoTour ? "video_tour" : "in_person");

                if (trackingController.get() != null) {
                    trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("open_house")
                            .target("more_times_link")
                            .params(additionalData)
                            .build());
                }

                // Like the schedule button, this posts a tour event without a chosen time.
                postEvent(new TourButtonClickEvent(InquirySource.LDP_OPEN_HOUSE_SECTION_TOUR_CTA));
            }
        });
        openHouseTourTimesList.addView(moreTimesTextView);
    }

    private boolean shouldShowOpenHouseTourCTA() {
        // All checks must pass: data exists with tour days, no partner agent is being requested,
        // no first-time tourer has an unconfirmed tour, the date picker is shown, the user is not
        // blocked and there are no existing tours.
        return datePickerData != null
                && datePickerData.getTourDays() != null
                && !datePickerData.isRequestingPartnerAgent()
                && !datePickerData.isFirstTimeTourerWithUnconfirmedTour()
                && datePickerData.isDatepickerShown()
                && !isUserBlocked
                && CollectionUtils.isEmpty(datePickerData.getExistingTours());
    }

    /**
     * Exposes the current tour type choice, which stays as last set by the radio group or by
     * forced video mode.
     */
    public boolean getIsVideoTour() {
        return isVideoTour;
    }
}
