/*
 * Binds a layout whose root is itself a SceneLayout, so no child lookup is needed, and both
 * getRoot and the sceneLayout field return that same root view.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.R;
import com.garraro.android.view.scene.SceneLayout;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate relies on the layout resource's root being a SceneLayout; any other class makes the
    // cast in bind throw ClassCastException.
    View root = inflater.inflate(R.layout.activity_scene_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneLayoutBinding bind(@NonNull View rootView) {
    // The explicit check runs despite the annotation, so a null argument fails here with the
    // message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SceneLayout sceneLayout = (SceneLayout) rootView;

    return new ActivitySceneLayoutBinding((SceneLayout) rootView, sceneLayout);
  }
}
