/*
 * Immutable banner entry, the element type returned by IOtherApi.fetchBannerInfo; cbCreateTime is
 * a Long.
 */
package com.sollelor.eater.api.models

data class BannerInfo(
    val cbAgentId: Int,
    val cbBanner: String,
    val cbCreateTime: Long,
    val cbDesc: String,
    val cbId: Int,
    val cbIsDelete: Int,
    val cbParam: String,
    val cbSort: Int,
    val cbType: String
)
