/*
 * Wraps a layout whose root is a SceneLayout and exposes that root twice, through getRoot and
 * through the sceneLayout field, which hold the same object. There are no child lookups, so bind
 * only rejects null and casts.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;
import com.garraro.android.core.view.scene.SceneLayout;

public final class ActivitySceneLayoutBinding implements ViewBinding {
  @NonNull
  private final SceneLayout rootView;

  @NonNull
  public final SceneLayout sceneLayout;

  private ActivitySceneLayoutBinding(@NonNull SceneLayout rootView,
      @NonNull SceneLayout sceneLayout) {
    this.rootView = rootView;
    this.sceneLayout = sceneLayout;
  }

  @Override
  @NonNull
  public SceneLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, layout attributes on the root element are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scene_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneLayoutBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below without error, so this check keeps null out of both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a SceneLayout.
    SceneLayout sceneLayout = (SceneLayout) rootView;

    return new ActivitySceneLayoutBinding((SceneLayout) rootView, sceneLayout);
  }
}
