/*
 * Turns tour checkout stage changes into analytics events sent through the tracking controller.
 * Each public track method picks a builder from TourCheckoutRiftEvents based on the stage, adds
 * its own params and passes the result to trackEvent. trackEvent adds the shared first-tour and
 * inquiry-source params before calling legacyTrackEvent. Two mutable fields change later events:
 * forReschedule, which starts false, and isFirstTour; both are set through setters.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout;

import com.garraro.android.analytics.TrackingEventData;
import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.analytics.RiftKeys;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.view.DatePickerView;
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType;

import java.util.HashMap;
import java.util.Map;

public class MultiStageTourCheckoutRiftTracker {

  /**
   * ERROR and SUCCESS are click-result values: trackTimeSelectNextEvent chooses between them from
   * its valid flag, and trackOnNextSuccessRiftEvent always uses SUCCESS.
   */
  public static final String ERROR = "validation_error";
  public static final String SUCCESS = "success";

  /**
   * appendStandardParameters adds these two keys to every event, but only when the matching field
   * is non-null.
   */
  public static final String IS_FIRST_TOUR = "is_first_tour";
  public static final String INQUIRY_SOURCE = "inquiry_source";

  public static final String RECENTS = "recents";
  public static final String FAVORITES = "favorites";
  public static final String NEARBY = "nearby";

  /**
   * Key that holds the target stage's page name in the forward-step events.
   */
  private static final String NEXT_STAGE = "next_stage";
  public static final String PREVIOUS_STAGE = "prev_stage";

  private final TrackingController trackingController;

  private final Integer inquirySourceId;
  /**
   * Can change through setIsFirstTour, so events sent after that call carry the new value; null
   * leaves the key off.
   */
  private Boolean isFirstTour;
  /**
   * Selects the reschedule variants of the time-selection back and next events.
   */
  private Boolean forReschedule;

  public MultiStageTourCheckoutRiftTracker(TrackingController trackingController,
                                           Integer inquirySourceId, Boolean isFirstTour) {
    this.trackingController = trackingController;
    this.inquirySourceId = inquirySourceId;
    this.isFirstTour = isFirstTour;
    forReschedule = false;
  }

  public TrackingController getTrackingController() {
    return trackingController;
  }

  /**
   * Every event in this class goes out through here, so each one gets the standard parameters
   * before reaching legacyTrackEvent.
   */
  public void trackEvent(TrackingEventData eventData) {
    trackingController.legacyTrackEvent(appendStandardParameters(eventData));
  }

  /**
   * Builds a new map instead of changing the event's own params: the event's params are copied
   * first, then is_first_tour and inquiry_source overwrite any matching keys. Example: with
   * isFirstTour true and inquirySourceId 3, the event gets is_first_tour=true and inquiry_source=3
   * alongside its own entries.
   */
  private TrackingEventData appendStandardParameters(TrackingEventData eventData) {
    Map<String, String> params = new HashMap<>();

    if (eventData.getParams() != null) {
      params.putAll(eventData.getParams());
    }

    if (isFirstTour != null) {
      params.put(IS_FIRST_TOUR, Boolean.toString(isFirstTour));
    }

    if (inquirySourceId != null) {
      params.put(INQUIRY_SOURCE, inquirySourceId.toString());
    }

    // buildUpon keeps the rest of the event data and swaps in the merged map.
    return TrackingEventDataBuilderKt.buildUpon(eventData).params(params).build();
  }

  /**
   * Sends the impression event for the shown stage, with prev_stage set to the prior stage's page
   * name, or to an empty string when there is no prior stage.
   */
  public void trackStageImpression(TourCheckoutStage stage, TourCheckoutStage prevStage) {
    String prevStageName = (prevStage != null) ? prevStage.getRiftPageName() : "";
    TrackingEventDataBuilder riftEvent = null;

    Map<String, String> params = new HashMap<>();
    params.put(PREVIOUS_STAGE, prevStageName);

    switch (stage) {
      case TIME_SELECTION:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.TIME_SELECT_STAGE_IMPRESSION;
        break;
      case CONTACT_INFO:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.CONTACT_INFO_STAGE_IMPRESSION;
        break;
      case PHONE_NUMBER:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.PHONE_NUMBER_STAGE_IMPRESSION;
        break;
      case SMS:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.SMS_STAGE_IMPRESSION;
        break;
      case HAVE_AGENT_QUESTION:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.HAVE_AN_AGENT_IMPRESSION;
        break;
      case AGENCY_AGREEMENT_QUESTION:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.AGENCY_AGREEMENT_IMPRESSION;
        break;
      case OPEN_TO_REDFIN_QUESTION:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.OPEN_TO_REDFIN_IMPRESSION;
        break;
      case ATTENDEES:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.ATTENDEES_STAGE_IMPRESSION;
        break;
      case SORRY:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.SORRY_STAGE_IMPRESSION;
        break;
      // Stages without a case, such as SUMMARY, leave riftEvent null, so nothing is sent.
      default:
        break;
    }

    if (riftEvent != null) {
      trackEvent(riftEvent.params(params).build());
    }
  }

  /**
   * Records a successful forward move from stage. The event is chosen by stage, and for the agent
   * question also by which stage comes next.
   */
  public void trackOnNextSuccessRiftEvent(TourCheckoutStage stage, TourCheckoutStage nextStage) {
    String nextStageName = (nextStage != null) ? nextStage.getRiftPageName() : "";
    TrackingEventDataBuilder riftEvent = null;

    Map<String, String> params = new HashMap<>();
    params.put(NEXT_STAGE, nextStageName);

    switch (stage) {
      case CONTACT_INFO:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.CONTACT_INFO_ON_NEXT_SUCCESS;
        break;
      case PHONE_NUMBER:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.PHONE_NUMBER_ON_NEXT_SUCCESS;
        break;
      case SMS:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.SMS_STAGE_ON_NEXT_SUCCESS;
        break;
      case HAVE_AGENT_QUESTION:
        // Moving on to either of these two question stages counts as a yes answer; any other next
        // stage, including null, counts as no.
        if (TourCheckoutStage.OPEN_TO_REDFIN_QUESTION.equals(nextStage) ||
            TourCheckoutStage.AGENCY_AGREEMENT_QUESTION.equals(nextStage)) {
          riftEvent = TourCheckoutRiftEvents.TrackingEvents.HAVE_AN_AGENT_YES_CLICK;
        } else {
          riftEvent = TourCheckoutRiftEvents.TrackingEvents.HAVE_AN_AGENT_NO_CLICK;
        }
        break;
      case OPEN_TO_REDFIN_QUESTION:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.OPEN_TO_REDFIN_NEXT_CLICK;
        // Going on to SORRY marks the selection as committed; any other next stage marks it as
        // open.
        String selectionType = (TourCheckoutStage.SORRY.equals(nextStage))? "committed" : "open";
        params.put("selection", selectionType);
        break;
      case ATTENDEES:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.ATTENDEES_STAGE_ON_NEXT;
      default:
        break;
    }

    if (riftEvent != null) {
      // Params already set on the builder are merged in last, so where a key is shared they
      // replace next_stage or selection.
      Map<String, String> oldParams = riftEvent.build().getParams();
      if (oldParams != null) {
        params.putAll(oldParams);
      }
      // Every forward move tracked here is recorded as a success; validation failures are reported
      // through trackOnNextErrorRiftEvent instead.
      riftEvent.clickResult(SUCCESS);
      trackEvent(riftEvent.params(params).build());
    }
  }

  /**
   * Records a back press from stage. The page name of nextStage is sent under the prev_stage key,
   * and is empty when nextStage is null.
   */
  public void trackOnBackRiftEvent(TourCheckoutStage stage, TourCheckoutStage nextStage) {
    String nextStageName = (nextStage != null) ? nextStage.getRiftPageName() : "";
    TrackingEventDataBuilder riftEvent = null;

    Map<String, String> params = new HashMap<>();
    params.put(PREVIOUS_STAGE, nextStageName);

    switch (stage) {
      case TIME_SELECTION:
        // When forReschedule is set, going back from time selection sends the reschedule event
        // instead.
        riftEvent = forReschedule ?
            TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TIME_SELECT_ON_BACK :
            TourCheckoutRiftEvents.TrackingEvents.TIME_SELECT_ON_BACK;
        break;
      case CONTACT_INFO:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.CONTACT_INFO_ON_BACK;
        break;
      case PHONE_NUMBER:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.PHONE_NUMBER_ON_BACK;
        break;
      case SMS:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.SMS_STAGE_ON_BACK;
        break;
      case HAVE_AGENT_QUESTION:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.HAVE_AN_AGENT_ON_BACK;
        break;
      case AGENCY_AGREEMENT_QUESTION:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.AGENCY_AGREEMENT_ON_BACK;
        break;
      case OPEN_TO_REDFIN_QUESTION:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.OPEN_TO_REDFIN_ON_BACK;
        break;
      case ATTENDEES:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.ATTENDEES_STAGE_ON_BACK;
        break;
      case SUMMARY:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.SUMMARY_STAGE_ON_BACK;
      default:
        break;
    }

    if (riftEvent != null) {
      trackEvent(riftEvent.params(params).build());
    }
  }

  /**
   * Only four stages have error events. The event adds no params of its own, so it carries only
   * the standard ones.
   */
  public void trackOnNextErrorRiftEvent(TourCheckoutStage stage) {
    TrackingEventDataBuilder riftEvent = null;

    switch (stage) {
      case CONTACT_INFO:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.CONTACT_INFO_ON_NEXT_ERROR;
        break;
      case PHONE_NUMBER:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.PHONE_NUMBER_ON_NEXT_ERROR;
        break;
      case SMS:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.SMS_STAGE_ON_NEXT_ERROR;
        break;
      case ATTENDEES:
        riftEvent = TourCheckoutRiftEvents.TrackingEvents.ATTENDEES_STAGE_ON_NEXT_ERROR;
        break;
      default:
        break;
    }

    if (riftEvent != null) {
      trackEvent(riftEvent.build());
    }
  }

  /**
   * Adds the date picker's time counts, first available time and selected start time to the given
   * event. The two optional values are left out when they are null.
   */
  public void trackTimeSelectEvent(TrackingEventDataBuilder riftEventBuilder, DatePickerView datePicker) {
    Map<String, String> legacyParams = new HashMap<>();
    Map<String, String> fauxParams = new HashMap<>();

    legacyParams.put("num_bin_times", Integer.toString(datePicker.getNumBinTimes()));
    legacyParams.put("num_classic_times", Integer.toString(datePicker.getNumClassicTimes()));

    if (datePicker.getFirstTime() != null) {
      legacyParams.put("first_available", datePicker.getFirstTime().toString());
    }
    if (datePicker.getCurrentSelectedStartTime() != null) {
      legacyParams.put("selected_time",
          datePicker.getCurrentSelectedStartTime().getDate().toString());
    }

    // has_bin_times and has_classic_times are added only for the date-picker impression and the
    // date click; for any other event an empty map is passed as the override. Example: 0 bin times
    // and 4 classic times give has_bin_times=false and has_classic_times=true.
    if (TourCheckoutRiftEvents.TrackingEvents.TIME_SELECT_DTP_IMPRESSION.equals(riftEventBuilder) ||
        TourCheckoutRiftEvents.TrackingEvents.TIME_SELECT_DATE_CLICK.equals(riftEventBuilder)) {
      fauxParams.put("has_bin_times",
          Boolean.toString(datePicker.getNumBinTimes() > 0));
      fauxParams.put("has_classic_times",
          Boolean.toString(datePicker.getNumClassicTimes() > 0));
    }

    trackEvent(riftEventBuilder.params(legacyParams).faParamsOverride(fauxParams).build());
  }

  /**
   * In reschedule mode only the bare reschedule event is sent and the other arguments are not
   * read. Otherwise the event carries the click result, the next stage's page name and the
   * selected time type in both param maps.
   */
  public void trackTimeSelectNextEvent(DatePickerView datePicker, Boolean valid, TourCheckoutStage nextStage, int homeCount) {
    if (forReschedule) {
      trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TIME_SELECT_ON_NEXT.build());
    } else {
      TrackingEventDataBuilder timeSelectEventBuilder = TourCheckoutRiftEvents.TrackingEvents.TIME_SELECT_ON_NEXT;
      Map<String, String> legacyParams = new HashMap<>();
      Map<String, String> fauxParams = new HashMap<>();

      String clickResult = (valid) ? SUCCESS : ERROR;
      legacyParams.put(RiftKeys.ClickResult.getFieldName(), clickResult);
      fauxParams.put(RiftKeys.ClickResult.getFieldName(), clickResult);

      // nextStage is dereferenced here, so it must be non-null on this path.
      String nextStageName = nextStage.getRiftPageName();
      legacyParams.put(NEXT_STAGE, nextStageName);
      fauxParams.put(NEXT_STAGE, nextStageName);

      // Any selected type other than BOOK_IT_NOW, including null, is reported as classic.
      String selectedTimeType = (TourTimeAvailabilityType.BOOK_IT_NOW.equals(datePicker.getSelectedTimeType())) ? "bin" : "classic";
      legacyParams.put("selected_time_type", selectedTimeType);
      fauxParams.put("selected_time_type", selectedTimeType);

      // The legacy map gets the raw count, while the override map gets a bucket: a homeCount of 0
      // or 1 gives single, and 2 or more gives multi.
      legacyParams.put("num_homes", Integer.toString(homeCount));
      fauxParams.put("num_homes_type", (homeCount > 1) ? "multi" : "single");

      trackEvent(timeSelectEventBuilder.params(legacyParams).faParamsOverride(fauxParams).build());
    }
  }

  /**
   * Attaches the created tour's id, its first-tour flag and the three verification results, but
   * only when a create result exists and its first-tour flag is not FALSE. Otherwise the event
   * goes out with only the standard params.
   */
  public void trackWithTourSubmissionDetails(TrackingEventDataBuilder builder, TourDataController tourDataController) {
    if (tourDataController.getCreateTourV4Result() != null &&
        !Boolean.FALSE.equals(tourDataController.getCreateTourV4Result().isFirstTour())) {
      Map<String, String> params = new HashMap<>();
      params.put("inquiry_id",
          String.valueOf(tourDataController.getCreateTourV4Result().getTourId()));
      params.put("first_tour",
          String.valueOf(tourDataController.getCreateTourV4Result().isFirstTour()));
      params.put("sms_verified",
          Boolean.toString(tourDataController.getSmsPhoneVerificationSucceeded()));
      params.put("wpp_verified",
          Boolean.toString(tourDataController.getWhitePagesResponseSucceeded()));
      params.put("idology_verified",
          Boolean.toString(tourDataController.isIdentityVerified()));
      trackEvent(builder.params(params).build());
    } else {
      trackEvent(builder.build());
    }
  }

  public void setForReschedule(Boolean forReschedule) {
    this.forReschedule = forReschedule;
  }

  public void setIsFirstTour(Boolean isFirstTour) {
    this.isFirstTour = isFirstTour;
  }
}
