/*
 * Declares file upload calls: a single upload and two batch uploads, one to a public path and one
 * to a private path. The single and public batch uploads name the app through an appName string
 * part and take a wildcard class argument. The private batch passes a string map instead and fixes
 * the class to ImageListBean.
 */
package com.calvonor.content.repository.interaction;

import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.repository.framework.interaction.QueryCallBack;
import com.mmall.jz.repository.framework.interaction.QueryClass;
import com.mmall.jz.repository.framework.interaction.QueryImage;
import com.mmall.jz.repository.framework.interaction.QueryImages;
import com.mmall.jz.repository.framework.interaction.QueryMap;
import com.mmall.jz.repository.framework.interaction.QueryString;
import com.mmall.jz.repository.framework.interaction.QueryTag;
import com.mmall.jz.repository.framework.interaction.RequestMapping;
import com.mmall.jz.repository.framework.interaction.RequestMethod;
import com.mmall.jz.repository.framework.interaction.ResultType;
import com.mmall.jz.repository.framework.interaction.Server;
import com.calvonor.content.repository.bean.ImageBean;
import com.calvonor.multimediacore.handler.bean.ImageListBean;

import java.util.List;
import java.util.Map;

@Server("https://files.example")
public interface UploadInteraction {
    /**
     * Takes one image as a String and uses UPLOAD_BEAN; the callback is typed to ImageBean while
     * the class argument is Class<?>, so the compiler does not tie the two together.
     */
    @RequestMapping(value = "/file/public/upload/c",
            type = ResultType.UPLOAD_BEAN,
            method = RequestMethod.POST)
    void uploadFile(
            @QueryTag Object tag,
            @QueryImage String image,
            @QueryString("appName") String appName,
            @QueryClass Class<?> clazz,
            @QueryCallBack ICallback<ImageBean> callBack);

    /**
     * Batch form of the call above: a List of image paths under QueryImages, UPLOAD_LIST_BEAN, and
     * an ImageListBean callback.
     */
    @RequestMapping(value = "/file/public/batch/upload/c",
            type = ResultType.UPLOAD_LIST_BEAN,
            method = RequestMethod.POST)
    void uploadFiles(@QueryTag Object tag,
                     @QueryImages List<String> imagePaths,
                     @QueryString("appName") String appName,
                     @QueryClass Class<?> clazz,
                     @QueryCallBack ICallback<ImageListBean> callBack);

    /**
     * Uses the private batch path and a string map in place of the appName string part, with the
     * class argument typed to ImageListBean.
     */
    @RequestMapping(value = "/file/private/batch/upload/c",
            type = ResultType.UPLOAD_LIST_BEAN,
            method = RequestMethod.POST)
    void uploadPrivateFiles(@QueryTag Object tag,
                            @QueryImages List<String> imagePaths,
                            @QueryMap Map<String, String> map,
                            @QueryClass Class<ImageListBean> clazz,
                            @QueryCallBack ICallback<ImageListBean> callBack);
}
