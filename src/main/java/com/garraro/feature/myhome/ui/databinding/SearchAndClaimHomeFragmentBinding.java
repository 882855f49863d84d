/*
 * Gives typed access to the views of the search_and_claim_home_fragment layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind. bind casts the root, finds the address
 * field, its wrapper, the back button and the subtitle by ID, and passes all of them to the
 * private constructor. searchAndClaimHome and the private root field refer to the same view. If a
 * child is absent, bind throws with the first missing ID in lookup order.
 */
package com.garraro.feature.myhome.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.feature.myhome.ui.R;

public final class SearchAndClaimHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchAndClaimHome;

  @NonNull
  public final TextInputEditText searchAndClaimHomeAddress;

  @NonNull
  public final TextInputLayout searchAndClaimHomeAddressWrapper;

  @NonNull
  public final ImageButton searchAndClaimHomeBackButton;

  @NonNull
  public final TextView searchAndClaimHomeSubtitle;

  /**
   * Private, so instances come only from bind and every argument has passed its null check.
   */
  private SearchAndClaimHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchAndClaimHome,
      @NonNull TextInputEditText searchAndClaimHomeAddress,
      @NonNull TextInputLayout searchAndClaimHomeAddressWrapper,
      @NonNull ImageButton searchAndClaimHomeBackButton,
      @NonNull TextView searchAndClaimHomeSubtitle) {
    this.rootView = rootView;
    this.searchAndClaimHome = searchAndClaimHome;
    this.searchAndClaimHomeAddress = searchAndClaimHomeAddress;
    this.searchAndClaimHomeAddressWrapper = searchAndClaimHomeAddressWrapper;
    this.searchAndClaimHomeBackButton = searchAndClaimHomeBackButton;
    this.searchAndClaimHomeSubtitle = searchAndClaimHomeSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAndClaimHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAndClaimHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's layout params. The tree stays detached until
    // the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_and_claim_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAndClaimHomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is used directly rather than looked up, since findChildViewById searches only
      // below the root. If the root is not a LinearLayout, the cast throws ClassCastException
      // before any lookup.
      LinearLayout searchAndClaimHome = (LinearLayout) rootView;

      id = R.id.search_and_claim_home_address;
      TextInputEditText searchAndClaimHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchAndClaimHomeAddress == null) {
        break missingId;
      }

      // The address field and its wrapper are looked up separately, each from the root, so both
      // must carry their own ID in the layout.
      id = R.id.search_and_claim_home_address_wrapper;
      TextInputLayout searchAndClaimHomeAddressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchAndClaimHomeAddressWrapper == null) {
        break missingId;
      }

      id = R.id.search_and_claim_home_back_button;
      ImageButton searchAndClaimHomeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchAndClaimHomeBackButton == null) {
        break missingId;
      }

      id = R.id.search_and_claim_home_subtitle;
      TextView searchAndClaimHomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchAndClaimHomeSubtitle == null) {
        break missingId;
      }

      return new SearchAndClaimHomeFragmentBinding((LinearLayout) rootView, searchAndClaimHome,
          searchAndClaimHomeAddress, searchAndClaimHomeAddressWrapper, searchAndClaimHomeBackButton,
          searchAndClaimHomeSubtitle);
    }
    // For example, with the address field and wrapper found but no back button, id is
    // R.id.search_and_claim_home_back_button when this line runs, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
