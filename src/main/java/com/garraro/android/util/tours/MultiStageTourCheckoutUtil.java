/*
 * Static helpers for the multi-stage tour checkout screens. They write tour summary text (home
 * count, date, time range, date with time zone) into views found by ID, switch the action bar's up
 * button, and read or reset tour state kept on a TourDataController. Stored tour times are turned
 * into ZonedDateTime with the controller's time zone via atZone before formatting, so the start
 * time and zone must be set before the date helpers run. Qualification results from a request are
 * copied into the controller, with fixed defaults when the request failed, and shouldSkipIDology
 * reads those flags back together with a feature switch.
 */
package com.garraro.android.util.tours;

import android.app.ActionBar;
import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.fragment.multiStageTourCheckout.TourDataController;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.tours.CustomerTouringQualificationsResult;
import com.garraro.android.net.ApiException;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.time.DateTimeFormat;

import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.Locale;

public class MultiStageTourCheckoutUtil {

  public static final String sellerConsultFormFragmentTag = "confirmation_stage_scf";

  /**
   * Returns quietly if any argument is null. The home count always updates. The date and time
   * boxes are filled only when both start and end are set, and otherwise keep their current text.
   */
  public static void updateTourInformationDisplay(
      Activity activity, ViewGroup container, TourDataController tourDataController) {

    if (activity == null || container == null || tourDataController == null) {
      return;
    }

    TextView homeInfoBox = container.findViewById(R.id.tour_homes_info_box);
    int homes = tourDataController.getAmountOfHomesInTour();
    homeInfoBox
        .setText(activity.getResources().getQuantityString(R.plurals.multi_stage_tour_checkout_homes_in_tour, homes, homes));

    TextView dateInfoBox = container.findViewById(R.id.tour_date_info_box);
    if (tourDataController.getTourStartTime() != null && tourDataController.getTourEndTime() != null) {
      ZonedDateTime start = tourDataController.getTourStartTime().atZone(tourDataController.getTimeZone());
      ZonedDateTime end = tourDataController.getTourEndTime().atZone(tourDataController.getTimeZone());
      dateInfoBox.setText(DateTimeFormat.asShortDay(start));
      TextView timeInfoBox = container.findViewById(R.id.tour_time_info_box);
      timeInfoBox.setText(DateTimeFormat.asTime(start) + " - " + DateTimeFormat.asTime(end));
    }
  }

