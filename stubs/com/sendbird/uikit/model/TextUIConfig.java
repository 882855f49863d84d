// Stand-in for com.sendbird.uikit.model.TextUIConfig (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.model;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class TextUIConfig {
    private static final int UNDEFINED = -1;

    private int textSize = UNDEFINED;

    /** Takes the values that [other] sets. */
    @NonNull
    public TextUIConfig apply(@NonNull TextUIConfig other) {
        if (other.textSize != UNDEFINED) {
            this.textSize = other.textSize;
        }
        return this;
    }

    /** Gives [textView] the text size, in pixels, where one is set. */
    public void applyTo(@NonNull TextView textView) {
        if (textSize != UNDEFINED) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public static class Builder {
        private final TextUIConfig config = new TextUIConfig();

        @NonNull
        public Builder setTextSize(int textSize) {
            config.textSize = textSize;
            return this;
        }

        @NonNull
        public TextUIConfig build() {
            return new TextUIConfig().apply(config);
        }
    }
}
