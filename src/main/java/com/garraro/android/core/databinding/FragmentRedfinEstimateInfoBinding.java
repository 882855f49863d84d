/*
 * Wraps an inflated layout whose root is a LinearLayout and gives typed access to its two text
 * views and one button. Each inflate overload inflates the layout unattached, optionally adds it
 * to a parent, and passes the root to bind. bind looks up each child by id and builds the holder
 * through the private constructor. A missing child ends in a NullPointerException that names that
 * child's resource.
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

public final class FragmentRedfinEstimateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutRedfinEstimateText;

  @NonNull
  public final TextView estimateInfoLearnMore;

  @NonNull
  public final Button redfinEstimateEditHomeFactsButton;

  private FragmentRedfinEstimateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutRedfinEstimateText, @NonNull TextView estimateInfoLearnMore,
      @NonNull Button redfinEstimateEditHomeFactsButton) {
    this.rootView = rootView;
    this.aboutRedfinEstimateText = aboutRedfinEstimateText;
    this.estimateInfoLearnMore = estimateInfoLearnMore;
    this.redfinEstimateEditHomeFactsButton = redfinEstimateEditHomeFactsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedfinEstimateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedfinEstimateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added afterwards, so bind
    // receives the inflated root itself rather than the parent. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_redfin_estimate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedfinEstimateInfoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in id.
    int id;
    // Children are checked in declaration order, so when several are absent the message names the
    // first of them, the about text.
    missingId: {
      id = R.id.about_redfin_estimate_text;
      TextView aboutRedfinEstimateText = ViewBindings.findChildViewById(rootView, id);
      if (aboutRedfinEstimateText == null) {
        break missingId;
      }

      id = R.id.estimate_info_learn_more;
      TextView estimateInfoLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (estimateInfoLearnMore == null) {
        break missingId;
      }

      id = R.id.redfin_estimate_edit_home_facts_button;
      Button redfinEstimateEditHomeFactsButton = ViewBindings.findChildViewById(rootView, id);
      if (redfinEstimateEditHomeFactsButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRedfinEstimateInfoBinding((LinearLayout) rootView, aboutRedfinEstimateText,
          estimateInfoLearnMore, redfinEstimateEditHomeFactsButton);
    }
    // getResourceName supplies the full package, type and entry name of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
