/*
 * The sealed root of the detail screen states, so handlers can match them exhaustively.
 */
package com.sollelor.eater.ui.detail

sealed class FoodDetailViewState
