/*
 * Binds the multi_stage_primary_button layout, whose root LinearLayout doubles as buttonFooter and
 * holds a ComposeView primary_button and a ProgressBar spinner. The inflate and bind paths work
 * the same way as in the video chat binding, and AaqVideoChatBinding.bind calls bind here for its
 * footer child.
 */
package com.garraro.feature.askaquestion.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.askaquestion.ui.R;

public final class MultiStagePrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout buttonFooter;

  @NonNull
  public final ComposeView primaryButton;

  @NonNull
  public final ProgressBar spinner;

  private MultiStagePrimaryButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonFooter, @NonNull ComposeView primaryButton,
      @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.buttonFooter = buttonFooter;
    this.primaryButton = primaryButton;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStagePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStagePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.multi_stage_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStagePrimaryButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore throws a
      // ClassCastException ahead of any missing-view message.
      LinearLayout buttonFooter = (LinearLayout) rootView;

      id = R.id.primary_button;
      ComposeView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new MultiStagePrimaryButtonBinding((LinearLayout) rootView, buttonFooter, primaryButton,
          spinner);
    }
    // Reached only through a break, with id left on primary_button or spinner, whichever was
    // absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
