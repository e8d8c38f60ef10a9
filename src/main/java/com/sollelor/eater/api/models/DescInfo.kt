/*
 * Immutable description entry with text, picture, sort value, type, Int deletion flag and admin
 * id.
 */
package com.sollelor.eater.api.models

data class DescInfo(
    val diAdminId: Int,
    val diCreateTime: Long,
    val diDesc: String,
    val diId: Int,
    val diIsDelete: Int,
    val diPic: String,
    val diSort: Int,
    val diType: String
)
