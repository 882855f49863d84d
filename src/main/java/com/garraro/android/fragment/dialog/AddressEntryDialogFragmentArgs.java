/*
 * Typed navigation arguments for an address-entry dialog, carrying one String, prefilledText, in a
 * raw HashMap. fromBundle and fromSavedStateHandle read it back and substitute an empty string
 * when the key is absent, while toBundle and toSavedStateHandle write it out with the same
 * fallback. The Builder assembles a map from scratch or from an existing instance, and build
 * copies that map, so later builder changes do not alter arguments already built. Equality and
 * hashing consider only prefilledText and whether its key is present.
 */
package com.garraro.android.fragment.dialog;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddressEntryDialogFragmentArgs implements NavArgs {
  /**
   * The key can be missing only in instances built by a Builder whose setter was never called;
   * fromBundle and fromSavedStateHandle always put it.
   */
  private final HashMap arguments = new HashMap();

  private AddressEntryDialogFragmentArgs() {
  }

  private AddressEntryDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AddressEntryDialogFragmentArgs fromBundle(Bundle bundle) {
    AddressEntryDialogFragmentArgs __result = new AddressEntryDialogFragmentArgs();
    // Sets the loader used to unparcel the bundle's contents before they are read.
    bundle.setClassLoader(AddressEntryDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("prefilledText")) {
      String prefilledText;
      // A present key with a null value stores null, not the empty-string default.
      prefilledText = bundle.getString("prefilledText");
      __result.arguments.put("prefilledText", prefilledText);
    } else {
      __result.arguments.put("prefilledText", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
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
    // Returns null when the key is absent or was stored as null.
    return (String) arguments.get("prefilledText");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("prefilledText")) {
      String prefilledText = (String) arguments.get("prefilledText");
      __result.putString("prefilledText", prefilledText);
    } else {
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddressEntryDialogFragmentArgs that = (AddressEntryDialogFragmentArgs) object;
    // Key presence counts as well as value: a built instance with no key and one read from a
    // bundle holding prefilledText as null are unequal, though both getters return null.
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
    // A null value contributes 0, giving a hash of 31.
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
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(AddressEntryDialogFragmentArgs original) {
      // Copies the original's entries, so edits to this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public AddressEntryDialogFragmentArgs build() {
      AddressEntryDialogFragmentArgs result = new AddressEntryDialogFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPrefilledText(String prefilledText) {
      this.arguments.put("prefilledText", prefilledText);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getPrefilledText() {
      return (String) arguments.get("prefilledText");
    }
  }
}
