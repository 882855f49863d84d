/*
 * Binds the review prompt's views onto ReviewPromptFragment after the base binding has bound the
 * prompt background. The positive button becomes rateButton and the negative button becomes
 * feedbackButton. unbind releases these four views, then calls the base unbind for the background.
 */
package com.garraro.android.fragment.reviews;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garraro.android.R;

public final class ReviewPromptFragment_ViewBinding extends AbstractReviewFragment_ViewBinding {
  /**
   * This is separate from the base binding's private target, which is cleared by super.unbind.
   */
  private ReviewPromptFragment target;

  public ReviewPromptFragment_ViewBinding(ReviewPromptFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mainText = Utils.findRequiredViewAsType(source, R.id.main_text, "field 'mainText'", TextView.class);
    target.rateButton = Utils.findRequiredViewAsType(source, R.id.positive_button, "field 'rateButton'", Button.class);
    // The negative_button id is the one RateAppFragment_ViewBinding binds as reminderButton.
    target.feedbackButton = Utils.findRequiredViewAsType(source, R.id.negative_button, "field 'feedbackButton'", Button.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.review_prompt_btn_close, "field 'closeButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ReviewPromptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainText = null;
    target.rateButton = null;
    target.feedbackButton = null;
    target.closeButton = null;

    // This comes after the subclass fields are cleared, so both levels release their references in
    // one unbind call.
    super.unbind();
  }
}
