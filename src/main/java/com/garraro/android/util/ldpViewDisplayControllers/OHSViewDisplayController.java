/*
 * Renders a home's open-house section: a row for each scheduled open house, a list of video open
 * houses, and a panel for picking a tour time and type. The constructor subscribes to the
 * open-house state, and bindView looks up the views and subscribes to the tour date picker state.
 * Both streams store their latest value here and pass the open-house state to the base class's
 * setData. displayLoadedState shows loading until both have arrived, then rebuilds the rows, the
 * tour options and the tour times, and sends impression events. Row callbacks add an event to the
 * calendar, save the open house once the user is signed in, or open the saved open-house list,
 * sharing currentState, datePickerData, isVideoTour and hasOpenHouseToday.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.OpenHouseActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.domain.model.VideoOpenHouseDisplay;
import com.garraro.android.domain.model.tours.DatePickerData;
import com.garraro.android.domain.model.tours.TourTime;
import com.garraro.android.fragment.homes.ADPFragment;
import com.garraro.android.groupie.ldp.videoOpenHouse.LdpVideoOpenHouseOHSDisplaySection;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.OpenHouseDisplay;
import com.garraro.android.model.events.TourButtonClickEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.openhouses.OpenHouseListItem;
import com.garraro.android.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.task.openhouses.SaveOpenHouseTask;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SingleClickTimedOnClickListener;
import com.garraro.android.util.ldp.LdpRedesign;
import com.garraro.android.util.ldp.TextStyleKt;
import com.garraro.android.util.time.DateTimeFormatKt;
import com.garraro.android.view.AddToOpenHouseView;
import com.garraro.android.view.LazyLoadingShimmer;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.viewmodel.home.OpenHouseViewModel;
import com.garraro.android.viewmodel.home.TourDatePickerViewModel;
import com.xwray.groupie.GroupAdapter;

import java.text.DateFormat;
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

import kotlin.Unit;

/**
 * Acts as the listener for every AddToOpenHouseView row it creates, so the three onXxxPressed
 * callbacks below serve all rows, and each receives the row that was pressed.
 */
public class OHSViewDisplayController extends BaseLDPViewDisplayController<OpenHouseViewModel.State, ADPFragment> implements AddToOpenHouseView.OnOpenHousePressedListener {

    TextView openHouseHeader;
    LazyLoadingShimmer openHouseShimmer;
    LinearLayout openHouseScheduleContainer;
    LinearLayout openHouseScheduleList;
    LinearLayout openHouseGhostTown;
    LinearLayout openHouseTourTimes;
    TextView openHouseTourTimesText;
    TextView openHouseTourFirstDay;
    TextView openHouseScheduleTourCTA;
    LinearLayout openHouseTourTimesList;
    RadioGroup openHouseTourTypeRadioGroup;
    RadioButton openHouseInPersonTourRadioButton;
    RadioButton openHouseVideoTourRadioButton;
    RecyclerView videoToursRecyclerView;
    TextView inPersonOpenHousesHeader;

    /**
     * Last date picker data seen; null when the date picker state was not Ready. When non-null it
     * also decides whether the tour panel is shown at all.
     */
    private DatePickerData datePickerData;
    /**
     * Last open-house state passed to setData, or null for NoOpenHouse. It is kept so that
     * setDatePickerData can render it again when the date picker data changes.
     */
    private OpenHouseViewModel.State currentState;
    /**
     * Arrival flags, kept apart from the stored values because a null value still counts as
     * received. displayLoadedState renders only when both are true.
     */
    private boolean dataReceived;
    private boolean datePickerDataReceived;
    /**
     * True once any row added in the current render starts on today's date in the home's time
     * zone. It is reset at the start of each render.
     */
    private boolean hasOpenHouseToday = false;
    private final TourDatePickerViewModel tourDatePickerViewModel;
    /**
     * Tour type the user picked. It lives across renders so a re-render keeps the choice, and it
     * is forced to true when in-person tours are disabled.
     */
    private boolean isVideoTour = false;
    private final OpenHouseViewModel openHouseViewModel;

    public OHSViewDisplayController(ADPFragment fragment, HomeDetailsViewModel homeDetailsViewModel, AskAQuestionViewModel askAQuestionViewModel, TourDatePickerViewModel tourDatePickerViewModel, OpenHouseViewModel openHouseViewModel) {
        super(fragment, homeDetailsViewModel, askAQuestionViewModel);
        this.tourDatePickerViewModel = tourDatePickerViewModel;
        this.openHouseViewModel = openHouseViewModel;

        // Subscribes here, before bindView, so open-house states can arrive while no views are
        // bound. The Loading branch checks viewBound for that reason.
        observeViewModel();
    }

