/*
 * Holds a note count as a nullable Long total.
 */
package com.ixlavia.app.data.bean

data class ClassroomNodesCountBean(val total: Long? = null)
