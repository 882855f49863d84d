/*
 * Lists the two navigation actions out of the template-list screen, each a NavDirections object
 * holding one required argument in a private map. toPreviewTemplate carries a FastFormsConfig
 * under "fastFormsConfig" with action R.id.toPreviewTemplate, and toDataKeys carries an
 * FFTemplateInfo under "ffTemplateInfo" with action R.id.toDataKeys. The navigation library reads
 * getActionId to find the destination and getArguments for the Bundle it delivers; the
 * "ffTemplateInfo" key is the one FFDataKeysFragmentArgs.fromBundle reads.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;
import com.garraro.android.core.feature.fastforms.configs.FastFormsConfig;
import com.garraro.android.core.feature.fastforms.debugmenu.models.FFTemplateInfo;

import java.io.Serializable;
import java.util.HashMap;

public class FFTemplateListFragmentDirections {
  /**
   * Only static factories live here, so the private constructor keeps it from being instantiated.
   */
  private FFTemplateListFragmentDirections() {
  }

  @NonNull
  public static ToPreviewTemplate toPreviewTemplate(@NonNull FastFormsConfig fastFormsConfig) {
    // Null checking happens in the ToPreviewTemplate constructor, so a null config throws
    // IllegalArgumentException from this call.
    return new ToPreviewTemplate(fastFormsConfig);
  }

  @NonNull
  public static ToDataKeys toDataKeys(@NonNull FFTemplateInfo ffTemplateInfo) {
    return new ToDataKeys(ffTemplateInfo);
  }

  public static class ToPreviewTemplate implements NavDirections {
    /**
     * Holds the FastFormsConfig under "fastFormsConfig"; the constructor always puts it, so
     * getArguments always writes that key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPreviewTemplate(@NonNull FastFormsConfig fastFormsConfig) {
      if (fastFormsConfig == null) {
        throw new IllegalArgumentException("Argument \"fastFormsConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fastFormsConfig", fastFormsConfig);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToPreviewTemplate setFastFormsConfig(@NonNull FastFormsConfig fastFormsConfig) {
      if (fastFormsConfig == null) {
        throw new IllegalArgumentException("Argument \"fastFormsConfig\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the current config and returns the same object so it can be chained before
      // navigating.
      this.arguments.put("fastFormsConfig", fastFormsConfig);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("fastFormsConfig")) {
        FastFormsConfig fastFormsConfig = (FastFormsConfig) arguments.get("fastFormsConfig");
        // The declared type of FastFormsConfig picks the branch: Parcelable is tried first, then
        // Serializable, and a type with neither throws on every call; a null value would take the
        // Parcelable branch because casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(FastFormsConfig.class) || fastFormsConfig == null) {
          __outBundle.putParcelable("fastFormsConfig", (Parcelable) Parcelable.class.cast(fastFormsConfig));
        } else if (Serializable.class.isAssignableFrom(FastFormsConfig.class)) {
          __outBundle.putSerializable("fastFormsConfig", (Serializable) Serializable.class.cast(fastFormsConfig));
        } else {
          throw new UnsupportedOperationException(FastFormsConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource ID of the action; the navigation graph resolves it to the preview destination.
      return R.id.toPreviewTemplate;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FastFormsConfig getFastFormsConfig() {
      return (FastFormsConfig) arguments.get("fastFormsConfig");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPreviewTemplate that = (ToPreviewTemplate) object;
      // Presence of the key is compared first, then the config value, then the action ID.
      if (arguments.containsKey("fastFormsConfig") != that.arguments.containsKey("fastFormsConfig")) {
        return false;
      }
      // Defers to FastFormsConfig.equals, so two directions with equal configs compare equal even
      // when the config objects differ.
      if (getFastFormsConfig() != null ? !getFastFormsConfig().equals(that.getFastFormsConfig()) : that.getFastFormsConfig() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With config hash c and action ID a the result is (31 + c) * 31 + a; for c = 2 and a = 50
      // that is 33 * 31 + 50 = 1073.
      result = 31 * result + (getFastFormsConfig() != null ? getFastFormsConfig().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action ID in front of the argument list, e.g.
      // "ToPreviewTemplate(actionId=5){fastFormsConfig=...}" for an action ID of 5.
      return "ToPreviewTemplate(actionId=" + getActionId() + "){"
          + "fastFormsConfig=" + getFastFormsConfig()
          + "}";
    }
  }

  public static class ToDataKeys implements NavDirections {
    /**
     * Holds the FFTemplateInfo under "ffTemplateInfo", the key the data-keys screen's args class
     * reads back.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToDataKeys(@NonNull FFTemplateInfo ffTemplateInfo) {
      if (ffTemplateInfo == null) {
        throw new IllegalArgumentException("Argument \"ffTemplateInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ffTemplateInfo", ffTemplateInfo);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToDataKeys setFfTemplateInfo(@NonNull FFTemplateInfo ffTemplateInfo) {
      if (ffTemplateInfo == null) {
        throw new IllegalArgumentException("Argument \"ffTemplateInfo\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored template and returns this for chaining.
      this.arguments.put("ffTemplateInfo", ffTemplateInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("ffTemplateInfo")) {
        FFTemplateInfo ffTemplateInfo = (FFTemplateInfo) arguments.get("ffTemplateInfo");
        // Parcelable is preferred when FFTemplateInfo implements it, otherwise Serializable; since
        // null is refused earlier, only the declared type decides the branch here.
        if (Parcelable.class.isAssignableFrom(FFTemplateInfo.class) || ffTemplateInfo == null) {
          __outBundle.putParcelable("ffTemplateInfo", (Parcelable) Parcelable.class.cast(ffTemplateInfo));
        } else if (Serializable.class.isAssignableFrom(FFTemplateInfo.class)) {
          __outBundle.putSerializable("ffTemplateInfo", (Serializable) Serializable.class.cast(ffTemplateInfo));
        } else {
          throw new UnsupportedOperationException(FFTemplateInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource ID of the action that leads to the data-keys destination; equals and hashCode
      // include it.
      return R.id.toDataKeys;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FFTemplateInfo getFfTemplateInfo() {
      return (FFTemplateInfo) arguments.get("ffTemplateInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDataKeys that = (ToDataKeys) object;
      // Key presence is checked before the values, so a holder lacking the key never matches one
      // that has it.
      if (arguments.containsKey("ffTemplateInfo") != that.arguments.containsKey("ffTemplateInfo")) {
        return false;
      }
      // Null-safe comparison through FFTemplateInfo.equals.
      if (getFfTemplateInfo() != null ? !getFfTemplateInfo().equals(that.getFfTemplateInfo()) : that.getFfTemplateInfo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The template hash h gives 31 + h, and the action ID a is then folded in as (31 + h) * 31 +
      // a.
      result = 31 * result + (getFfTemplateInfo() != null ? getFfTemplateInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action ID and the template's own toString, so the output is only as detailed as
      // FFTemplateInfo.toString.
      return "ToDataKeys(actionId=" + getActionId() + "){"
          + "ffTemplateInfo=" + getFfTemplateInfo()
          + "}";
    }
  }
}
