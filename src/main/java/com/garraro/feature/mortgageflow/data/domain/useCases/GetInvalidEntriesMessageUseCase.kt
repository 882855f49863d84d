/*
 * Builds one sentence naming every invalid contact field, or returns null when all four are valid.
 * The error texts of invalid fields are collected in the order first name, last name, email,
 * phone. They are then joined after the prefix, with commas between them and the given connector
 * before the last one.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases

import javax.inject.Inject

class GetInvalidEntriesMessageUseCase @Inject constructor() {
    operator fun invoke(
        firstNameIsValid: Boolean,
        lastNameIsValid: Boolean,
        emailIsValid: Boolean,
        phoneIsValid: Boolean,
        firstNameInlineError: String,
        lastNameInlineError: String,
        emailInlineError: String,
        phoneInlineError: String,
        inlineErrorPrefix: String,
        inlineErrorAnd: String,
    ): String? {
        if (firstNameIsValid && lastNameIsValid && emailIsValid && phoneIsValid) return null

        val fieldErrors = buildList {
            if (!firstNameIsValid) add(firstNameInlineError)
            if (!lastNameIsValid) add(lastNameInlineError)
            if (!emailIsValid) add(emailInlineError)
            if (!phoneIsValid) add(phoneInlineError)
        }

        return StringBuilder().apply {
            append("$inlineErrorPrefix ")
            for ((errIdx, err) in fieldErrors.withIndex()) {
                append(err)
                // With three errors A, B, C (size 3), index 0 gets ", ", index 1 gets " and " and
                // index 2 gets nothing, giving "prefix A, B and C.". A single error only hits the
                // else branch.
                when {
                    // All but last two
                    errIdx < fieldErrors.size - 2 -> append(", ")
                    // Add "and" before last
                    errIdx == fieldErrors.size - 2 -> append(" $inlineErrorAnd ")
                    // Nothing for last
                    else -> {}
                }
            }
            append(".")
        }.toString()
    }
}
