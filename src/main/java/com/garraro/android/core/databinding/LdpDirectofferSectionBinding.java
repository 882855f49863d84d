/*
 * Gives typed access to the views of the ldp_directoffer_section layout: a title, a description, a
 * learn button and an image inside a ConstraintLayout root. The inflate overloads create the tree
 * and pass its root to bind. bind takes the root by cast, finds the four children by id, and
 * throws a NullPointerException naming the first id it could not find. The binding exposes the
 * root twice, once through getRoot and once as directofferSection.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class LdpDirectofferSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout directofferSection;

  @NonNull
  public final TextView directofferSectionDescription;

  @NonNull
  public final Button directofferSectionLearnButton;

  @NonNull
  public final TextView directofferSectionTitle;

  @NonNull
  public final ImageView directofferSectionYardSign;

  private LdpDirectofferSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout directofferSection,
      @NonNull TextView directofferSectionDescription,
      @NonNull Button directofferSectionLearnButton, @NonNull TextView directofferSectionTitle,
      @NonNull ImageView directofferSectionYardSign) {
    this.rootView = rootView;
    this.directofferSection = directofferSection;
    this.directofferSectionDescription = directofferSectionDescription;
    this.directofferSectionLearnButton = directofferSectionLearnButton;
    this.directofferSectionTitle = directofferSectionTitle;
    this.directofferSectionYardSign = directofferSectionYardSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpDirectofferSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpDirectofferSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters and attaches by addView when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ldp_directoffer_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the root cast comes before id is ever assigned. This is allowed because no break can
   * happen until after the first assignment. A root of the wrong type therefore fails with
   * ClassCastException before any child is searched.
   */
  @NonNull
  public static LdpDirectofferSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout directofferSection = (ConstraintLayout) rootView;

      id = R.id.directoffer_section_description;
      // The lookup's generic return is assigned straight to TextView, so a view with this id but a
      // different class throws ClassCastException rather than the missing-view exception.
      TextView directofferSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (directofferSectionDescription == null) {
        break missingId;
      }

      id = R.id.directoffer_section_learnButton;
      Button directofferSectionLearnButton = ViewBindings.findChildViewById(rootView, id);
      if (directofferSectionLearnButton == null) {
        break missingId;
      }

      id = R.id.directoffer_section_title;
      TextView directofferSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (directofferSectionTitle == null) {
        break missingId;
      }

      id = R.id.directoffer_section_yardSign;
      ImageView directofferSectionYardSign = ViewBindings.findChildViewById(rootView, id);
      if (directofferSectionYardSign == null) {
        break missingId;
      }

      // directofferSection is passed next to rootView, and both refer to the same
      // ConstraintLayout.
      return new LdpDirectofferSectionBinding((ConstraintLayout) rootView, directofferSection,
          directofferSectionDescription, directofferSectionLearnButton, directofferSectionTitle,
          directofferSectionYardSign);
    }
    // id still holds the lookup that broke out of the block, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
