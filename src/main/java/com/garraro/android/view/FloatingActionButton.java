/*
 * Button preset with a rounded white background, a fixed size, text size, padding, dark text color
 * and elevation read from app resources, with an optional icon drawn above the label. Each
 * constructor passes its arguments to the superclass and then runs setupView, so these resource
 * values replace any background, size or padding set through XML attributes.
 */
package com.garraro.android.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.garraro.android.R;

public class FloatingActionButton extends AppCompatButton {
    /**
     * Setting writes one value to both scaleX and scaleY, while getting reads only scaleX, so the
     * two stay consistent only while both axes are equal; an ObjectAnimator running from 0f to 1f
     * grows the button evenly from nothing to full size.
     */
    public static final Property<FloatingActionButton, Float> FAB_SCALE_SIZE_PROPERTY =
            new Property<FloatingActionButton, Float>(Float.class, "FAB_SCALE_SIZE_PROPERTY") {
                @Override
                public void set(FloatingActionButton object, Float value) {
                    object.setScaleX(value);
                    object.setScaleY(value);
                }
                @Override
                public Float get(FloatingActionButton object) {
                    return object.getScaleX();
                }
            };

    public FloatingActionButton(Context context) {
        super(context);
        setupView(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    private void setupView(Context context) {
        Resources resources = context.getResources();
        setBackground(resources.getDrawable(R.drawable.white_bg_small_rounded_corner));
        setHeight(resources.getDimensionPixelSize(R.dimen.fab_height));
        setWidth(resources.getDimensionPixelSize(R.dimen.fab_width));
        // The dimension is already converted to pixels, so it is applied as COMPLEX_UNIT_PX;
        // passing it as sp would scale it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.fab_text_size));
        setTextColor(getResources().getColor(R.color.dark_text));
        setPadding(0, resources.getDimensionPixelSize(R.dimen.fab_top_padding),
                0, resources.getDimensionPixelSize(R.dimen.fab_bottom_padding));
        setElevation(resources.getDimensionPixelSize(R.dimen.fab_elevation));
    }

    public void setIcon(int resId) {
        // Resolves the resource through the context, then uses the Drawable overload.
        setIcon(getContext().getDrawable(resId));
    }

    public void setIcon(Drawable drawable) {
        // Puts the drawable in the top slot at its intrinsic size and sets the left, right and
        // bottom slots to null; a null drawable removes the icon.
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }
}