    private void observeViewModel() {
        // The fragment is held by reference and may be gone. In that case nothing is observed and
        // this controller never gets open-house data.
        Fragment fragment = listingDetailsFragment.get();
        if (fragment == null) { return; }

        openHouseViewModel.getState().observe(fragment, state -> {
            // The shimmer is shown only while the view is bound, and Loading never counts as
            // data. Every other state, and NoOpenHouse as null, goes through setData.
            if (state instanceof OpenHouseViewModel.State.Loading) {
                if (viewBound) {
                    showLoadingState();
                }
            } else if (state instanceof OpenHouseViewModel.State.NoOpenHouse) {
                setData(null);
            } else {
                setData(state);
            }
        });
    }

    /**
     * Records that open-house data has arrived, including a null from NoOpenHouse, and keeps it
     * for later renders before passing it to the base class.
     */
    @Override
    public void setData(OpenHouseViewModel.State data) {
        dataReceived = true;
        currentState = data;
        super.setData(data);
    }

    /**
     * Looks up every view before calling super.bindView and before subscribing to the date picker,
     * so any render that follows finds the fields assigned. Each call adds another observer bound
     * to the fragment's lifecycle.
     */
    @Override
    public void bindView(View rootView) {
        openHouseHeader = rootView.findViewById(R.id.open_house_header);
        openHouseShimmer = rootView.findViewById(R.id.ldp_ohs_shimmer);
        openHouseScheduleContainer = rootView.findViewById(R.id.ldp_ohs_container);
        openHouseScheduleList = rootView.findViewById(R.id.ldp_ohs_container_list);
        openHouseGhostTown = rootView.findViewById(R.id.open_house_ldp_ghost_town);
        openHouseTourTimes = rootView.findViewById(R.id.open_house_tour_times);
        openHouseTourTimesText = rootView.findViewById(R.id.open_house_tour_times_text);
        openHouseTourFirstDay = rootView.findViewById(R.id.open_house_tour_first_day);
        openHouseScheduleTourCTA = rootView.findViewById(R.id.open_house_schedule_tour_cta);
        openHouseTourTimesList = rootView.findViewById(R.id.open_house_tour_times_list);
        openHouseTourTypeRadioGroup = rootView.findViewById(R.id.open_house_tour_type_radio_group);
        openHouseInPersonTourRadioButton = rootView.findViewById(R.id.open_house_in_person_tour_radio_button);
        openHouseVideoTourRadioButton = rootView.findViewById(R.id.open_house_video_tour_radio_button);
        videoToursRecyclerView = rootView.findViewById(R.id.video_tours_recycler);
        inPersonOpenHousesHeader = rootView.findViewById(R.id.in_person_open_houses_header);
        super.bindView(rootView);
        Fragment fragment = listingDetailsFragment.get();
        if (fragment == null) { return; }

        tourDatePickerViewModel.getState().observe(fragment, state -> {
            if (state instanceof TourDatePickerViewModel.State.Ready) {
                // Only a Ready state carries data. Every other state stores null, which makes
                // shouldShowOpenHouseTourCTA false and hides the tour panel.
                setDatePickerData(((TourDatePickerViewModel.State.Ready) state).getDatePickerData());
            } else {
                setDatePickerData(null);
            }
        });
    }

    /**
     * Adds nothing of its own while loading. The shimmer returned by getLoadingShimmers is the
     * only loading view this class supplies.
     */
    @Override
    protected void displayLoadingState() {
    }

