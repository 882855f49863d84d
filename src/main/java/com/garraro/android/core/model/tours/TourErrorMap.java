/*
 * Groups homes from a tour request by outcome: valid, book-it-now not available, or already in a
 * tour.
 */
package com.garraro.android.core.model.tours;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TourErrorMap implements Serializable {

    /**
     * Without SerializedName this list reads from the JSON key valid, while the other two read
     * upper-case keys.
     */
    public List<TourErrorMapHome> valid;

    @SerializedName("BOOK_IT_NOW_NOT_AVAILABLE")
    public List<TourErrorMapHome> bookItNowNotAvailable;

    @SerializedName("ALREADY_IN_TOUR")
    public List<TourErrorMapHome> alreadyInTour;

    public List<TourErrorMapHome> getBookItNowNotAvailable() {
        return bookItNowNotAvailable;
    }

    public List<TourErrorMapHome> getValid() {
        return valid;
    }

    public List<TourErrorMapHome> getAlreadyInTour() {
        return alreadyInTour;
    }
}
