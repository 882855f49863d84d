/*
 * Inflates item_ldp_sale_history_sign_in and binds its single TextView, ldp_sale_history_sign_in,
 * beside the FrameLayout root. inflate delegates to bind, which throws rather than return an
 * instance without that view.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemLdpSaleHistorySignInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ldpSaleHistorySignIn;

  private ItemLdpSaleHistorySignInBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ldpSaleHistorySignIn) {
    this.rootView = rootView;
    this.ldpSaleHistorySignIn = ldpSaleHistorySignIn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdpSaleHistorySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdpSaleHistorySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the layout root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_ldp_sale_history_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdpSaleHistorySignInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, the block either returns or falls through to the throw with id still set to
    // ldp_sale_history_sign_in.
    missingId: {
      id = R.id.ldp_sale_history_sign_in;
      TextView ldpSaleHistorySignIn = ViewBindings.findChildViewById(rootView, id);
      if (ldpSaleHistorySignIn == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or it throws ClassCastException.
      return new ItemLdpSaleHistorySignInBinding((FrameLayout) rootView, ldpSaleHistorySignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
