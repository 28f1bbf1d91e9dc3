/*
 * Plain data holder for one patch entry: numeric flags, a sort number and five string values, with
 * no logic.
 */
package com.calvonor.content.rubost

data class PatchBean(
    val createDate: Long,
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
