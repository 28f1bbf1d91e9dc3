/*
 * Pairs a field name with a sort direction, ascending when true.
 */
package com.calvonor.content.repository.bean.compilation

data class Order(
    val ascending: Boolean,
    val field: String
)
