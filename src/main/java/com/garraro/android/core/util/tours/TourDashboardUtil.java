package com.garraro.android.core.util.tours;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.tours.TourDetails;
import com.garraro.android.core.model.tours.TourModifyActionResult;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.model.tours.TourRequestItem;
import com.garraro.android.core.model.tours.TourStatus;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.tours.TourDashboardAddHomeTask;
import com.garraro.android.core.util.TwoTuple;
import com.garraro.android.core.util.time.DateTimeFormat;
import com.garraro.android.uikit.util.DisplayUtil;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helpers for the tour dashboard: item visibility, tour date text, status text, card width and
 * adding homes to an existing tour.
 */
public final class TourDashboardUtil {

    /** Local broadcast sent when an add-to-existing-tour request finishes, successful or not. */
    public static final String ADD_TO_EXISTING_TOUR_SUCCESS =
            "com.garraro.android.core.util.tours.TourDashboardUtil.ADD_TO_EXISTING_TOUR_SUCCESS";
    /** Extra of that broadcast holding the updated TourRequest; absent when the add failed. */
    public static final String UPDATED_TOUR_RESULT =
            "com.garraro.android.core.util.tours.TourDashboardUtil.UPDATED_TOUR_RESULT";

    /** State code to state name, for the brokerage disclosure form's state. */
    public static final Map<String, String> STATE_MAP;

    static {
        String[][] states = {
                {"AL", "Alabama"}, {"AK", "Alaska"}, {"AZ", "Arizona"}, {"AR", "Arkansas"},
                {"CA", "California"}, {"CO", "Colorado"}, {"CT", "Connecticut"}, {"DE", "Delaware"},
                {"DC", "District of Columbia"}, {"FL", "Florida"}, {"GA", "Georgia"}, {"HI", "Hawaii"},
                {"ID", "Idaho"}, {"IL", "Illinois"}, {"IN", "Indiana"}, {"IA", "Iowa"},
                {"KS", "Kansas"}, {"KY", "Kentucky"}, {"LA", "Louisiana"}, {"ME", "Maine"},
                {"MD", "Maryland"}, {"MA", "Massachusetts"}, {"MI", "Michigan"}, {"MN", "Minnesota"},
                {"MS", "Mississippi"}, {"MO", "Missouri"}, {"MT", "Montana"}, {"NE", "Nebraska"},
                {"NV", "Nevada"}, {"NH", "New Hampshire"}, {"NJ", "New Jersey"}, {"NM", "New Mexico"},
                {"NY", "New York"}, {"NC", "North Carolina"}, {"ND", "North Dakota"}, {"OH", "Ohio"},
                {"OK", "Oklahoma"}, {"OR", "Oregon"}, {"PA", "Pennsylvania"}, {"RI", "Rhode Island"},
                {"SC", "South Carolina"}, {"SD", "South Dakota"}, {"TN", "Tennessee"}, {"TX", "Texas"},
                {"UT", "Utah"}, {"VT", "Vermont"}, {"VA", "Virginia"}, {"WA", "Washington"},
                {"WV", "West Virginia"}, {"WI", "Wisconsin"}, {"WY", "Wyoming"},
        };
        Map<String, String> map = new HashMap<>();
        for (String[] state : states) {
            map.put(state[0], state[1]);
        }
        STATE_MAP = Collections.unmodifiableMap(map);
    }

    private TourDashboardUtil() {
    }

    /**
     * A deleted item counts as removed, except on a cancelled tour, where every item stays listed.
     */
    public static boolean isItemRemoved(TourRequestItem item, TourStatus status) {
        if (item == null || !item.getDeleted()) {
            return false;
        }
        return status == null || !Boolean.TRUE.equals(status.isCancelled());
    }

    /** The tour's day, e.g. "Tuesday, May 4"; "" when the tour has no time yet. */
    public static String getDateStringForTour(TourRequest tourRequest) {
        ZonedDateTime start = tourRequest != null ? tourRequest.getTourStartTimeInTimeZone() : null;
        return start != null ? DateTimeFormat.asDay(start) : "";
    }

    /** The tour's day and start time; "" when the tour has no time yet. */
    public static String getStartDateAndTimeForTour(TourRequest tourRequest) {
        ZonedDateTime start = tourRequest != null ? tourRequest.getTourStartTimeInTimeZone() : null;
        return start != null ? DateTimeFormat.asDayAndTime(start) : "";
    }

    /**
     * The status title of a tour card and its description lines. The agent, when known, is named
     * in the confirmed description.
     */
    public static TwoTuple<String, List<String>> getStatusTitleAndDescription(Context context,
                                                                             TourRequest tourRequest,
                                                                             Agent buysideAgent) {
        Resources resources = context.getResources();
        List<String> descriptions = new ArrayList<>();
        TourDetails tour = tourRequest != null ? tourRequest.getTour() : null;
        TourStatus status = tour != null ? tour.getStatus() : null;
        String title;
        if (status != null && Boolean.TRUE.equals(status.isCancelled())) {
            title = resources.getString(R.string.tour_cancelled_status);
            descriptions.add(resources.getString(R.string.tour_status_canceled_desc));
        } else if (status != null && Boolean.TRUE.equals(status.isClosed())) {
            title = resources.getString(R.string.tour_completed_status);
            descriptions.add(resources.getString(R.string.tour_status_completed_desc));
        } else if (status != null && Boolean.TRUE.equals(status.isScheduled())) {
            title = resources.getString(R.string.tour_confirmed_status);
            String agentName = buysideAgent != null ? buysideAgent.getFirstName() : null;
            descriptions.add(tour.isVideoTour()
                    ? resources.getString(R.string.tour_status_confirmed_video_desc, agentName)
                    : resources.getString(R.string.tour_status_confirmed_desc, agentName));
        } else {
            title = resources.getString(R.string.tour_requested_status);
            int homes = tourRequest != null ? tourRequest.getTourItems().size() : 0;
            descriptions.add(resources.getQuantityString(R.plurals.tour_status_requested_desc, homes, homes));
        }
        return new TwoTuple<>(title, descriptions);
    }

    /**
     * Cards fill the screen width less the side margins on a phone, and half of it on a tablet.
     */
    public static int getWidthForHomeCard(AbstractRedfinActivity activity, DisplayUtil displayUtil) {
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        if (displayUtil.isTablet()) {
            return screenWidth / 2;
        }
        return screenWidth - 2 * displayUtil.convertDpToPixel(16);
    }

    /**
     * Adds the listings to the tour. The outcome is sent as the ADD_TO_EXISTING_TOUR_SUCCESS local
     * broadcast, carrying UPDATED_TOUR_RESULT only when the server returned the updated tour.
     */
    public static void addToExistingTour(Fragment fragment, Long tourId, Set<Long> listingIds) {
        Context context = fragment.getContext();
        if (context == null || tourId == null || listingIds == null || listingIds.isEmpty()) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        new TourDashboardAddHomeTask(appContext, (ApiResponse<TourModifyActionResult> response, Throwable error) -> {
            Intent intent = new Intent(ADD_TO_EXISTING_TOUR_SUCCESS);
            TourModifyActionResult result = response != null ? response.getPayload() : null;
            if (error == null && result != null && result.getUpdatedTourResult() != null) {
                intent.putExtra(UPDATED_TOUR_RESULT, result.getUpdatedTourResult());
            }
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
        }, tourId, new LinkedHashSet<>(listingIds)).execute();
    }
}
