/*
 * Binds the owner verification screen layout, which is a LinearLayout root around one FrameLayout
 * container. inflate creates the hierarchy and hands it to bind. bind makes a single ID lookup and
 * throws a NullPointerException naming the container's ID if it is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class OwnerVerificationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container is a FrameLayout found beneath the root by ID; a view with this ID of another
   * class fails at runtime.
   */
  @NonNull
  public final FrameLayout ownerVerificationContainer;

  private OwnerVerificationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ownerVerificationContainer) {
    this.rootView = rootView;
    this.ownerVerificationContainer = ownerVerificationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerVerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a true attachToParent adds it through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.owner_verification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerVerificationActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the exception below, if thrown, always names
      // owner_verification_container.
      id = R.id.owner_verification_container;
      FrameLayout ownerVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownerVerificationContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new OwnerVerificationActivityBinding((LinearLayout) rootView,
          ownerVerificationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
