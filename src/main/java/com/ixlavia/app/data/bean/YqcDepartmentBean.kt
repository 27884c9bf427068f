/*
 * Makes a department a two-level picker option; its sub-options come straight from children.
 */
package com.ixlavia.app.data.bean

import org.jaaksi.pickerview.dataset.OptionDataSet

data class YqcDepartmentBean(
    val name: String,
    val id: String,
    val children: List<SubDepartmentBean>
) : OptionDataSet {

    override fun getSubs(): List<SubDepartmentBean> = children

    override fun getCharSequence(): CharSequence = name
    /**
     * The picker's text and value both come from name, so these overrides never expose id.
     */
    override fun getValue(): String = name
}
