/*
 * Wraps the my_redfin_no_results layout, whose root is a ScrollView, and exposes its title, detail
 * text, image and two buttons as fields. The inflate overloads build the view tree and pass its
 * root to bind, which resolves each id in order and throws NullPointerException naming the first
 * one absent. The root itself fills noResultsView, so getRoot and that field return the same
 * object.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MyRedfinNoResultsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button noResultsCta;

  @NonNull
  public final TextView noResultsDetailText;

  @NonNull
  public final ImageView noResultsImageView1;

  @NonNull
  public final Button noResultsSecondaryCta;

  @NonNull
  public final TextView noResultsTitleText;

  /**
   * Same object as rootView; bind fills it from the root with a cast, not from a lookup.
   */
  @NonNull
  public final ScrollView noResultsView;

  @NonNull
  public final LinearLayout noResultsViewLinearLayout;

  private MyRedfinNoResultsBinding(@NonNull ScrollView rootView, @NonNull Button noResultsCta,
      @NonNull TextView noResultsDetailText, @NonNull ImageView noResultsImageView1,
      @NonNull Button noResultsSecondaryCta, @NonNull TextView noResultsTitleText,
      @NonNull ScrollView noResultsView, @NonNull LinearLayout noResultsViewLinearLayout) {
    this.rootView = rootView;
    this.noResultsCta = noResultsCta;
    this.noResultsDetailText = noResultsDetailText;
    this.noResultsImageView1 = noResultsImageView1;
    this.noResultsSecondaryCta = noResultsSecondaryCta;
    this.noResultsTitleText = noResultsTitleText;
    this.noResultsView = noResultsView;
    this.noResultsViewLinearLayout = noResultsViewLinearLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRedfinNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRedfinNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding is left to the next lines, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.my_redfin_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a ScrollView holding every id looked up below.
   */
  @NonNull
  public static MyRedfinNoResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.no_results_cta;
      Button noResultsCta = ViewBindings.findChildViewById(rootView, id);
      if (noResultsCta == null) {
        break missingId;
      }

      id = R.id.noResults_detailText;
      TextView noResultsDetailText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsDetailText == null) {
        break missingId;
      }

      id = R.id.noResults_imageView1;
      ImageView noResultsImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (noResultsImageView1 == null) {
        break missingId;
      }

      id = R.id.no_results_secondary_cta;
      Button noResultsSecondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (noResultsSecondaryCta == null) {
        break missingId;
      }

      id = R.id.noResults_titleText;
      TextView noResultsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTitleText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this needs no null check; a root that is not
      // a ScrollView throws ClassCastException here, before the last lookup and ahead of any
      // missing-view message for it.
      ScrollView noResultsView = (ScrollView) rootView;

      id = R.id.noResultsView_LinearLayout;
      LinearLayout noResultsViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultsViewLinearLayout == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the earlier one succeeded.
      return new MyRedfinNoResultsBinding((ScrollView) rootView, noResultsCta, noResultsDetailText,
          noResultsImageView1, noResultsSecondaryCta, noResultsTitleText, noResultsView,
          noResultsViewLinearLayout);
    }
    // Gives the full resource name of the first missing id, for example
    // com.garraro.android.core:id/no_results_cta.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; ids after it in the order above are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
