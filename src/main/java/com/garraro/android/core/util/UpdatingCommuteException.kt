package com.garraro.android.core.util

//for error handling when updating commute preferences
class UpdatingCommuteException : RedfinException("Error Updating Commute", null)
