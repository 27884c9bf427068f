/*
 * Adapts a sub-department name and id to the picker library's option interface, using the name as
 * both label and value.
 */
package com.ixlavia.app.data.bean

import org.jaaksi.pickerview.dataset.OptionDataSet

data class SubDepartmentBean(
    val name: String,
    val id: String
) : OptionDataSet {
    override fun getCharSequence(): CharSequence {
        return name
    }

    override fun getValue(): String {
        return name
    }

    /**
     * Returning null gives this option no nested level.
     */
    override fun getSubs(): MutableList<out OptionDataSet>? {
        return null
    }
}
