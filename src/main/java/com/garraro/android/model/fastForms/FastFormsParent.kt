/*
 * Lets a container expose its ordered child elements, which FastFormsForm and FastFormsPage narrow
 * to pages and sections.
 */
package com.garraro.android.model.fastForms

interface FastFormsParent {
    val children: List<FastFormsElement>
}
