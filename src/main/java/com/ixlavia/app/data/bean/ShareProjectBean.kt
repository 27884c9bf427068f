package com.ixlavia.app.data.bean

/**
 *@Description: 商城分享商品内容
 */
data class ShareProjectBean(
    /**
     * 标题
     */
    val title: String?,
    /**
     * 图片链接
     */
    val imgUrl: String?,
    /**
     * 专业
     */
    val className: String?,
    /**
     * 学历
     */
    val projectGradeName: String?,
    /**
     * 标签
     */
    val tagName: String?,
    /**
     * 价格
     */
    val price: String?,
    /**
     * 点击卡片跳转链接
     */
    val redirectUrl: String?,
    /**
     * 业务类型
     */
    val shareType: String?
)
