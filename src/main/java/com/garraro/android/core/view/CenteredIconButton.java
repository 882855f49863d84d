/*
 * A LinearLayout-based button that shows an icon next to text and reads its text, colors, size,
 * icon, background, font and enabled state from XML attributes. setupView inflates the layout,
 * then copies the attributes into the text view and into fields for the enabled and disabled color
 * and icon. setEnabled then uses those fields through setEnabledView to switch the look.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garraro.android.core.R;

public class CenteredIconButton extends LinearLayout {
    private ImageView icon;
    private TextView textView;
    /**
     * Enabled and disabled colors and drawables, filled only when attributes are given and read on
     * every enabled-state change.
     */
    private int textColor;
    private int disabledColor;
    private Drawable src;
    private Drawable disabledSrc;

    public CenteredIconButton(Context context) {
        super(context);
        setupView(context, null);
    }

    public CenteredIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    public CenteredIconButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView(context, attrs);
    }

    private void setupView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.centered_icon_button, this);

        icon = findViewById(R.id.button_icon);
        textView = findViewById(R.id.button_text);

        if (attrs != null) {
            // Attributes are read only when an AttributeSet exists; the code-only constructor
            // skips this block.
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CenteredIconButton, 0, 0);
            try {
                CharSequence text = array.getText(R.styleable.CenteredIconButton_android_text);
                textView.setText(text);
                textColor = array.getColor(R.styleable.CenteredIconButton_android_textColor, Color.BLACK);
                // Without disabledTextColor the disabled color equals textColor, so disabling
                // leaves the text color unchanged; disabledSrc gets the same fallback to src
                // below.
                disabledColor = array.getColor(R.styleable.CenteredIconButton_disabledTextColor, textColor);
                textView.setTextColor(array.getColor(R.styleable.CenteredIconButton_android_textColor, Color.BLACK));
                // A missing textSize keeps the size from the inflated layout.
                int textSize = array.getDimensionPixelSize(R.styleable.CenteredIconButton_android_textSize, 0);
                if (array.hasValue(R.styleable.CenteredIconButton_android_textSize)) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                src = array.getDrawable(R.styleable.CenteredIconButton_android_src);
                disabledSrc = array.getDrawable(R.styleable.CenteredIconButton_disabledSrc);
                if (disabledSrc == null) {
                    disabledSrc = src;
                }
                Drawable bg = array.getDrawable(R.styleable.CenteredIconButton_android_background);
                if (bg != null) {
                    setBackground(bg);
                }
                String fontFamily = array.getString(R.styleable.CenteredIconButton_android_fontFamily);
                if (fontFamily != null) {
                    // textStyle is read only when a fontFamily is given; 0 is Typeface.NORMAL, so
                    // a missing style gives a regular face.
                    int style = array.getInt(R.styleable.CenteredIconButton_android_textStyle, 0);
                    Typeface typeface = Typeface.create(fontFamily, style);
                    textView.setTypeface(typeface);
                }
                // Runs last so the colors and drawables above are already set when setEnabledView
                // applies them; without the attribute, the button starts enabled.
                setEnabled(array.getBoolean(R.styleable.CenteredIconButton_enabled, true));
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                array.recycle();
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setEnabledView(enabled);
    }

    /**
     * Public so callers can change the look alone without changing whether the view is enabled.
     */
    public void setEnabledView(boolean enabled) {
        if (enabled) {
            textView.setTextColor(textColor);
            icon.setImageDrawable(src);
        } else {
            textView.setTextColor(disabledColor);
            icon.setImageDrawable(disabledSrc);
        }
    }

    public void showIcon(boolean show) {
        icon.setVisibility(show ? VISIBLE : GONE);
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    public CharSequence getText() {
        return textView.getText();
    }
}
