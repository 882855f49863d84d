package com.garraro.android.util;

import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.domain.model.tours.TourTime;
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType;
import com.garraro.android.model.tours.TourListItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This class is used for finding the available homes of a tour and a time at which all homes are available.
 *   For time slots, the binUnavailableCartItemIds within TourTime are used.
 */
public class BinSomeUnavailableHelper {

    /**
     * Search state for findTimeWhenAllAvailable, reset on each call. One instance must not run two
     * searches at once.
     */
    List<TourDay> tourDays;
    int nextDayIndex;
    int previousDayIndex;
    int nextTimeIndex;
    int previousTimeIndex;
    boolean reachedEndNext = false;
    boolean reachedEndPrevious = false;

    @Inject
    public BinSomeUnavailableHelper() {
    }

    /**
     * Given all the items in the cart, find the ones that are available.
     * @param list List of cart IDs of homes in tour list
     * @param unavailableCartItemIds Cart IDs of the homes that are unavailable
     * @return The cart IDs of list without the unavailable ones
     */
    public List<Long> findAvailableHomes(List<Long> list, List<Long> unavailableCartItemIds) {
        // Works on a copy, so the caller's list is left unchanged. removeAll drops every
        // occurrence and throws on a null unavailable list.
        List<Long> availableHomesList = new ArrayList<Long>(list);
        availableHomesList.removeAll(unavailableCartItemIds);
        return availableHomesList;
    }

    public List<Long> findAvailableHomesFromTourListItems(List<TourListItem> list, List<Long> unavailableCartItemIds) {
        List<Long> cartItemIds = new ArrayList<Long>();
        for (TourListItem listItem : list) {
            cartItemIds.add(listItem.getCartItemId());
        }
        return findAvailableHomes(cartItemIds, unavailableCartItemIds);
    }

    /**
     * Starting from the initially selected day and time, look at the following and previous
     *   options simultaneously, one step at a time. This means that if the user is currently at 3pm,
     *   go to 3:30 and 2:30 first. They're both the same distance away (+/- 30 minutes).
     *   On a tie the following option wins.
     * @param nextDayIndex Index of the initially selected day
     * @param nextTimeIndex Index of the initially selected time within that day
     * @return The closest time at which all homes are available, or null if there is none
     */
    public TourTime findTimeWhenAllAvailable(List<TourDay> tourDays, int nextDayIndex, int nextTimeIndex) {
        this.tourDays = tourDays;
        this.nextDayIndex = nextDayIndex;
        this.previousDayIndex = nextDayIndex;
        this.nextTimeIndex = nextTimeIndex;
        this.previousTimeIndex = nextTimeIndex;
        reachedEndNext = false;
        reachedEndPrevious = false;

        // the first options after and before the initial time
        TourTime nextTourTime = findNextTourTime();
        // The initially selected time itself is never checked; the search starts one slot away in
        // each direction.
        TourTime previousTourTime = findPreviousTourTime();

        // Runs until both directions hit an end. At an end the index stays put, so the edge slot
        // is checked again.
        while (!reachedEndNext || !reachedEndPrevious) {
            // first available option after the initial time
            if (allAvailable(nextTourTime)) {
                reachedEndNext = false;
                reachedEndPrevious = false;
                return nextTourTime;
            }

            // first available option before the initial time
            if (allAvailable(previousTourTime)) {
                reachedEndNext = false;
                reachedEndPrevious = false;
                return previousTourTime;
            }

            nextTourTime = findNextTourTime();
            previousTourTime = findPreviousTourTime();
        }
        return null;
    }

    private TourTime findNextTourTime() {
        // increment to next tour time taking into account day
        TourDay nextTourDay = tourDays.get(nextDayIndex);
        // Steps forward, rolling over to time 0 of the next day. Each day needs at least one time,
        // and the indices must be in range.
        if (nextTimeIndex < nextTourDay.getTimes().size() - 1) {
            nextTimeIndex++;
        } else {
            if (nextDayIndex < tourDays.size() - 1) {
                nextDayIndex++;
                nextTimeIndex = 0;
            } else {
                reachedEndNext = true;
            }
        }
        TourTime nextTourTime = tourDays.get(nextDayIndex).getTimes().get(nextTimeIndex);
        // Unavailable or null slots become null, which allAvailable rejects, but stepping still
        // continues past them.
        if (nextTourTime != null && nextTourTime.getAvailabilityType() != TourTimeAvailabilityType.UNAVAILABLE) {
            return nextTourTime;
        } else {
            // time is unavailable, skip to next time.
            return null;
        }
    }

    private TourTime findPreviousTourTime() {
        // decrement to previous tour time taking into account day
        if (previousTimeIndex > 0) {
            previousTimeIndex--;
        } else {
            if (previousDayIndex > 0) {
                previousDayIndex--;
                previousTimeIndex = tourDays.get(previousDayIndex).getTimes().size() - 1;
            } else {
                reachedEndPrevious = true;
            }
        }
        TourTime previousTourTime = tourDays.get(previousDayIndex).getTimes().get(previousTimeIndex);
        if (previousTourTime != null && previousTourTime.getAvailabilityType() != TourTimeAvailabilityType.UNAVAILABLE) {
            return previousTourTime;
        } else {
            // time is unavailable, skip to previous time.
            return null;
        }
    }

    private boolean allAvailable(TourTime time) {
        if (time == null) {
            return false;
        }
        // A null or empty bin-unavailable list means every home is available at this time.
        return time.getBinUnavailableCartItemIds() == null || time.getBinUnavailableCartItemIds().size() == 0;
    }
}
