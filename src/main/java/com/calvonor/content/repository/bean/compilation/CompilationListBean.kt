/*
 * Holds one page of compilation records with its paging state (page number, size, totals,
 * previous/next flags, nearby page numbers) and several count fields, all as immutable values.
 */
package com.calvonor.content.repository.bean.compilation

import com.meituan.robust.ChangeQuickRedirect

data class CompilationListBean(
    val commentCnt: Int,
    val count: Int,
    val currentPage: Int,
    val hasNextPage: Boolean,
    val hasPrePage: Boolean,
    val nearlyPageNum: List<Int>,
    val pageNo: Int,
    val pageSize: Int,
    val records: List<Record>,
    val sort: Sort,
    val starPeas: Int,
    val startIndex: Int,
    val totalPages: Int,
    val totalPeas: Int,
    val usePeas: Int
) {
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
