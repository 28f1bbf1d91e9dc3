/*
 * Holds the body of an add-comment request: the comment id, its text, the target object's id and
 * type, and the users tagged with @. toJson turns the filled bean into a JsonObject.
 */
package com.calvonor.content.repository.bean;

import com.google.gson.JsonObject;
import com.mmall.jz.xf.utils.JsonUtil;
import com.calvonor.content.widget.textview.attext.AtUserBean;

import java.util.List;

public class AddCommentRequestBean {

    public String commentId;//评论的Id
    public String content;//评论内容
    public String objId;//评论作用到的Id
    public String objType;//评论作用到的类型（用于判断传过来的objId属于哪里的ID）
    public List<AtUserBean> relUsers;//被@的用户

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getObjId() {
        return objId;
    }

    public String getObjType() {
        return objType;
    }

    public List<AtUserBean> getRelUsers() {
        return relUsers;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public void setRelUsers(List<AtUserBean> relUsers) {
        this.relUsers = relUsers;
    }


    /**
     * Passes this bean to JsonUtil.toJsonObject, so every field should be set first;
     * AddCommentRequestBean.this here is the same object as this.
     */
    public JsonObject toJson() {
        return JsonUtil.toJsonObject(AddCommentRequestBean.this);
    }

}
