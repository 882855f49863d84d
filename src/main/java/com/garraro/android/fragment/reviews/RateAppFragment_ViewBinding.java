/*
 * Binds the rate-app prompt's views onto RateAppFragment after the base binding has bound the
 * prompt background. The layout's positive and negative buttons become rateButton and
 * reminderButton. unbind clears these five views and then defers to the base class to clear the
 * background.
 */
package com.garraro.android.fragment.reviews;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garraro.android.R;

public final class RateAppFragment_ViewBinding extends AbstractReviewFragment_ViewBinding {
  /**
   * Kept separately from the base class's private target, so each level can clear its own fields
   * and detect its own repeated unbind.
   */
  private RateAppFragment target;

  public RateAppFragment_ViewBinding(RateAppFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mainText = Utils.findRequiredViewAsType(source, R.id.main_text, "field 'mainText'", TextView.class);
    target.subtext = Utils.findRequiredViewAsType(source, R.id.subtext, "field 'subtext'", TextView.class);
    target.rateButton = Utils.findRequiredViewAsType(source, R.id.positive_button, "field 'rateButton'", Button.class);
    // The same negative_button id is bound as feedbackButton in ReviewPromptFragment_ViewBinding,
    // so each layout gives that button its own role.
    target.reminderButton = Utils.findRequiredViewAsType(source, R.id.negative_button, "field 'reminderButton'", Button.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.review_prompt_btn_close, "field 'closeButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RateAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainText = null;
    target.subtext = null;
    target.rateButton = null;
    target.reminderButton = null;
    target.closeButton = null;

    // Called last so the background is released only after this class's own views are cleared.
    super.unbind();
  }
}
