package com.garraro.android.net.retrofit.fastForms

fun FastFormsDtoStructureElement?.findStructureElement(
    fastFormDto: FastFormsDto?,
    dataKey: String?
): FastFormsDtoStructureElement? {
    if (dataKey == null || this == null) {
        return null
    }

    val thisDataKey = fastFormDto?.template?.components?.get(uid)?.dataKey
    if (thisDataKey == dataKey) {
        return this
    }
    for (child in children) {
        // Depth-first search that returns the first match; a child with no match falls through to
        // the next child.
        return child.findStructureElement(fastFormDto, dataKey) ?: continue
    }
    return null
}

private const val fastFormsDtoLogTag = "FastFormsDto"
