/*
 * Builds navigation directions for the questionnaire action, which carries one required
 * TourCheckoutQuestionnaireConfig. The factory and the setter both reject null, and the value is
 * held in a map. getArguments writes it into a new Bundle as a Parcelable or a Serializable,
 * depending on which interface the config class implements.
 */
package com.garraro.android;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garraro.android.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

import java.io.Serializable;
import java.util.HashMap;

public class MultitourCheckoutNavGraphDirections {
  private MultitourCheckoutNavGraphDirections() {
  }

  @NonNull
  public static ToQuestionnaire toQuestionnaire(@NonNull TourCheckoutQuestionnaireConfig fastFormsConfig) {
    return new ToQuestionnaire(fastFormsConfig);
  }

  public static class ToQuestionnaire implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToQuestionnaire(@NonNull TourCheckoutQuestionnaireConfig fastFormsConfig) {
      // Runtime check that backs the @NonNull annotation, since the annotation alone does not stop
      // a null at runtime.
      if (fastFormsConfig == null) {
          throw new IllegalArgumentException("Argument \"fastFormsConfig\" is marked as non-null but was passed a null value.");
      }
      arguments.put("fastFormsConfig", fastFormsConfig);
    }

    @NonNull
    public ToQuestionnaire setFastFormsConfig(@NonNull TourCheckoutQuestionnaireConfig fastFormsConfig) {
      if (fastFormsConfig == null) {
          throw new IllegalArgumentException("Argument \"fastFormsConfig\" is marked as non-null but was passed a null value.");
      }
      arguments.put("fastFormsConfig", fastFormsConfig);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("fastFormsConfig")) {
        TourCheckoutQuestionnaireConfig fastFormsConfig = (TourCheckoutQuestionnaireConfig) arguments.get("fastFormsConfig");
        // Parcelable is tried first. The null test routes a null value to putParcelable rather
        // than to the exception, although the constructor and the setter already block null.
        if (Parcelable.class.isAssignableFrom(TourCheckoutQuestionnaireConfig.class) || fastFormsConfig == null) {
          __outBundle.putParcelable("fastFormsConfig", (Parcelable) Parcelable.class.cast(fastFormsConfig));
        } else if (Serializable.class.isAssignableFrom(TourCheckoutQuestionnaireConfig.class)) {
          __outBundle.putSerializable("fastFormsConfig", (Serializable) Serializable.class.cast(fastFormsConfig));
        } else {
          // Reached only when the config class implements neither interface; the check is made
          // each time arguments are requested, not when the direction is built.
          throw new UnsupportedOperationException(TourCheckoutQuestionnaireConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toQuestionnaire;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TourCheckoutQuestionnaireConfig getFastFormsConfig() {
      // Returns the stored object itself, not a copy, so the caller and this direction share it.
      return (TourCheckoutQuestionnaireConfig) arguments.get("fastFormsConfig");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToQuestionnaire that = (ToQuestionnaire) object;
      if (arguments.containsKey("fastFormsConfig") != that.arguments.containsKey("fastFormsConfig")) {
        return false;
      }
      // Configs are compared with their own equals, and two nulls count as equal.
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
      // A null config contributes 0; otherwise its hashCode is folded in before the action id,
      // matching the fields that equals checks.
      result = 31 * result + (getFastFormsConfig() != null ? getFastFormsConfig().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToQuestionnaire(actionId=" + getActionId() + "){"
          + "fastFormsConfig=" + getFastFormsConfig()
          + "}";
    }
  }
}
