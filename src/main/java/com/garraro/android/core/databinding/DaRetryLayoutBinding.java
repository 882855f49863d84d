/*
 * Inflates the da_retry_layout resource and keeps typed references to its root ConstraintLayout
 * and five required children: four text views and a progress bar. Both inflate overloads funnel
 * into bind, which looks each child up by resource ID in a fixed order and either builds the
 * holder or throws. Fields are final and set only in the private constructor, so every instance
 * comes from bind with all six views present.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DaRetryLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView contactSupportButton;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tryAgainButton;

  private DaRetryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull TextView contactSupportButton, @NonNull ProgressBar loadingSpinner,
      @NonNull TextView titleText, @NonNull TextView tryAgainButton) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.contactSupportButton = contactSupportButton;
    this.loadingSpinner = loadingSpinner;
    this.titleText = titleText;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaRetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaRetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand below; a non-null parent still
    // supplies the layout params for the root even when it is not attached.
    View root = inflater.inflate(R.layout.da_retry_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaRetryLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup leaves id set to the view being sought and jumps past the return; only a
    // complete pass builds the binding. With both body_text and title_text missing, only body_text
    // is reported.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.contact_support_button;
      TextView contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      TextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new DaRetryLayoutBinding((ConstraintLayout) rootView, bodyText, contactSupportButton,
          loadingSpinner, titleText, tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
