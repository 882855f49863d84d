/*
 * Gives typed access to the one TextView, managerInfoText, in the item_deal_contact_suggestion
 * layout under a LinearLayout root; inflate builds the tree, and bind finds the view or throws
 * with its resource name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemDealContactSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView managerInfoText;

  private ItemDealContactSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView managerInfoText) {
    this.rootView = rootView;
    this.managerInfoText = managerInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealContactSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealContactSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_deal_contact_suggestion, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealContactSuggestionBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block; the id's name is looked up only when the view is
    // missing.
    int id = R.id.managerInfoText;
    TextView managerInfoText = ViewBindings.findChildViewById(rootView, id);
    if (managerInfoText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new ItemDealContactSuggestionBinding((LinearLayout) rootView, managerInfoText);
  }
}
