/*
 * Groups homes by tour-check outcome, each group a list of TourErrorMapHome. Gson maps the
 * upper-case keys BOOK_IT_NOW_NOT_AVAILABLE and ALREADY_IN_TOUR through annotations, while valid
 * binds by its field name; a list whose key is missing stays null.
 */
package com.garraro.android.model.tours;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TourErrorMap implements Serializable {
	@SerializedName("BOOK_IT_NOW_NOT_AVAILABLE")
	public List<TourErrorMapHome> bookItNowNotAvailable;
	public List<TourErrorMapHome> valid;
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
