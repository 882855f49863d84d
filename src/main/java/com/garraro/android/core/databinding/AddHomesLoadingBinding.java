/*
 * Binds a layout whose LinearLayout root holds one required ProgressBar. inflate hands the new
 * tree to bind, which either returns an instance with the spinner set or throws naming the
 * spinner's id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AddHomesLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar addHomesDialogSpinner;

  private AddHomesLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar addHomesDialogSpinner) {
    this.rootView = rootView;
    this.addHomesDialogSpinner = addHomesDialogSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHomesLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddHomesLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the layout root. attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.add_homes_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHomesLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup; on failure id still holds its value for the message below.
    missingId: {
      id = R.id.add_homes_dialog_spinner;
      ProgressBar addHomesDialogSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addHomesDialogSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AddHomesLoadingBinding((LinearLayout) rootView, addHomesDialogSpinner);
    }
    // Reached only when the spinner is absent; it reports the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
