/*
 * Two integer constants, 0 for disable and 1 for enable.
 */
package com.ixlavia.app.ui

const val BTN_DISABLE = 0
const val BTN_ENABLE = 1
