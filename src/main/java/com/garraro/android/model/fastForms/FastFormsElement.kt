/*
 * Gives each form element access to its backing DTO component.
 */
package com.garraro.android.model.fastForms

import com.garraro.android.net.retrofit.fastForms.FastFormsDtoComponent

interface FastFormsElement {
    val component: FastFormsDtoComponent
}
