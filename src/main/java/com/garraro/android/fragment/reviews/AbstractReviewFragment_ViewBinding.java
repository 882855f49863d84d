/*
 * Binds the review prompt background shared by the review fragments. RateAppFragment_ViewBinding
 * and ReviewPromptFragment_ViewBinding extend it. They call this constructor before binding their
 * own views, and they call this unbind after clearing their own views.
 */
package com.garraro.android.fragment.reviews;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garraro.android.R;

public class AbstractReviewFragment_ViewBinding implements Unbinder {
  private AbstractReviewFragment target;

  /**
   * This runs first from the subclass constructors, so promptBackground is bound before any
   * subclass field.
   */
  public AbstractReviewFragment_ViewBinding(AbstractReviewFragment target, View source) {
    this.target = target;

    target.promptBackground = Utils.findRequiredViewAsType(source, R.id.review_prompt_background, "field 'promptBackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AbstractReviewFragment target = this.target;
    // When a subclass unbinds, this check runs last. A repeat call throws in the subclass before
    // it gets here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promptBackground = null;
  }
}
