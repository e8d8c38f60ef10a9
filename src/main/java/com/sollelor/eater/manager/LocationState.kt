/*
 * Closed parent of the idle, loading, success and failure location states.
 */
package com.sollelor.eater.manager

sealed class LocationState
