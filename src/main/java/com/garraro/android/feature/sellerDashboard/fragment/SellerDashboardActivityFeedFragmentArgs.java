/*
 * Holds one required long navigation argument, claimedHomeId, in a private map and converts it to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent, and toBundle and toSavedStateHandle write it
 * back under the same key. The nested Builder fills the same kind of map, either from a long or by
 * copying an existing instance.
 */
package com.garraro.android.feature.sellerDashboard.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SellerDashboardActivityFeedFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and holding a boxed Long. Every public way to create an instance puts
   * this key in, so the unboxing getters never meet a missing entry.
   */
  private final HashMap arguments = new HashMap();

  private SellerDashboardActivityFeedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SellerDashboardActivityFeedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SellerDashboardActivityFeedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SellerDashboardActivityFeedFragmentArgs __result = new SellerDashboardActivityFeedFragmentArgs();
    bundle.setClassLoader(SellerDashboardActivityFeedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("claimedHomeId")) {
      long claimedHomeId;
      // Bundle.getLong returns 0 when the stored value is not a long, so a mistyped entry becomes
      // 0 instead of an error.
      claimedHomeId = bundle.getLong("claimedHomeId");
      __result.arguments.put("claimedHomeId", claimedHomeId);
    } else {
      throw new IllegalArgumentException("Required argument \"claimedHomeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SellerDashboardActivityFeedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SellerDashboardActivityFeedFragmentArgs __result = new SellerDashboardActivityFeedFragmentArgs();
    if (savedStateHandle.contains("claimedHomeId")) {
      long claimedHomeId;
      // Unboxes whatever the handle holds. A null or non-Long value throws here, instead of
      // falling back to 0 as fromBundle does.
      claimedHomeId = savedStateHandle.get("claimedHomeId");
      __result.arguments.put("claimedHomeId", claimedHomeId);
    } else {
      throw new IllegalArgumentException("Required argument \"claimedHomeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getClaimedHomeId() {
    return (long) arguments.get("claimedHomeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("claimedHomeId")) {
      long claimedHomeId = (long) arguments.get("claimedHomeId");
      __result.putLong("claimedHomeId", claimedHomeId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("claimedHomeId")) {
      long claimedHomeId = (long) arguments.get("claimedHomeId");
      __result.set("claimedHomeId", claimedHomeId);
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
    SellerDashboardActivityFeedFragmentArgs that = (SellerDashboardActivityFeedFragmentArgs) object;
    // Checks key presence first, so an instance holding the argument never equals one without it.
    if (arguments.containsKey("claimedHomeId") != that.arguments.containsKey("claimedHomeId")) {
      return false;
    }
    if (getClaimedHomeId() != that.getClaimedHomeId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high and low halves. For example, 4294967297
    // (high 1, low 1) folds to 0, so the result is 31.
    result = 31 * result + (int)(getClaimedHomeId() ^ (getClaimedHomeId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SellerDashboardActivityFeedFragmentArgs{"
        + "claimedHomeId=" + getClaimedHomeId()
        + "}";
  }

  /**
   * build passes this map to the private constructor, which copies its entries. Later setter calls
   * on the builder therefore leave an already built args object unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SellerDashboardActivityFeedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long claimedHomeId) {
      this.arguments.put("claimedHomeId", claimedHomeId);
    }

    @NonNull
    public SellerDashboardActivityFeedFragmentArgs build() {
      SellerDashboardActivityFeedFragmentArgs result = new SellerDashboardActivityFeedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setClaimedHomeId(long claimedHomeId) {
      this.arguments.put("claimedHomeId", claimedHomeId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getClaimedHomeId() {
      return (long) arguments.get("claimedHomeId");
    }
  }
}
