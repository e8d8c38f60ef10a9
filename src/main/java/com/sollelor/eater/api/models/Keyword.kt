/*
 * Immutable keyword record in which only the creation time may be null.
 */
package com.sollelor.eater.api.models

data class Keyword(
    val hsAgentId: Int,
    val hsCreateTime: Long?,
    val hsId: Int,
    val hsIsDelete: Int,
    val hsSort: Int,
    val hsValue: String
)
