/*
 * Filters and orders homes for showing search results on a map, and holds the chosen sort settings
 * and the root map marker. getHomesToMap builds its array on the first call by passing getResults
 * output through buildHomesToMapList, then caches it; subclasses supply getResults and buildArray,
 * since a generic array can't be created here. The static helpers order homes:
 * compareSearchResultHomes ranks two homes, sortHomes insertion-sorts with it, and
 * sortHomesKeepDistance sorts only within runs of consecutive homes at the same location, so each
 * run keeps its place in the array.
 */
package com.garraro.android.model;

import com.garraro.android.model.map.HomeMarker;
import com.garraro.android.model.objectgraph.DataObject;
import com.garraro.android.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractMappableHomeResult<T extends IHome> extends DataObject implements MappableHomeResult<T> {
	
	protected SearchResultSortMethod sortMethod = SearchResultSortMethod.DEFAULT;
	protected boolean reverseSort = false;
	/**
	 * Reset to null by setSortMethod, so a changed sort method or direction is never served from
	 * an array sorted the old way.
	 */
	protected transient T[] sortedResults;
	protected transient HomeMarker rootOverlay;
	/**
	 * Cache filled once by getHomesToMap; transient, so Java serialization skips it and it is
	 * rebuilt after deserialization.
	 */
	protected transient T[] mappableHomes;
	
	public AbstractMappableHomeResult() { }
	
	@Override
	public void setSortMethod(SearchResultSortMethod method, boolean reverse) {
		sortMethod = method;
		reverseSort = reverse;
		sortedResults = null;
	}
	
	@Override
	public HomeMarker getRootHomeOverlay() {
		return rootOverlay;
	}

	@Override
	public void setRootHomeOverlay(HomeMarker rootOverlay) {
		this.rootOverlay = rootOverlay;
	}
	
	@Override
	public boolean isOutOfArea() {
		return false;
	}

	@SuppressWarnings("unchecked")
	protected T[] buildHomesToMapList(T[] results) {
		// Keeps homes in input order but drops disabled homes, homes with no coordinates, and any
		// later home whose property id was already kept; e.g. ids [5, 7, 5] yield [5, 7]. A null
		// input gives an empty array.
		Set<Long> nodupes = new HashSet<Long>(results == null ? 0 : results.length);
		List<T> homesToMap = new ArrayList<T>(results == null ? 0 : results.length);
		if (results != null) {
			int index = 0;
			for (int i = 0; i < results.length; i++) {
				if (!results[i].isDisabled() && results[i].getLatLng() != null && !nodupes.contains(results[i].getPropertyId())) {
					homesToMap.add(results[i]);
					nodupes.add(results[i].getPropertyId());
				}
			}
			// The list is copied into a subclass-made array because the real element type of T is
			// not known here.
			T[] returnArray = buildArray(homesToMap.size());
			for (T home : homesToMap) {
				returnArray[index++] = home;
			}
			return returnArray;
		}
		else {
			return buildArray(0);
		}
	}
	
	protected abstract T[] buildArray(int size); 

	@Override
	public final T[] getHomesToMap(AccessLevel userAccessLevel) {
		// Built on the first call only; later calls return the same array whatever access level
		// they pass.
		if (mappableHomes == null) {
			synchronized(this) {
				mappableHomes = buildHomesToMapList(getResults(null, userAccessLevel));
			}
		}
		return mappableHomes;
	}
	
	@Override
	public Region getRegionToMap() {
		return null;
	}

	/**
	 * retval must hold at least results.size() slots. Homes with equal LatLng must already be
	 * adjacent: for locations A, A, B, slots 0 and 1 are sorted between themselves and B stays in
	 * slot 2. A home with null LatLng always ends the current run.
	 */
	public static <T extends IHome> T[] sortHomesKeepDistance(List<T> results, T[] retval) {
		if (results != null && results.size() >= 1) {
			int levelMarker = 0;
			List<T> tempContainingSpot = new ArrayList<T>();
			for (int i = 0; i < results.size(); i++) {
				T result = results.get(i);
				if (tempContainingSpot.size() == 0) {
					tempContainingSpot.add(result);
					levelMarker = i;
				}
				else if (tempContainingSpot.size() > 0 && result.getLatLng() != null && result.getLatLng().equals(tempContainingSpot.get(0).getLatLng())) {
					tempContainingSpot.add(result);
				}
				else {
					List<T> sorted = sortHomes(tempContainingSpot);
					int iterator = levelMarker;
					int j = 0;
					while (j < sorted.size()) {
						retval[iterator++] = sorted.get(j++);
					}
					// sortHomes sorts the list in place and returns it, so it may be cleared only
					// after its items are copied out.
					tempContainingSpot.clear();
					levelMarker = i;
					tempContainingSpot.add(result);
				}
			}
			// Writes the last run, which the loop never reaches a following home to close.
			if (tempContainingSpot.size() > 0) {
				List<T> sorted = sortHomes(tempContainingSpot);
				int iterator = levelMarker;
				int j = 0;
				while (j < sorted.size()) {
					retval[iterator++] = sorted.get(j++);
				}
			}
		}
		return retval;
	}

	/**
	 * In-place insertion sort; it moves a home back only while it compares strictly lower, so
	 * homes that compare as 0 keep their order.
	 */
	protected static <T extends IHome> List<T> sortHomes(List<T> unsorted) {
		for (int i = 1; i < unsorted.size(); i++) {
			T tempContainer = unsorted.get(i);
			int k = i;
			while (k > 0 && compareSearchResultHomes(tempContainer, unsorted.get(k - 1)) < 0) {
				unsorted.set(k, unsorted.get(k - 1));
				k--;
			}
			unsorted.set(k, tempContainer);
		}
		return unsorted;
	}

	public static <T extends IHome> T[] sortHomes(T[] unsorted) {
		for (int i = 1; i < unsorted.length; i++) {
			T tempContainer = unsorted[i];
			int k = i;
			while (k > 0 && compareSearchResultHomes(tempContainer, unsorted[k - 1]) < 0) {
				unsorted[k] = unsorted[k - 1];
				k--;
			}
			unsorted[k] = tempContainer;
		}
		return unsorted;
	}

	/**
	 * Favorite type 1 ranks first, then no favorite type, then type 2. Within a tie, a
	 * shared-notes visibility of 3 or less ranks before a null one; otherwise street numbers
	 * decide. E.g. home1 type 1 against home2 null gives -1. Each branch overwrites the initial
	 * -1.
	 */
	public static <T extends IHome> int compareSearchResultHomes(T home1, T home2)
	{
		int returnVal = -1;
		if (home1.getFavoriteType() != null && home1.getFavoriteType().equals(1) &&
				(home2.getFavoriteType() == null || (home2.getFavoriteType() != null && !home2.getFavoriteType().equals(1)))) {
			returnVal = -1;
		}
		else if (home2.getFavoriteType() != null && home2.getFavoriteType().equals(1) &&
				(home1.getFavoriteType() == null || (home1.getFavoriteType() != null && !home1.getFavoriteType().equals(1)))) {
			returnVal = 1;
		}
		else if (home1.getFavoriteType() != null && home1.getFavoriteType().equals(2) && home2.getFavoriteType() == null) {
			returnVal = 1;
		}
		else if ((home2.getFavoriteType() != null && home2.getFavoriteType().equals(2) && home1.getFavoriteType() == null) ||
				(home1.getSharedNotesVisibility() != null && home1.getSharedNotesVisibility() <= 3 && home2.getSharedNotesVisibility() == null)) {
			returnVal = -1;
		}
		else if ((home2.getSharedNotesVisibility() != null && home2.getSharedNotesVisibility() <= 3 && home1.getSharedNotesVisibility() == null)) {
			returnVal = 1;
		}
		else {
			// Equal street numbers fall back to the unit values, so unit "3" sorts before unit
			// "10" at the same number.
			if (Util.equals(home1.getAddress().getNumber(), home2.getAddress().getNumber())) {
				returnVal = comparePossibleNumbers(home1.getAddress().getUnitValue(), home2.getAddress().getUnitValue());
			}
			else {
				returnVal = comparePossibleNumbers(home1.getAddress().getNumber(), home2.getAddress().getNumber());
			}
		}
		return returnVal;
	}

	/**
	 * A null first argument gives -1, or 0 when both are null. Otherwise a null second
	 * argument gives 1. Both integers compare numerically ("9" before "10"); an integer sorts
	 * before a non-integer ("10" before "9A"); otherwise case-insensitive text.
	 */
	public static int comparePossibleNumbers(String home1, String home2)
	{
		int returnVal = -1;

		if (home1 == null)
		{
			returnVal = home2 == null ? 0 : -1;
		}
		else if (home2 == null)
		{
			returnVal = 1;
		}
		else {

			try {
				int int1 = Integer.valueOf(home1);
				int int2 = Integer.valueOf(home2);

				if (int1 < int2) {
					returnVal = -1;
				}
				else if (int1 == int2)
				{
					returnVal = 0;
				}
				else {
					returnVal = 1;
				}
			}
			catch (NumberFormatException exc) 
			{
				// Reached when either value fails to parse. For two non-integers, text order
				// applies: "10A" sorts before "9A" because '1' precedes '9'.
				if (isInteger(home1)) {
					returnVal = -1;
				}
				else if (isInteger(home2)) {
					returnVal = 1;
				}
				else if (home1.compareToIgnoreCase(home2) < 0) 
				{
					returnVal =  -1;
				}
				else if (home1.compareToIgnoreCase(home2) == 0) {
					returnVal = 0;
				}
				else {
					returnVal = 1;
				}
			}

		}

		return returnVal;
	}

	/**
	 * Strings outside the int range, such as "99999999999", count as non-integers and sort after
	 * all integers.
	 */
	private static boolean isInteger(String value) {
		try {
			Integer.valueOf(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

}
