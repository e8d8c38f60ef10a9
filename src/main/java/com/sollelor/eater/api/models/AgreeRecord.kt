/*
 * Immutable holder of ueg id, number, status, step and min/max bounds.
 */
package com.sollelor.eater.api.models

data class AgreeRecord(
    val uegId: Int,
    val uegMaxPeo: Int,
    val uegMinPeo: Int,
    val uegNo: String,
    val uegStatus: String,
    val uegStep: Int
)
