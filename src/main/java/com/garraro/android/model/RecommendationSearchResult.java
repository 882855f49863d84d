package com.garraro.android.model;

import android.location.Location;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garraro.android.core.model.AbstractMappableHomeResultSet;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.model.homes.CorgiHome;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RecommendationSearchResult extends AbstractMappableHomeResultSet<CorgiHome> implements Serializable {
	private List<CorgiHome> recommendedHomes;

	public RecommendationSearchResult() {
		setSortMethod(SearchResultSortMethod.TIME_ON_REDFIN, false);
	}

	@Override
	public List<CorgiHome> getResults(Location currentLocation, Login login) {
		// sortedResults is computed once and cached. Later calls return the same list, even if
		// they pass a different location or login.
		if (getSortedResults().isEmpty()) {
			if (recommendedHomes != null) {
				List<CorgiHome> sortedResults = new ArrayList<CorgiHome>(recommendedHomes);

				// If the comparator throws, the error is logged and reported. The list keeps
				// whatever order the sort left it in.
				try {
					if (isReverseSort())
						Collections.sort(sortedResults, getSortMethod().getReverseComparator(currentLocation, login));
					else
						Collections.sort(sortedResults, getSortMethod().getComparator(currentLocation, login));
				} catch (Exception e) {
					Log.e("redfin", "Error sorting with method " + getSortMethod(), e);
					FirebaseCrashlytics.getInstance().recordException(e);
				}
				setSortedResults(sortedResults);
			}
		}
		return getSortedResults();
	}

	/**
	 * As the base does. The raw parameter overrides both the interface's form and the Kotlin
	 * base's (whose parameter compiles to Collection<? extends HomeMarker>).
	 */
	@Override
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void setLastVisibleMarkers(Collection lastVisibleMarkers) {
		setLastVisibleHomeMarkers(lastVisibleMarkers);
		setLastVisibleResults(new ArrayList<CorgiHome>());
	}

	public List<CorgiHome> getRecommendedHomes() {
		return recommendedHomes;
	}
}
