/*
 * Makes the open status the same type as EnumBean, so it is read as a code and desc pair.
 */
package com.ixlavia.app.data.bean

typealias CompanyIsEnableBeanOpenStatus = EnumBean
