/*
 * Holds one page of VideoListBean records with its paging fields and integer counters as an
 * immutable value.
 */
package com.calvonor.content.repository.bean

/**
 * Generated equals and hashCode compare all fourteen properties, including both lists element by
 * element.
 */
data class FolderDataListBean(
    val commentCnt: Int,
    val count: Int,
    val currentPage: Int,
    val hasNextPage: Boolean,
    val hasPrePage: Boolean,
    val nearlyPageNum: List<Int>,
    val pageNo: Int,
    val pageSize: Int,
    val records: List<VideoListBean>,
    val starPeas: Int,
    val startIndex: Int,
    val totalPages: Int,
    val totalPeas: Int,
    val usePeas: Int
)
