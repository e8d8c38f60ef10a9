/*
 * Wraps a single Double value in an immutable data class.
 */
package com.sollelor.eater.api.models

data class RateData(
        val value: Double
)
