package com.calvonor.content.repository.bean.compilation

/**
 * 商品信息
 * */
data class GoodsVos(
    val goodsDesc: String,
    val goodsLink: String,
    val goodsNative: String,
    val goodsPicUrl: String,
    val goodsPrice: String,
    val goodsShareUrl: String,
    val goodsTitle: String
)
