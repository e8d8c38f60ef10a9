/*
 * Key names for the user info and the token, and a need-login route flag.
 */
package com.sollelor.eater.constant

const val KEY_USER_INFO = "user_info" // 用户基本信息
const val KEY_TOKEN = "token"

const val ROUTE_FLAG_NEED_LOGIN = 1
