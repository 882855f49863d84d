/*
 * Builds the navigation actions that leave the seller dashboard. Each of the three static
 * factories returns a NavDirections object that pairs a fixed action id with its arguments.
 * ToToursFragment and ToSimilarHomes each carry one IHome under the key "home", and ToActivityFeed
 * carries a long under "claimedHomeId". Each object keeps its arguments in a private map, which
 * only its constructor and setter write. The map is turned into a fresh Bundle each time
 * getArguments is called, so setter calls made before navigation change what the destination
 * receives.
 */
package com.garraro.android.core.feature.sellerDashboard.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;
import com.garraro.android.core.model.homes.IHome;

import java.io.Serializable;
import java.util.HashMap;

public class SellerDashboardFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factories and nested types.
   */
  private SellerDashboardFragmentDirections() {
  }

  @NonNull
  public static ToToursFragment toToursFragment(@NonNull IHome home) {
    return new ToToursFragment(home);
  }

  @NonNull
  public static ToSimilarHomes toSimilarHomes(@NonNull IHome home) {
    return new ToSimilarHomes(home);
  }

  @NonNull
  public static ToActivityFeed toActivityFeed(long claimedHomeId) {
    return new ToActivityFeed(claimedHomeId);
  }

  public static class ToToursFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Only the constructor and setHome write it, and both reject
     * null, so "home" is always present and non-null.
     */
    private final HashMap arguments = new HashMap();

    private ToToursFragment(@NonNull IHome home) {
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
    }

    @NonNull
    public ToToursFragment setHome(@NonNull IHome home) {
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("home")) {
        IHome home = (IHome) arguments.get("home");
        // Picks the Bundle encoding from the declared IHome type, not from the runtime object. If
        // IHome extends Parcelable, the value goes in with putParcelable; otherwise, if it extends
        // Serializable, with putSerializable; otherwise navigation fails with
        // UnsupportedOperationException. A null home cannot reach this point, because entry
        // rejects it.
        if (Parcelable.class.isAssignableFrom(IHome.class) || home == null) {
          __result.putParcelable("home", (Parcelable) Parcelable.class.cast(home));
        } else if (Serializable.class.isAssignableFrom(IHome.class)) {
          __result.putSerializable("home", (Serializable) Serializable.class.cast(home));
        } else {
          throw new UnsupportedOperationException(IHome.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id from the app's R class; the Navigation library looks it up in the navigation
      // graph to find the destination.
      return R.id.toToursFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IHome getHome() {
      // Needs no null check, because the map always holds the non-null IHome set by the
      // constructor or setHome.
      return (IHome) arguments.get("home");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToToursFragment that = (ToToursFragment) object;
      // Checks key presence before values, so that an absent key and a key mapped to null count as
      // different; instances of this class always hold the key.
      if (arguments.containsKey("home") != that.arguments.containsKey("home")) {
        return false;
      }
      if (getHome() != null ? !getHome().equals(that.getHome()) : that.getHome() != null) {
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
      // With a home hash of 7, result becomes 31*1+7 = 38, and the next line gives 31*38 +
      // actionId = 1178 + actionId.
      result = 31 * result + (getHome() != null ? getHome().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToToursFragment(actionId=" + getActionId() + "){"
          + "home=" + getHome()
          + "}";
    }
  }

  /**
   * Same shape as ToToursFragment but tied to R.id.toSimilarHomes. Its "home" key is the key
   * SellerDashboardSimilarHomesFragmentArgs reads back, so renaming it means changing both sides.
   */
  public static class ToSimilarHomes implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSimilarHomes(@NonNull IHome home) {
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
    }

    @NonNull
    public ToSimilarHomes setHome(@NonNull IHome home) {
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("home")) {
        IHome home = (IHome) arguments.get("home");
        if (Parcelable.class.isAssignableFrom(IHome.class) || home == null) {
          __result.putParcelable("home", (Parcelable) Parcelable.class.cast(home));
        } else if (Serializable.class.isAssignableFrom(IHome.class)) {
          __result.putSerializable("home", (Serializable) Serializable.class.cast(home));
        } else {
          throw new UnsupportedOperationException(IHome.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toSimilarHomes;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IHome getHome() {
      return (IHome) arguments.get("home");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSimilarHomes that = (ToSimilarHomes) object;
      if (arguments.containsKey("home") != that.arguments.containsKey("home")) {
        return false;
      }
      if (getHome() != null ? !getHome().equals(that.getHome()) : that.getHome() != null) {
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
      result = 31 * result + (getHome() != null ? getHome().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSimilarHomes(actionId=" + getActionId() + "){"
          + "home=" + getHome()
          + "}";
    }
  }

  /**
   * Carries a primitive long, which is autoboxed to a Long when it enters the map, so no null
   * check is possible or needed.
   */
  public static class ToActivityFeed implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToActivityFeed(long claimedHomeId) {
      this.arguments.put("claimedHomeId", claimedHomeId);
    }

    @NonNull
    public ToActivityFeed setClaimedHomeId(long claimedHomeId) {
      this.arguments.put("claimedHomeId", claimedHomeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("claimedHomeId")) {
        // Unboxes the stored Long, which the constructor always puts. putLong needs no Parcelable
        // or Serializable choice.
        long claimedHomeId = (Long) arguments.get("claimedHomeId");
        __result.putLong("claimedHomeId", claimedHomeId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toActivityFeed;
    }

    @SuppressWarnings("unchecked")
    public long getClaimedHomeId() {
      // Casting the map's Object to long unboxes the Long. This would throw NullPointerException
      // if the key were absent, which the constructor prevents.
      return (long) arguments.get("claimedHomeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToActivityFeed that = (ToActivityFeed) object;
      if (arguments.containsKey("claimedHomeId") != that.arguments.containsKey("claimedHomeId")) {
        return false;
      }
      if (getClaimedHomeId() != that.getClaimedHomeId()) {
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
      // Folds the 64-bit id into 32 bits by XOR-ing its upper and lower halves. For id 5 the fold
      // is 5, so result is 31*1+5 = 36 before the action id is mixed in. Ids 0 and 4294967297
      // (both halves equal to 1) both fold to 0.
      result = 31 * result + (int) (getClaimedHomeId() ^ (getClaimedHomeId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToActivityFeed(actionId=" + getActionId() + "){"
          + "claimedHomeId=" + getClaimedHomeId()
          + "}";
    }
  }
}
