/*
 * State before location starts or after stop, default code 1000.
 */
package com.sollelor.eater.manager

data class LocationIdle(var code: Int = 1000) : LocationState()
