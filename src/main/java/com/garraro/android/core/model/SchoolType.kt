package com.garraro.android.core.model

/**
 * The school levels the schools filter can select. The id is the value sent in the school_types
 * search parameter (the numbers are the order of the levels; no source in the tree gives them).
 */
enum class SchoolType(val id: Int) {
    ELEMENTARY_SCHOOL(1),
    MIDDLE_SCHOOL(2),
    HIGH_SCHOOL(3)
}
