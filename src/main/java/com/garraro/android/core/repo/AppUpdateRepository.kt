package com.garraro.android.core.repo

import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.AppUpdateSPAO
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state of its own; the version code is read and written through appUpdateSPAO.
 */
@Singleton
class AppUpdateRepository @Inject constructor(appUpdateSPAO: AppUpdateSPAO) {

  /**
   * Version code for which the user cancelled the update, or null if none is stored.
   */
  var updateCancelledForVersionCode: Int? by appUpdateSPAO::updateCancelledForVersionCode
}
