/*
 * Declares integer ids for bottom navigation menu entries, in two separately numbered sets.
 */
package com.ixlavia.app.ui

/**
 * 底部导航菜单 ID
 */
const val MENU_ID_INDEX_EMBED = 0
const val MENU_ID_PROJECT = 1
const val MENU_ID_MESSAGE_EMBED = 2
const val MENU_ID_ME_EMBED = 3

const val MENU_ID_INDEX = 0
const val MENU_ID_COURSE_EMBED = 1
const val MENU_ID_COURSE = 2
const val MENU_ID_MESSAGE = 3
const val MENU_ID_ME = 4
