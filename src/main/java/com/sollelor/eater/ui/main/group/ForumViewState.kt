/*
 * Each view state records its creation time, in milliseconds, as flag.
 */
package com.sollelor.eater.ui.main.group

sealed class ForumViewState(var flag: Long = System.currentTimeMillis())