    /**
     * Receives the open-house state, or null when there is none. Until both that state and the
     * date picker data have arrived it keeps the shimmer up, so rows and tour options are never
     * drawn from half the inputs.
     */
    @Override
    protected void displayLoadedState(OpenHouseViewModel.State data) {
        if (!datePickerDataReceived || !dataReceived) {
            showLoadingState();
            return;
        }

        TextStyleKt.styleHeadline(openHouseHeader);
        LdpRedesign.INSTANCE.styleOpenHouse(openHouseScheduleContainer);

        openHouseScheduleList.removeAllViews(); // We need this because this method can be called multiple times, so we don't want to add duplicated views
        // Must be reset before the rows are added, because addOpenHouseView only ever sets it to
        // true.
        hasOpenHouseToday = false;

        List<OpenHouseDisplay> openHouses = null;
        int numUpcomingVideoOHS = 0;
        boolean openHouseLiveNow = false;

        // A traditional state gives its rows directly. A video state also supplies the counts used
        // for tracking, draws its video list and headers, and gives its own traditional rows. A
        // null state leaves openHouses null.
        if (data instanceof OpenHouseViewModel.State.TraditionalOpenHouse) {
            openHouses = ((OpenHouseViewModel.State.TraditionalOpenHouse) data).getOpenHouses();
        } else if (data instanceof OpenHouseViewModel.State.VideoOpenHouse) {
            OpenHouseViewModel.State.VideoOpenHouse videoOpenHouseData = (((OpenHouseViewModel.State.VideoOpenHouse) data));
            numUpcomingVideoOHS = videoOpenHouseData.getUpcomingOpenHouses().size();
            openHouseLiveNow = videoOpenHouseData.getLiveOpenHouse() != null;
            openHouses = ((OpenHouseViewModel.State.VideoOpenHouse) data).getTraditionalOpenHouses();
            showLiveVideoOpenHousesAndOpenHouseHeaders((OpenHouseViewModel.State.VideoOpenHouse) data);
        }

        int numTraditionalOpenHouses;

        // With no rows from the state there are three outcomes. If the tour panel applies, the
        // list is hidden and the empty-state layout is shown, counting 0. Otherwise the section is
        // hidden if the home has no open house, or one row is built from the home's own times,
        // counting 1.
        if (openHouses == null || openHouses.size() == 0) {
            numTraditionalOpenHouses = 0;
            if (shouldShowOpenHouseTourCTA()) {
                openHouseScheduleContainer.setVisibility(View.VISIBLE);
                openHouseScheduleList.setVisibility(View.GONE);
                openHouseGhostTown.setVisibility(View.VISIBLE);
                numTraditionalOpenHouses = 0;
            } else {
                // If the home has no open house hide the whole section, otherwise add one from the home's own open house times
                if (!visibilityHelper.hasOpenHouse(getCurrentHome())) {
                    openHouseScheduleContainer.setVisibility(View.GONE);
                    // Returning here also skips both impression events, so a hidden section is
                    // never tracked. It can also hide a container that
                    // showLiveVideoOpenHousesAndOpenHouseHeaders just made visible.
                    return;
                } else {
                    numTraditionalOpenHouses = 1;
                    addOpenHouseView(null);
                }
            }
        } else { // If we have traditional open house data
            // Each entry becomes one row. For example, three open houses give three rows and an
            // open_house_count of 3.
            numTraditionalOpenHouses = openHouses.size();
            openHouseScheduleContainer.setVisibility(View.VISIBLE);
            openHouseScheduleList.setVisibility(View.VISIBLE);
            openHouseGhostTown.setVisibility(View.GONE);

            for (int i = 0; i < openHouses.size(); i++) {
                addOpenHouseView(openHouses.get(i));
            }
        }

        // shouldShowOpenHouseTourCTA being true guarantees that datePickerData is non-null, which
        // setupTourOptions and setupTourTimesDisplay both rely on.
        if (shouldShowOpenHouseTourCTA()) {
            // hasOpenHouseToday is filled in by the addOpenHouseView calls above, so this check
            // must come after the rows are added. It is reset at the start of each render.
            if (!hasOpenHouseToday && numTraditionalOpenHouses != 0) {
                // Rows exist but none is today, so the text pushes an earlier tour. With a row
                // today, or no rows at all, the general text is used.
                openHouseTourTimesText.setText(getString(R.string.tour_sooner));
            } else {
                openHouseTourTimesText.setText(getString(R.string.tour_on_your_schedule));
            }
            setupTourOptions();
            setupTourTimesDisplay(datePickerData);
        }

        // Example: a video state with 2 upcoming video open houses, a live one and 3 traditional
        // rows adds num_upcoming_video "2", open_house_count "3" and has_live_now "true" to the
        // home's parameters.
        Map<String, String> trackingParams = RiftUtil.getHomeParams(getCurrentHome());
        trackingParams.put("num_upcoming_video", String.valueOf(numUpcomingVideoOHS));
        trackingParams.put("open_house_count", String.valueOf(numTraditionalOpenHouses));
        trackingParams.put("has_live_now", Boolean.toString(openHouseLiveNow));

        TrackingController tracking = trackingController.get();
        // Without a tracking controller the render is already complete, and only the impressions
        // are skipped.
        if (tracking == null) { return; }

        tracking.legacyTrackEvent(
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .section("open_house")
                        .params(trackingParams)
                        .build()
        );
        // A second impression for the save action is sent on each render, and it is not sent to
        // FA.
        tracking.legacyTrackEvent(
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .section("home_visit_panel")
                        .target("save_to_open_house")
                        .shouldSendToFA(false)
                        .build()
        );
    }

