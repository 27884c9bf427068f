/*
 * Describes a shareable card: title, image, author, card type, redirect target and business type,
 * all nullable.
 */
package com.ixlavia.app.data.bean

data class ShareContentBean(
    /**
     * 标题
     */
    val title: String?,
    /**
     * 图片链接
     */
    val imgUrl: String?,
    /**
     * 作者姓名
     */
    val authorName: String?,
    /**
     * 卡片类型
     */
    val cardType: String?,
    /**
     * 点击卡片跳转链接
     */
    val redirectUrl: String?,
    /**
     * 业务类型
     */
    val shareType: String?
)
