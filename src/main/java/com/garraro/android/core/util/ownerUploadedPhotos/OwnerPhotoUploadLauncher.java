/*
 * Opens a multi-select image picker for owner photo uploads, capped at the number of photos still
 * allowed, and shows a long toast instead when none are left. startImagePicker checks the activity
 * and the count, and launchImagePicker configures the picker and starts it on the given activity.
 */
package com.garraro.android.core.util.ownerUploadedPhotos;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Toast;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.garraro.android.core.R;
import com.garraro.android.core.dagger.GenericEntryPointsKt;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

public class OwnerPhotoUploadLauncher {
    private static final String FULL_IMAGE_DIRECTORY = "/storage/emulated/0/DCIM/Camera";

    @Inject
    OwnerPhotoUploadLauncher() {
    }

    public void startImagePicker(Activity activity, int photoCount) {
        // Fails fast with a NullPointerException carrying this message, before any toast or picker
        // needs the activity.
        Objects.requireNonNull(activity, "activity must be non-null");

        // Zero or a negative count means the limit is reached; the toast text comes from the
        // application, not the activity.
        if (photoCount <= 0) {
            Toast.makeText(activity,
                    GenericEntryPointsKt.getDependency().getApplication()
                            .getString(R.string.photo_upload_maximum_photo_limit_message),
                    Toast.LENGTH_LONG).show();
        } else {
            launchImagePicker(activity, photoCount);
        }
    }

    private static void launchImagePicker(Activity activity, int photoCount) {
        // Builds the picker with folder browsing, a camera tile, images only and an empty
        // preselected list; limit(photoCount) caps multi-select, so a count of 3 allows at most
        // three picks.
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
                .limit(photoCount)
                .showCamera(true)
                .start();
    }
}
