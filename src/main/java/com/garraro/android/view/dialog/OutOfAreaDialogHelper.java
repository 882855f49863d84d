/*
 * Builds and shows the alert dialog used when a searched location is out of service, not found, or
 * not served for seller consultations, and opens the feedback form from it. getDialog inflates the
 * layout, shows the dialog, sets its title and hint, and wires two buttons to a search-again
 * listener and a feedback listener, whose order depends on the query type. Both listeners dismiss
 * the dialog and send a click event. Search-again then calls the caller's listener, and feedback
 * calls showFeedbackForm. showFeedbackForm picks a dialog fragment on tablets and an activity
 * started by intent otherwise, passing the query and optional region under the extra keys declared
 * here.
 */
package com.garraro.android.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.SendFeedbackActivity;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.fragment.dialog.SendFeedbackDialogFragment;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.RiftUtil;

import java.util.Map;

/**
 * Out of Area Dialog.  Contains a brief message explaining the user can't go into the
 * selected location.
 * The "custom dialog" is used in several places, so it is generated from this convenience class.
 *
 */
public class OutOfAreaDialogHelper {

    /**
     * Keys under which showFeedbackForm stores values in the intent extras.
     */
    public static final String OUT_OF_AREA_QUERY_STRING_ID =
            "com.garraro.android.view.dialog.OutOfAreaDialogHelper.QUERY_STRING";
    public static final String OUT_OF_AREA_REGION_ID =
            "com.garraro.android.view.dialog.OutOfAreaDialogHelper.REGION_ID";
    public static final String OUT_OF_AREA_REGION_TYPE_ID =
            "com.garraro.android.view.dialog.OutOfAreaDialogHelper.REGION_TYPE";
    public static final String OUT_OF_AREA_QUERY_TYPE_ID =
            "com.garraro.android.view.dialog.OutOfAreaDialogHelper.QUERY_TYPE";
    /**
     * Fragment tag for the tablet feedback dialog.
     */
    public static final String SEND_FEEDBACK_FRAGMENT_TAG = "sendFeedbackDialog";

    /**
     * Kind of failure the dialog reports. It picks the button order and the tracking sections, and
     * it is passed on to the feedback form.
     */
    public enum OutOfAreaQueryType {
        LocationOutOfService,
        LocationNotFound,
        SellerConsultNotServiced
    }

    /**
     * Creates an out of area dialog.
     * Assume region id and type isn't provided.
     */
    public static AlertDialog getDialog(AbstractRedfinActivity redfinActivity,
            final OutOfAreaQueryType queryType,
            final String userQuery,
            final String outOfAreaText,
            final String searchAgainHintText,
            final View.OnClickListener tryAgainListener,
            final TrackingController trackingController,
            DisplayUtil displayUtil) {
        // Same dialog with no region id or type, so the feedback intent gets no region extras.
        return getDialog(redfinActivity, queryType, userQuery, outOfAreaText,
                searchAgainHintText, tryAgainListener, trackingController, null, null, displayUtil);
    }

