/*
 * Holds the fields of an RS_18 comment command, parsed from the page's JSON.
 */
package com.calvonor.content.hybrid

data class H5_RS_18_Bean(
    val objType : String,
    val objId : String,
    val commentId : String,
    val nickName : String,
)
