/*
 * Carries the two required navigation arguments of the internet data screen, an InternetDataInfo
 * under "internet_data" and a tracking page name under "tracking_page_name", in a raw HashMap
 * keyed by those strings. fromBundle and fromSavedStateHandle read and check them, throwing
 * IllegalArgumentException when either is missing or null. toBundle and toSavedStateHandle write
 * them back under the same keys. The nested Builder sets or copies the values with the same null
 * checks, and build() copies its map into a new args object.
 */
package com.garraro.android.core.feature.internetData.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.core.model.internetData.InternetDataInfo;

import java.io.Serializable;
import java.util.HashMap;

public class InternetDataFragmentArgs implements NavArgs {
  /**
   * Raw untyped map, so each getter casts on read; the key strings must match those used by the
   * bundle and SavedStateHandle methods.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used only by the two static readers, which fill the map before returning it.
   */
  private InternetDataFragmentArgs() {
  }

  /**
   * Copies the entries, so later builder calls do not change this instance.
   */
  private InternetDataFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static InternetDataFragmentArgs fromBundle(Bundle bundle) {
    InternetDataFragmentArgs __result = new InternetDataFragmentArgs();
    // Uses this class's loader so that the InternetDataInfo value can be found when the bundle
    // contents are read.
    bundle.setClassLoader(InternetDataFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("internet_data")) {
      InternetDataInfo internetData;
      // Both tests depend only on the InternetDataInfo type, so which branch runs is fixed for the
      // type; the exception is thrown only if that type is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(InternetDataInfo.class) || Serializable.class.isAssignableFrom(InternetDataInfo.class)) {
        // The cast throws ClassCastException if a value of another type is stored under the key.
        internetData = (InternetDataInfo) bundle.get("internet_data");
      } else {
        throw new UnsupportedOperationException(InternetDataInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected just like a missing key, so a returned
      // instance holds two non-null values.
      if (internetData == null) {
        throw new IllegalArgumentException("Argument \"internet_data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("internet_data", internetData);
    } else {
      throw new IllegalArgumentException("Required argument \"internet_data\" is missing and does not have an android:defaultValue");
    }
    // Checked only after internet_data passes, so a bundle missing both arguments reports
    // internet_data.
    if (bundle.containsKey("tracking_page_name")) {
      String trackingPageName;
      // getString returns null when the stored value is not a String, and that case is then
      // reported as a null argument.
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

  @SuppressWarnings("unchecked")
  public static InternetDataFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    InternetDataFragmentArgs __result = new InternetDataFragmentArgs();
    // Same checks as fromBundle, but the values come straight from the handle with no class loader
    // or Parcelable/Serializable test.
    if (savedStateHandle.contains("internet_data")) {
      InternetDataInfo internetData;
      // A value of the wrong type is not caught by contains and fails with ClassCastException at
      // this assignment.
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

  @SuppressWarnings("unchecked")
  public InternetDataInfo getInternetData() {
    // Returns null if the key is absent from the map.
    return (InternetDataInfo) arguments.get("internet_data");
  }

  @SuppressWarnings("unchecked")
  public String getTrackingPageName() {
    return (String) arguments.get("tracking_page_name");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are written only when present, so fromBundle can read back the result of a fully built
    // instance.
    if (arguments.containsKey("internet_data")) {
      InternetDataInfo internetData = (InternetDataInfo) arguments.get("internet_data");
      // A Parcelable type is stored with putParcelable, and a null value also takes this branch
      // because casting null returns null; otherwise a Serializable type uses putSerializable.
      if (Parcelable.class.isAssignableFrom(InternetDataInfo.class) || internetData == null) {
        __result.putParcelable("internet_data", (Parcelable) Parcelable.class.cast(internetData));
      } else if (Serializable.class.isAssignableFrom(InternetDataInfo.class)) {
        __result.putSerializable("internet_data", (Serializable) Serializable.class.cast(internetData));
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
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but fills a new SavedStateHandle, which fromSavedStateHandle can read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("internet_data")) {
      InternetDataInfo internetData = (InternetDataInfo) arguments.get("internet_data");
      if (Parcelable.class.isAssignableFrom(InternetDataInfo.class) || internetData == null) {
        __result.set("internet_data", (Parcelable) Parcelable.class.cast(internetData));
      } else if (Serializable.class.isAssignableFrom(InternetDataInfo.class)) {
        __result.set("internet_data", (Serializable) Serializable.class.cast(internetData));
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    InternetDataFragmentArgs that = (InternetDataFragmentArgs) object;
    // Key presence is compared first, so an instance with a key mapped to null differs from one
    // without the key, even though both getters return null.
    if (arguments.containsKey("internet_data") != that.arguments.containsKey("internet_data")) {
      return false;
    }
    // Null-safe comparison that delegates to InternetDataInfo.equals.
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

  @Override
  public int hashCode() {
    // Each value's hash is mixed in with the factor 31; for example, with both values null, result
    // goes 1, then 31*1+0 = 31, then 31*31+0 = 961.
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

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(InternetDataFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both values are checked before they are stored, so a builder made this way always holds both
     * keys; a failing check aborts construction.
     */
    @SuppressWarnings("unchecked")
    public Builder(InternetDataInfo internetData, String trackingPageName) {
      if (internetData == null) {
        throw new IllegalArgumentException("Argument \"internet_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internet_data", internetData);
      if (trackingPageName == null) {
        throw new IllegalArgumentException("Argument \"tracking_page_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tracking_page_name", trackingPageName);
    }

    public InternetDataFragmentArgs build() {
      // Each build() makes a new args object with its own copy of the map, so one builder can
      // produce several independent instances.
      InternetDataFragmentArgs result = new InternetDataFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setInternetData(InternetDataInfo internetData) {
      // Same non-null rule as the constructor; returns this for chaining.
      if (internetData == null) {
        throw new IllegalArgumentException("Argument \"internet_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internet_data", internetData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setTrackingPageName(String trackingPageName) {
      if (trackingPageName == null) {
        throw new IllegalArgumentException("Argument \"tracking_page_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tracking_page_name", trackingPageName);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public InternetDataInfo getInternetData() {
      return (InternetDataInfo) arguments.get("internet_data");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getTrackingPageName() {
      return (String) arguments.get("tracking_page_name");
    }
  }
}
