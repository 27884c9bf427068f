/*
 * Declares two top-level open-type constants, with the values 1 and 2.
 */
package com.ixlavia.app.ui

const val OPEN_TYPE_CODE_NO_NEED = 1
const val OPEN_TYPE_CODE_NEED = 2
