/*
 * Two size variants for the no-photo case: full size and compressed.
 */
package com.garraro.android.core.model;

public enum NoPhotoSize {
    FULL_SIZE, COMPRESSED
}
