/*
 * Dagger MembersInjector that sets AgentTextCallFragment's displayUtil from a stored Provider,
 * calling get() once per injectMembers.
 */
package com.garraro.android.fragment.dialog;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentTextCallFragment_MembersInjector implements MembersInjector<AgentTextCallFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  public AgentTextCallFragment_MembersInjector(Provider<DisplayUtil> displayUtilProvider) {
    this.displayUtilProvider = displayUtilProvider;
  }

  public static MembersInjector<AgentTextCallFragment> create(
      Provider<DisplayUtil> displayUtilProvider) {
    return new AgentTextCallFragment_MembersInjector(displayUtilProvider);
  }

  @Override
  public void injectMembers(AgentTextCallFragment instance) {
    // The fragment's onResume reads displayUtil, so injection must complete before the fragment
    // resumes.
    injectDisplayUtil(instance, displayUtilProvider.get());
  }

  // Writes the field directly; it is package-private, so this setter must share the fragment's
  // package.
  public static void injectDisplayUtil(AgentTextCallFragment instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }
}
