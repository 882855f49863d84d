/*
 * Wraps the search-and-claim home screen layout in typed references to its container, address
 * field, address wrapper, button and subtitle. inflate builds
 * R.layout.search_and_claim_home_fragment and passes the result to bind, and bind also accepts a
 * view that is already inflated. bind treats the root LinearLayout as the container, looks up the
 * other four views by ID in a fixed order, and throws naming the first one it cannot find. Both
 * the root field and searchAndClaimHome end up pointing at the same LinearLayout.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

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
  public final Button searchAndClaimHomeButton;

  @NonNull
  public final TextView searchAndClaimHomeSubtitle;

  /**
   * Private, so instances exist only after bind has found every child view.
   */
  private SearchAndClaimHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchAndClaimHome,
      @NonNull TextInputEditText searchAndClaimHomeAddress,
      @NonNull TextInputLayout searchAndClaimHomeAddressWrapper,
      @NonNull Button searchAndClaimHomeButton, @NonNull TextView searchAndClaimHomeSubtitle) {
    this.rootView = rootView;
    this.searchAndClaimHome = searchAndClaimHome;
    this.searchAndClaimHomeAddress = searchAndClaimHomeAddress;
    this.searchAndClaimHomeAddressWrapper = searchAndClaimHomeAddressWrapper;
    this.searchAndClaimHomeButton = searchAndClaimHomeButton;
    this.searchAndClaimHomeSubtitle = searchAndClaimHomeSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAndClaimHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a container, so the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAndClaimHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Adding to it happens in the next step,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_and_claim_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAndClaimHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, taken by cast instead of a child lookup. A root
      // that is not a LinearLayout throws ClassCastException before any ID is checked.
      LinearLayout searchAndClaimHome = (LinearLayout) rootView;

      // The address field is checked before its wrapper, so if both are missing, the message names
      // search_and_claim_home_address.
      id = R.id.search_and_claim_home_address;
      TextInputEditText searchAndClaimHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchAndClaimHomeAddress == null) {
        break missingId;
      }

      id = R.id.search_and_claim_home_address_wrapper;
      TextInputLayout searchAndClaimHomeAddressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchAndClaimHomeAddressWrapper == null) {
        break missingId;
      }

      id = R.id.search_and_claim_home_button;
      Button searchAndClaimHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (searchAndClaimHomeButton == null) {
        break missingId;
      }

      id = R.id.search_and_claim_home_subtitle;
      TextView searchAndClaimHomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchAndClaimHomeSubtitle == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as searchAndClaimHome, so getRoot()
      // and the searchAndClaimHome field are identical.
      return new SearchAndClaimHomeFragmentBinding((LinearLayout) rootView, searchAndClaimHome,
          searchAndClaimHomeAddress, searchAndClaimHomeAddressWrapper, searchAndClaimHomeButton,
          searchAndClaimHomeSubtitle);
    }
    // id holds whichever lookup failed last, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
