/*
 * Kinds of entity an answer can attach to. Each carries a fixed index counting up from 1.
 */
package com.garraro.android.net.retrofit

enum class AnswerEntityType(val index: Int) {
    NONE(1),
    TOUR(2),
    PROPERTY(3)
}
