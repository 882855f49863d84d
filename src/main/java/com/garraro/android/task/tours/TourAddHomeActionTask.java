/*
 * Adds homes to an existing tour by id. Two public constructors reduce their input to one listing
 * string and delegate to a private one that builds the request uri. A list of TourListItem becomes
 * comma-joined listing ids, and a single listing id becomes its decimal text. The reply is read as
 * a bare ApiResponse.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.tours.TourListItem;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A task that adds one or more homes to a previously created tour.
 */

@kotlin.Deprecated(message = "This api has been moved to [TourService.addTours]")
public class TourAddHomeActionTask extends GetApiResponseTask {
    /**
     * Used only to presize the builder per home so it rarely regrows; the result is not limited to
     * this length.
     */
    private static final int MAX_LENGTH_OF_LONG_STRING = 19;     // max length of a long is: 19 chars
    private final static Type expectedType = new TypeToken<ApiResponse>(){}.getType();

    public TourAddHomeActionTask(Context context, Callback<ApiResponse> callback, Long tourId, List<TourListItem> homes) {
        this(context, callback, tourId, buildListingIdsString(homes));
    }

    public TourAddHomeActionTask(Context context, Callback<ApiResponse> callback, Long tourId, Long listing) {
        // String.valueOf turns a null listing into the text "null" rather than throwing.
        this(context, callback, tourId, String.valueOf(listing));
    }

    private TourAddHomeActionTask(Context context, Callback<ApiResponse> callback, Long tourId, String listings) {
        super(context, callback, expectedType);
        // No scheme is set, only a path. tourId must be non-null, because toString is called on
        // it.
        uri = new Uri.Builder()
                .path("/stingray/do/tourlist/v2/add-to-tour")
                .appendQueryParameter("listing", listings)
                .appendQueryParameter("tourId", tourId.toString())
                .build();
    }

    // Create string of format: <id>,<id>,<id> for multiple home tours
    private static String buildListingIdsString(List<TourListItem> homes) {
        // Example: homes with listing ids 11, 22 and 33 give "11,22,33", since a comma is added
        // before every item but the first. An empty list gives an empty string.
        StringBuilder homeIds = new StringBuilder(homes.size()*MAX_LENGTH_OF_LONG_STRING);

        for (int i = 0; i < homes.size(); ++i) {
            if (i != 0) {
                homeIds.append(",");
            }
            // Each item's getHome() must be non-null, because its listing id is read directly.
            homeIds.append(homes.get(i).getHome().getListingId());
        }

        return homeIds.toString();
    }
}
