package com.ixlavia.app.data.bean

/** Video info the H5 page sends to pushToDYPlayer; no code reads a key yet. */
class DYPlayBean : HashMap<String, Any?>()
