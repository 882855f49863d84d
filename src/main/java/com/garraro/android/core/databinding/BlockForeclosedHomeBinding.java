/*
 * Binds the block_foreclosed_home layout, whose LinearLayout root holds two required text views
 * for an owner and a reason. inflate creates the view tree and hands it to bind, which finds each
 * child by ID in turn and stops at the first one absent, so a layout must contain both for a
 * binding to exist. Fields are final and set once in the private constructor.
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

public final class BlockForeclosedHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockForeclosedOwner;

  @NonNull
  public final TextView blockForeclosedReason;

  private BlockForeclosedHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockForeclosedOwner, @NonNull TextView blockForeclosedReason) {
    this.rootView = rootView;
    this.blockForeclosedOwner = blockForeclosedOwner;
    this.blockForeclosedReason = blockForeclosedReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockForeclosedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockForeclosedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_foreclosed_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockForeclosedHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to the shared error path below; control
    // only falls out of it on a miss, since the success path returns inside.
    missingId: {
      id = R.id.block_foreclosed_owner;
      TextView blockForeclosedOwner = ViewBindings.findChildViewById(rootView, id);
      if (blockForeclosedOwner == null) {
        break missingId;
      }

      id = R.id.block_foreclosed_reason;
      TextView blockForeclosedReason = ViewBindings.findChildViewById(rootView, id);
      if (blockForeclosedReason == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new BlockForeclosedHomeBinding((LinearLayout) rootView, blockForeclosedOwner,
          blockForeclosedReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