    /**
     * Gets an out of area dialog.
     */
    public static AlertDialog getDialog(AbstractRedfinActivity redfinActivity,
            final OutOfAreaQueryType queryType,
            final String userQuery,
            final String outOfAreaText,
            final String searchAgainHintText,
            final View.OnClickListener tryAgainListener,
            final TrackingController trackingController,
            final String regionId,
            final String regionType,
            DisplayUtil displayUtil) {

        LayoutInflater layoutInflater = (LayoutInflater)redfinActivity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewGroup layout = redfinActivity.findViewById(R.id.out_of_area_layout);
        // When the activity holds a view with this id, inflate attaches the layout to it and
        // returns that parent. Otherwise it returns the new layout itself.
        View entireSearchLayout = layoutInflater.inflate(R.layout.out_of_area_dialog, layout);

        AlertDialog.Builder alertDialogBuilder =
            new AlertDialog.Builder(redfinActivity).
                    setCancelable(true).
                    setView(entireSearchLayout).
                    setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                            // Only the key-up of back is tracked, so one press logs one event. Any
                            // type other than LocationNotFound logs under the out-of-area section.
                            if (keyCode == KeyEvent.KEYCODE_BACK &&
                                    event.getAction() == KeyEvent.ACTION_UP) {
                                if (queryType == OutOfAreaQueryType.LocationNotFound) {
                                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                            .section("location_not_found")
                                            .target("back_button")
                                            .clickResult("success")
                                            .build());
                                } else {
                                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                            .section("out_of_area_dialog")
                                            .target("back_button")
                                            .clickResult("success")
                                            .build());
                                }

                            }
                            // Returning false lets the dialog handle the key as well, so back
                            // still cancels it.
                            return false;
                        }
                    });

        // show() creates and displays the dialog at once. The views below are already inside
        // entireSearchLayout, so they can be filled after it is visible.
        final AlertDialog dialog = alertDialogBuilder.show();

        TextView outOfAreaTextView = entireSearchLayout.findViewById(R.id.out_of_area_dialog_title);
        outOfAreaTextView.setText(outOfAreaText);

        TextView searchHintTextView = entireSearchLayout.findViewById(R.id.out_of_area_dialog_text);
        searchHintTextView.setText(searchAgainHintText);

        // The user's query is sent as a param only on LocationOutOfService clicks.
        final Map<String, Object> riftParams = RiftUtil.getParamMap("search_string", userQuery);
        final View.OnClickListener searchAgainListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before tracking and before the caller's listener runs; that listener
                // receives the clicked button.
                dialog.dismiss();
                // SellerConsultNotServiced sends no click event here, nor in the feedback
                // listener.
                if (queryType == OutOfAreaQueryType.LocationOutOfService) {
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("out_of_area_dialog")
                            .target("try_again_button")
                            .params(riftParams)
                            .shouldSendToFA(false)
                            .build());
                } else if (queryType == OutOfAreaQueryType.LocationNotFound) {
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("location_not_found")
                            .target("search_again_button")
                            .build());
                }
                // The try-again listener is optional; with null, the click only closes the dialog.
                if (tryAgainListener != null) {
                    tryAgainListener.onClick(v);
                }
            }
        };

        final View.OnClickListener feedbackListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Opens the form with the region values given to getDialog, which are null in the
                // shorter overload.
                showFeedbackForm(redfinActivity, queryType, userQuery, regionId, regionType, displayUtil);
                if (queryType == OutOfAreaQueryType.LocationOutOfService) {
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("out_of_area_dialog")
                            .target("send_feedback_button")
                            .params(riftParams)
                            .shouldSendToFA(false)
                            .build());
                } else if (queryType == OutOfAreaQueryType.LocationNotFound) {
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("location_not_found")
                            .target("send_feedback_button")
                            .build());
                }
            }
        };

        Button rightButton = entireSearchLayout.findViewById(R.id.out_of_area_right_button);
        Button leftButton = entireSearchLayout.findViewById(R.id.out_of_area_left_button);

        // For LocationOutOfService the right button reads sign-up and opens feedback, and the left
        // button searches again. Every other type puts search-again on the right and feedback on
        // the left.
        if (queryType == OutOfAreaQueryType.LocationOutOfService) {
            // buttons are reversed for this message
            rightButton.setText(R.string.out_of_area_sign_up);
            rightButton.setOnClickListener(feedbackListener);

            leftButton.setText(R.string.out_of_area_search_again);
            leftButton.setOnClickListener(searchAgainListener);
        } else {
            rightButton.setText(R.string.out_of_area_search_again);
            rightButton.setOnClickListener(searchAgainListener);

            leftButton.setText(R.string.out_of_area_feedback);
            leftButton.setOnClickListener(feedbackListener);
        }

        // Returned already showing.
        return dialog;
    }

    /**
     * Abstracts tablet vs. phone into a single method.
     */
    public static void showFeedbackForm(AbstractRedfinActivity redfinActivity,
            OutOfAreaQueryType queryType, String userQuery, String regionId,
            String regionType, DisplayUtil displayUtil) {

            // Tablets show a dialog fragment over this activity; phones start a separate activity
            // with the data in intent extras.
            if (displayUtil.isTablet()) {
                SendFeedbackDialogFragment
                        .newInstance(queryType, userQuery, regionId, regionType)
                        .show(redfinActivity
                                .getSupportFragmentManager()
                                .beginTransaction(),
                                SEND_FEEDBACK_FRAGMENT_TAG);
            } else {
                Intent sendFeedback = new Intent(redfinActivity,
                        SendFeedbackActivity.class);

                // The enum goes in as a Serializable extra.
                sendFeedback.putExtra(OUT_OF_AREA_QUERY_TYPE_ID,
                        queryType);
                sendFeedback.putExtra(OUT_OF_AREA_QUERY_STRING_ID,
                        userQuery);

                // Region extras are left out when null, so the receiver finds them absent rather
                // than null.
                if (regionId != null) {
                    sendFeedback.putExtra(OUT_OF_AREA_REGION_ID,
                            regionId);
                }

                if (regionType != null) {
                    sendFeedback.putExtra(OUT_OF_AREA_REGION_TYPE_ID,
                            regionType);
                }

                redfinActivity.startActivity(sendFeedback);
            }
        }
}
