/*
 * State published while a location request is in progress.
 */
package com.sollelor.eater.manager

data class LocationLoading(var code: Int = 1001) : LocationState()
