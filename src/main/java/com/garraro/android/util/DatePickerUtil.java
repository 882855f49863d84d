/*
 * Shows a confirmation dialog for adding homes to an existing tour, and offers two small tour
 * helpers. The three public dialog overloads reduce an ExistingTour or a TourRequest to a warning
 * flag, a zoned start time and an optional tour, then share one private builder. When the caller
 * passes no button listeners, the dialog reports Yes or Cancel by local broadcast with the action
 * constants below, so a receiver registered with LocalBroadcastManager must handle them.
 * getTourTimeZoneId and getExistingToursWithNumHomesLteThreshold read only their arguments.
 */
package com.garraro.android.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garraro.android.R;
import com.garraro.android.domain.model.TimeZone;
import com.garraro.android.domain.model.tours.ExistingTour;
import com.garraro.android.model.AppState;
import com.garraro.android.model.tours.TourListItem;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.util.time.DateTimeFormat;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class DatePickerUtil {
    public static final String ADD_TO_EXISTING_TOUR_CONFIRMATION = "com.garraro.android.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CONFIRMATION";
    public static final String ADD_TO_EXISTING_TOUR_CANCEL = "com.garraro.android.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CANCEL";
    /**
     * This is the extra key for the ExistingTour sent with the confirmation broadcast. It holds
     * null when the dialog came from a TourRequest.
     */
    public static final String EXISTING_TOUR_KEY = "com.garraro.android.util.DatePickerUtil.EXISTING_TOUR";
    /**
     * This context builds the dialog, its plural strings and the LocalBroadcastManager used by the
     * default buttons.
     */
    Context context;
    AppState appState;

    public DatePickerUtil(Context context, AppState appState) {
        this.context = context;
        this.appState = appState;
    }

    public void showAddToExistingTourDialog(ExistingTour existingTourToAddTo, ZoneId timeZoneId, int numHomes, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        showAddToExistingTourDialog(
                existingTourToAddTo.getShowWarningMessage(),
                ZonedDateTime.ofInstant(existingTourToAddTo.getTourStartTime(), timeZoneId),
                numHomes,
                existingTourToAddTo,
                positiveListener,
                negativeListener);
    }

    /**
     * With no listeners passed, Yes and Cancel fall back to the local broadcasts.
     */
    public void showAddToExistingTourDialog(ExistingTour existingTourToAddTo, ZoneId timeZoneId, int numHomes ) {
        showAddToExistingTourDialog(
                existingTourToAddTo.getShowWarningMessage(),
                ZonedDateTime.ofInstant(existingTourToAddTo.getTourStartTime(), timeZoneId),
                numHomes,
                existingTourToAddTo,
                null,
                null);
    }

    /**
     * A TourRequest supplies its own zoned start time and passes no tour, so the confirmation
     * broadcast carries a null tour.
     */
    public void showAddToExistingTourDialog(TourRequest tourRequest, int numHomes) {
        showAddToExistingTourDialog(
                tourRequest.getTour().getShowWarningMessage(),
                tourRequest.getTourStartTimeInTimeZone(),
                numHomes,
                null,
                null,
                null);
    }

    private void showAddToExistingTourDialog(Boolean showWarningMessage, ZonedDateTime tourStartTime, int numHomes, ExistingTour existingTourToAddTo, final DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

    StringBuilder messageSequence = new StringBuilder();
        // The plural warning comes first, followed by a blank line, then the question. Both
        // plurals are chosen by numHomes, so 1 selects the singular form in English.
        if (showWarningMessage) {
            messageSequence.append(context.getResources().getQuantityString(R.plurals.add_to_tour_warning_message, numHomes));
            messageSequence.append("\n\n");
        }
        // The are-you-sure plural is a format string whose argument is the tour's start day,
        // rendered by DateTimeFormat.asDay in the tour's zone.
        messageSequence.append(String.format(context.getResources().getQuantityString(R.plurals.tour_scheduling_existing_tours_are_you_sure, numHomes), DateTimeFormat.asDay(tourStartTime)));

        alertDialogBuilder
                .setMessage(messageSequence.toString());

        if (positiveListener != null) {
            alertDialogBuilder.setPositiveButton(R.string.yes, positiveListener);
        }  else {
            // The default Yes button sends ADD_TO_EXISTING_TOUR_CONFIRMATION with the tour under
            // EXISTING_TOUR_KEY. AlertDialog dismisses itself after any button click.
            alertDialogBuilder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(ADD_TO_EXISTING_TOUR_CONFIRMATION);
                    intent.putExtra(EXISTING_TOUR_KEY, existingTourToAddTo);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            });
        }
        if (negativeListener != null) {
            alertDialogBuilder.setNegativeButton(R.string.cancel, negativeListener);
        } else {
            // The default Cancel button cancels the dialog, then sends ADD_TO_EXISTING_TOUR_CANCEL
            // with no extras.
            alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    Intent intent = new Intent(ADD_TO_EXISTING_TOUR_CANCEL);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            });
        }
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Uses only the first list item's home time zone. It falls back to US_PACIFIC when the list is
     * null or empty, or when that home has no extra or no time zone; later items are ignored.
     */
    public String getTourTimeZoneId(List<TourListItem> homesLaterOnPage)
    {
        TimeZone timeZone = TimeZone.US_PACIFIC;
        if (homesLaterOnPage!=null
                && !homesLaterOnPage.isEmpty()
                && homesLaterOnPage.get(0).getHome().getExtra()!=null
                && homesLaterOnPage.get(0).getHome().getExtra().getTimeZone()!=null) {
            timeZone = TimeZone.getEnum(homesLaterOnPage.get(0).getHome().getExtra().getTimeZone());
        }

        return timeZone.getTimeZoneIdString();
    }

    /**
     * Keeps tours whose home count is at most maxHomes, in their original order; for example,
     * counts 2, 5 and 3 with maxHomes 3 keep the first and third tours. The input list must be
     * non-null, and it is not modified.
     */
    public List<ExistingTour> getExistingToursWithNumHomesLteThreshold(List<ExistingTour> preloadedExistingTours, int maxHomes) {
        List<ExistingTour> tours = new ArrayList<>(preloadedExistingTours.size());

        for (int i = 0, count = preloadedExistingTours.size(); i < count; ++i) {
            ExistingTour tour = preloadedExistingTours.get(i);
            // Add tour if it is not full
            if (tour.getHomesOnTour() <= maxHomes) {
                tours.add(tour);
            }
        }

        return tours;
    }
}
