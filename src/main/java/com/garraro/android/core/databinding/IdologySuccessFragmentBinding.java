/*
 * Gives typed access to a success layout: a LinearLayout root with a title, a detail text, an
 * image and a Button. inflate builds the tree and passes it to bind. bind finds the four children
 * by id; it stops at the first that is absent with a NullPointerException naming it, and otherwise
 * constructs the binding. Its title, detail and image use the same id_description_* ids as the
 * description binding, but each binding searches only the tree it is given.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class IdologySuccessFragmentBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts the root to that type; here the shared ids sit under
   * a LinearLayout rather than a RelativeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idDescriptionDetailText;

  @NonNull
  public final ImageView idDescriptionImageView1;

  @NonNull
  public final TextView idDescriptionTitleText;

  @NonNull
  public final Button idSuccessButton;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private IdologySuccessFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idDescriptionDetailText, @NonNull ImageView idDescriptionImageView1,
      @NonNull TextView idDescriptionTitleText, @NonNull Button idSuccessButton) {
    this.rootView = rootView;
    this.idDescriptionDetailText = idDescriptionDetailText;
    this.idDescriptionImageView1 = idDescriptionImageView1;
    this.idDescriptionTitleText = idDescriptionTitleText;
    this.idSuccessButton = idSuccessButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdologySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdologySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; attaching happens below on request.
    View root = inflater.inflate(R.layout.idology_success_fragment, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdologySuccessFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Failed lookups break out of this block to the throw; id keeps the failing id.
    missingId: {
      id = R.id.id_description_detailText;
      TextView idDescriptionDetailText = ViewBindings.findChildViewById(rootView, id);
      if (idDescriptionDetailText == null) {
        break missingId;
      }

      id = R.id.id_description_imageView1;
      ImageView idDescriptionImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (idDescriptionImageView1 == null) {
        break missingId;
      }

      id = R.id.id_description_titleText;
      TextView idDescriptionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (idDescriptionTitleText == null) {
        break missingId;
      }

      // The only id checked here that the description binding does not also require.
      id = R.id.id_success_button;
      Button idSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (idSuccessButton == null) {
        break missingId;
      }

      return new IdologySuccessFragmentBinding((LinearLayout) rootView, idDescriptionDetailText,
          idDescriptionImageView1, idDescriptionTitleText, idSuccessButton);
    }
    // Example: with the button absent, the first three lookups pass and the fourth breaks with id
    // = R.id.id_success_button, which then names the view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
