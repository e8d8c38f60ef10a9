/*
 * Wraps one non-null token string in an immutable data class.
 */
package com.sollelor.eater.api.models

data class TokenData(
        val token: String
)
