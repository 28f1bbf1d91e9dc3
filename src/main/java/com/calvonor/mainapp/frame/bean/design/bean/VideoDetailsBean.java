/*
 * Holds video details in public fields only, with no accessors; videoSize is kept as text and
 * callType as an int that defaults to 0.
 */
package com.calvonor.mainapp.frame.bean.design.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

/*
描述： 视频详情对象
*/
public class VideoDetailsBean extends BaseBean {

    public int callType;
    public String image;
    public String link;
    public String objectId;
    public String text;
    public String title;
    public String videoID;
    public String videoSize;
    public String videoUrl;
}
