/*
 * Holds the sort choice and map view state for a set of search results, and supplies a shared
 * ordering for homes. Fields marked @Transient are left out of Java serialization, while
 * sortMethod and reverseSort are kept. setSortMethod empties the sorted, visible and mappable
 * caches so that subclasses rebuild them under the new order. setLastVisibleMarkers empties the
 * visible cache when the markers change. In this class the region, bounds and viewport members are
 * fixed stubs.
 */
package com.garraro.android.model

import android.location.Location

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.domain.model.home.MappableSearchResult
import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.MappableSearchResultSet
import com.garraro.android.model.map.HomeMarker
import com.garraro.android.util.Util

import java.util.Comparator

/**
* Base class for a set of search results that can be shown on a map.
* */
abstract class AbstractMappableSearchResultSet<T : MappableSearchResult>() : MappableSearchResultSet {

    @Transient
    protected var rootOverlay: HomeMarker? = null

    @Transient
    protected var sortedResults: List<T> = emptyList()

    @Transient
    protected var mappableHomes:List<T> =  emptyList()

    /**
     * When this is null, getComparator returns null and the home subclass leaves its list
     * unsorted.
     */
    protected var sortMethod: SearchResultSortMethod? = SearchResultSortMethod.DEFAULT

    protected var reverseSort = false

    @Transient
    protected var lastVisibleHomeMarkers: Collection<out HomeMarker>? = null

    @Transient
    protected var lastVisibleResults: List<T> = emptyList()

    override fun setSortMethod(sortMethod: SearchResultSortMethod?, reverseSort: Boolean) {
        this.sortMethod = sortMethod
        this.reverseSort = reverseSort
        this.sortedResults = emptyList()
        this.lastVisibleResults = emptyList()
        this.mappableHomes = emptyList()
    }

    override fun getComparator(location: Location?, login: Login?): Comparator<IHome?>? {
        var comparator: Comparator<IHome?>? = null
        // sortDec is only logged; the direction comes from reverseSort, which picks the reverse
        // comparator.
        sortMethod?.let {
            val sortDirection = it.sortDec
            Logger.i(LOG_TAG, "sort method: $it *** sort desc: $sortDirection")
            comparator = if (reverseSort) it.getReverseComparator(location, login) else it.getComparator(location, login)
        }
        return comparator
    }

    override fun isReverseSort(): Boolean {
        return reverseSort
    }

    override fun getRootHomeOverlay(): HomeMarker? {
        return rootOverlay
    }

    override fun setRootHomeOverlay(root: HomeMarker?) {
        rootOverlay = root
    }

    override fun setLastVisibleMarkers(visibleMarkers: Collection<HomeMarker>?) {
        lastVisibleHomeMarkers = visibleMarkers
        // Cleared because the visible results depend on the markers just replaced.
        lastVisibleResults = emptyList()
    }

    override fun getRegionToMap(): Region? {
        return null
    }

    /**
     * The value is discarded, so getRegionToMap still returns null; the same holds for
     * setResultDisplayBounds and getResultDisplayBounds.
     */
    override fun setRegionToMap(regionToMap: Region?) {

    }

    override fun getResultDisplayBounds(): LatLngBounds? {
        return null
    }

    override fun setResultDisplayBounds(displayBounds: LatLngBounds) {

    }

    override fun isOutOfArea(): Boolean {
        return false
    }

    override fun isViewportTooLarge(): Boolean {
        return false
    }


    companion object {
        private val LOG_TAG = AbstractMappableSearchResultSet::class.java.simpleName

    // Utility methods for subclasses

        fun <T : IHome?> sortHomes(homes: MutableList<T>?) {
            // sortWith is stable, so homes that compare equal keep their earlier order.
            homes?.let {  it.sortWith { IHome1: T, IHome2: T -> compareSearchResultHomes(IHome1, IHome2)} }
        }

        /**
         * The tests run in order and the first match wins: nulls go last, favoriteType 1 goes
         * first, favoriteType 2 goes after a null favoriteType, and a sharedNotesVisibility of 3
         * or below goes before a null one. After that the street number decides, with the unit as
         * tie breaker. For example, favoriteType 2 against 3 matches no favorite rule and falls
         * through to the notes and address tests.
         */
        fun <T : IHome?> compareSearchResultHomes(home1: T, home2: T): Int {
            return if (home1 == null && home2 == null) {
                0
            } else if (home1 == null) {
                1
            } else if (home2 == null) {
                -1
            } else if (home1.favoriteType != null && home1.favoriteType == 1 && home2.favoriteType != 1) {
                -1
            } else if (home2.favoriteType != null && home2.favoriteType == 1 && home1.favoriteType != 1) {
                1
            } else if (home1.favoriteType == 2 && home2.favoriteType == null) {
                1
            } else if (home2.favoriteType == 2 && home1.favoriteType == null) {
                -1
            } else if (null != home1.sharedNotesVisibility && home1.sharedNotesVisibility <= 3 && home2.sharedNotesVisibility == null) {
                -1
            } else if (null != home2.sharedNotesVisibility && home2.sharedNotesVisibility <= 3 && home1.sharedNotesVisibility == null) {
                1
            } else if (Util.equals(home1.address.number, home2.address.number)) {
                comparePossibleNumbers(home1.address.unitValue, home2.address.unitValue)
            } else {
                comparePossibleNumbers(home1.address.number, home2.address.number)
            }
        }

        /**
         * Both strings look like Ints: compare as Ints.
         * One looks like an Int: it sorts first.
         * Otherwise compare lexicographically, ignoring case.
         * A null first value sorts first; a null second value sorts last.
         */
        fun comparePossibleNumbers(first: String?, second: String?): Int {
            // A null first returns -1 unless second is null too, and a null second returns 1.
            // "9" vs "10" parse as ints and give -1. "9" vs "1a" fails to parse, and the value that
            // parses sorts first, so -1. Values beyond the Int range count as text.
            if (first == null) {
                return if (second == null) 0 else -1
            }
            if (second != null) {
                val f = first.toIntOrNull()
                val s = second.toIntOrNull()
                when {
                    f != null && s != null -> {
                        // When f is greater, neither branch returns, so control reaches the final
                        // return 1.
                        if (f < s) {
                            return -1
                        } else if (f == s) {
                            return 0
                        }
                    }
                    f != null -> return -1
                    s != null -> return 1
                    else -> if (first.compareTo(second, true) < 0) {
                        return -1
                    } else if (first.compareTo(second, true) <= 0) {
                        return 0
                    }
                }
            }
            // Reached when second is null, or when first orders after second.
            return 1
        }
    }
}
