/*
 * Shows a yes/cancel dialog asking the user to confirm adding homes to an existing tour, and
 * offers two small tour helpers. The three public dialog overloads each reduce their input to a
 * warning flag, a start time in a zone, a home count and an optional tour, then call the private
 * builder. When a caller gives no listener for a button, the builder wires a default one that
 * sends a local broadcast using the action and extra keys declared here, so another component can
 * react without holding a listener.
 */
package com.garraro.android.core.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garraro.android.core.R;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.tours.TourListItem;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.util.time.DateTimeFormat;
import com.garraro.android.domain.model.TimeZone;
import com.garraro.android.domain.model.tours.ExistingTour;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class DatePickerUtil{

  /**
   * The two action strings and EXISTING_TOUR_KEY are what the default button handlers broadcast;
   * receivers must register for and read these exact values.
   */
  public static final String LISTING_ID_KEY= "com.garraro.android.core.util.DatePickerUtil.LISTING_ID";
  public static final String EXISTING_TOUR_KEY= "com.garraro.android.core.util.DatePickerUtil.EXISTING_TOUR";
  public static final String ADD_TO_EXISTING_TOUR_CANCEL = "com.garraro.android.core.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CANCEL";
  public static final String ADD_TO_EXISTING_TOUR_CONFIRMATION = "com.garraro.android.core.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CONFIRMATION";
  Context context;
  AppState appState;

  public DatePickerUtil(Context context, AppState appState){
    this.context = context;
    this.appState = appState;
  }

  /**
   * Show a dialog confirming that we should add tours to an existing tour.
   */
  public void showAddToExistingTourDialog(ExistingTour existingTour,
                                          ZoneId zoneId,
                                          int numTourTours,
                                          DialogInterface.OnClickListener confirmListener,
                                          DialogInterface.OnClickListener cancelListener){
    // The tour's start instant is converted into the given zone, so the day shown in the message
    // is the calendar day in that zone, not in the device's default zone.
    ZonedDateTime selectedDateTime = ZonedDateTime.ofInstant( existingTour.getTourStartTime(), zoneId );
    showAddToExistingTourDialog(existingTour.getShowWarningMessage(),
                                selectedDateTime,
                                numTourTours,
                                existingTour,
                                confirmListener,
                                cancelListener);
  }

  /**
   * With no listeners supplied, both buttons fall back to broadcasts, and the existing tour is
   * passed on so the confirmation broadcast carries it.
   */
  public void showAddToExistingTourDialog(ExistingTour existingTour, ZoneId zoneId, int numTourTours) {
    ZonedDateTime selectedDateTime = ZonedDateTime.ofInstant(existingTour.getTourStartTime(), zoneId);
    showAddToExistingTourDialog(existingTour.getShowWarningMessage(),
        selectedDateTime,
        numTourTours,
        existingTour,
        null,
        null);
  }

  /**
   * Passes no existing tour, so the confirmation broadcast's EXISTING_TOUR_KEY extra is null; the
   * start time already comes converted to the tour's zone.
   */
  public void showAddToExistingTourDialog(TourRequest tourRequest, int numTourTours){
    showAddToExistingTourDialog(tourRequest.getTour().getShowWarningMessage(),
                                tourRequest.getTourStartTimeInTimeZone(),
                                numTourTours,
                                null,
                                null,
                                null);
  }

  /**
   * Create and show the dialog asking the user to confirm adding a tour to an existing tour
   */
  private void showAddToExistingTourDialog(Boolean showWarningMessage,
                                           ZonedDateTime selectedDateTime,
                                           int numTourTours,
                                           ExistingTour existingTourToAddTo,
                                           DialogInterface.OnClickListener confirmListener,
                                           DialogInterface.OnClickListener cancelListener){
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
    StringBuilder message = new StringBuilder();
    // showWarningMessage is unboxed here, so it must be non-null; when true, the warning comes
    // first and is separated from the question by a blank line.
    if(showWarningMessage){
      message.append(context.getResources().getQuantityString(R.plurals.add_to_tour_warning_message,
                                                              numTourTours));
      message.append("\n\n");
    }

    // numTourTours picks the plural form of the question, and the day text from
    // DateTimeFormat.asDay fills its format slot; for example, a count of 1 selects the singular
    // resource and 3 the plural one.
    message.append(String.format(context.getResources()
      .getQuantityString(R.plurals.tour_scheduling_existing_tours_are_you_sure, numTourTours),
                                 DateTimeFormat.asDay(selectedDateTime)));
    dialogBuilder.setMessage(message.toString());

    if (confirmListener != null){
      dialogBuilder.setPositiveButton(R.string.yes, confirmListener);
    }
    else{
      // The default confirm handler broadcasts ADD_TO_EXISTING_TOUR_CONFIRMATION locally, with the
      // existing tour, which may be null, under EXISTING_TOUR_KEY.
      dialogBuilder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener(){
        @Override public void onClick(DialogInterface dialog, int which){
          Intent intent = new Intent(ADD_TO_EXISTING_TOUR_CONFIRMATION);
          intent.putExtra(EXISTING_TOUR_KEY, existingTourToAddTo);
          LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
      });
    }

    if (cancelListener != null){
      dialogBuilder.setNegativeButton(R.string.cancel, cancelListener);
    }
    else{
      dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener(){
        @Override public void onClick(DialogInterface dialog, int id){
          //Cancel the dialog and broadcast the cancellation
          dialog.cancel();
          Intent intent = new Intent(ADD_TO_EXISTING_TOUR_CANCEL);
          LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
      });
    }
    AlertDialog addToExistingTourDialog = dialogBuilder.create();
    addToExistingTourDialog.show();
  }


  /**
   * The zone comes only from the first item's home; a null or empty list, or a first home lacking
   * extra data or a zone, yields the US Pacific zone id.
   */
  public String getTourTimeZoneId(List<TourListItem> tourListItems){
    if (tourListItems == null || tourListItems.isEmpty() || tourListItems.get(0).getHome().getExtra() == null || tourListItems.get(0).getHome().getExtra().getTimeZone() == null){
      return TimeZone.US_PACIFIC.getTimeZoneIdString();
    }
    return TimeZone.getEnum(tourListItems.get(0).getHome().getExtra()
                                  .getTimeZone()).getTimeZoneIdString();
  }

  @Deprecated
  public List<ExistingTour> getExistingToursWithNumHomesLteThreshold(List<ExistingTour> existingTours, int threshold){
    // Keeps only tours whose home count is at most threshold, in their original order; for
    // example, threshold 3 keeps tours with 0 to 3 homes and drops one with 4.
    List<ExistingTour> availableTimes = new ArrayList<ExistingTour>(existingTours.size());
    for(int i = 0, n = existingTours.size(); i < n; i++){
      ExistingTour tour = existingTours.get(i);
      if(tour.getHomesOnTour() <= threshold){
        availableTimes.add(tour);
      }
    }
    return availableTimes;
  }

}
