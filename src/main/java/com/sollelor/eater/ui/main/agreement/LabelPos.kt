/*
 * Pairs a float angle with an integer distance.
 */
package com.sollelor.eater.ui.main.agreement

data class LabelPos(var angle:Float, var distance:Int)
