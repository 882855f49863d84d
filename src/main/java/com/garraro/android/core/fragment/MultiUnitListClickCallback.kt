/*
 * Callback that receives the clicked home and its list position.
 */
package com.garraro.android.core.fragment

import com.garraro.android.core.model.homes.IHome

interface MultiUnitListClickCallback {
    fun onClick(selectedHome: IHome, position: Int)
}
