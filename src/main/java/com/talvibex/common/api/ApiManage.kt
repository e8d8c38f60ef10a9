/*
 * Instantiates a class reflectively through its no-arg constructor; any exception yields null.
 */
package com.talvibex.common.api

open class ApiManage {

    fun <T> create(service: Class<T>): T? {
        try {
            return service.newInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
