/*
 * Immutable record of thirteen non-null fields; being a data class, its equality, hashing, copy
 * and toString all cover every field.
 */
package com.calvonor.content.repository.bean

data class GetDataBean(
    val createDate: String,
    val id: Int,
    val isDel: Int,
    val isDisplay: Int,
    val name: String,
    val objectId: Int,
    val objectVal: String,
    val objectVal1: String,
    val objectVal2: String,
    val objectVal3: String,
    val objectVal4: String,
    val sortNum: Int,
    val typeId: Int
)
