/*
 * Shows an alert saying a photo upload request failed, offering a dismiss button and a button that
 * opens a help link through the web view helper.
 */
package com.garraro.android.util;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.garraro.android.R;
import com.garraro.android.fragment.AbstractRedfinFragment;

public class AddPhotoUtil {
    public static void showAddPhotosRequestFailedAlert(final AbstractRedfinFragment fragment, final WebviewHelper webviewHelper) {
        // Needs the fragment to be attached when called, since the builder takes the fragment's
        // context.
        AlertDialog.Builder alert = new AlertDialog.Builder(fragment.getContext());
        alert.setTitle(R.string.photo_upload_request_failed_title);
        alert.setMessage(R.string.photo_upload_request_failed_message);
        alert.setNegativeButton(
                R.string.photo_upload_request_failed_negativie_button,
                new DialogInterface.OnClickListener() {
                    // The body is empty because an AlertDialog closes itself on any button click.
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
        alert.setPositiveButton(
                R.string.photo_upload_request_failed_positive_button,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The tap can come after the fragment has lost its activity, so the check
                        // runs at click time; without an activity the dialog just closes.
                        if (fragment.getRedfinActivity() == null) {
                            return;
                        }

                        webviewHelper.openUrl(
                                fragment.getRedfinActivity(),
                                fragment.getString(R.string.my_redfin_get_help_link));
                    }
                });

        alert.show();

    }
}
