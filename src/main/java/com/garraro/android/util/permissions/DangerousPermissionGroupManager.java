/*
 * Base class for asking the user for a group of Android runtime permissions. Subclasses supply the
 * permissions, request code, rationale text, whether to ask at all and how to handle results.
 * requestPermissions asks only when the subclass wants it and something is still ungranted;
 * forceRequestPermission shows a rationale dialog first if Android wants one for any permission,
 * otherwise it goes straight to the system prompt. A declined rationale dialog reports every
 * permission as denied, to the activity if it takes permission results and to onPermissionResult
 * otherwise.
 */
package com.garraro.android.util.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garraro.android.R;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public abstract class DangerousPermissionGroupManager {

    private static final String LOG_TAG = "redfin.permissions";
    /**
     * Request codes sent with permission requests; the two values differ so foreground and
     * background location results can be told apart.
     */
    public static final int FOREGROUND_LOCATION_GROUP_PERMISSIONS_REQUEST_CODE = 30;
    public static final int BACKGROUND_LOCATION_GROUP_PERMISSIONS_REQUEST_CODE = 31;

    protected abstract int getRequestCode();

    protected abstract String[] getPermissions();

    protected abstract boolean shouldRequestPermissions();

    protected abstract void onPermissionResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * String resource id for the rationale message shown in the permission rationale dialog.
     */
    protected abstract @StringRes int getRationaleStringResId();

    @Inject
    protected AppState appState;

    public void requestPermissions(@Nonnull Activity activity) {
        // Both checks must pass: a group the subclass does not want requested, or one already
        // fully granted, is left alone.
        if (shouldRequestPermissions() && !permissionIsGranted(activity)) {
            forceRequestPermission(activity);
        }
    }

    public void forceRequestPermission(@Nonnull Activity activity) {
        String[] permissions = getPermissions();
        // One permission needing a rationale is enough to show the dialog once and stop; the
        // system prompt then waits for the positive button.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                showPermissionRationaleDialog(activity);
                return;
            }
        }
        ActivityCompat.requestPermissions(activity, getPermissions(), getRequestCode());
    }

    // Requests the permissions directly, skipping the rationale dialog
    public void forceRequestPermissionWithoutRationaleDialog(@Nonnull Activity activity) {
        ActivityCompat.requestPermissions(activity, getPermissions(), getRequestCode());
    }

    /**
     * Returns whether all permissions of this group have been granted.
     *
     * @param context Context used to check permissions
     * @return True if every permission was granted, false otherwise or if the context is null
     */
    public boolean permissionIsGranted(Context context) {
        // Any single ungranted permission gives false; an empty permission array gives true.
        for (String permission : getPermissions()) {
            if (!permissionIsGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    @Deprecated
    public boolean permissionHasBeenPreviouslyDenied(Activity activity) {
        // Gives the same answer as shouldRequestPermissionRationale.
        return shouldRequestPermissionRationale(activity);
    }

    public boolean shouldRequestPermissionRationale(Activity activity) {
        String[] permissions = getPermissions();
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public boolean shouldNeverAskAgain(Activity activity) {
        // True only when the subclass declines to request and Android would show no rationale for
        // any permission in the group.
        return !shouldRequestPermissions() && !shouldRequestPermissionRationale(activity);
    }

    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResult) {
        // Passes straight to the subclass hook with no filtering on request code.
        onPermissionResult(requestCode, permissions, grantResult);
    }

    private void showPermissionRationaleDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(getRationaleStringResId());
        builder.setNegativeButton(R.string.permission_request_dialog_negative_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // One PERMISSION_DENIED per permission, index-aligned with getPermissions(), so
                // the result reads as a full denial.
                int permCount = getPermissions().length;
                int[] denyPermissions = new int[permCount];
                for (int i = 0; i < permCount; i++) {
                    denyPermissions[i] = PackageManager.PERMISSION_DENIED;
                }
                // Report the declined prompt as a denial of every permission
                if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
                    // Listeners hear true when the prompt was declined here and false when the
                    // user goes on to the system prompt.
                    if (activity instanceof LocationPermissionPromptListener) {
                        ((LocationPermissionPromptListener)activity).promptResolved(true);
                    }
                    // Activities that take permission results get the denial through their own
                    // callback; otherwise the subclass hook is called directly.
                    activity.onRequestPermissionsResult(getRequestCode(), getPermissions(), denyPermissions);
                } else {
                    onPermissionResult(getRequestCode(), getPermissions(), denyPermissions);
                }
            }
        });

        builder.setPositiveButton(R.string.permission_request_dialog_positive_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                if (activity instanceof LocationPermissionPromptListener) {
                    ((LocationPermissionPromptListener)activity).promptResolved(false);
                }

                ActivityCompat.requestPermissions(activity, getPermissions(), getRequestCode());
            }
        });

        AlertDialog dialog = builder.create();
        // A failure to show is only logged, so neither button runs and no result or request
        // follows.
        try {
            dialog.show();
        } catch (Exception e) {
            Logger.exception(LOG_TAG, "error trying to show dialog in callback");
        }
    }

    boolean permissionIsGranted(Context context, String permission) {
        // A null context counts as not granted instead of reaching ContextCompat.
        if (context == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
