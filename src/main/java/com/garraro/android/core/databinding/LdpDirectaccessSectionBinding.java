/*
 * Gives typed access to the views of the ldp_directaccess_section layout: two tour buttons, an
 * availability text and a title inside a ConstraintLayout root. The inflate overloads build the
 * tree and pass its root to bind. bind finds each child by id and constructs the binding only if
 * all of them exist. directaccessSection and the private root are the same view.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.CenteredIconButton;

public final class LdpDirectaccessSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agentTourButton;

  @NonNull
  public final TextView availabilityText;

  @NonNull
  public final ConstraintLayout directaccessSection;

  @NonNull
  public final CenteredIconButton instantTourButton;

  @NonNull
  public final TextView title;

  private LdpDirectaccessSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button agentTourButton, @NonNull TextView availabilityText,
      @NonNull ConstraintLayout directaccessSection,
      @NonNull CenteredIconButton instantTourButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.agentTourButton = agentTourButton;
    this.availabilityText = availabilityText;
    this.directaccessSection = directaccessSection;
    this.instantTourButton = instantTourButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpDirectaccessSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpDirectaccessSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters during inflation; the root is attached by addView
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ldp_directaccess_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, so when a view is missing the break leaves id on that
   * view. For example, if agentTourButton is found but availabilityText is not, the exception
   * names availabilityText.
   */
  @NonNull
  public static LdpDirectaccessSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.agentTourButton;
      Button agentTourButton = ViewBindings.findChildViewById(rootView, id);
      if (agentTourButton == null) {
        break missingId;
      }

      id = R.id.availabilityText;
      TextView availabilityText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      // The root holds this id and the child search skips the root, so the view comes from a cast,
      // which throws ClassCastException for a root of any other type.
      ConstraintLayout directaccessSection = (ConstraintLayout) rootView;

      id = R.id.instantTourButton;
      CenteredIconButton instantTourButton = ViewBindings.findChildViewById(rootView, id);
      if (instantTourButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LdpDirectaccessSectionBinding((ConstraintLayout) rootView, agentTourButton,
          availabilityText, directaccessSection, instantTourButton, title);
    }
    // Reached only by a break; the resource name of the id that was not found goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
