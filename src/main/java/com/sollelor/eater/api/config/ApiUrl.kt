/*
 * Holds the mutable base address that PostJsonForm posts to.
 */
package com.sollelor.eater.api.config

object ApiUrl {
    var baseUrl = "http://203.0.113.10:9080/foodieAppApi/app/api"
}
