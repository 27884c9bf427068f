/*
 * Pairs an integer enable flag with a tip string, both required.
 */
package com.ixlavia.app.data.bean

data class WebPageCloseBackBtnControlBean(val isEnable: Int, val tipSting: String)
