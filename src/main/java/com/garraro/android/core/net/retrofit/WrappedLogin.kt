/*
 * Wraps a Login object so it is read under a "login" key.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.Login

data class WrappedLogin(
  val login: Login,
)
