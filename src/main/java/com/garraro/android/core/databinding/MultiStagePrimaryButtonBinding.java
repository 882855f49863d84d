/*
 * Binds a footer layout that pairs a primary button with a progress spinner, with a LinearLayout
 * as its root. Unlike the teaser cards, it is inflated detached and only optionally added to a
 * parent. bind looks up just two child ids.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStagePrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonFooter;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ProgressBar spinner;

  private MultiStagePrimaryButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonFooter, @NonNull Button primaryButton,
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
    // With no parent, no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStagePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built. Attaching is done by hand
    // afterwards, and the new root, not the parent, is bound.
    View root = inflater.inflate(R.layout.multi_stage_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStagePrimaryButtonBinding bind(@NonNull View rootView) {
    // buttonFooter is the root itself, so getRoot and buttonFooter return the same object. A root
    // that is not a LinearLayout fails here with a cast error.
    LinearLayout buttonFooter = (LinearLayout) rootView;
    int id;
    // id holds the last id tried, so a break out of this labeled block reports the missing view by
    // name.
    missingId: {
      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
