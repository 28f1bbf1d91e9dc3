/*
 * Holds a list of Order entries as one immutable value.
 */
package com.calvonor.content.repository.bean.compilation

data class Sort(
    val orders: List<Order>
)
