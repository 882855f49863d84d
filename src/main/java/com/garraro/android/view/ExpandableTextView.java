/*
 * Text view that collapses to a set number of lines and expands back, animating its height.
 * collapseView waits for a layout pass if needed, shrinks the view to the top of line
 * collapsedMaxLines, and then truncates the text to those lines, keeping the full text in
 * originalText. expandView puts that text back and grows the view to the full text height. setText
 * always clears originalText, so onTextCollapsed must set the shortened text before storing the
 * original.
 */
package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.garraro.android.R;

public class ExpandableTextView extends AppCompatTextView {
    public static final int EXPAND_COLLAPSE_ANIMATION_DURATION = 300;

    /**
     * Number of lines left visible when collapsed. The default is 1.
     */
    private int collapsedMaxLines = 1;

    private CharSequence originalText = null;

    public ExpandableTextView(final Context context) {
        super(context);
    }

    public ExpandableTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public ExpandableTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCollapsedMaxLines(final int collapsedMaxLines) {
        this.collapsedMaxLines = collapsedMaxLines;
    }

    /**
     * Requires a completed layout, since getLayout is used without a null check.
     */
    public void expandView() {
        if (originalText != null) {
            this.setText(originalText);
        }
        setFadingEdgeLength(0);
        // The end height is the top of the line after the last one plus vertical padding, which is
        // the full text height.
        final ExpandCollapseAnimation animation =
                new ExpandCollapseAnimation(this, getHeight(), getPaddingTop() + getPaddingBottom()
                        + getLayout().getLineTop(getLineCount()));
        startAnimation(animation);
    }

    public void collapseView(final boolean animate) {
        if (getLayout() == null) {
            // Wait for the first layout pass before measuring lines
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    if (getLayout() != null) {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        collapseView(animate);
                    }
                }
            });
            return;
        }
        final int targetLine =
                (collapsedMaxLines < getLineCount()) ? collapsedMaxLines : getLineCount() - 1;
        if (animate) {
            final ExpandCollapseAnimation animation =
                    new ExpandCollapseAnimation(this, getHeight(), getLayout().getLineTop(
                            targetLine));
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(final Animation animation) {}

                @Override
                public void onAnimationRepeat(final Animation animation) {}

                @Override
                public void onAnimationEnd(final Animation animation) {
                    onTextCollapsed();
                }
            });
            startAnimation(animation);
        } else {
            int collapsedHeight = getLayout().getLineTop(targetLine);
            if (collapsedHeight == 0) {
                collapsedHeight = getLayout().getLineBottom(targetLine);
            }
            // When every line fits, the top padding is added to the collapsed height.
            if (collapsedMaxLines >= getLineCount()) {
                collapsedHeight += getPaddingTop();
            }
            setMaxHeight(collapsedHeight);
            // Both the max height and the layout height are set, so the view is clipped at the new
            // size.
            this.getLayoutParams().height = collapsedHeight;
            requestLayout();
            onTextCollapsed();
        }
    }

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        super.setText(text, type);
        // Any outside setText discards the stored full text, so a later expand cannot bring back
        // stale content.
        originalText = null;
    }

    protected class ExpandCollapseAnimation extends Animation {

        private final View mTargetView;
        private final int mStartHeight;
        private final int mEndHeight;

        public ExpandCollapseAnimation(final View view, final int startHeight, final int endHeight) {
            mTargetView = view;
            mStartHeight = startHeight;
            mEndHeight = endHeight;
            setDuration(EXPAND_COLLAPSE_ANIMATION_DURATION);
        }

        @Override
        protected void applyTransformation(final float interpolatedTime, final Transformation t) {
            // Keeps the first line in view while the height changes.
            scrollTo(0, 0);
            // Interpolates linearly. For example, a start of 400, an end of 120 and time 0.5 give
            // 400 + (-280 × 0.5) = 260.
            final int newHeight =
                    (int) (mStartHeight + (mEndHeight - mStartHeight) * interpolatedTime);
            setMaxHeight(newHeight);
            mTargetView.getLayoutParams().height = newHeight;
            mTargetView.requestLayout();
        }
    }

    public boolean canCollapse() {
        return getLineCount() > collapsedMaxLines;
    }

    private void onTextCollapsed() {
        if (collapsedMaxLines < getLineCount()) {
            scrollTo(0, 0);
            // Gives the end index of the last visible line, so the cut text holds exactly
            // collapsedMaxLines lines.
            final int lineEndIndex = getLayout().getLineEnd(collapsedMaxLines - 1);
            final CharSequence oldText = getText();
            final CharSequence newText = getText().subSequence(0, lineEndIndex);
            this.setText(newText);
            // Stored after setText because setText resets originalText to null.
            originalText = oldText;
            // Once the text is cut, a fading edge is enabled using a dimension resource.
            setFadingEdgeLength(getResources().getDimensionPixelSize(
                    R.dimen.expandable_text_view_fading_edge_length));
        }
    }
}
