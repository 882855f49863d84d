package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatTextView;

import com.garraro.android.core.R;

/**
 * Collapses to collapsedMaxLines by cutting the text and keeping the full text in originalText.
 * expandView puts the full text back.
 */
public class ExpandableTextView extends AppCompatTextView {

  public static final int EXPAND_COLLAPSE_ANIMATION_DURATION = 300;

  /**
   * onTextCollapsed reads the end of line collapsedMaxLines - 1.
   */
  private int collapsedMaxLines = 1;
  private CharSequence originalText = null;

  public ExpandableTextView(Context context) {
    super(context);
  }

  public ExpandableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setCollapsedMaxLines(int collapsedMaxLines) {
    this.collapsedMaxLines = collapsedMaxLines;
  }

  public void expandView() {
    // Restoring the text goes through setText, which clears originalText again.
    if (originalText != null) {
      setText(originalText);
    }

    setFadingEdgeLength(0);

    // The end height is the padding plus the top of the line past the last one, which is the full
    // text height.
    startAnimation(
        new ExpandCollapseAnimation(
            ExpandableTextView.this,
            getHeight(),
            getPaddingTop() + getPaddingBottom() + getLayout().getLineTop(getLineCount())));
  }

  public void collapseView(final boolean shouldAnimate) {

    if (getLayout() == null) {
      // Can't get layout at this point, so we have to wait for it to be ready and then we can
      // collapse
      getViewTreeObserver()
          .addOnGlobalLayoutListener(
              new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                  if (getLayout() != null) {
                    // Removed before collapsing so the collapse runs only once.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    collapseView(shouldAnimate);
                  }
                }
              });
      return;
    }

    final int lineIndexToCollapseAt =
        collapsedMaxLines < getLineCount() ? collapsedMaxLines : getLineCount() - 1;

    if (shouldAnimate) {
      Animation expandAnimation =
          new ExpandCollapseAnimation(
              ExpandableTextView.this,
              getHeight(),
              collapsedMaxLines < getLineCount()
                  ? getLayout().getLineTop(lineIndexToCollapseAt)
                  : getLayout().getLineBottom(lineIndexToCollapseAt));
      expandAnimation.setAnimationListener(
          new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
              // nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
              onTextCollapsed();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
              // nothing
            }
          });
      startAnimation(expandAnimation);
    } else {
      int maxHeight = getLayout().getLineTop(lineIndexToCollapseAt);
      if (maxHeight == 0 || collapsedMaxLines >= getLineCount()) {
        // When collapsed lines is set to the last line of the text we want to show the last line
        // itself and not the line below it. Calling getLineBottom shows the max height of the
        // last line itself.
        maxHeight = getLayout().getLineBottom(lineIndexToCollapseAt);
      }

      // Both max height and layout height are set, so the layout params must already exist.
      setMaxHeight(maxHeight);

      final ViewGroup.LayoutParams lp = getLayoutParams();

      lp.height = maxHeight;
      requestLayout();

      onTextCollapsed();
    }
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    super.setText(text, type);
    // Reset original text. If collapsing right after adding the text, we don't want to
    // confuse it with cached text
    originalText = null;
  }

  protected class ExpandCollapseAnimation extends Animation {
    private final View mTargetView;
    private final int mStartHeight;
    private final int mEndHeight;

    public ExpandCollapseAnimation(View view, int startHeight, int endHeight) {
      mTargetView = view;
      mStartHeight = startHeight;
      mEndHeight = endHeight;
      setDuration(EXPAND_COLLAPSE_ANIMATION_DURATION);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

      // A scroll view can be in the middle of scrolling while this animation occurs
      // It can result in the expandable text view being animated with the text partially
      // expanded when the text was supposed to be collapsed.
      scrollTo(0, 0);
      // Moves linearly between the two heights. Going from 300 to 100, a value of 0.5 gives 200.
      final int newHeight =
          (int) (mStartHeight + (mEndHeight - mStartHeight) * interpolatedTime);

      setMaxHeight(newHeight);
      mTargetView.getLayoutParams().height = newHeight;
      mTargetView.requestLayout();
    }
  }

  public boolean canCollapse() {
    return this.getLineCount() > collapsedMaxLines;
  }

  private void onTextCollapsed() {
    if (collapsedMaxLines < getLineCount()) {
      scrollTo(0, 0);
      // Character offset just past the last visible line. The text is cut there.
      int lineEndIndex = getLayout().getLineEnd(collapsedMaxLines - 1);
      CharSequence text = getText();
      setText(getText().subSequence(0, lineEndIndex));
      // Set after setText, because setText clears originalText.
      originalText = text;
      setFadingEdgeLength(
          getResources().getDimensionPixelSize(R.dimen.expandable_text_view_fading_edge_length));
    }
  }
}
