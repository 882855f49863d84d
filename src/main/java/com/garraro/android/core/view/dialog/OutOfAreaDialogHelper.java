/*
 * Builds and shows a dialog for location queries of the three OutOfAreaQueryType kinds. Its two
 * buttons lead either to a retry or to a feedback form. getDialog inflates the layout, shows an
 * AlertDialog and sets its title and text, then gives the try-again and feedback listeners to the
 * left and right buttons according to the query type. Back presses and some button clicks are
 * logged through TrackingController under section names that depend on the query type.
 * showFeedbackForm opens the feedback screen as a dialog fragment on tablets, or on phones as an
 * activity with intent extras.
 */
package com.garraro.android.core.view.dialog;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.SendFeedbackActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.fragment.dialog.SendFeedbackDialogFragment;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.Map;

/**
 * Helper for the out of area dialog.
 */
public class OutOfAreaDialogHelper {

  /**
   * Picks button placement and tracking sections. SellerConsultNotServiced gets the
   * LocationNotFound button layout and the out_of_area_dialog back-press section, and its button
   * clicks are not tracked.
   */
  public enum OutOfAreaQueryType {LocationOutOfService, LocationNotFound, SellerConsultNotServiced}

  /**
   * These constants are the intent extra keys used by showFeedbackForm; the two region keys are
   * added only when their values are non-null.
   */
  public static final String OUT_OF_AREA_REGION_ID = "com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.REGION_ID";

  public static final String OUT_OF_AREA_REGION_TYPE_ID =
      "com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.REGION_TYPE";

  public static final String OUT_OF_AREA_QUERY_TYPE_ID =
      "com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.QUERY_TYPE";

  public static final String OUT_OF_AREA_QUERY_STRING_ID =
      "com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.QUERY_STRING";

  /**
   * Tag under which the tablet feedback dialog fragment is shown.
   */
  public static final String SEND_FEEDBACK_FRAGMENT_TAG = "sendFeedbackDialog";

  /**
   * Passes null regionId and regionType, so a phone feedback intent built from this dialog carries
   * no region extras.
   */
  public static AlertDialog getDialog(final AbstractRedfinActivity redfinActivity, final
      OutOfAreaQueryType queryType,
      final String userQuery,
      final String title,
      final String text,
      final View.OnClickListener tryAgainListener,
      final TrackingController trackingController,
      DisplayUtil displayUtil) {
    return getDialog(redfinActivity, queryType, userQuery, title, text, tryAgainListener, trackingController,
        null, null, displayUtil);
  }

