/*
 * Entity kinds an answer can refer to, each with an integer index.
 */
package com.garraro.android.core.net.retrofit

enum class AnswerEntityType(val index: Int) {
    NONE(1),
    TOUR(2),
    PROPERTY(3)
}
