/*
 * Binds the post-tour welcome back layout, a LinearLayout root that holds a RelativeLayout
 * container. inflate builds the layout without attaching it, adds it to a parent if asked, and
 * calls bind. bind finds the container below the root and takes the root itself by cast, so
 * rootView and rootLayout are the same object.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class PostTourWelcomeBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ptwbContainer;

  /**
   * The same object as rootView, exposed as a public field while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private PostTourWelcomeBackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ptwbContainer, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.ptwbContainer = ptwbContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTourWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTourWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, and a non-null parent only supplies layout
    // params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.post_tour_welcome_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTourWelcomeBackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ptwb_container;
      // The only lookup, so a missing ptwb_container is the only case that reaches the
      // NullPointerException.
      RelativeLayout ptwbContainer = ViewBindings.findChildViewById(rootView, id);
      if (ptwbContainer == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below rootView, so it
      // is cast instead. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new PostTourWelcomeBackBinding((LinearLayout) rootView, ptwbContainer, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
