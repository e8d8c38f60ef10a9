/*
 * Base state whose flag defaults to the creation time in milliseconds.
 */
package com.sollelor.eater.arch

open class MutableViewState(
    var flag: Long = System.currentTimeMillis()
)
