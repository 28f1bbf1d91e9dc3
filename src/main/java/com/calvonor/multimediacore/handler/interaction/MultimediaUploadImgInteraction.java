/*
 * Declares the image upload calls to the file server as annotated interface methods that the
 * repository framework implements, reusing upload paths from MultimediaContentUrl. Each method
 * takes a tag, local file path input, an extra parameter or map, the result Class and a callback.
 * The UPLOAD_ result types mark these as uploads and choose between list and single-bean parsing.
 */
package com.calvonor.multimediacore.handler.interaction;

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
import com.calvonor.multimediacore.handler.bean.ImageBean;
import com.calvonor.multimediacore.handler.bean.ImageListBean;

import java.util.List;
import java.util.Map;

/**
 * Function: 图文Interaction
 */
@Server("https://file-yun.example")
public interface MultimediaUploadImgInteraction {

    @RequestMapping(method = RequestMethod.POST, type = ResultType.UPLOAD_LIST_BEAN, value = MultimediaContentUrl.FILES_UPLOAD) //上传图片（批量）
    void uploadFiles(@QueryTag Object tag, @QueryImages List<String> filePath, @QueryString("appName") String appName, @QueryClass Class<ImageListBean> imageListBeanClass, @QueryCallBack ICallback<ImageListBean> listBeanICallback);

    @RequestMapping(method = RequestMethod.POST, type = ResultType.UPLOAD_BEAN, value = MultimediaContentUrl.FILE_UPLOAD) //上传图片
    void uploadFile(@QueryTag Object tag, @QueryImage String filePath, @QueryString("appName") String appName, @QueryClass Class<?> imageBeanClass, @QueryCallBack ICallback<ImageBean> imageBeanCallback);

    /**
     * Differs from uploadFiles only in taking a parameter map instead of the single appName
     * string.
     */
    @RequestMapping(method = RequestMethod.POST, type = ResultType.UPLOAD_LIST_BEAN, value = MultimediaContentUrl.UPLOAD_PRIVATE_FILES) //私有空间批量上传
    void uploadPrivateFiles(@QueryTag Object tag, @QueryImages List<String> filePath, @QueryMap Map<String,String> map, @QueryClass Class<ImageListBean> imageListBeanClass, @QueryCallBack ICallback<ImageListBean> listBeanICallback);


}
