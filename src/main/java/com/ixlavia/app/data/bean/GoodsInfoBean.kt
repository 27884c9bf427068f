package com.ixlavia.app.data.bean

/** Goods info the H5 page sends to sendGoodsToIM; no code reads a key yet. */
class GoodsInfoBean : HashMap<String, Any?>()
