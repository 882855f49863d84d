package com.garraro.android.core.viewmodel.welcomeBack

/**
 * Tag that identifies log messages written from this view model's file.
 */
private const val logTag = "PostTourWelcomeBackViewModel"
