/*
 * Groups a code, its description and a parent value, none nullable.
 */
package com.ixlavia.app.data.bean

data class RegStatus(val code: String, val desc: String, val parent: String)
