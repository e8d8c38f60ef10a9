/*
 * Route path strings, all beginning with /host, that name screens. Keeping them as shared
 * constants lets the navigating code and each destination use the exact same path.
 */
package com.sollelor.eater.constant

const val ROUTE_MAIN = "/host/activity_main"
const val ROUTE_BIND = "/host/bind"
const val ROUTE_LOGIN = "/host/activity_login"
const val ROUTE_EDIT_NAME = "/host/edit_name"
const val ROUTE_EDIT_SEX = "/host/edit_sex"
const val ROUTE_LEVEL = "/host/activity_level"
const val ROUTE_PERSON_CENTER = "/host/activity_person_center"
const val ROUTE_COURSE_HISTORY = "/host/course_history"
const val ROUTE_COURSE_EXECUTE = "/host/course/execute"
const val ROUTE_COURSE_SEND = "/host/course/send_result"
const val ROUTE_SEARCH = "/host/activity_search"
