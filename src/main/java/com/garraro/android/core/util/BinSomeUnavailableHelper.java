package com.garraro.android.core.util;

import com.garraro.android.core.model.tours.TourListItem;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.domain.model.tours.TourTime;
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Helper for bin some unavailable logic. Each tour time carries the cartItemIds that are
 * unavailable at that time.
 * The client removes the unavailable cartItemIds from the cart item ids it is booking to
 * get the available ones.
 */
public class BinSomeUnavailableHelper{

  @Inject
  public BinSomeUnavailableHelper(){
  }

  /**
   * Using what the server tells us is unavailable and what the client has so far, figure out
   * which homes are still available
   * @param currentlyGoingItemIds cart item id's we are trying to book a tour for
   * @param unavailableCartItemIds cart item id's that are not available
   * @return the cart item id's that are available after removing all unavailable
   * items we have so far
   */
  public List<Long> findAvailableHomes(List<Long> currentlyGoingItemIds,
                                       List<Long> unavailableCartItemIds){
    // The result is a new list, so the caller's list is not changed. removeAll drops every
    // occurrence of each unavailable id.
    ArrayList<Long> ret = new ArrayList<Long>(currentlyGoingItemIds);
    ret.removeAll(unavailableCartItemIds);
    return ret;
  }

  /**
   * Same as above, but takes in tour list items instead
   */
  public List<Long> findAvailableHomesFromTourListItems(List<TourListItem> currentTourListItems,
                                                        List<Long> unavailableCartItemIds){
    List<Long> currentlyGoingItemIds = new ArrayList<>();
    for (TourListItem tli : currentTourListItems){
      currentlyGoingItemIds.add(tli.getCartItemId());
    }
    return findAvailableHomes(currentlyGoingItemIds, unavailableCartItemIds);
  }

  //Search state: cursors moving forward and backward from the starting time
  int nextDayIndex;
  /**
   * These cursors are fields, so every call on this instance shares one search state. A call
   * running at the same time would overwrite it.
   */
  int nextTimeIndex;
  int previousDayIndex;
  int previousTimeIndex;
  boolean reachedEndNext = false;
  boolean reachedEndPrevious = false;
  List<TourDay> tourDays;

  /**
   * Find the nearest time in the given tour days when all cartItemIds are available.
   * @param allTourDays the list of tour days to search through
   * @param startingTimeDay the index of the day to start at
   * @param startingTimeTime the index of the time within startingTimeDay to start at
   * @return the first-found time, searching forward and backward alternately, when all homes
   * are available. Null if there is none in the given tour days
   */
  public TourTime findTimeWhenAllAvailable(List<TourDay> allTourDays, int startingTimeDay, int startingTimeTime){
    // Both cursors start at the same slot and each step moves before reading, so the starting time
    // is only returned when it sits at an end of the list.
    tourDays = allTourDays;
    nextDayIndex = startingTimeDay;
    previousDayIndex = startingTimeDay;
    nextTimeIndex = startingTimeTime;
    previousTimeIndex = startingTimeTime;

    // Example: starting at day 0, time 2 of five times, the first candidates are time 3 and time
    // 1.
    TourTime nextTime = findNextTourTime();
    TourTime previousTime = findPreviousTourTime();

    // Once one direction reaches its end, it keeps returning its boundary time each round while
    // the other direction advances.
    do {
      if (allAvailable(nextTime)){
        // The end flags are cleared on every exit so the next call starts fresh.
        reachedEndNext = false;
        reachedEndPrevious = false;
        return nextTime;
      }
      if (allAvailable(previousTime)){
        reachedEndNext = false;
        reachedEndPrevious = false;
        return previousTime;
      }
      nextTime = findNextTourTime();
      previousTime = findPreviousTourTime();
    } while(!reachedEndNext || !reachedEndPrevious);
    reachedEndNext = false;
    reachedEndPrevious = false;
    return null;
  }

  private TourTime findNextTourTime(){
    TourDay nextDay = tourDays.get(nextDayIndex);
    // Each day must have at least one time: an empty day leaves index 0 out of range at the get
    // below.
    if(nextTimeIndex < nextDay.getTimes().size() - 1){
      nextTimeIndex++;
    } else if (nextDayIndex < tourDays.size() - 1){
      nextDayIndex++;
      nextTimeIndex = 0;
    } else {
      reachedEndNext = true;
    }
    TourTime nextTime = tourDays.get(nextDayIndex).getTimes().get(nextTimeIndex);
    if (nextTime == null || nextTime.getAvailabilityType() == TourTimeAvailabilityType.UNAVAILABLE){
      //If there are no homes available for this tour time, skip checking it - it's not technically
      //available
      nextTime = null;
    }
    return nextTime;
  }

  private TourTime findPreviousTourTime(){
    if(previousTimeIndex > 0){
      previousTimeIndex--;
    } else if(previousDayIndex > 0){
      previousDayIndex--;
      // Moving back a day resumes at that day's last time.
      previousTimeIndex = tourDays.get(previousDayIndex).getTimes().size() - 1;
    } else {
      reachedEndPrevious = true;
    }
    TourTime previousTime = tourDays.get(previousDayIndex).getTimes().get(previousTimeIndex);
    if (previousTime == null || previousTime.getAvailabilityType() == TourTimeAvailabilityType.UNAVAILABLE){
      //If there are no homes available for this tour time, skip checking it - it's not technically
      //available
      previousTime = null;
    }
    return previousTime;
  }

  private boolean allAvailable(TourTime tourTime){
    if (tourTime == null){
      return false;
    }
    // A null or empty unavailable list means every home is free at this time.
    return tourTime.getBinUnavailableCartItemIds() == null || tourTime.getBinUnavailableCartItemIds().size() == 0;
  }
}
