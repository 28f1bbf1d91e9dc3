/*
 * Provides two view helpers for a tracking list. hideOverflowTags waits 300 ms so the row can lay
 * out, then measures the container and four tags. If three or four tags do not fit with their
 * gaps, it hides the third tag and shows the fourth. The measurements go into static fields, so
 * each run overwrites the last. setStarRating fills five stars from left to right. Full stars use
 * starImageIds[10] and empty ones use starImageIds[0]. The one partly filled star takes the image
 * indexed by the rating's tenths digit.
 */
package com.calvonor.mainapp.business.mine.track;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.mainapp.R;

public class TagsSetUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Eleven images indexed 0 to 10. setStarRating uses 0 for an empty star, 10 for a full one,
     * and 1 to 9 for a partial star by its tenths digit.
     */
    public static int[] starImageIds = {
            R.mipmap.star_0,R.mipmap.star_1,R.mipmap.star_2,R.mipmap.star_3 ,
            R.mipmap.star_4,R.mipmap.star_5,R.mipmap.star_6,R.mipmap.star_7,
            R.mipmap.star_8,R.mipmap.star_9,R.mipmap.star_10
    };
    /**
     * These static fields hold the most recent measurement from any hideOverflowTags call. They
     * are shared by every row that uses this class.
     */
    public static int tagSpacing; //间距
    public static int tagOneWidth;
    public static int tagTwoWidth;
    public static int tagThreeWidth;
    public static int tagFourWidth;
    public static int containerWidth; //总宽
    public static final int MODE_DEFAULT = 0; // 正常显示星级
    public static final int MODE_GRADE = 1;  // 评分为0时隐藏星级，显示文字

    /**
     * getWidth returns 0 before a view has been laid out, so the widths are read in a runnable
     * posted 300 ms later rather than right away.
     */
    public static void hideOverflowTags(Context context, final LinearLayout layout, final TextView tagOne,
                                        final TextView tagTwo, final TextView tagThree, final TextView tagFour, int mode) {
        if (PatchProxy.proxy(new Object[]{context, layout, tagOne, tagTwo, tagThree, tagFour, mode}, null, changeQuickRedirect, true, 11232,
                new Class[]{Context.class, LinearLayout.class, TextView.class, TextView.class,
                        TextView.class, TextView.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // There are 8 dp between adjacent tags. The first check counts two gaps and the second
        // counts three.
        tagSpacing = DeviceUtil.dip2px(context, 8);
        layout.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11235, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                containerWidth = layout.getWidth();
                tagOneWidth = tagOne.getWidth();
                tagTwoWidth = tagTwo.getWidth();
                tagThreeWidth = tagThree.getWidth();
                tagFourWidth = tagFour.getWidth();
                // Checks whether three tags and two gaps fit. For example, a 300 px row with tags
                // of 100, 90 and 80 px and 24 px spacing gives 300 - 270 - 48 = -18, so this
                // branch runs.
                if (containerWidth - tagOneWidth - tagTwoWidth - tagThreeWidth - tagSpacing * 2 < 0) {
                    //放不下3标签时
                    tagThree.setVisibility(View.GONE);
                    tagFour.setVisibility(View.VISIBLE);
                }
                // Checks whether all four tags and three gaps fit. This branch makes the same
                // visibility change as the one above, so if either test fails the third tag is
                // gone and the fourth is visible. If both pass, visibility is left as it was.
                if (containerWidth - tagOneWidth - tagTwoWidth - tagThreeWidth - tagFourWidth - tagSpacing * 3 < 0) {
                    //放不下4标签时
                    tagThree.setVisibility(View.GONE);
                    tagFour.setVisibility(View.VISIBLE);
                }
            }
        }, 300);
    }

    public static void setStarRating(View view, double starRating ,int mode) {
        if (PatchProxy.proxy(new Object[]{view, new Double(starRating), new Integer(mode)}, null, changeQuickRedirect, true, 11233,
                new Class[]{View.class, Double.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ImageView imgStar1 = view.findViewById(R.id.img_star1);
        ImageView imgStar2 = view.findViewById(R.id.img_star2);
        ImageView imgStar3 = view.findViewById(R.id.img_star3);
        ImageView imgStar4 = view.findViewById(R.id.img_star4);
        ImageView imgStar5 = view.findViewById(R.id.img_star5);
        TextView gradeText = view.findViewById(R.id.tv_grade);

        // MODE_GRADE 下评分向上取整，为0时隐藏星级并显示文字

        switch (mode){
            case MODE_DEFAULT:
                break;
            case  MODE_GRADE:
                starRating = Math.ceil(starRating);
                if (starRating == 0){
                    imgStar1.setVisibility( View.GONE);
                    imgStar2.setVisibility( View.GONE);
                    imgStar3.setVisibility( View.GONE);
                    imgStar4.setVisibility( View.GONE);
                    imgStar5.setVisibility( View.GONE);
                    gradeText.setVisibility( View.VISIBLE);
                    break;
                }else {
                    imgStar1.setVisibility( View.VISIBLE);
                    imgStar2.setVisibility( View.VISIBLE);
                    imgStar3.setVisibility( View.VISIBLE);
                    imgStar4.setVisibility( View.VISIBLE);
                    imgStar5.setVisibility( View.VISIBLE);
                    gradeText.setVisibility( View.GONE);
                }
        }

        // Every star is reset to empty first, so images from an earlier rating on the same view do
        // not remain.
        imgStar1.setImageResource(starImageIds[0]);
        imgStar2.setImageResource(starImageIds[0]);
        imgStar3.setImageResource(starImageIds[0]);
        imgStar4.setImageResource(starImageIds[0]);
        imgStar5.setImageResource(starImageIds[0]);
        if (starRating == 0) {
            return;
        }
        // Each level of this cascade marks the previous star full and gives the current star its
        // tenths-digit image. For example, 3.7 gives stars one to three full, star four image 7
        // and star five empty. A whole number such as 4.0 leaves the next star at image 0.
        if (starRating > 0 && starRating < 1) {
            int  starRatingDigit = getTenthsDigit(starRating);
            imgStar1.setImageResource(starImageIds[starRatingDigit]);
            return;
        } else {
            imgStar1.setImageResource(starImageIds[10]);
            if (starRating >= 1 && starRating < 2) {
                int  starRatingDigit = getTenthsDigit(starRating);
                imgStar2.setImageResource(starImageIds[starRatingDigit]);
                return;
            } else {
                imgStar2.setImageResource(starImageIds[10]);
                if (starRating >= 2 && starRating < 3) {
                    int  starRatingDigit = getTenthsDigit(starRating);
                    imgStar3.setImageResource(starImageIds[starRatingDigit]);
                    return;
                } else {
                    imgStar3.setImageResource(starImageIds[10]);
                    if (starRating >= 3 && starRating < 4) {
                        int  starRatingDigit = getTenthsDigit(starRating);
                        imgStar4.setImageResource(starImageIds[starRatingDigit]);
                        return;
                    } else {
                        imgStar4.setImageResource(starImageIds[10]);
                        if (starRating >= 4 && starRating < 5) {
                            int  starRatingDigit = getTenthsDigit(starRating);
                            imgStar5.setImageResource(starImageIds[starRatingDigit]);
                            return;
                        } else {
                            // Ratings of 5 or more show all five stars full.
                            if (starRating >= 5) {
                                imgStar5.setImageResource(starImageIds[10]);
                                return;
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Same as the three-argument version with MODE_DEFAULT, so stars always show and fractions are
     * kept.
     */
    public static void setStarRating(View view, double starRating) {
        if (PatchProxy.proxy(new Object[]{view, new Double(starRating)}, null, changeQuickRedirect, true, 11234,
                new Class[]{View.class, Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setStarRating( view,starRating,MODE_DEFAULT);
    }

    /**
     * 获取十分位数字
     */
    public static int getTenthsDigit(double num) {
        // Scales by ten and takes the remainder modulo 10, then truncates to int. For example,
        // 2.35 becomes 23.5, then 3.5, then 3. The String round trip parses back to the same
        // double.
        String formattedNumber = String.valueOf(num * 10);
        double decimal = Double.parseDouble(formattedNumber);
        return (int) (decimal % 10);
    }


}
