/*
 * Failed location state holding the SDK error code and message.
 */
package com.sollelor.eater.manager

data class LocationFailure(var code: Int = -1001, var msg: String = "") : LocationState()
