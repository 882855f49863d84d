/*
 * A URL span that keeps URLSpan's usual link styling but turns off the underline.
 */
package com.garraro.android.core.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class URLSpanNoUnderline extends URLSpan {
    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Super runs first, so its underline setting is then overridden.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
