/*
 * Holds a single nullable company name that can be reassigned after construction.
 */
package com.ixlavia.app.data.bean

data class CompanyRecord (
    var companyName:String?
)
