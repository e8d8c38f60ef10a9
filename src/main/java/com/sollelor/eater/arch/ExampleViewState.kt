/*
 * Screen state; userInfo stays null until a login call succeeds.
 */
package com.sollelor.eater.arch

import com.sollelor.eater.api.models.UserInfo

data class ExampleViewState(
    var name: String = "",
    var userInfo: UserInfo? = null,
)
