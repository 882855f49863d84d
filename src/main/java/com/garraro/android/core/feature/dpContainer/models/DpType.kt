/*
 * Two constants identifying a dp instance, passed to widget view models alongside resolved
 * dependency results.
 */
package com.garraro.android.core.feature.dpContainer.models

enum class DpType {
  OWNER_DASHBOARD,
  OMDP,
}
