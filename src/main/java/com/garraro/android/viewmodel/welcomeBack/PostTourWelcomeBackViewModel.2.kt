package com.garraro.android.viewmodel.welcomeBack

/**
 * File-private, so only code in this file can reference this tag.
 */
private const val logTag = "PostTourWelcomeBackViewModel"
