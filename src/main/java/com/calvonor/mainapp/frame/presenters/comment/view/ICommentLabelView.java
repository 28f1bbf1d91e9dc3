/*
 * Callbacks a view implements to receive comment labels as a map of item lists or as one label
 * bean, or to learn that loading failed.
 */
package com.calvonor.mainapp.frame.presenters.comment.view;

import com.calvonor.mainapp.frame.bean.common.CommentLabelBean;

import java.util.List;
import java.util.Map;

public interface ICommentLabelView {

    void showLabels (Map<String, List<CommentLabelBean.CommentLabelItemBean>> labelDatas);

    void showLabel (CommentLabelBean commentLabelBeanList);

    void onLabelsLoadFailed ();

}
