/*
 * Gives typed access to the views of a layout whose RelativeLayout root holds a title, a detail
 * text, an image, a button and a link TextView. inflate builds the tree from the layout resource
 * and hands it to bind. bind finds the five children by id in order and builds the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id.
 * The same three id_description_* ids are also required by the binding for the success layout,
 * which looks for them in its own tree.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class IdologyDescriptionFragmentBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root to that type, so the layout's root element
   * must stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idDescriptionDetailText;

  @NonNull
  public final ImageView idDescriptionImageView1;

  @NonNull
  public final TextView idDescriptionTitleText;

  @NonNull
  public final Button idVerificationButton;

  @NonNull
  public final TextView idVerificationFaqLink;

  /**
   * Reachable only from bind, which passes it views already checked for null.
   */
  private IdologyDescriptionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idDescriptionDetailText, @NonNull ImageView idDescriptionImageView1,
      @NonNull TextView idDescriptionTitleText, @NonNull Button idVerificationButton,
      @NonNull TextView idVerificationFaqLink) {
    this.rootView = rootView;
    this.idDescriptionDetailText = idDescriptionDetailText;
    this.idDescriptionImageView1 = idDescriptionImageView1;
    this.idDescriptionTitleText = idDescriptionTitleText;
    this.idVerificationButton = idVerificationButton;
    this.idVerificationFaqLink = idVerificationFaqLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdologyDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller adds getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdologyDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case and attaches below only when asked; attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.idology_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdologyDescriptionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below lands after this block at the throw, with id left at the lookup
    // that failed.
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

      id = R.id.id_verification_button;
      Button idVerificationButton = ViewBindings.findChildViewById(rootView, id);
      if (idVerificationButton == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all five views were found.
      id = R.id.id_verification_faq_link;
      TextView idVerificationFaqLink = ViewBindings.findChildViewById(rootView, id);
      if (idVerificationFaqLink == null) {
        break missingId;
      }

      // Throws a ClassCastException if bind is given a tree whose root is not a RelativeLayout,
      // even when all five children exist.
      return new IdologyDescriptionFragmentBinding((RelativeLayout) rootView,
          idDescriptionDetailText, idDescriptionImageView1, idDescriptionTitleText,
          idVerificationButton, idVerificationFaqLink);
    }
    // Example: a tree lacking the link view breaks out with id = R.id.id_verification_faq_link, so
    // the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