  public static AlertDialog getDialog(final AbstractRedfinActivity redfinActivity, final
      OutOfAreaQueryType queryType,
      final String userQuery,
      final String title,
      final String text,
      final View.OnClickListener tryAgainListener,
      final TrackingController trackingController,
      String regionId,
      String regionType,
      DisplayUtil displayUtil) {

    LayoutInflater inflater = (LayoutInflater) redfinActivity
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    final View layout = inflater.inflate(
        R.layout.out_of_area_dialog,
        (ViewGroup) redfinActivity.findViewById(R.id.out_of_area_layout));

    // show() is the last call in the builder chain, so the dialog is already visible when the
    // title, text and buttons are filled in below; the click listeners capture this dialog in
    // order to dismiss it.
    final AlertDialog dialog = new AlertDialog.Builder(redfinActivity, R.style.DialogTheme)
        .setCancelable(true)
        .setView(layout)
        .setOnKeyListener(new DialogInterface.OnKeyListener() {
          @Override
          public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only the key-up of Back is logged, so one press counts once. Returning false leaves
            // Back to default handling, which cancels the dialog because it is cancelable.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
              if (queryType == OutOfAreaQueryType.LocationNotFound) {
                trackingController.legacyTrackEvent(clickEventBuilder()
                    .section("location_not_found")
                    .target("back_button")
                    .clickResult("success")
                    .build());
              } else {
                trackingController.legacyTrackEvent(clickEventBuilder()
                    .section("out_of_area_dialog")
                    .target("back_button")
                    .clickResult("success")
                    .build());
              }
            }

            return false;
          }
        })
        .show();

    TextView out_of_area_dialog_title = (TextView) layout.findViewById(R.id.out_of_area_dialog_title);
    out_of_area_dialog_title.setText(title);
    TextView out_of_area_dialog_text = (TextView) layout.findViewById(R.id.out_of_area_dialog_text);
    out_of_area_dialog_text.setText(text);


    // Built once from the user's query and attached only to the LocationOutOfService click events.
    final Map<String, String> riftParams = RiftUtil.getParamMap("search_string", userQuery);

    OnClickListener tryAgainClickListener = new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Dismisses before tracking and before the caller's listener runs; with a null
        // tryAgainListener the click only closes the dialog.
        dialog.dismiss();
        if (queryType == OutOfAreaQueryType.LocationOutOfService) {
          trackingController.legacyTrackEvent(clickEventBuilder()
              .section("out_of_area_dialog")
              .target("try_again_button")
              .params(riftParams)
              .shouldSendToFA(false)
              .build());
        } else if (queryType == OutOfAreaQueryType.LocationNotFound) {
          trackingController.legacyTrackEvent(clickEventBuilder()
              .section("location_not_found")
              .target("search_again_button")
              .build());
        }
        if (tryAgainListener != null) {
          tryAgainListener.onClick(v);
        }
      }
    };

    OnClickListener sendFeedbackClickListener = new OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        // The feedback form opens before the click is tracked; for SellerConsultNotServiced it
        // opens with no tracking at all.
        showFeedbackForm(redfinActivity, queryType, userQuery, regionId, regionType, displayUtil);
        if (queryType == OutOfAreaQueryType.LocationOutOfService) {
          trackingController.legacyTrackEvent(clickEventBuilder()
              .section("out_of_area_dialog")
              .target("send_feedback_button")
              .params(riftParams)
              .shouldSendToFA(false)
              .build());
        } else if (queryType == OutOfAreaQueryType.LocationNotFound) {
          trackingController.legacyTrackEvent(clickEventBuilder()
              .section("location_not_found")
              .target("send_feedback_button")
              .build());
        }
      }
    };

    Button rightButton = (Button) layout.findViewById(R.id.out_of_area_right_button);
    Button leftButton = (Button) layout.findViewById(R.id.out_of_area_left_button);
    // LocationOutOfService puts feedback on the right, labelled as sign-up, and retry on the left;
    // every other type swaps them, with retry on the right and feedback on the left.
    if (queryType == OutOfAreaQueryType.LocationOutOfService) {
      rightButton.setText(R.string.out_of_area_sign_up);
      rightButton.setOnClickListener(sendFeedbackClickListener);
      leftButton.setText(R.string.out_of_area_search_again);
      leftButton.setOnClickListener(tryAgainClickListener);
    } else {
      rightButton.setText(R.string.out_of_area_search_again);
      rightButton.setOnClickListener(tryAgainClickListener);
      leftButton.setText(R.string.out_of_area_feedback);
      leftButton.setOnClickListener(sendFeedbackClickListener);
    }

    return dialog;
  }

  public static void showFeedbackForm(AbstractRedfinActivity activity,
      OutOfAreaQueryType queryType,
      String queryString,
      String regionId,
      String regionType,
      DisplayUtil displayUtil) {
    // Tablets get a dialog fragment built from the same four values; phones get an activity whose
    // intent carries them as extras.
    if (displayUtil.isTablet()) {
      SendFeedbackDialogFragment feedbackFragment =
          SendFeedbackDialogFragment.newInstance(queryType, queryString, regionId, regionType);
      feedbackFragment.show(activity.getSupportFragmentManager().beginTransaction(),
          SEND_FEEDBACK_FRAGMENT_TAG);
    } else {
      Intent sendFeedbackIntent = new Intent(activity, SendFeedbackActivity.class);
      // The enum value goes in as a Serializable extra.
      sendFeedbackIntent.putExtra(OUT_OF_AREA_QUERY_TYPE_ID, queryType);
      sendFeedbackIntent.putExtra(OUT_OF_AREA_QUERY_STRING_ID, queryString);
      if (regionId != null) {
        sendFeedbackIntent.putExtra(OUT_OF_AREA_REGION_ID, regionId);
      }
      if (regionType != null) {
        sendFeedbackIntent.putExtra(OUT_OF_AREA_REGION_TYPE_ID, regionType);
      }
      activity.startActivity(sendFeedbackIntent);
    }
  }
}
