/*
 * Three no-photo states: no photos, sign in to see, and verify to see.
 */
package com.garraro.android.core.model;

public enum NoPhotoType {
    NO_PHOTOS, SIGN_IN_TO_SEE, VERIFY_TO_SEE
}
