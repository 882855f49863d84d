/*
 * Base for map search result sets that stores sort settings, the root and last visible map markers
 * and cached result lists, and answers region, display bounds, out-of-area and viewport checks
 * with fixed defaults. Changing the sort empties the sorted, visible and mappable caches, and
 * setting new visible markers empties the visible cache, so subclasses rebuild them on the next
 * request. The companion object holds a standalone home ordering: favorites of type 1 first, then
 * rules for favorite type 2 and shared-notes visibility against homes lacking those values, then
 * street number and unit compared numerically where they parse.
 */
package com.garraro.android.core.model

import android.location.Location

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MappableSearchResultSet
import com.garraro.android.core.model.map.HomeMarker
import com.garraro.android.core.util.Util
import com.garraro.android.domain.model.home.MappableSearchResult
import com.garraro.android.logging.Logger

/**
 * Implements simple no-op methods for methods on mappable search result set.
 */
abstract class AbstractMappableSearchResultSet<T : MappableSearchResult?> :
    MappableSearchResultSet<T> {
    @Transient
    protected var rootOverlay: HomeMarker? = null
    @Transient
    protected var sortedResults: List<T> = emptyList<T>()
    @Transient
    protected var mappableHomes: List<T> = emptyList<T>()
    /**
     * Starts at the default method, so getComparator returns a comparator until a null method is
     * set.
     */
    protected var sortMethod: SearchResultSortMethod? = SearchResultSortMethod.DEFAULT
    protected var reverseSort: Boolean = false
    @Transient
    protected var lastVisibleHomeMarkers: Collection<HomeMarker>? = null
    @Transient
    protected var lastVisibleResults: List<T> = emptyList<T>()

    override fun setSortMethod(sortMethod: SearchResultSortMethod?, reverseSort: Boolean) {
        this.sortMethod = sortMethod
        this.reverseSort = reverseSort
        sortedResults = emptyList<T>()
        lastVisibleResults = emptyList<T>()
        mappableHomes = emptyList<T>()
    }

    override fun getComparator(location: Location?, login: Login?): Comparator<IHome>? {
        if (sortMethod != null) {
            // The descending flag is only logged; direction comes from reverseSort.
            val sortDec = sortMethod!!.getSortDec()
            Logger.i(TAG, "sort method: " + sortMethod + " *** sort desc: " + sortDec)
            // Return the correct sorting method.
            if (reverseSort) {
                return sortMethod!!.getReverseComparator(location, login)
            } else {
                return sortMethod!!.getComparator(location, login)
            }
        }

        // A null result tells callers such as getLastVisibleResults to leave results unsorted.
        return null
    }

    override fun isReverseSort(): Boolean {
        return reverseSort
    }

    override fun getRootHomeOverlay(): HomeMarker? = rootOverlay

    override fun setRootHomeOverlay(root: HomeMarker?) {
        this.rootOverlay = root
    }

    override fun setLastVisibleMarkers(visibleMarkers: Collection<HomeMarker>?) {
        this.lastVisibleHomeMarkers = visibleMarkers
        lastVisibleResults = emptyList<T>()
    }

    override fun getRegionToMap(): Region? = null

    override fun setRegionToMap(regionToMap: Region?) {
    }

    override fun getResultDisplayBounds(): LatLngBounds? = null

    override fun setResultDisplayBounds(displayBounds: LatLngBounds) {
    }

    override fun isOutOfArea(): Boolean = false

    override fun isViewportTooLarge(): Boolean = false

    companion object {
        private const val TAG = "AbstractMappableSearchResultSet"

        /**
         * A null list is ignored; otherwise the list is sorted in place with
         * compareSearchResultHomes.
         */
        fun <T : IHome?> sortHomes(homes: MutableList<T?>?) {
            if (homes != null) {
                homes.sortWith(Comparator { o1, o2 ->
                    compareSearchResultHomes(o1, o2)
                }
                )
            }
        }

        /**
         * @param home1 - The first home to compare.
         * @param home2 - The second home to compare.
         * @return      A negative number, zero or a positive number as home1 sorts before,
         *              together with or after home2.
         */
        fun <T : IHome?> compareSearchResultHomes(home1: T?, home2: T?): Int {
            // Nulls sort last.
            if (home1 == null && home2 == null) {
                return 0
            }
            if (home1 == null) {
                return 1
            }
            if (home2 == null) {
                return -1
            }
            // Favorite type 1 beats any other or missing type; e.g. type 1 against type 2 returns
            // -1, and two type-1 homes fall through to the later criteria.
            if (home1.getFavoriteType() != null && home1.getFavoriteType() == 1) {
                if (home2.getFavoriteType() == null) {
                    return -1
                } else if (home2.getFavoriteType() != null && home2.getFavoriteType() == 1) {
                    // continue to next criteria
                } else {
                    return -1
                }
            }
            if (home2.getFavoriteType() != null && home2.getFavoriteType() == 1) {
                if (home1.getFavoriteType() == null) {
                    return 1
                } else if (home1.getFavoriteType() != null && home1.getFavoriteType() == 1) {
                    // continue to next criteria
                } else {
                    return 1
                }
            }
            // Favorite type 2 only loses against a missing type; type 2 against type 3 is not
            // decided here and falls through.
            if (home1.getFavoriteType() != null && home1.getFavoriteType() == 2
                && home2.getFavoriteType() == null
            ) {
                return 1
            } else if (home2.getFavoriteType() != null && home2.getFavoriteType() == 2
                && home1.getFavoriteType() == null
            ) {
                return -1
            } else if (home1.getSharedNotesVisibility() != null && home1.getSharedNotesVisibility() <= 3
                && home2.getSharedNotesVisibility() == null
            ) {
                // A home with shared-notes visibility of 3 or less sorts before one with none;
                // e.g. 2 against null gives -1, while 5 against null falls through to the address.
                return -1
            } else if (home2.getSharedNotesVisibility() != null && home2.getSharedNotesVisibility() <= 3
                && home1.getSharedNotesVisibility() == null
            ) {
                return 1
            } else if (Util.equals(
                    home1.getAddress().getNumber(),
                    home2.getAddress().getNumber()
                )
            ) {
                // Same street number: compare by unit.
                return comparePossibleNumbers(
                    home1.getAddress().getUnitValue(),
                    home2.getAddress().getUnitValue()
                )
            } else {
                // Reached when street numbers differ; e.g. "9" against "12A" gives -1 because only
                // "9" parses, and "10" against "9" gives 1 numerically. Equal numbers, checked
                // just above, compare by unit instead.
                return comparePossibleNumbers(
                    home1.getAddress().getNumber(),
                    home2.getAddress().getNumber()
                )
            }
        }

        /**
         * A null first argument returns -1 unless second is also null, so here nulls sort
         * first, unlike whole homes.
         */
        fun comparePossibleNumbers(first: String?, second: String?): Int {
            if (first == null) {
                return if (second == null) 0 else -1
            } else if (second == null) {
                return 1
            } else {
                // Both strings parse as Int: numeric order. A value that parses sorts before one
                // that does not, as "9" before "12A"; two that do not compare as case-insensitive
                // text.
                val i1 = first.toIntOrNull()
                // toIntOrNull returns null for blanks, letters or values beyond Int range rather
                // than throwing.
                val i2 = second.toIntOrNull()
                when {
                    i1 != null && i2 != null -> {
                        if (i1 < i2) {
                            return -1
                        } else if (i1 == i2) {
                            return 0
                        } else {
                            return 1
                        }
                    }
                    i1 != null -> return -1
                    i2 != null -> return 1
                    else -> if ((first.compareTo(second, ignoreCase = true) < 0)) {
                        return -1
                    } else if ((first.compareTo(second, ignoreCase = true) > 0)) {
                        return 1
                    }
                }
            }
            // Reached when two unparsable strings are equal ignoring case, e.g. "b" and "B".
            return 0
        }
    }
}
