/*
 * Opens a multi-select image picker for owner photos, capped at a caller-given count, or shows a
 * toast when the limit leaves no room. The class is built by injection and keeps no state between
 * calls.
 */
package com.garraro.android.util.ownerUploadedPhotos;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.widget.Toast;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.garraro.android.R;
import com.garraro.android.dagger.GenericEntryPointsKt;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

public class OwnerPhotoUploadLauncher {
    private static final String FULL_IMAGE_DIRECTORY = "/storage/emulated/0/DCIM/Camera";

    @Inject
    OwnerPhotoUploadLauncher() {
    }

    public void startImagePicker(Activity activity, int imageLimit) {
        // Throws NullPointerException with this message for a null activity, before any UI work.
        Objects.requireNonNull(activity, "activity must be non-null");
        // A zero or negative limit shows a long toast instead of the picker; its text comes from
        // the Application fetched through the dependency entry point, while the activity is the
        // toast's context.
        if (imageLimit <= 0) {
            Application application = GenericEntryPointsKt.getDependency().getApplication();
            Toast.makeText(activity, application.getString(R.string.photo_upload_maximum_photo_limit_message), Toast.LENGTH_LONG).show();
        } else {
            launchImagePicker(activity, imageLimit);
        }
    }

    private static void launchImagePicker(Activity activity, int imageLimit) {
        // Pictures only, grouped by folder, camera shortcut shown, nothing preselected, and at
        // most imageLimit selections.
        ImagePicker.create(activity)
                .language(activity.getString(R.string.photo_upload_language))
                .theme(R.style.ImagePicker)
                .returnMode(ReturnMode.NONE)
                .folderMode(true)
                .toolbarFolderTitle(activity.getApplicationContext().getString(R.string.photo_upload_display_folders))
                .includeVideo(false)
                .toolbarArrowColor(Color.WHITE)
                .toolbarImageTitle(activity.getApplicationContext().getString(R.string.photo_upload_action_message))
                .multi()
                .origin(new ArrayList<>())
                .limit(imageLimit)
                .showCamera(true)
                .start();
    }
}
