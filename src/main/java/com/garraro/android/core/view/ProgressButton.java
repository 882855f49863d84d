/*
 * Combines a Button with a ProgressBar spinner across three states. ACTIVE leaves the button
 * usable, INDETERMINATE shows the spinner with transparent text, and DISABLED turns the button off
 * without a spinner. The container forwards background, elevation, padding, enabled state and
 * clicks to the inner button, so styling set on this view lands on the button. Construction
 * inflates the layout, then reads the XML attributes in order and finally moves the container's
 * padding onto the button.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.IntDef;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garraro.android.core.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProgressButton extends ConstraintLayout {

    public static final int ACTIVE        = 0;
    public static final int INDETERMINATE = 1;
    public static final int DISABLED      = 2;

    private int state = ACTIVE;

    private Button button;
    private ProgressBar progressBar;

    /**
     * Kept so the real text color can be restored after INDETERMINATE has replaced it with
     * transparent.
     */
    private ColorStateList textColor;
    private ColorStateList indeterminateTint;

    public ProgressButton(Context context) {
        super(context);
        init(null, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.progress_button, this);
        button      = findViewById(R.id.progress_button_base);
        progressBar = findViewById(R.id.progress_button_spinner);

        // Load attributes
        readAttributes(attrs, defStyle);
    }

    public int getState() {
        return state;
    }

    /**
     * Reapplying the stored text color makes the label transparent in INDETERMINATE and restores
     * it otherwise. For example, going ACTIVE, then INDETERMINATE, then ACTIVE hides and then
     * brings back the label.
     */
    public void setState(@State int state) {
        this.state = state;
        progressBar.setVisibility(state == INDETERMINATE ? VISIBLE : GONE);

        setTextColor(textColor);

        button.setClickable(state == ACTIVE);
        button.setEnabled(state == ACTIVE);
    }

    public CharSequence getText() {
        return button.getText();
    }

    public void setText(CharSequence text) {
        button.setText(text);
    }

    public void setText(String text) {
        button.setText(text);
    }

    public void setAllCaps(boolean allCaps) {
        button.setAllCaps(allCaps);
    }

    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
        // A color int of 0 is fully transparent, so the label vanishes while the spinner shows.
        // The spinner takes the text color unless an explicit tint was set.
        button.setTextColor(state == INDETERMINATE ? ColorStateList.valueOf(0) : textColor);

        if (indeterminateTint == null) {
            progressBar.setIndeterminateTintList(textColor);
        }
    }

    public void setIndeterminateTint(ColorStateList indeterminateTint) {
        this.indeterminateTint = indeterminateTint;
        progressBar.setIndeterminateTintList(indeterminateTint);
    }

    /**
     * Each forwarding override checks button because it is null until init assigns it. Calls made
     * earlier, such as from the superclass constructor, are dropped, and readAttributes applies
     * the XML values again.
     */
    @Override
    public void setBackground(Drawable background) {
        if (button != null) {
            button.setBackground(background);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        if (button != null) {
            button.setBackgroundResource(resId);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        if (button != null) {
            button.setBackgroundColor(color);
        }
    }

    @Override
    public void setBackgroundTintList(ColorStateList backgroundTintList) {
        if (button != null) {
            button.setBackgroundTintList(backgroundTintList);
        }
    }

    @Override
    public void setElevation(float elevation) {
        if (button != null) {
            button.setElevation(elevation);
        }
    }

    @Override
    public boolean isEnabled() {
        return button != null && button.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (button != null) {
            button.setPadding(left, top, right, bottom);
        }
    }

    /**
     * Clicks are forwarded only while the inner button is enabled; otherwise this returns false.
     */
    @Override
    public boolean performClick() {
        return button.isEnabled() && button.performClick();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        if (button != null) {
            button.setOnClickListener(onClickListener);
        }
    }

    /**
     * Must run after button and progressBar are assigned, since every setter it calls writes to
     * them.
     */
    private void readAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray readAttrs = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.ProgressButton, defStyle, 0
        );

        setText(readAttrs.getString(R.styleable.ProgressButton_android_text));

        // Configure button directly
        setAllCaps(readAttrs.getBoolean(R.styleable.ProgressButton_android_textAllCaps, true));

        // Colors
        textColor = readAttrs.getColorStateList(R.styleable.ProgressButton_android_textColor);
        setTextColor(textColor);

        indeterminateTint = readAttrs.getColorStateList(R.styleable.ProgressButton_android_indeterminateTint);
        setIndeterminateTint(indeterminateTint);

        // -1 marks a missing background resource, in which case the button keeps the background
        // from its own layout.
        int backgroundId = readAttrs.getResourceId(R.styleable.ProgressButton_android_background, -1);
        if (backgroundId != -1) {
            setBackgroundResource(backgroundId);
        }

        setBackgroundTintList(readAttrs.getColorStateList(R.styleable.ProgressButton_android_backgroundTint));
        setElevation(readAttrs.getDimensionPixelSize(R.styleable.ProgressButton_android_elevation, 0));

        // Set the initial state
        state = readAttrs.getInt(R.styleable.ProgressButton_state, ACTIVE);
        // setState runs before the enabled flag is read, so android:enabled can override what the
        // state set. When that attribute is absent, the default follows the state, so
        // INDETERMINATE gives a disabled button.
        setState(state);

        setEnabled(readAttrs.getBoolean(R.styleable.ProgressButton_android_enabled, state == ACTIVE));

        // Copy padding to button
        button.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());

        // Set padding to zero (padding will be set on ProgressButton by default)
        super.setPadding(0, 0, 0, 0);

        // Returns the TypedArray to the framework, so it must not be read after this.
        readAttrs.recycle();
    }

    /**
     * Source retention means lint checks that ints passed to setState are one of the three
     * constants; nothing checks them at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ACTIVE, INDETERMINATE, DISABLED})
    public @interface State {}

}
