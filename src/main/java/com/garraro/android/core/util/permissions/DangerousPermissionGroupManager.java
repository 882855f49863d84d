/*
 * Base for runtime permission groups: subclasses supply the permissions, request code, rationale
 * text and whether to ask, and this class runs the request flow. requestPermissions asks only when
 * the subclass wants to and the group is not fully granted, and forceRequestPermission shows a
 * rationale dialog first if the system suggests one for any permission. The dialog's decline
 * button builds an all-denied result and routes it through the activity's result callback or
 * onPermissionResult, while accept goes on to the system request. Activities that implement
 * LocationPermissionPromptListener are told how the dialog was resolved.
 */
package com.garraro.android.core.util.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.model.AppState;
import com.garraro.android.logging.Logger;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public abstract class DangerousPermissionGroupManager {
    public static final int FOREGROUND_LOCATION_GROUP_PERMISSIONS_REQUEST_CODE = 30;

    private static final String LOG_TAG = "redfin.permissions";
    /**
     * Filled by field injection after construction, so subclass constructors cannot rely on it
     * being set.
     */
    @Inject protected AppState appState;

    public abstract String[] getPermissions();
    protected abstract int getRequestCode();
    protected abstract int getRationaleStringResId();
    /**
     * Gate checked by requestPermissions and, inverted, by shouldNeverAskAgain.
     */
    public abstract boolean shouldRequestPermissions();

    protected abstract void onPermissionResult(int requestCode, @Nonnull String[] permissions, @Nonnull int[] grantResults);

    public void requestPermissions(@Nonnull final Activity activity) {
        // Nothing happens when the subclass declines or when every permission is already granted;
        // a partly granted group is requested again in full.
        if (shouldRequestPermissions()) {
            if(permissionIsGranted(activity) == false) {
                forceRequestPermission(activity);
            }
        }
    }

    public void forceRequestPermission(@Nonnull final Activity activity) {
        // If any permission needs a rationale, show the rationale dialog first;
        // otherwise request all permissions directly
        for (String permission : getPermissions()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                showPermissionRationaleDialog(activity);
                return;
            }
        }
        // All permissions go in one system request under the subclass's code, so the result
        // reaches the activity's onRequestPermissionsResult with that code.
        ActivityCompat.requestPermissions(activity,
                getPermissions(),
                getRequestCode());
    }

    /**
     * Requests the group's permissions straight away, without the rationale dialog.
     */
    public void forceRequestPermissionWithoutRationaleDialog(@Nonnull final Activity activity) {
        ActivityCompat.requestPermissions(activity, getPermissions(), getRequestCode());
    }

    /**
     * True once a request was denied before and the system no longer shows its dialog: the
     * permissions are missing and no rationale is offered.
     */
    public boolean shouldNeverAskAgain(@Nonnull final Activity activity) {
        // All three must hold, so a subclass whose shouldRequestPermissions returns true never
        // reports never-ask-again, whatever the grant state.
        return !shouldRequestPermissions() && !permissionIsGranted(activity)
                && !shouldRequestPermissionRationale(activity);
    }

    public boolean permissionIsGranted(Context context) {
        // All or nothing check
        for (String permission : getPermissions()) {
            // One missing permission makes the whole group count as not granted; an empty
            // permission list counts as granted.
            if (permissionIsGranted(context, permission) == false) {
                return false;
            }
        }
        return true;
    }

    /** Deprecated, see shouldRequestPermissionRationale() */
    @Deprecated public boolean permissionHasBeenPreviouslyDenied(Activity activity) {
        return shouldRequestPermissionRationale(activity);
    }

    /**
     * Determines whether the user must be given an additional explanation before any of this group's
     * permissions is requested.
     * */
    public boolean shouldRequestPermissionRationale(Activity activity) {
        for (String permission : getPermissions()) {
            // Stops at the first permission that wants a rationale; an empty list yields false.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            return true;
            }
        }
        return false;
    }

    /** Forwards a permission result to onPermissionResult(). */
    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        onPermissionResult(requestCode, permissions, grantResults);
    }

    private void showPermissionRationaleDialog(@Nonnull final Activity activity) {

        // Uses the subclass's rationale string; the negative button reports a denial and the
        // positive one goes on to the system request.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        alertBuilder.setMessage(getRationaleStringResId());
        alertBuilder.setNegativeButton(R.string.permission_request_dialog_negative_btn,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Declining the dialog is reported as a denial of every permission in the group
                        int[] grantResults = new int[getPermissions().length];
                        for(int i=0;i < grantResults.length;i++) {
                            grantResults[i] = PackageManager.PERMISSION_DENIED;
                        }

                        // Activities with the result callback get the built result through their
                        // own onRequestPermissionsResult, so their usual handling runs; a listener
                        // hears promptResolved(true) before that.
                        if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
                            if (activity instanceof LocationPermissionPromptListener) {
                                ((LocationPermissionPromptListener) activity).promptResolved(true);
                            }
                            activity.onRequestPermissionsResult(
                                    getRequestCode(),
                                    getPermissions(),
                                    grantResults
                            );
                        } else {
                            // Activities without the result callback are handled by the manager itself
                            onPermissionResult(
                                    getRequestCode(),
                                    getPermissions(),
                                    grantResults
                            );
                        }
                    }
                });
        alertBuilder.setPositiveButton(R.string.permission_request_dialog_positive_btn,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Reports false here and true on decline, always before the next step
                        // runs.
                        if (activity instanceof LocationPermissionPromptListener) {
                            ((LocationPermissionPromptListener) activity).promptResolved(false);
                        }
                        ActivityCompat.requestPermissions(
                                activity
                                , getPermissions()
                                , getRequestCode());
                    }
                });

        AlertDialog alert = alertBuilder.create();
        // Showing the dialog may fail; log instead of crashing
        try {
            alert.show();
        } catch (Exception e) {
            Logger.exception(LOG_TAG, "error trying to show dialog in callback");
        }
    }

    public boolean permissionIsGranted(Context context, String permission) {
        // A null context counts as not granted rather than throwing, so the group check also
        // returns false for null when the group has any permissions.
        if (context == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(
                context,
                permission
        ) == PackageManager.PERMISSION_GRANTED;
    }
}
