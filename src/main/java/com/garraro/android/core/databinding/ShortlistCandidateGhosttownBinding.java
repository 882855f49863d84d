/*
 * Binds the shortlist_candidate_ghosttown layout, a FrameLayout root with no required children.
 * bind only null-checks and casts that root, and inflate loads the layout detached, attaches it to
 * the parent on request, and then calls bind.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class ShortlistCandidateGhosttownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ShortlistCandidateGhosttownBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortlistCandidateGhosttownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortlistCandidateGhosttownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only via addView, so a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.shortlist_candidate_ghosttown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortlistCandidateGhosttownBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into an exception naming rootView rather than a
    // binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException.
    return new ShortlistCandidateGhosttownBinding((FrameLayout) rootView);
  }
}
