/*
 * Declares the single call that fills a ThirdPartySignInNudgeFragment's dependencies.
 */
package com.garraro.android.core.fragment.login;

public interface ThirdPartySignInNudgeFragment_GeneratedInjector {
  void injectThirdPartySignInNudgeFragment(ThirdPartySignInNudgeFragment fragment);
}
