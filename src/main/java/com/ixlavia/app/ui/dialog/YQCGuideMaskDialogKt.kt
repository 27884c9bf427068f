/*
 * Values for YQCGuideMaskDialog's pageType that select the person or company guide images.
 */
package com.ixlavia.app.ui.dialog

const val PAGE_TYPE_PERSON = 1

const val PAGE_TYPE_COMPANY = 2
