/*
 * Declares the hook through which Hilt injects fields into EmailFormFragment.
 */
package com.garraro.android.core.fragment.login;

public interface EmailFormFragment_GeneratedInjector {
  void injectEmailFormFragment(EmailFormFragment emailFormFragment);
}
