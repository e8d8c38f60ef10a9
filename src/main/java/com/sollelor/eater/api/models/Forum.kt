/*
 * Immutable record of one forum entry; only its type may be null.
 */
package com.sollelor.eater.api.models

data class Forum(
    val ciCreateTime: Long,
    val ciIcon: String,
    val ciId: Int,
    val ciTitle: String,
    val ciType: String?
)
