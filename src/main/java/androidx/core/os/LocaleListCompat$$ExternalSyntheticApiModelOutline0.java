/*
 * Static helpers that each do one thing: cast an Object to a platform callback type, construct a
 * platform builder or layout, or forward a call to a CoordinatorLayout. They keep no state and do
 * not depend on each other, so they can be called in any order.
 */
package androidx.core.os;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ImageDecoder;
import android.graphics.text.LineBreakConfig;
import android.os.OutcomeReceiver;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/* Outlined calls to newer platform APIs, kept apart so callers load on older API levels. */
public final class LocaleListCompat$$ExternalSyntheticApiModelOutline0 {
    /**
     * Unchecked cast: null passes through, and any other object that is not an
     * OnHeaderDecodedListener throws ClassCastException.
     */
    public static ImageDecoder.OnHeaderDecodedListener asHeaderDecodedListener(Object obj) {
        return (ImageDecoder.OnHeaderDecodedListener) obj;
    }

    /**
     * Returns a new, unconfigured builder on every call.
     */
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Casts to the raw OutcomeReceiver type, so its result and error type parameters go unchecked
     * here.
     */
    public static OutcomeReceiver asOutcomeReceiver(Object obj) {
        return (OutcomeReceiver) obj;
    }

    /**
     * Passes all eleven arguments unchanged and in the same order to the BoringLayout constructor;
     * the final flag selects fallback line spacing.
     */
    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, float spacingMultiplier, float spacingAddition, BoringLayout.Metrics metrics, boolean includePadding, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMultiplier, spacingAddition, metrics, includePadding, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Forwards the context, styleable, attribute set, typed array and both default style values
     * unchanged to the given layout's saveAttributeDataForStyleable.
     */
    public static void saveCoordinatorAttributeData(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }
}
