package com.ixlavia.app.data.bean

/** Page-wide settings of a classroom's content; no code reads a key, so they are kept as read. */
class GlobalSettingBean : HashMap<String, Any?>()
