/*
 * Holds the like and review counts for one object, identified by id and type, plus whether the
 * user has liked it, as 0 or 1.
 */
package com.calvonor.mainapp.frame.bean.common;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

public class CommonLikeCountBean extends BaseBean {

    /**
     * "likedNumbers": "1",
     "objectId": "3",
     "objectType": "store",
     "reviewNumbers": 0,
     "isUserLiked":0,
     "userId": "13"
     */

    public String objectId;
    public String objectType;
    /**
     * Gson maps the JSON key likedNumbers onto the singular likedNumber field.
     */
    @SerializedName("likedNumbers")
    public int likedNumber;
    public int reviewNumbers;
    public int isUserLiked ;//该用户点赞情况：0、否 1、是,


}
