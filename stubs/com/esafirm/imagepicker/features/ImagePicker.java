// Stand-in for com.esafirm.imagepicker.features.ImagePicker (android-image-picker, JitPack only, not served here).
// start() opens the system's image chooser (ACTION_GET_CONTENT, several images when multi() and a limit
// above 1) for result with request code 553, and getImages reads the chosen Uris back from the result.
// The look-and-feel options (language, theme, titles, folder mode, camera) have no system equivalent and
// are kept only as given.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker {
    /** Request code of the picker's result, as the callers' onActivityResult expects. */
    private static final int RC_IMAGE_PICKER = 553;

    private final Activity activity;
    private String language;
    private int theme;
    private ReturnMode returnMode = ReturnMode.NONE;
    private boolean folderMode;
    private String toolbarFolderTitle;
    private String toolbarImageTitle;
    private int toolbarArrowColor;
    private boolean includeVideo = true;
    private boolean multi;
    private int limit = Integer.MAX_VALUE;
    private boolean showCamera;
    private final ArrayList<Image> origin = new ArrayList<>();

    private ImagePicker(@NonNull Activity activity) {
        this.activity = activity;
    }

    @NonNull
    public static ImagePicker create(@NonNull Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker language(String language) {
        this.language = language;
        return this;
    }

    public ImagePicker theme(int theme) {
        this.theme = theme;
        return this;
    }

    public ImagePicker returnMode(ReturnMode returnMode) {
        this.returnMode = returnMode;
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        this.folderMode = folderMode;
        return this;
    }

    public ImagePicker toolbarFolderTitle(String title) {
        this.toolbarFolderTitle = title;
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        this.toolbarImageTitle = title;
        return this;
    }

    public ImagePicker toolbarArrowColor(int color) {
        this.toolbarArrowColor = color;
        return this;
    }

    public ImagePicker includeVideo(boolean includeVideo) {
        this.includeVideo = includeVideo;
        return this;
    }

    public ImagePicker multi() {
        this.multi = true;
        return this;
    }

    public ImagePicker origin(ArrayList<Image> images) {
        origin.clear();
        if (images != null) {
            origin.addAll(images);
        }
        return this;
    }

    public ImagePicker limit(int limit) {
        this.limit = limit;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (includeVideo) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi && limit > 1);
        activity.startActivityForResult(intent, RC_IMAGE_PICKER);
    }

    /** The images chosen in the result (empty when none); each keeps its Uri and, for a file Uri, its path. */
    @NonNull
    public static List<Image> getImages(@Nullable Intent data) {
        List<Image> images = new ArrayList<>();
        if (data == null) {
            return images;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    images.add(toImage(uri));
                }
            }
        } else if (data.getData() != null) {
            images.add(toImage(data.getData()));
        }
        return images;
    }

    private static Image toImage(@NonNull Uri uri) {
        String path = uri.getPath();
        return new Image(uri, path != null ? path : "");
    }
}
