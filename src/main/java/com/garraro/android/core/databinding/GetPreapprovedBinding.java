/*
 * Binds the get_preapproved layout: a LinearLayout root with one Button and two TextViews. The
 * inflate overloads produce the view tree and defer to bind. bind resolves the three children in
 * declaration order and constructs the holder only after all are found. Otherwise it throws,
 * naming the first missing ID.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class GetPreapprovedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button learnMoreAboutPreapproval;

  @NonNull
  public final TextView preapprovalInformation;

  @NonNull
  public final TextView preapprovalLearnMore;

  private GetPreapprovedBinding(@NonNull LinearLayout rootView,
      @NonNull Button learnMoreAboutPreapproval, @NonNull TextView preapprovalInformation,
      @NonNull TextView preapprovalLearnMore) {
    this.rootView = rootView;
    this.learnMoreAboutPreapproval = learnMoreAboutPreapproval;
    this.preapprovalInformation = preapprovalInformation;
    this.preapprovalLearnMore = preapprovalLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetPreapprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetPreapprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params without attaching. addView below does the attach and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.get_preapproved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetPreapprovedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id always holds the ID of the latest lookup. If preapproval_information is absent, the break
    // happens before preapproval_learn_more is tried, so only the former appears in the message.
    missingId: {
      id = R.id.learn_more_about_preapproval;
      Button learnMoreAboutPreapproval = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreAboutPreapproval == null) {
        break missingId;
      }

      id = R.id.preapproval_information;
      TextView preapprovalInformation = ViewBindings.findChildViewById(rootView, id);
      if (preapprovalInformation == null) {
        break missingId;
      }

      id = R.id.preapproval_learn_more;
      TextView preapprovalLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (preapprovalLearnMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated view is not a LinearLayout.
      return new GetPreapprovedBinding((LinearLayout) rootView, learnMoreAboutPreapproval,
          preapprovalInformation, preapprovalLearnMore);
    }
    // Converts the numeric ID into its resource name so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
