/*
 * Holds the face check result; success stays null until it is set.
 */
package com.ixlavia.app.data.bean

data class VerifyFaceResultBean(var success: Boolean? = null)
