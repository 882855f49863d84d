/*
 * Pairs a Bitmap with the id of the property it belongs to; getPropertyId returns that id boxed as
 * a Long.
 */
package com.garraro.android.model;

import android.graphics.Bitmap;

public class HomePhoto {

    private long propertyId;
    private Bitmap bitmap;

    public HomePhoto(Bitmap bitmap, long propertyId) {
        this.bitmap = bitmap;
        this.propertyId = propertyId;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public Long getPropertyId() {
        return this.propertyId;
    }

}
