/*
 * Declares one method that injects dependencies into a given ThirdPartySignInNudgeFragment.
 */
package com.garraro.android.fragment.login;

public interface ThirdPartySignInNudgeFragment_GeneratedInjector {
  void injectThirdPartySignInNudgeFragment(ThirdPartySignInNudgeFragment fragment);
}