    /**
     * The container is null until bindView has run, so hiding before binding does nothing.
     */
    @Override
    protected void hideView() {
        if (openHouseScheduleContainer != null) {
            openHouseScheduleContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        return Arrays.asList(openHouseShimmer);
    }

    /**
     * Marks the date picker as received even for null, then renders the last open-house state
     * again. It calls super.setData directly so that dataReceived is not set by a date picker
     * update.
     */
    private void setDatePickerData(DatePickerData data) {
        datePickerDataReceived = true;
        datePickerData = data;
        super.setData(currentState);
    }

    /**
     * Builds one row and appends it to the list. A null model means the row comes from the home's
     * own open-house start and end Instants, which are converted to Date. A non-null model
     * supplies its own Dates.
     */
    private void addOpenHouseView(OpenHouseDisplay openHouseModel) {
        ZoneId timeZone = getCurrentHome().getTimeZone();
        Date openHouseStart;
        Date openHouseEnd;

        if (openHouseModel == null) {
            openHouseStart = new Date(getCurrentHome().getOpenHouseStartTime().toEpochMilli());
            openHouseEnd = new Date(getCurrentHome().getOpenHouseEndTime().toEpochMilli());
        } else {
            openHouseStart = openHouseModel.getStartTime();
            openHouseEnd = openHouseModel.getEndTime();
        }

        // See if it's today
        ZonedDateTime zOhStart = ZonedDateTime.ofInstant(Instant.ofEpochMilli(openHouseStart.getTime()), timeZone);
        // The start and now are both taken in the home's time zone, and their calendar dates are
        // compared.
        if (zOhStart.toLocalDate().equals(ZonedDateTime.now(timeZone).toLocalDate()) && !hasOpenHouseToday) {
            hasOpenHouseToday = true;
        }

        // Each row is a new view, and the list was cleared at the start of the render, so repeated
        // renders do not stack rows.
        AddToOpenHouseView ohsView = new AddToOpenHouseView(getRedfinActivity());
        ohsView.setData(getCurrentHome().getListingId(), openHouseStart, openHouseEnd, timeZone);
        ohsView.setOnOpenHousePressedListener(this);

        TextView addToCalenderCTA = ohsView.findViewById(R.id.open_house_add_to_calendar_cta);
        TextView viewScheduleCTA = ohsView.findViewById(R.id.open_house_sub_cta);
        TextView addToOHSCTA = ohsView.findViewById(R.id.open_house_date_time_text);
        TextView titleText = ohsView.findViewById(R.id.open_house_time_text);
        ImageView icon = ohsView.findViewById(R.id.open_house_calendar_icon);

        TextStyleKt.styleLinkButton(addToCalenderCTA);
        TextStyleKt.styleLinkButton(viewScheduleCTA);
        TextStyleKt.styleBody(addToOHSCTA);
        TextStyleKt.styleBody(titleText);
        icon.setImageResource(R.drawable.ic_appointments_redesign_enabled);

        // Null means the app state has no saved open-house list, and the added-check is skipped.
        // An empty list means nothing is saved for this listing.
        List<OpenHouseListItem> items = getOpenHouseListItemForHome(getCurrentHome());
        // Matching by formatted text compares the weekday, month name and day of month of the two
        // dates.
        DateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM dd");

        // Show as added if a saved open house has the same id or falls on the same day
        if (items != null) {
            for (OpenHouseListItem openHouseListItem : items) {
                // An id match is possible only for rows backed by a model. A row built from the
                // home's own times can match only by day.
                if (openHouseModel != null && openHouseListItem.getOpenHouse().getId().equals(openHouseModel.getId())) {
                    ohsView.showOpenHouseAdded();
                    break;
                }
                if (dateFormat.format(openHouseStart).equals(dateFormat.format(openHouseListItem.getOpenHouseDay()))) {
                    ohsView.showOpenHouseAdded();
                    break;
                }
            }
        }

        // The row fills the parent in both directions inside the vertical list.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        // Add next view
        openHouseScheduleList.addView(ohsView, layoutParams);
    }

    /**
     * Sends a click event if tracking is available, then opens the list of saved open houses,
     * scrolled to this home when a home is present.
     */
    @Override
    public void onViewSchedulePressed(AddToOpenHouseView openHouseView) {
        if (trackingController.get() != null) {
            trackingController.get().legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("home_visit_panel")
                            .target("saved_open_house_row")
                            .clickResult("success")
                            .build()
            );
        }
        startOpenHouseActivity();
    }

