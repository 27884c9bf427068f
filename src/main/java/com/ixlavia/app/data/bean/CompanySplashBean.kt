/*
 * Nullable splash-screen and logo URLs describing a company's branding images.
 */
package com.ixlavia.app.data.bean

data class CompanySplashBean (
    val splashScreenUrl:String?,
    val logoUrl:String?
)
