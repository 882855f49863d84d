// Stand-in for com.esafirm.imagepicker.model.Image (android-image-picker, JitPack only, not served here).
// One picked image: its content or file Uri and, for a file Uri, its path.
package com.esafirm.imagepicker.model;

import android.net.Uri;

import androidx.annotation.NonNull;

public class Image {
    @NonNull
    private final Uri uri;
    @NonNull
    private final String path;

    public Image(@NonNull Uri uri, @NonNull String path) {
        this.uri = uri;
        this.path = path;
    }

    @NonNull
    public Uri getUri() {
        return uri;
    }

    @NonNull
    public String getPath() {
        return path;
    }
}
