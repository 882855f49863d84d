package com.garraro.android.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garraro.android.core.R;

/**
 * Screen measurements and small view helpers shared by the screens.
 */
public class UIUtils {

    private UIUtils() {
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Height of the system status bar, 0 when the system does not say.
     */
    public static int getStatusBarHeight() {
        return getSystemDimension(Resources.getSystem(), "status_bar_height");
    }

    /**
     * Height of the system navigation bar, 0 when the system does not say.
     */
    public static int getNavBarHeight(Context context) {
        return getSystemDimension(context.getResources(), "navigation_bar_height");
    }

    private static int getSystemDimension(Resources resources, String name) {
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static void setBottomMargin(View view, int bottomMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = bottomMargin;
            view.setLayoutParams(params);
        }
    }

    /**
     * Colors the link spans of the text with the app's link blue.
     */
    public static void styleUrlSpans(Spannable s, Context context) {
        styleUrlSpans(s, context.getColor(R.color.redfin_blue));
    }

    /**
     * Adds a foreground color over each clickable span's range and leaves the spans in place.
     */
    public static void styleUrlSpans(Spannable s, int color) {
        ClickableSpan[] spans = s.getSpans(0, s.length(), ClickableSpan.class);
        for (ClickableSpan span : spans) {
            s.setSpan(new ForegroundColorSpan(color), s.getSpanStart(span), s.getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Starts the shimmer of a loading placeholder; it keeps running while the view is attached.
     */
    public static void setupLoadingShimmer(ShimmerFrameLayout shimmer) {
        shimmer.setAutoStart(true);
        shimmer.startShimmerAnimation();
    }
}
