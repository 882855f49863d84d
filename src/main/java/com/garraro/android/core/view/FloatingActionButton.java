/*
 * A button styled as a round floating action button entirely from library resources. Every
 * constructor runs setupView, which sets the background, fixed size, text size and colour, padding
 * and elevation. An icon is drawn as a centred foreground, and a static Property lets animators
 * scale the button uniformly.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.garraro.android.core.R;

public class FloatingActionButton extends AppCompatButton {

    public FloatingActionButton(final Context context) {
        super(context);
        setupView(context);
    }

    public FloatingActionButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public FloatingActionButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    private void setupView(final Context context){
        final Resources res = context.getResources();

        setBackground(res.getDrawable(R.drawable.white_bg_rounded_fab));
        setHeight(res.getDimensionPixelSize(R.dimen.fab_height));
        setWidth(res.getDimensionPixelSize(R.dimen.fab_width));
        // getDimensionPixelSize already returns pixels, so the size is applied in pixel units
        // rather than sp to avoid scaling twice.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.fab_text_size));
        setTextColor(getResources().getColor(R.color.dark_text));
        setPadding(0, res.getDimensionPixelSize(R.dimen.fab_top_padding), 0, res.getDimensionPixelSize(R.dimen.fab_bottom_padding));
        setElevation(res.getDimensionPixelSize(R.dimen.fab_elevation));
    }

    public void setIcon(int drawableRes){
        setIcon(getContext().getDrawable(drawableRes));
    }

    public void setIcon(Drawable drawable){
        // The foreground is drawn over the background and text without taking part in the text
        // layout.
        setForeground(drawable);
        setForegroundGravity(Gravity.CENTER);
    }

    public static final Property<FloatingActionButton, Float> FAB_SCALE_SIZE_PROPERTY = new Property<FloatingActionButton, Float>(Float.class, "FAB_SCALE_SIZE_PROPERTY"){

        @Override
        public Float get(FloatingActionButton fab) {
            // Reads only scaleX. The setter keeps both axes equal, so this one value stands for
            // both.
            return fab.getScaleX();
        }

        @Override
        public void set(FloatingActionButton fab, Float scaleValue) {
            fab.setScaleX(scaleValue);
            fab.setScaleY(scaleValue);
        }
    };

}
