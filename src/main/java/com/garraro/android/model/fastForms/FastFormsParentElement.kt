/*
 * Joins element and parent, so a node such as a page carries both a component and children.
 */
package com.garraro.android.model.fastForms

interface FastFormsParentElement : FastFormsElement, FastFormsParent
