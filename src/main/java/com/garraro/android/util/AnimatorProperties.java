package com.garraro.android.util;

import android.util.Property;
import android.view.View;
import android.widget.ImageView;

public class AnimatorProperties {
    /**
     * Animates a uniform scale, setting X and Y to the same value.
     */
    public static final Property<ImageView, Float> IMAGE_VIEW_SCALE_PROPERTY = new Property<ImageView, Float>(Float.class, "IMAGE_VIEW_SCALE_PROPERTY") {
        @Override
        public void set(ImageView object, Float value) {
            object.setScaleX(value);
            object.setScaleY(value);
        }

        @Override
        public Float get(ImageView object) {
            // the scale animators can report different values depending on spline interpolations, get the
            // maximum as the value, as we are only ever applying the same scale to x and y directions.
            return Math.max(object.getScaleX(), object.getScaleY());
        }
    };
    /**
     * Wraps View alpha so it can be driven by property-based animators.
     */
    public static final Property<View, Float> VIEW_ALPHA_PROPERTY = new Property<View, Float>(Float.class, "VIEW_ALPHA_PROPERTY") {
        @Override
        public void set(View object, Float value) {
            object.setAlpha(value);
        }

        @Override
        public Float get(View object) {
            return object.getAlpha();
        }
    };
}
