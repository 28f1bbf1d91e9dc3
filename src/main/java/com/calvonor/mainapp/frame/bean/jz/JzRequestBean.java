package com.calvonor.mainapp.frame.bean.jz;

import java.io.Serializable;

/**
 * Implements Serializable instead of extending BaseBean. imgUrl and description may be null, as
 * the sample shows.
 */
public class JzRequestBean implements Serializable {

    /**
     * "id": 12,
     *         "title": "测试",
     *         "imgUrl": null,
     *         "description": null,
     *         "count": 2
     */

    public int id;
    public String title;
    public String imgUrl;
    public String description;
    public int count; // 人数
}
