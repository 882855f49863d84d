/*
 * Asks the user to confirm removing untourable homes from a tour list and reports a Yes answer to
 * a listener. A caller builds it with newInstance, which stores the total and untourable counts in
 * the fragment arguments, and onCreateDialog reads them back to pick one of two messages. The
 * listener comes from the three-argument factory, or from the host activity if none was set when
 * the fragment attaches.
 */
package com.garraro.android.fragment.dialog.tourlist;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.garraro.android.R;

public class TourListRemoveUntourableDialog extends DialogFragment {

    private static final String TOTAL_NUM_HOMES_KEY = "totalNum";
    private static final String NUM_UNTOURABLE_KEY = "numUntourableHomes";
    /**
     * Not kept in the arguments, so a re-created fragment starts with null here and onAttach falls
     * back to the activity.
     */
    private TourListRemoveListener mListener;

    public static TourListRemoveUntourableDialog newInstance(int numTotalHomes, int numUntourableHomes) {
        TourListRemoveUntourableDialog frag = new TourListRemoveUntourableDialog();
        Bundle args = new Bundle();
        args.putInt(TOTAL_NUM_HOMES_KEY, numTotalHomes);
        args.putInt(NUM_UNTOURABLE_KEY, numUntourableHomes);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Setting the listener here makes onAttach skip the activity cast.
     */
    public static TourListRemoveUntourableDialog newInstance(int numTotalHomes, int numUntourableHomes, TourListRemoveListener listener) {
        TourListRemoveUntourableDialog frag = new TourListRemoveUntourableDialog();
        Bundle args = new Bundle();
        args.putInt(TOTAL_NUM_HOMES_KEY, numTotalHomes);
        args.putInt(NUM_UNTOURABLE_KEY, numUntourableHomes);
        frag.setArguments(args);
        frag.setTourListRemoveListener(listener);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        int totalNumHomes = args.getInt(TOTAL_NUM_HOMES_KEY);
        int numUntourableHomes = args.getInt(NUM_UNTOURABLE_KEY);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.tour_list_homes_untourable_title);
        // Equal counts choose the all-homes text: 4 and 4 (or 0 and 0) give it, while 4 and 1 give
        // the partial message.
        builder.setMessage(totalNumHomes == numUntourableHomes ?
                R.string.tour_list_all_homes_untourable_message :
                R.string.tour_list_homes_untourable_message);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListener.onTourListRemoveClick(TourListRemoveUntourableDialog.this);
            }
        });
        // A null listener means No only closes the dialog.
        builder.setNegativeButton("No", null);
        AlertDialog dialog = builder.create();
        // An outside tap cannot close it, so the user has to answer with a button.
        dialog.setCanceledOnTouchOutside(false);
        // Create the AlertDialog object and return it
        return dialog;
    }

    public interface TourListRemoveListener {
        void onTourListRemoveClick(DialogFragment dialog);
    }

    public void setTourListRemoveListener(TourListRemoveListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttach(Activity activity) {
        // onAttach runs before onCreateDialog, so mListener is set by the time Yes can be tapped.
        super.onAttach(activity);

        // Verify that the host activity implements the callback interface
        if (mListener == null) {
            try {
                // Instantiate the TourListRemoveListener so we can send events to the activity
                mListener = (TourListRemoveListener) activity;
            } catch (ClassCastException e) {
                // The activity doesn't implement the interface, throw exception
                throw new ClassCastException(activity
                        + " must implement TourListRemoveListener");
            }
        }
    }
}
