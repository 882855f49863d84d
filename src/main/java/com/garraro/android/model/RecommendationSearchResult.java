package com.garraro.android.model;

import android.location.Location;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class RecommendationSearchResult extends AbstractMappableHomeResult<CorgiHome> implements Serializable {
	private List<CorgiHome> recommendedHomes;

	public RecommendationSearchResult() {
		sortMethod = SearchResultSortMethod.DAYS_ON_REDFIN;
	}

	@Override
	protected CorgiHome[] buildArray(int size) {
		return new CorgiHome[size];
	}

	@Override
	public CorgiHome[] getResults(Location currentLocation, AccessLevel userAccessLevel) {
		// sortedResults is computed once and cached. Later calls return the same array, even if
		// they pass a different location or access level.
		if (sortedResults == null) {
			if (recommendedHomes != null) {
				sortedResults = recommendedHomes.toArray(new CorgiHome[recommendedHomes.size()]);

				// If the comparator throws, the error is logged and reported. The array keeps
				// whatever order the sort left it in.
				try {
					if (reverseSort)
						Arrays.sort(sortedResults, sortMethod.getReverseComparator(currentLocation, userAccessLevel));
					else
						Arrays.sort(sortedResults, sortMethod.getComparator(currentLocation, userAccessLevel));
				} catch (Exception e) {
					Log.e("redfin", "Error sorting with method " + sortMethod, e);
					Crashlytics.logException(e);
				}
			} else {
				// A null list gives an empty array rather than null, and that empty array is
				// cached too.
				sortedResults = new CorgiHome[0];
			}
		}
		return sortedResults;
	}

	public List<CorgiHome> getRecommendedHomes() {
		return recommendedHomes;
	}
}
