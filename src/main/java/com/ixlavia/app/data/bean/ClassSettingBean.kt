/*
 * Wraps a class's SuperviseBean rules under the key settingResultVO, which is null when absent.
 */
package com.ixlavia.app.data.bean

data class ClassSettingBean(val settingResultVO: SuperviseBean? = null)
