package com.ixlavia.app.data.bean.body

import com.ixlavia.base.ManifestPlaceholdersUtil

/**
 * App type read from the "APP" manifest placeholder.
 */
val appType = ManifestPlaceholdersUtil.getInt("APP")
