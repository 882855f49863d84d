/*
 * Binds the da_network_error_layout layout: a ConstraintLayout root, four TextViews and a
 * ProgressBar, each exposed as a final typed field. inflate builds the hierarchy and passes its
 * root to bind. bind resolves the five children in a set order and throws a NullPointerException
 * with the first missing id instead of returning a partial binding.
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

public final class DaNetworkErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView contactSupportButton;

  /**
   * The only field not typed as TextView; bind requires the view with id loading_spinner to be a
   * ProgressBar.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tryAgainButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private DaNetworkErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyText, @NonNull TextView contactSupportButton,
      @NonNull ProgressBar loadingSpinner, @NonNull TextView titleText,
      @NonNull TextView tryAgainButton) {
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
  public static DaNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true; the add below happens
    // afterwards, and bind then runs on the root either way.
    View root = inflater.inflate(R.layout.da_network_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaNetworkErrorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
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
      // The assignment narrows to ProgressBar; a different view type under this id throws
      // ClassCastException rather than reaching the null check.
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

      return new DaNetworkErrorLayoutBinding((ConstraintLayout) rootView, bodyText,
          contactSupportButton, loadingSpinner, titleText, tryAgainButton);
    }
    // With five lookups, id holds whichever one broke out; if only try_again_button is absent, the
    // message ends in id/try_again_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