  public static void displayCloseButtonInActionBar(AbstractRedfinActivity activity) {
    if (activity != null) {
      // set home icon to close icon.
      activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.close);
    }
  }

  public static void displayBackButtonInActionBar(AbstractRedfinActivity activity) {
    if (activity != null) {
      // Passing null restores the theme's default up indicator, undoing
      // displayCloseButtonInActionBar.
      activity.getSupportActionBar().setHomeAsUpIndicator(null);
    }
  }

  public static void disableActionBarButton(AbstractRedfinActivity activity) {
    if (activity != null) {
      activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }
  }

  /**
   * Uses the framework action bar from getActionBar, not the support bar used above, and does
   * nothing when the activity has none.
   */
  public static void hideActionBar(Activity activity) {
    if (activity == null) return;
    ActionBar actionbar = activity.getActionBar();
    if (actionbar != null) {
      actionbar.hide();
    }
  }

  /**
   * Strips parentheses, spaces and hyphens, e.g. "(123) 456-7890" becomes "1234567890". Null and
   * empty input are returned as given.
   */
  public static String cleanFormattedPhoneString(String formattedPhone) {
    if (!StringUtil.isNullOrEmpty(formattedPhone)) {
      formattedPhone =
          formattedPhone.replace("(", "").replace(")", "").replace(" ", "").replace("-", "");
    }
    return formattedPhone;
  }

  /**
   * Clears the chosen start, end, time, date, the ID verification flag and the qualification
   * question flag, and hides the attendees stage. Blocking info and the SMS flags are left as they
   * are.
   */
  public static void resetTourCheckoutUserStatePostLogin(TourDataController tourDataController) {
    tourDataController.setTourStartTime(null);
    tourDataController.setTourEndTime(null);
    tourDataController.setTourTime(null, null);
    tourDataController.setTourDate(null);
    tourDataController.setIDVerificationAttempted(null);
    tourDataController.setShouldShowQualificationQuestion(null);
    tourDataController.setShouldShowAttendeesStage(false);
  }

  /**
   * The view with messageResourceId must exist under root, and the controller must have a start
   * time. The message resource gets the date text as its format argument and is parsed as legacy
   * HTML, so markup in the resource renders as styling.
   */
  public static void multiStageCheckoutMessageWithDateDisplay(
      ViewGroup root, TourDataController tourDataController, int stringMessageResourceId, int messageResourceId) {
    // set message text
    if (root != null && tourDataController != null) {
      // get views from root
      TextView messageTextView = root.findViewById(messageResourceId);
      // set date field and make textview visible
      messageTextView.setVisibility(View.VISIBLE);
      String textDateWithTimezone = getTextDateWithTimezone(root, tourDataController);
      setDateFormattedText(textDateWithTimezone, messageTextView, stringMessageResourceId);
    }
  }

  private static void setDateFormattedText(
      String date, TextView tv, int stringMessageResourceId) {
    tv.setText(Html.fromHtml(tv.getResources().getString(stringMessageResourceId, date), Html.FROM_HTML_MODE_LEGACY));
  }

  /**
   * Throws if the tour start time is null. The result combines the start's short day-and-time with
   * the zone's short standalone name in the default locale.
   */
  public static String getTextDateWithTimezone(ViewGroup root, TourDataController tourDataController) {
    return root.getResources().getString(
        R.string.tour_checkout_date_timezone,
        DateTimeFormat.asShortDayAtTime(tourDataController.getTourStartTime().atZone(tourDataController.getTimeZone())),
        tourDataController.getTimeZone().getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault())
    );
  }

  /**
   * True when the SKIP_IDOLOGY feature is on, when verification was already attempted (a null flag
   * counts as not attempted), or when both SMS verification and the white-pages lookup succeeded.
   */
  public static boolean shouldSkipIDology(TourDataController tourDataController, Bouncer bouncer) {
    return (bouncer.isOn(Feature.SKIP_IDOLOGY) || Boolean.TRUE.equals(tourDataController.getIDVerificationAttempted()))
        || (tourDataController.getSmsPhoneVerificationSucceeded() && tourDataController.getWhitePagesResponseSucceeded());
  }

  public static void updateTourDataWithCustomerTouringQualifications(
          CustomerTouringQualificationsResult customerTouringQualificationsResult,
          ApiException apiException,
          TourDataController tourDataController) {
    // The result is used only when it is present and no exception came back. A result without an
    // exception still takes the fallback branch.
    if (customerTouringQualificationsResult != null && apiException == null) {
      tourDataController.setIDVerificationAttempted(customerTouringQualificationsResult.getVerificationAttempted());
      tourDataController.setShouldBlockFromTouring(customerTouringQualificationsResult.getShouldBlockFromTouring());
      tourDataController.setShouldShowSmsVerification(customerTouringQualificationsResult.getShouldShowSmsVerification());
      tourDataController.setShouldShowQualificationQuestion(customerTouringQualificationsResult.getShouldShowQualificationQuestion());
      tourDataController.setTourBlockingInfo(customerTouringQualificationsResult.getTourBlockingInfo());
    } else {
      // The request failed, so fall back to defaults that don't block touring.
      tourDataController.setIDVerificationAttempted(false);
      // The failure defaults show both the SMS step and the qualification question and clear any
      // blocking info.
      tourDataController.setShouldShowSmsVerification(true);
      tourDataController.setShouldShowQualificationQuestion(true);
      tourDataController.setShouldBlockFromTouring(false);
      tourDataController.setTourBlockingInfo(null);
    }
  }

  /** Get String description of ZonedDateTime. */
  public static String getTourTimeString(ZonedDateTime time) {
    if (time == null) {
      return "No available tours";
    }

    StringBuilder sb = new StringBuilder();
    ZonedDateTime now = ZonedDateTime.now();

    // The slot's date in its own zone is compared with the device's current date. For example, if
    // today is Monday, a Tuesday slot gives "Tomorrow at …", a Friday slot gives the weekday name,
    // and a slot seven or more days out gives month and day, such as "March 14 at …". Past dates
    // also fall into the weekday branch.
    if (time.toLocalDate().isEqual(now.toLocalDate())) {
      sb.append("Today");
    } else if (time.toLocalDate().isEqual(now.plusDays(1).toLocalDate())) {
      sb.append("Tomorrow");
    } else if (time.toLocalDate().isBefore(now.plusDays(7).toLocalDate())) {
      sb.append(time.getDayOfWeek().getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()));
    } else {
      sb.append(time.getMonth().getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()));
      sb.append(" ");
      sb.append(time.getDayOfMonth());
    }

    sb.append(" at ");
    sb.append(DateTimeFormat.asTime(time));
    return sb.toString();
  }
}
