/*
 * Serializable holder for comment text, a comment id and an optional list of AtUserBean entries.
 */
package com.calvonor.content.hybrid

import com.calvonor.content.widget.textview.attext.AtUserBean
import java.io.Serializable

data class H5_RS_18_Callback_Bean(
    val content : String,
    val commentId : String,
    val atUsers : List<AtUserBean>?
) : Serializable