    /**
     * Takes the start and end from the pressed row, so each row adds its own time slot.
     */
    @Override
    public void onSaveToCalendarPressed(AddToOpenHouseView openHouseView) {
        long openHouseStartTime = openHouseView.getStartTime().getTime();
        long openHouseEndTime = openHouseView.getEndTime().getTime();

        String strippedStreetAddress = visibilityHelper.getStreetAddressForDisplay(getCurrentHome());
        // Location is the display street address, then ", ", then city, state and zip. The title
        // uses the street address alone.
        String address = strippedStreetAddress + ", " + visibilityHelper.getCityStateZip(getCurrentHome());

        StringBuilder summaryBuilder = new StringBuilder(50);
        Integer beds = visibilityHelper.getBeds(getCurrentHome()); // e.g. 2
        Double baths = visibilityHelper.getBaths(getCurrentHome()); // e.g. 5.5
        // The cast assumes the accessible square-footage value is a Long. A null value stays null
        // and prints as "-".
        Long sqFt = (Long) visibilityHelper.getSqFtDisplay(getCurrentHome()).getValueIfAccessible(); // e.g. 3000
        // Page link for the event description, built as https on the current web server host with
        // the home's URL as the path.
        Uri builtUri = new Uri.Builder()
                .scheme("https")
                .authority(getHomeDetailsViewModel().getCurrentWebServer())
                .path(getCurrentHome().getUrl())
                .build();

        // Example: price "$400,000", 2 beds, 2.5 baths and 2000 sqft give "$400,000, 2 Beds/2.5
        // Baths, 2000 sqft" followed by a new line and "URL: " with the page link. Hidden values
        // print as "-".
        summaryBuilder
                .append(visibilityHelper.getPriceDisplay(getCurrentHome(), false)) // e.g. "$400,000"
                .append(", ")
                .append(beds == null ? "-" : beds.toString()) // e.g. "2 Beds" or if isHidden "- Beds"
                .append(" Beds/")
                .append(baths == null ? "-" : baths.toString()) // e.g. "2.5 Baths" or if isHidden "- Baths"
                .append(" Baths, ")
                .append(sqFt == null ? "-" : sqFt.toString()) // e.g. "2000 sqft" or if isHidden "- sqft"
                .append(" sqft\nURL: ")
                .append(builtUri.toString());

        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, getRedfinActivity().getString(R.string.open_house_calendar_title_string, strippedStreetAddress))
                .putExtra(CalendarContract.Events.EVENT_LOCATION, address)
                .putExtra(CalendarContract.Events.DESCRIPTION, summaryBuilder.toString())
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, openHouseStartTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, openHouseEndTime);

        // Only launch if an app can handle the calendar insert
        if (intent.resolveActivity(openHouseView.getContext().getPackageManager()) != null) {
            openHouseView.getContext().startActivity(intent);
        }
    }

    /**
     * Saves the pressed row's time slot to the user's open-house list after sign-in. The row stays
     * disabled from the press until the save callback runs, on success or failure.
     */
    @Override
    public void onAddToOHSPressed(AddToOpenHouseView openHouseView) {
        if (listingDetailsFragment.get() == null) { return; }

        // The callback is built as a FragmentStateCheckedCallback over the fragment captured now.
        // Its body checks the fragment again before reporting errors.
        Callback addOHSCallback = new FragmentStateCheckedCallback<ApiResponse<OpenHouseListSearchResult>>(listingDetailsFragment.get()) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, ApiResponse<OpenHouseListSearchResult> result, Throwable t) {
                if (t != null) {
                    // On failure the error is reported through the fragment if it still exists,
                    // and the row is enabled again so the user can retry.
                    if (listingDetailsFragment.get() != null) {
                        listingDetailsFragment.get().handleCallbackError(result, t, "save this open house");
                    }
                    openHouseView.setEnabled(true);
                } else {
                    // On success the app state's future open-house list is replaced with the
                    // returned list, or with an empty list when the payload or its list is null.
                    if (result.getPayload() != null && result.getPayload().getOpenHouseList() != null) {
                        appState.setFutureOpenHouseListItems(result.getPayload().getOpenHouseList());
                    } else {
                        appState.setFutureOpenHouseListItems(Collections.emptyList());
                    }

                    // Save / view button reset
                    openHouseView.setEnabled(true);
                    openHouseView.showOpenHouseAdded();

                    // Local broadcast so that other components listening for this action learn an
                    // open house was saved.
                    Intent intent = new Intent("com.garraro.android.view.AddToOpenHouseViewPostDatePicker.SAVE_TO_OHS");
                    LocalBroadcastManager.getInstance(openHouseView.getContext())
                            .sendBroadcast(intent);
                }
            }
        };

        // Disabling before sign-in blocks a second press while login or the save is still pending.
        openHouseView.setEnabled(false);
        RegistrationReason reason = RegistrationReason.SAVE_OPEN_HOUSE;
        // Start and end are read now and captured by the login callback, so the save uses the
        // row's times as they were at the press.
        long openHouseStartTime = openHouseView.getStartTime().getTime();
        long openHouseEndTime = openHouseView.getEndTime().getTime();

        doWhenLoggedIn(SignInReason.getDefault(), reason, "open_house", "save_to_open_house", new LoginCallback() {
            @Override
            public void onLoginResult(boolean b, Login login) {
                new SaveOpenHouseTask(
                        getRedfinActivity(), addOHSCallback, getCurrentHome().getListingId(),
                        openHouseStartTime,
                        openHouseEndTime
                ).execute();
            }
        });

        // Tracking
        if (trackingController.get() != null) {
            // This click event is sent right after the press, before the save result is known.
            trackingController.get().legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("home_visit_panel")
                            .target("save_to_open_house")
                            .clickResult("success")
                            .build()
            );
        }
    }

    /**
     * Opens the open-house list activity, asking it through the extra to scroll to this home's
     * property id, and waits for a result under request code 8. Nothing happens without an
     * activity.
     */
    private void startOpenHouseActivity() {
        if (getRedfinActivity() == null) { return; }

        Intent intent = new Intent(getRedfinActivity(), OpenHouseActivity.class);
        if (getCurrentHome() != null) {
            intent.putExtra("com.garraro.android.fragment.OpenHouseListFragment.EXTRA_SCROLL_TO_PROPERTY_ID", getCurrentHome().getPropertyId());
        }
        getRedfinActivity().startActivityForResult(intent, 8);
    }


    /**
     * Returns the saved open-house items whose home has the same listing id as the given home.
     * Entries with a null home or a null listing id are skipped. A null listing id on the given
     * home yields an empty list. Null comes back only when the app state has no list.
     */
    private List<OpenHouseListItem> getOpenHouseListItemForHome(IHome home) {
        List<OpenHouseListItemTuple> items = appState.getOpenHouseListItems();
        List<OpenHouseListItem> convertedResults = new ArrayList<>();
        if (items != null) {
            for (OpenHouseListItemTuple result : items) {
                if (result.getCorgiHome() != null && result.getCorgiHome().getListingId() != null &&
                        home.getListingId() != null &&
                        result.getCorgiHome().getListingId().equals(home.getListingId())) {
                    convertedResults.add(result.getOpenHouseListItem());
                }
            }
        } else {
            return null;
        }

        return convertedResults;
    }

    /**
     * Called on each render of the tour panel. When in-person tours are disabled video is forced,
     * otherwise the stored choice is restored. The listener is set after the initial check and
     * keeps isVideoTour in step with later changes.
     */
    private void setupTourOptions() {
        if (datePickerData.isInPersonTourDisabled()) {
            setUpDisabledInPersonTour();
        } else if (isVideoTour) {
            openHouseVideoTourRadioButton.setChecked(true);
        } else {
            openHouseInPersonTourRadioButton.setChecked(true);
        }

        openHouseTourTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                isVideoTour = i == R.id.open_house_video_tour_radio_button;
            }
        });
    }

    /**
     * Marks in-person as unavailable by color rather than disabling it. A tap shows the video-only
     * dialog and checks video again, so the group listener leaves isVideoTour true.
     */
    private void setUpDisabledInPersonTour() {
        isVideoTour = true;
        openHouseVideoTourRadioButton.setChecked(true);
        openHouseInPersonTourRadioButton.setTextColor(getResources().getColor(R.color.light_text));
        openHouseInPersonTourRadioButton.setBackgroundColor(getResources().getColor(R.color.white));

        openHouseInPersonTourRadioButton.setOnClickListener(view -> {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.video_tours_only)
                    .setMessage(R.string.video_tours_only_message)
                    .setPositiveButton(getString(R.string.ok), null)
                    .show();
            openHouseVideoTourRadioButton.setChecked(true);
        });
    }

    /**
     * Rebuilds the tour-times strip from scratch on each call. With no tour days the whole strip
     * is hidden. With tour days, either the next times for today or tomorrow are listed, or a
     * single schedule button is shown.
     */
    private void setupTourTimesDisplay(DatePickerData datePickerData) {
        openHouseTourTimesList.removeAllViews();

        if (!CollectionUtils.isEmpty(datePickerData.getTourDays())) {
            openHouseTourTimes.setVisibility(View.VISIBLE);

            // Far out means the next tour time is neither today nor tomorrow. The first-day label
            // only has text for those two cases.
            boolean isFarOut = !(datePickerData.isNextTourTimeToday() || datePickerData.isNextTourTimeTomorrow());
            if (!datePickerData.getNextTourDisplayTimes().isEmpty() && !isFarOut) {
                if (datePickerData.isNextTourTimeToday()) {
                    openHouseTourFirstDay.setText(getString(R.string.open_house_tour_today));
                } else {
                    openHouseTourFirstDay.setText(getString(R.string.open_house_tour_tomorrow));
                }
                addTourTimes(datePickerData.getZoneId(), datePickerData.getNextTourDisplayTimes());
            } else {
                // Falls back to the schedule button when there are no next times or they are far
                // out. The button ignores repeat clicks within 1000 ms, tracks the chosen tour
                // type, then posts a tour event with no preset time.
                openHouseTourFirstDay.setVisibility(View.GONE);
                openHouseScheduleTourCTA.setVisibility(View.VISIBLE);
                openHouseScheduleTourCTA.setOnClickListener(new SingleClickTimedOnClickListener(1000L) {
                    @Override
                    public void doClick(View v) {
                        Map<String, String> trackingParams = RiftUtil.getHomeParams(getCurrentHome());
                        trackingParams.put("tour_type", isVideoTour ? "video_tour" : "in_person");
                        if (trackingController.get() != null) {
                            trackingController.get().legacyTrackEvent(
                                    TrackingEventDataBuilderKt.clickEventBuilder()
                                            .section("open_house")
                                            .target("schedule_tour")
                                            .params(trackingParams)
                                            .build()
                            );
                        }

                        postEvent(new TourButtonClickEvent(InquirySource.LDP_OPEN_HOUSE_SECTION_TOUR_CTA));
                    }
                });
            }
        } else {
            openHouseTourTimes.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one tappable label per tour time and then a trailing more-times label. Each time is
     * shown in the date picker's zone.
     */
    private void addTourTimes(ZoneId zoneId, List<TourTime> nextTourDisplayTimes) {
        // Converts 8 dp to pixels, rounded. At density 2.0 this is 8*2+0.5 = 16.5, which truncates
        // to 16 px. At 2.625 it is 21.5, which becomes 21 px.
        final int densityIndependentGap = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);

        for (TourTime tourTime : nextTourDisplayTimes) {
            // Captured by the click listener, so the tour event carries exactly the time shown on
            // the label.
            ZonedDateTime zonedTourTime = ZonedDateTime.ofInstant(tourTime.getDate(), zoneId);
            TextView tourTimeText = (TextView) View.inflate(getRedfinActivity(), R.layout.open_house_tour_time, null);
            tourTimeText.setText(DateTimeFormatKt.asShortTime(zonedTourTime));
            tourTimeText.setPadding(densityIndependentGap, 0, 0, 0);
            TextStyleKt.styleLinkButton(tourTimeText);
            tourTimeText.setOnClickListener(new SingleClickTimedOnClickListener(1000L) {
                @Override
                public void doClick(View v) {
                    postEvent(new TourButtonClickEvent(InquirySource.LDP_OPEN_HOUSE_SECTION_TOUR_CTA, zonedTourTime));
                    Map<String, String> trackingParams = RiftUtil.getHomeParams(getCurrentHome());
                    // The selected time is sent as epoch millis together with the home's time
                    // zone, which may differ from the zone the label was shown in.
                    trackingParams.put("time_tile_selected", String.valueOf(tourTime.getDate().toEpochMilli()));
                    trackingParams.put("time_tile_selected_time_zone", getCurrentHome().getTimeZone().toString());
                    trackingParams.put("tour_type", isVideoTour ? "video_tour" : "in_person");
                    if (trackingController.get() != null) {
                        trackingController.get().legacyTrackEvent(
                                TrackingEventDataBuilderKt.clickEventBuilder()
                                        .section("open_house")
                                        .target("time_tile")
                                        .params(trackingParams)
                                        .build()
                        );
                    }
                }
            });
            openHouseTourTimesList.addView(tourTimeText);
        }

        // The trailing label reuses the same layout with its compound drawables cleared. Its click
        // posts a tour event with no preset time, like the schedule button.
        final TextView tourTimeText = (TextView) View.inflate(getRedfinActivity(), R.layout.open_house_tour_time, null);
        tourTimeText.setText(getString(R.string.open_house_more_tour_times));
        tourTimeText.setPadding(densityIndependentGap, 0, 0, 0);
        tourTimeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        TextStyleKt.styleLinkButton(tourTimeText);
        tourTimeText.setOnClickListener(new SingleClickTimedOnClickListener(1000L) {
            @Override
            public void doClick(View v) {
                Map<String, String> trackingParams = RiftUtil.getHomeParams(getCurrentHome());
                trackingParams.put("tour_type", isVideoTour ? "video_tour" : "in_person");
                if (trackingController.get() != null) {
                    trackingController.get().legacyTrackEvent(
                            TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("open_house")
                                    .target("more_times_link")
                                    .params(trackingParams)
                                    .build()
                    );
                }

                postEvent(new TourButtonClickEvent(InquirySource.LDP_OPEN_HOUSE_SECTION_TOUR_CTA));
            }
        });
        openHouseTourTimesList.addView(tourTimeText);
    }

    /**
     * Shows the video list and the in-person header for a video state. The empty-state layout is
     * shown when the base class holds no data or this state has no traditional open houses. The
     * caller's later visibility steps can still override this.
     */
    private void showLiveVideoOpenHousesAndOpenHouseHeaders(OpenHouseViewModel.State.VideoOpenHouse data) {
        inPersonOpenHousesHeader.setVisibility(View.VISIBLE);
        videoToursRecyclerView.setVisibility(View.VISIBLE);

        if (this.data == null || data.getTraditionalOpenHouses().isEmpty()) {
            openHouseGhostTown.setVisibility(View.VISIBLE);
            openHouseScheduleContainer.setVisibility(View.VISIBLE);
        }

        addLiveVideoOpenHouses(data);
    }

    /**
     * Builds a new adapter and layout manager on every render, so the clear call runs on an empty
     * adapter. A single section holds the upcoming and live video open houses. Nothing is built
     * without the fragment.
     */
    private void addLiveVideoOpenHouses(OpenHouseViewModel.State.VideoOpenHouse data) {
        Fragment fragment = listingDetailsFragment.get();
        if (fragment == null) { return; }

        GroupAdapter groupieAdapter = new GroupAdapter<>();
        videoToursRecyclerView.setAdapter(groupieAdapter);
        videoToursRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false));
        groupieAdapter.clear();
        groupieAdapter.add(new LdpVideoOpenHouseOHSDisplaySection(
                data.getUpcomingOpenHouses(),
                data.getLiveOpenHouse(),
                data.getTimeZoneToDisplay(),
                fragment.getResources(),
                displayViewModel -> {
                    // A display counts as live only when it is the same object as the state's live
                    // open house. This is a reference check, not equality, so a copy would not
                    // count.
                    onJoinNowClicked(
                            displayViewModel,
                            data.getLiveOpenHouse() != null && data.getLiveOpenHouse() == displayViewModel
                    );
                    // The section takes Kotlin function callbacks, so each lambda returns
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                },
                displayViewModel -> {
                    onSignUpClicked(
                            displayViewModel,
                            data.getLiveOpenHouse() != null && data.getLiveOpenHouse() == displayViewModel
                    );
                    return Unit.INSTANCE;
                }
        ));
    }

    /**
     * Opens the video open house's URL with ACTION_VIEW through the fragment, then tracks a
     * join_now click. It matches onSignUpClicked except for the tracking target.
     */
    private void onJoinNowClicked(VideoOpenHouseDisplay videoOpenHouseDisplay, Boolean isLive) {
        Fragment fragment = listingDetailsFragment.get();
        if (fragment == null) { return; }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoOpenHouseDisplay.getUrl()));
        fragment.startActivity(intent);

        if (trackingController.get() != null) {
            trackingController.get().legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("open_house")
                            .target("join_now")
                            .params(getTrackingVideoOpenHouseDisplayTrackingParams(videoOpenHouseDisplay, isLive))
                            .build()
            );
        }
    }

    private void onSignUpClicked(VideoOpenHouseDisplay videoOpenHouseDisplay, Boolean isLive) {
        Fragment fragment = listingDetailsFragment.get();
        if (fragment == null) { return; }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoOpenHouseDisplay.getUrl()));
        fragment.startActivity(intent);

        if (trackingController.get() != null) {
            trackingController.get().legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("open_house")
                            .target("sign_up")
                            .params(getTrackingVideoOpenHouseDisplayTrackingParams(videoOpenHouseDisplay, isLive))
                            .build()
            );
        }
    }

    /**
     * Adds the start time in epoch millis, the live flag, the URL and the property id to the
     * home's parameters. The listing id is added only when it is present.
     */
    private Map<String, String> getTrackingVideoOpenHouseDisplayTrackingParams(VideoOpenHouseDisplay displayViewModel, Boolean isLive) {
        Map<String, String> params = RiftUtil.getHomeParams(getCurrentHome());

        params.put("start_time", Long.toString(displayViewModel.getStartTime().toInstant().toEpochMilli()));
        params.put("is_live_now", Boolean.toString(isLive));
        params.put("url", displayViewModel.getUrl());
        params.put("property_id", Long.toString(getCurrentHome().getPropertyId()));

        if (getCurrentHome().getListingId() != null) {
            params.put("listing_id", Long.toString(getCurrentHome().getListingId()));
        }

        return params;
    }

    /**
     * True only when date picker data exists with non-null tour days, no partner agent is being
     * requested, there is no unconfirmed first tour, the picker is meant to be shown and the user
     * has no existing tours. A true result therefore guarantees that datePickerData is non-null.
     */
    private boolean shouldShowOpenHouseTourCTA() {
        return datePickerData != null &&
                datePickerData.getTourDays() != null &&
                !datePickerData.isRequestingPartnerAgent() &&
                !datePickerData.isFirstTimeTourerWithUnconfirmedTour() &&
                datePickerData.isDatepickerShown() &&
                CollectionUtils.isEmpty(datePickerData.getExistingTours());
    }

    /**
     * Returns the tour type currently chosen in the panel, which is true when forced by disabled
     * in-person tours.
     */
    public boolean getIsVideoTour() {
        return isVideoTour;
    }
}
