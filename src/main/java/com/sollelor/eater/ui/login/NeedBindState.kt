/*
 * A login view state carrying a bind flag, WeChat and QQ union IDs, avatar and name; headerImg and
 * name must be supplied.
 */
package com.sollelor.eater.ui.login

data class NeedBindState(
        // 是否被绑定
        var isBind: Boolean = false,
        // 微信联合ID
        var wxunionid: String = "",
        // qq联合ID
        var qqunionid: String = "",
        // 头像
        var headerImg: String,
        // 名称
        var name: String) : LoginViewState()
