/*
 * Reports a home tapped in a multi-unit list, together with its position.
 */
package com.garraro.android.fragment

import com.garraro.android.model.homes.IHome

interface MultiUnitListClickCallback {
    fun onClick(selectedHome: IHome, position: Int)
}
