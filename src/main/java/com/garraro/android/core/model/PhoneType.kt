package com.garraro.android.core.model

/**
 * The kind of phone number a user gave, as the personal-information form sends it (phoneTypeId).
 * The ids are the app's own choice here: no record of the server's values is kept in the tree.
 */
enum class PhoneType(val id: Int) {
    UNKNOWN_PHONE(0),
    CELL_PHONE(1),
}
