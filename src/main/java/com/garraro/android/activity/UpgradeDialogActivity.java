/*
 * Shows an upgrade prompt as an alert dialog, choosing the kind of prompt from the launching
 * intent's action and reading the update details from a serializable extra. The static factories
 * build that intent with the action, the new-task flag and the extra, and onCreate dispatches on
 * the action to the optional or the mandatory dialog. Both dialogs can open the store URL from the
 * URL use case and then finish the activity. Declining the optional dialog also records its
 * version as ignored through the version use case.
 */
package com.garraro.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.garraro.android.R;
import com.garraro.android.core.domain.AppVersionUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppUpdateInfo;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class UpgradeDialogActivity extends Hilt_UpgradeDialogActivity {

    /**
     * Tag passed to the logger when the intent carries an action neither dialog handles.
     */
    private static final String LOG_TAG = "UpgradeDialogActivity";
    /**
     * onCreate compares the action against these strings with equals, so any other action,
     * including null, reaches the logging branch.
     */
    public static final String ACTION_NICE_UPGRADE = "com.garraro.android.activity.UpgradeDialogActivity.niceUpgrade";
    public static final String ACTION_FORCE_UPGRADE = "com.garraro.android.activity.UpgradeDialogActivity.forceUpgrade";
    /**
     * Key under which forIntent stores the update info and onCreate reads it back.
     */
    public static final String APP_UPDATE_INFO_KEY = "com.garraro.android.activity.UpgradeDialogActivity.appUpdateInfoKey";

    /**
     * Package-visible so the members injector can assign it directly; the dialog callbacks read it
     * only after injection has run.
     */
    @Inject
    AppVersionUseCase appVersionUseCase;
    @Inject
    RedfinUrlUseCase redfinUrlUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String action = intent.getAction();
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) intent.getSerializableExtra(APP_UPDATE_INFO_KEY);

        // The constant comes first in equals, so a null action gives false instead of throwing.
        if (ACTION_NICE_UPGRADE.equals(action)) {
            showNiceUpgrade(appUpdateInfo);
        } else if (ACTION_FORCE_UPGRADE.equals(action)) {
            showForceUpgrade(appUpdateInfo);
        } else {
            // An unknown action is logged and the activity closes without showing any dialog.
            Logger.exception(LOG_TAG, "Unknown upgrade action: " + action);
            finish();
        }
    }

    /**
     * Only delegates to super; setIntent is not called, so getIntent keeps returning the launching
     * intent and a dialog already showing is left unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Optional prompt that the back key can cancel.
     */
    private void showNiceUpgrade(@NonNull AppUpdateInfo appUpdateInfo) {
        new AlertDialog.Builder(this)
            .setTitle(R.string.upgrade_nice_title)
            .setMessage(appUpdateInfo.updateDescription)
            .setCancelable(true)
            .setPositiveButton(R.string.upgrade_now, (dialogInterface, i) -> {
                // Opens the store URL with ACTION_VIEW, then finishes so this activity does not
                // stay behind the store.
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(redfinUrlUseCase.getPlayStoreUrl())));
                finish();
            })
            .setNegativeButton(R.string.upgrade_nice_later_button, (dialogInterface, i) -> dialogInterface.cancel())
            .setOnCancelListener(dialogInterface -> {
                // Stores maxVersion as the last ignored version; the button path dismisses the
                // dialog instead of cancelling it, so choosing to update records nothing.
                appVersionUseCase.setLastIgnoredUpdateVersionCode(appUpdateInfo.maxVersion);
                finish();
            })
            .show();
    }

    /**
     * Mandatory prompt: setCancelable(false) blocks the back key and the only button leads to the
     * store, so no ignored version is ever recorded here.
     */
    private void showForceUpgrade(@NonNull AppUpdateInfo appUpdateInfo) {
        new AlertDialog.Builder(this)
            .setTitle(R.string.upgrade_force_title)
            .setMessage(appUpdateInfo.unsupportedVersionMessage)
            .setCancelable(false)
            .setPositiveButton(R.string.upgrade_now, (dialogInterface, i) -> {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(redfinUrlUseCase.getPlayStoreUrl())));
                finish();
            })
            .show();
    }

    public static Intent forNiceUpgrade(@NonNull Context context, @NonNull AppUpdateInfo appUpdateInfo) {
        return forIntent(context, appUpdateInfo, ACTION_NICE_UPGRADE);
    }

    public static Intent forForceUpgrade(@NonNull Context context, @NonNull AppUpdateInfo appUpdateInfo) {
        return forIntent(context, appUpdateInfo, ACTION_FORCE_UPGRADE);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this one. setFlags
     * replaces any flags set earlier on the intent.
     */
    private static Intent forIntent(@NonNull Context context, @NonNull AppUpdateInfo appUpdateInfo, @NonNull String action) {
        return new Intent(context, UpgradeDialogActivity.class)
            .setAction(action)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(APP_UPDATE_INFO_KEY, appUpdateInfo);
    }

    /**
     * Fixed page name reported for tracking.
     */
    @Override
    public String getTrackingPageName() {
        return "Upgrade_dialog";
    }
}
