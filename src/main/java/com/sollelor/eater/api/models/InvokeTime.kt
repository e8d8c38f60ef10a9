/*
 * Pairs an integer status with an integer time, both required.
 */
package com.sollelor.eater.api.models

data class InvokeTime(
    val status: Int,
    val time: Int
)
