/*
 * Carries the two navigation arguments of the internet data screen in a string-keyed map: an
 * InternetDataInfo under "internet_data" and a page name string under "tracking_page_name".
 * Instances come from a Bundle, from a SavedStateHandle, or from the nested Builder. Each of those
 * paths throws IllegalArgumentException when either key is absent or null, so an instance built
 * through them always holds both values. toBundle and toSavedStateHandle write the same keys back
 * so the arguments can round-trip, and equals, hashCode and toString read through the typed
 * getters.
 */
package com.garraro.android.feature.internetData.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.model.internetData.InternetDataInfo;

import java.io.Serializable;
import java.util.HashMap;

public class InternetDataFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument names. Every read and write below must use the same key strings,
   * because a mismatch surfaces only as a missing-argument exception or a null getter result.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private InternetDataFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InternetDataFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InternetDataFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InternetDataFragmentArgs __result = new InternetDataFragmentArgs();
    // A Bundle needs the app's class loader to unparcel a custom Parcelable such as
    // InternetDataInfo, and without it reading the value can fail with a class-not-found error.
    bundle.setClassLoader(InternetDataFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("internet_data")) {
      // The check depends only on the interfaces InternetDataInfo declares, so it gives the same
      // answer on every call. The else branch is reached only if that class implements neither
      // Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(InternetDataInfo.class) || Serializable.class.isAssignableFrom(InternetDataInfo.class)) {
        InternetDataInfo internetData = (InternetDataInfo) bundle.get("internet_data");
        if (internetData == null) {
          throw new IllegalArgumentException("Argument \"internet_data\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("internet_data", internetData);
      } else  {
        throw new UnsupportedOperationException(InternetDataInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"internet_data\" is missing and does not have an android:defaultValue");
    }
    // This is the same required, non-null rule as above, checked after internet_data, so when both
    // keys are missing the exception names internet_data.
    if (bundle.containsKey("tracking_page_name")) {
      String trackingPageName;
      trackingPageName = bundle.getString("tracking_page_name");
      if (trackingPageName == null) {
        throw new IllegalArgumentException("Argument \"tracking_page_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tracking_page_name", trackingPageName);
    } else {
      throw new IllegalArgumentException("Required argument \"tracking_page_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InternetDataFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InternetDataFragmentArgs __result = new InternetDataFragmentArgs();
    // Unlike fromBundle, there is no Parcelable/Serializable check here, because SavedStateHandle
    // hands back the stored object. A value of the wrong type fails with ClassCastException at the
    // assignment.
    if (savedStateHandle.contains("internet_data")) {
      InternetDataInfo internetData;
      internetData = savedStateHandle.get("internet_data");
      if (internetData == null) {
        throw new IllegalArgumentException("Argument \"internet_data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("internet_data", internetData);
    } else {
      throw new IllegalArgumentException("Required argument \"internet_data\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("tracking_page_name")) {
      String trackingPageName;
      trackingPageName = savedStateHandle.get("tracking_page_name");
      if (trackingPageName == null) {
        throw new IllegalArgumentException("Argument \"tracking_page_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tracking_page_name", trackingPageName);
    } else {
      throw new IllegalArgumentException("Required argument \"tracking_page_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never null for instances from fromBundle, fromSavedStateHandle or the Builder, because each of
   * them rejects a missing or null value.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public InternetDataInfo getInternetData() {
    return (InternetDataInfo) arguments.get("internet_data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTrackingPageName() {
    return (String) arguments.get("tracking_page_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("internet_data")) {
      InternetDataInfo internetData = (InternetDataInfo) arguments.get("internet_data");
      // Parcelable is tried first, so a class implementing both interfaces is written with
      // putParcelable. fromBundle accepts either form when reading it back.
      if (Parcelable.class.isAssignableFrom(InternetDataInfo.class) || internetData == null) {
        __result.putParcelable("internet_data", Parcelable.class.cast(internetData));
      } else if (Serializable.class.isAssignableFrom(InternetDataInfo.class)) {
        __result.putSerializable("internet_data", Serializable.class.cast(internetData));
      } else {
        throw new UnsupportedOperationException(InternetDataInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("tracking_page_name")) {
      String trackingPageName = (String) arguments.get("tracking_page_name");
      __result.putString("tracking_page_name", trackingPageName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("internet_data")) {
      InternetDataInfo internetData = (InternetDataInfo) arguments.get("internet_data");
      if (Parcelable.class.isAssignableFrom(InternetDataInfo.class) || internetData == null) {
        __result.set("internet_data", Parcelable.class.cast(internetData));
      } else if (Serializable.class.isAssignableFrom(InternetDataInfo.class)) {
        __result.set("internet_data", Serializable.class.cast(internetData));
      } else {
        throw new UnsupportedOperationException(InternetDataInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("tracking_page_name")) {
      String trackingPageName = (String) arguments.get("tracking_page_name");
      __result.set("tracking_page_name", trackingPageName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InternetDataFragmentArgs that = (InternetDataFragmentArgs) object;
    // Key presence is compared before values because a missing key and a key mapped to null both
    // read as null through the getter.
    if (arguments.containsKey("internet_data") != that.arguments.containsKey("internet_data")) {
      return false;
    }
    if (getInternetData() != null ? !getInternetData().equals(that.getInternetData()) : that.getInternetData() != null) {
      return false;
    }
    if (arguments.containsKey("tracking_page_name") != that.arguments.containsKey("tracking_page_name")) {
      return false;
    }
    if (getTrackingPageName() != null ? !getTrackingPageName().equals(that.getTrackingPageName()) : that.getTrackingPageName() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the two values with multiplier 31 starting at 1, giving 961 + 31*h1 + h2, with int
   * overflow wrapping. For example, hashes 2 and 3 give 961 + 62 + 3 = 1026. Key presence is not
   * mixed in, which still agrees with equals.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getInternetData() != null ? getInternetData().hashCode() : 0);
    result = 31 * result + (getTrackingPageName() != null ? getTrackingPageName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InternetDataFragmentArgs{"
        + "internetData=" + getInternetData()
        + ", trackingPageName=" + getTrackingPageName()
        + "}";
  }

  /**
   * Creates or edits an argument set. The two-value constructor starts a fresh set, the copy
   * constructor starts from an existing instance, and the setters then replace single values.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(InternetDataFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InternetDataInfo internetData,
        @NonNull String trackingPageName) {
      if (internetData == null) {
        throw new IllegalArgumentException("Argument \"internet_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internet_data", internetData);
      if (trackingPageName == null) {
        throw new IllegalArgumentException("Argument \"tracking_page_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tracking_page_name", trackingPageName);
    }

    /**
     * Each call creates a separate instance that copies the current map, so later edits to this
     * builder do not reach it, and one builder can produce several differing args.
     */
    @NonNull
    public InternetDataFragmentArgs build() {
      InternetDataFragmentArgs result = new InternetDataFragmentArgs(arguments);
      return result;
    }

    /**
     * Returns this so calls can be chained. A null value is refused so that build() keeps the rule
     * that both keys are present and non-null.
     */
    @NonNull
    public Builder setInternetData(@NonNull InternetDataInfo internetData) {
      if (internetData == null) {
        throw new IllegalArgumentException("Argument \"internet_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internet_data", internetData);
      return this;
    }

    @NonNull
    public Builder setTrackingPageName(@NonNull String trackingPageName) {
      if (trackingPageName == null) {
        throw new IllegalArgumentException("Argument \"tracking_page_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tracking_page_name", trackingPageName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InternetDataInfo getInternetData() {
      return (InternetDataInfo) arguments.get("internet_data");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackingPageName() {
      return (String) arguments.get("tracking_page_name");
    }
  }
}
