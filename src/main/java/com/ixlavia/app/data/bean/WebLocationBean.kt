/*
 * A location given as latitude and longitude strings, both mutable.
 */
package com.ixlavia.app.data.bean

data class WebLocationBean(
    var latitude: String? = null,
    var longitude: String? = null
)
