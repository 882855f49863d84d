/*
 * Carries the one optional navigation argument of the address entry dialog, prefilledText, and
 * converts it between a Bundle, a SavedStateHandle and a read-only object. Both readers store an
 * empty string when the key is missing, and both writers emit an empty string when the internal
 * map lacks the key, so the argument is always present after a round trip. A Builder copies the
 * map in both directions, so instances built from it do not change when the builder does.
 */
package com.garraro.android.core.fragment.dialog;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddressEntryDialogFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private AddressEntryDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddressEntryDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static AddressEntryDialogFragmentArgs fromBundle(Bundle bundle) {
    AddressEntryDialogFragmentArgs __result = new AddressEntryDialogFragmentArgs();
    bundle.setClassLoader(AddressEntryDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("prefilledText")) {
      String prefilledText;
      // A key that is present but holds null keeps null here; only a missing key becomes the empty
      // string.
      prefilledText = bundle.getString("prefilledText");
      __result.arguments.put("prefilledText", prefilledText);
    } else {
      __result.arguments.put("prefilledText", "");
    }
    return __result;
  }

  public static AddressEntryDialogFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AddressEntryDialogFragmentArgs __result = new AddressEntryDialogFragmentArgs();
    if (savedStateHandle.contains("prefilledText")) {
      String prefilledText;
      prefilledText = savedStateHandle.get("prefilledText");
      __result.arguments.put("prefilledText", prefilledText);
    } else {
      __result.arguments.put("prefilledText", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPrefilledText() {
    // Can return null: a Builder built without setPrefilledText leaves the key out, and this
    // getter does not apply the empty-string default.
    return (String) arguments.get("prefilledText");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("prefilledText")) {
      String prefilledText = (String) arguments.get("prefilledText");
      __result.putString("prefilledText", prefilledText);
    } else {
      // Example: new Builder().build().toBundle() yields prefilledText "" even though
      // getPrefilledText on that object returned null.
      __result.putString("prefilledText", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("prefilledText")) {
      String prefilledText = (String) arguments.get("prefilledText");
      __result.set("prefilledText", prefilledText);
    } else {
      __result.set("prefilledText", "");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddressEntryDialogFragmentArgs that = (AddressEntryDialogFragmentArgs) object;
    // Key presence is compared first, so an object without the key and one holding null are not
    // equal, even though their hashCodes match.
    if (arguments.containsKey("prefilledText") != that.arguments.containsKey("prefilledText")) {
      return false;
    }
    if (getPrefilledText() != null ? !getPrefilledText().equals(that.getPrefilledText()) : that.getPrefilledText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: null gives 31 * 1 + 0 = 31.
    result = 31 * result + (getPrefilledText() != null ? getPrefilledText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddressEntryDialogFragmentArgs{"
        + "prefilledText=" + getPrefilledText()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(AddressEntryDialogFragmentArgs original) {
      // Copies the map, so edits to this builder never reach the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public AddressEntryDialogFragmentArgs build() {
      AddressEntryDialogFragmentArgs result = new AddressEntryDialogFragmentArgs(arguments);
      return result;
    }

    public Builder setPrefilledText(String prefilledText) {
      this.arguments.put("prefilledText", prefilledText);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPrefilledText() {
      return (String) arguments.get("prefilledText");
    }
  }
}
