/*
 * Provides PostTourWelcomeBackViewModel_AssistedFactory objects, which need no dependencies.
 * create always returns one shared instance of this class, while get and newInstance build a new
 * assisted factory on every call.
 */
package com.garraro.android.viewmodel.welcomeBack;

import dagger.internal.Factory;

public final class PostTourWelcomeBackViewModel_AssistedFactory_Factory implements Factory<PostTourWelcomeBackViewModel_AssistedFactory> {
  @Override
  public PostTourWelcomeBackViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static PostTourWelcomeBackViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostTourWelcomeBackViewModel_AssistedFactory newInstance() {
    return new PostTourWelcomeBackViewModel_AssistedFactory();
  }

  /**
   * The nested holder delays building INSTANCE until create first reads it, and Java class
   * initialization ensures the instance is created only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final PostTourWelcomeBackViewModel_AssistedFactory_Factory INSTANCE = new PostTourWelcomeBackViewModel_AssistedFactory_Factory();
  }
}
