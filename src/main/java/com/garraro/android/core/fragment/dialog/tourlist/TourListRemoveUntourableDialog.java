/*
 * Confirmation dialog asking whether untourable homes should be removed from a tour list. The
 * factory methods pack the total and untourable counts into the fragment arguments, and
 * onCreateDialog reads them back to pick the message. Pressing Yes forwards the dialog to a
 * TourListRemoveListener, which comes from the three-argument factory or, when none was set, from
 * the hosting activity in onAttach. Pressing No only closes the dialog.
 */
package com.garraro.android.core.fragment.dialog.tourlist;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.garraro.android.core.R;

public class TourListRemoveUntourableDialog extends DialogFragment {

    private static final String TOTAL_NUM_HOMES_KEY = "totalNum";
    private static final String NUM_UNTOURABLE_KEY = "numUntourableHomes";

    private TourListRemoveListener mListener;

    /**
     * Creates the dialog without a listener, so the hosting activity must implement
     * TourListRemoveListener or onAttach throws.
     */
    public static TourListRemoveUntourableDialog newInstance(int totalNum, int numUntourableHomes) {
        TourListRemoveUntourableDialog frag = new TourListRemoveUntourableDialog();
        Bundle args = new Bundle();
        args.putInt(TOTAL_NUM_HOMES_KEY, totalNum);
        args.putInt(NUM_UNTOURABLE_KEY, numUntourableHomes);
        frag.setArguments(args);
        return frag;
    }

    /**
     * The listener is kept only in a field, not in the arguments, so a fragment the system
     * rebuilds starts with it null and gets it from the activity in onAttach.
     */
    public static TourListRemoveUntourableDialog newInstance(int totalNum, int numUntourableHomes, TourListRemoveListener listener) {
        TourListRemoveUntourableDialog frag = new TourListRemoveUntourableDialog();
        Bundle args = new Bundle();
        args.putInt(TOTAL_NUM_HOMES_KEY, totalNum);
        args.putInt(NUM_UNTOURABLE_KEY, numUntourableHomes);
        frag.setArguments(args);
        frag.setTourListRemoveListener(listener);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        int totalNum = args.getInt(TOTAL_NUM_HOMES_KEY);
        int numUntourable = args.getInt(NUM_UNTOURABLE_KEY);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
        builder.setTitle(R.string.tour_list_homes_untourable_title);

        // Equal counts select the all-untourable text. With 4 of 4 homes untourable it is chosen;
        // with 2 of 4 the general message is used.
        builder.setMessage(totalNum == numUntourable
                ? R.string.tour_list_all_homes_untourable_message
                : R.string.tour_list_homes_untourable_message);

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // remove the untourable homes
                mListener.onTourListRemoveClick(TourListRemoveUntourableDialog.this);
            }
        });

        builder.setNegativeButton("No", null);

        AlertDialog alertDialog = builder.create();
        // Tapping outside does not dismiss the dialog, so only the buttons or back close it.
        alertDialog.setCanceledOnTouchOutside(false);

        return alertDialog;
    }

    /**
     * Sets the Listener to handle remove click events.
     */
    public void setTourListRemoveListener(TourListRemoveListener listener) {
        mListener = listener;
    }

    public interface TourListRemoveListener {
        void onTourListRemoveClick(DialogFragment dialog);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A listener already given by the factory takes precedence over the activity.
        if (mListener == null) {
            try {
                mListener = (TourListRemoveListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity + " must implement TourListRemoveListener");
            }
        }
    }
}
