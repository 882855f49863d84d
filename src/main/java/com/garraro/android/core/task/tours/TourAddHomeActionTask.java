/*
 * Adds one or more listings to a tour by sending their ids in a single comma-separated query
 * parameter, together with the tour id. Both public constructors reduce their input to a
 * listing-id string and pass it to the private constructor, which builds the uri. The reply is
 * read as a bare ApiResponse.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.tours.TourListItem;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Creates a request for adding a home to a tour.
 */

@kotlin.Deprecated(message = "This api has been moved to [TourService.addTours]")
public class TourAddHomeActionTask extends GetApiResponseTask {
    /**
     * Long.MAX_VALUE has 19 digits, so the builder below reserves this many characters per item as
     * its starting capacity.
     */
    private static final int MAX_LENGTH_OF_LONG_STRING = 19;

    public TourAddHomeActionTask(Context context, Callback<ApiResponse> callback,
                                 Long tourId, List<TourListItem> tourListItems) {
        this(context, callback, tourId, buildListingIdsString(tourListItems));

    }

    public TourAddHomeActionTask(Context context, Callback<ApiResponse> callback,
                                 Long tourId, Long listingId) {
        // String.valueOf turns a null listingId into the text "null" rather than throwing.
        this(context, callback, tourId, String.valueOf(listingId));
    }

    private TourAddHomeActionTask(Context context, Callback<ApiResponse> callback,
                                 Long tourId, String listingIds) {
        super(context, callback, expectedType);
        // tourId is dereferenced here, so it must not be null.
        uri = new Uri.Builder().path("/stingray/do/tourlist/v2/add-to-tour")
                .appendQueryParameter("listing", listingIds)
                .appendQueryParameter("tourId", tourId.toString())
                .build();
    }

    // Joins the listing ids of the items with commas
    private static String buildListingIdsString(List<TourListItem> tourListItems) {
        StringBuilder stringbuilder = new StringBuilder(tourListItems.size() * MAX_LENGTH_OF_LONG_STRING);
        for (int i = 0; i < tourListItems.size();  i++) {
            if (i != 0) {
                stringbuilder.append(",");
            }
            // For example, items with listing ids 11 and 42 give "11,42", and an empty list gives
            // an empty string.
            stringbuilder.append(tourListItems.get(i).getHome().getListingId());
        }
        return stringbuilder.toString();
    }

    /**
     * Although it is declared last, this static field is set when the class initializes, before
     * any constructor passes it to super.
     */
    private static final Type expectedType
            = new TypeToken<ApiResponse>() {}
            .getType();
}
