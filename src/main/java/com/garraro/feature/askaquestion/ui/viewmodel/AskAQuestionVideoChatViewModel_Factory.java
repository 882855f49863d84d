/*
 * Builds AskAQuestionVideoChatViewModel from caller-supplied partner tour data. With no injected
 * services, the factory holds no state and one shared instance serves every caller.
 */
package com.garraro.feature.askaquestion.ui.viewmodel;

import com.garraro.android.core.model.PartnerTourData;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AskAQuestionVideoChatViewModel_Factory {
  public AskAQuestionVideoChatViewModel get(PartnerTourData partnerTourData) {
    return newInstance(partnerTourData);
  }

  public static AskAQuestionVideoChatViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AskAQuestionVideoChatViewModel newInstance(PartnerTourData partnerTourData) {
    return new AskAQuestionVideoChatViewModel(partnerTourData);
  }

  // The JVM initializes this holder only on first access, so INSTANCE is created once, when create
  // is first called.
  private static final class InstanceHolder {
    static final AskAQuestionVideoChatViewModel_Factory INSTANCE = new AskAQuestionVideoChatViewModel_Factory();
  }
}
