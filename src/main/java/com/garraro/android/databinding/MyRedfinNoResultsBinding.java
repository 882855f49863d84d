/*
 * Binds the my_redfin_no_results layout, whose root is a ScrollView, to typed fields. inflate
 * builds the tree and passes its root to bind. bind looks up six descendant ids, takes
 * noResultsView directly from the root, and throws naming the first missing id. The private
 * constructor just stores the results.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;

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
   * Points at the same ScrollView object as rootView, so getRoot() and this field are
   * interchangeable; the root is simply bound under its own name too.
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
    View root = inflater.inflate(R.layout.my_redfin_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRedfinNoResultsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below with its id.
    int id;
    missingId: {
      id = R.id.no_results_cta;
      Button noResultsCta = ViewBindings.findChildViewById(rootView, id);
      if (noResultsCta == null) {
        break missingId;
      }

      // These resource ids mix underscores and camel case, and the field names drop the
      // underscores, so noResults_detailText becomes noResultsDetailText.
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

      // No lookup here, because findChildViewById searches only below the root and could not match
      // the root's own id. The cast throws ClassCastException if the root is not a ScrollView, and
      // this step can never take the missing-id path.
      ScrollView noResultsView = (ScrollView) rootView;

      id = R.id.noResultsView_LinearLayout;
      LinearLayout noResultsViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultsViewLinearLayout == null) {
        break missingId;
      }

      return new MyRedfinNoResultsBinding((ScrollView) rootView, noResultsCta, noResultsDetailText,
          noResultsImageView1, noResultsSecondaryCta, noResultsTitleText, noResultsView,
          noResultsViewLinearLayout);
    }
    // If noResultsView_LinearLayout is the absent view, id was reassigned after the root cast, so
    // the message names that id and not noResults_titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
