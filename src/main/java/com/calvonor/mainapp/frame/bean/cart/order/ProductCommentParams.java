/*
 * Gathers the fields of a product review submission as strings: content, image and video URLs,
 * type, ids, detail, three extension columns, review source and reviewer name and id.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

public class ProductCommentParams {

    public String content;
    public String imgUrl;
    public String type;
    public String videoUrl;
    public String id;
    public String detail;
    public String extendColumnOne;
    public String extendColumnTwo;
    public String extendColumnThree;
    public String reviewFrom;
    public String userName;
    public String userId;

}
