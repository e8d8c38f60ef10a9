/*
 * Holds the main screen's name, empty by default, and optional user info.
 */
package com.sollelor.eater.ui.main

import com.sollelor.eater.api.models.UserInfo

data class MainViewState(var name: String="", var userInfo: UserInfo?=null)
