/*
 * Maps an image's pixel size and a numeric type code either to a display height in pixels for a
 * half-width column or to a ratio string such as "h,1:1". Each method first passes its arguments
 * to PatchProxy with the shared changeQuickRedirect and returns that result when isSupported is
 * set. Otherwise the type code picks a default, and a nonzero width and height replace it by
 * clamping the width-to-height ratio to a band.
 */
package com.calvonor.mainapp.business.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.DeviceUtil;

public class ImageUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static int getImageHeight(int width, int height, int imgIsSquare){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(width),new Integer(height),new Integer(imgIsSquare)},null, changeQuickRedirect,true,11915, new Class[]{int.class,int.class,int.class}, int.class);
        if(result.isSupported){
            return (Integer) result.result;
        }
        float t = 0;
        // showW is half of the screen width less a 30 dp margin converted to pixels; e.g. if that
        // leaves 990 px, showW is 495 and the 3:4 height is 660.
        float imgWidth = DeviceUtil.getScreenWidth()-DeviceUtil.dip2px(30.0F);
        float showW = imgWidth/2;
        //0、1、2、5、6、7 按正方形处理，3、20 为竖图 3:4
        boolean isImgSquare = (imgIsSquare==0 || imgIsSquare==1 || imgIsSquare==2
                || imgIsSquare==5|| imgIsSquare==6 || imgIsSquare==7);
        boolean isVertical = (imgIsSquare==3||imgIsSquare==20);
        // If either size is zero, square types get showW, vertical types get
        // showW*4/3 and all other types return 0.
        if(isImgSquare){
            t = showW;
        }
        if (isVertical){
            t = showW*4.0F/3.0F;
        }
        if(width!=0 && height!=0) {
            // Non-vertical types follow the real ratio: below 0.75 the height caps at showW*4/3,
            // otherwise it is showW*height/width, so 800x600 with showW 495 gives 371.25, cut to
            // 371 by the int cast, and wider images get ever shorter.
            if(!isVertical){
                float r = (float)width/height;
                if(r<0.75){//长图
                    t = showW*4.0F/3.0F;
                }else{
                    t = showW*height/width;
                }
            }else{
                t =   showW*4/3;
            }
        }
        return (int) t;
    }


    /**
     * Starts from the type default, which is empty for codes outside both lists, and replaces it
     * when both sizes are nonzero: non-vertical ratios below 0.75 become "h,3:4", above 1.34
     * "h,4:3", and anything between passes through unreduced, e.g. 900x1000 gives "h,900:1000"
     * while 2000x1000 (r 2.0) gives "h,4:3".
     */
    public static String getAspectRatioString(int w,int h,int imgIsSquare){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(w),new Integer(h),new Integer(imgIsSquare)},null, changeQuickRedirect,true,11916, new Class[]{int.class,int.class,int.class}, String.class);
        if(result.isSupported){
            return (String) result.result;
        }
        //0、1、2、5、6、7 按正方形处理，3、20 为竖图 3:4，其余类型无默认比例
        boolean isImgSquare = (imgIsSquare==0 || imgIsSquare==1 || imgIsSquare==2
                || imgIsSquare==5|| imgIsSquare==6 || imgIsSquare==7);
        boolean isVertical = (imgIsSquare==3||imgIsSquare==20);
        String ratio = "";
        if(isImgSquare){
            ratio = "h,1:1";
        }
        if (isVertical){
            ratio = "h,3:4";
        }
        if(w!=0 && h!=0) {
            if(!isVertical){
                float r = (float)w/h;
                if(r<0.75){//长图
                    ratio = "h,3:4";
                }else if(r>1.34){//宽图
                    ratio = "h,4:3";
                }else{
                    ratio = "h,"+w+":"+h;
                }
            }else{
                ratio = "h,3:4";
            }
        }
        return ratio;
    }
    /**
     * Same defaults as getAspectRatioString but different clamping: type 1 keeps ratios from 0.75
     * up to 16:9 and caps wider ones at "h,16:9", while other non-vertical types turn anything
     * outside 0.75 to 1.3333334 into "h,1:1"; e.g. 1920x1080 gives "h,1920:1080" for type 1 but
     * "h,1:1" for type 0.
     */
    public static String getAspectRatioLabel(int w, int h, int imgIsSquare){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(w),new Integer(h),new Integer(imgIsSquare)},null, changeQuickRedirect,true,11917, new Class[]{int.class,int.class,int.class}, String.class);
        if(result.isSupported){
            return (String) result.result;
        }
        //0、1、2、5、6、7 按正方形处理，3、20 为竖图 3:4，其余类型无默认比例
        boolean isImgSquare = (imgIsSquare==0 || imgIsSquare==1 || imgIsSquare==2
                || imgIsSquare==5|| imgIsSquare==6 || imgIsSquare==7);
        boolean isVertical = (imgIsSquare==3||imgIsSquare==20);
        String ratio = "";
        if(isImgSquare){
            ratio = "h,1:1";
        }
        if (isVertical){
            ratio = "h,3:4";
        }
        if(w!=0 && h!=0) {
            if(!isVertical){
                if (imgIsSquare==1){
                    float r = (float)w/h;
                    if(r<0.75f){//长图
                        ratio = "h,3:4";
                    }else if(r>1.7777778f){//宽图
                        ratio = "h,16:9";
                    }else{
                        ratio = "h,"+w+":"+h;
                    }
                }else{
                    float r = (float)w/h;
                    if(r<0.75f){//长图
                        ratio = "h,1:1";
                    }else if(r>1.3333334f){//宽图
                        ratio = "h,1:1";
                    }else{
                        ratio = "h,"+w+":"+h;
                    }
                }
            }else{
                ratio = "h,3:4";
            }
        }
        return ratio;
    }

    /**
     * Ignores type codes: a zero size gives "h,4:3", out-of-band ratios clamp to "h,3:4" or
     * "h,4:3", and in-band sizes come back as a bare "width:height" with no "h," prefix, e.g.
     * 1000x800 (r 1.25) gives "1000:800".
     */
    public static String getSizeRatio(int width,int height){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(width),new Integer(height)},null, changeQuickRedirect,true,11918, new Class[]{int.class,int.class}, String.class);
        if(result.isSupported){
            return (String) result.result;
        }
        if(width==0 || height==0){
            return  "h,4:3";
        }
        float r = (float)width/height;
        if(r<0.75f){//长图
            return "h,3:4";
        }else if(r>1.3333334f){//宽图
            return "h,4:3";
        }
        return  width+":"+height;
    }
    /**
     * Uses the same band as getSizeRatio, but a zero size and both out-of-band cases give "h,1:1";
     * e.g. 600x1000 (r 0.6) gives "h,1:1" and 1000x1000 gives "1000:1000".
     */
    public static String getRatioOrSquare(int width,int height){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(width),new Integer(height)},null, changeQuickRedirect,true,11919, new Class[]{int.class,int.class}, String.class);
        if(result.isSupported){
            return (String) result.result;
        }
        if(width==0 || height==0){
            return  "h,1:1";
        }
        float r = (float)width/height;
        if(r<0.75f){//长图
            return "h,1:1";
        }else if(r>1.3333334f){//宽图
            return "h,1:1";
        }
        return  width+":"+height;
    }
}
