/*
 * Downloads a file from a URL to a local path and tells an IGuideBook view whether it worked. A
 * failed request shows the response message. A completed one shows the content only when its
 * success flag is set, and otherwise shows the message too.
 */
package com.calvonor.mainapp.frame.presenters;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpDownloadRequest;

public class GuideBookPresenter extends Presenter<IGuideBook> {
    public GuideBookPresenter(Context c, IGuideBook view) {
        super(c, view);
    }


    /**
     * @param url      下载地址
     * @param filePath 文件存放路径
     */

    public void downloadFile(String url, String filePath) {

        LogUtil.d("文件下载路径：%s", url);

        new HttpDownloadRequest<>(mContext)
                .setFilePath(filePath)
                .setUrl(url)
                .setResponseClass((Class) null)
                .setCallback(new UserCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.showMessage(data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData result) {
                        // Reaching onSuccess is not enough, because result.success must also be
                        // true before showContent is called.
                        if (result.success) {
                            mvpView.showContent();
                        } else {
                            mvpView.showMessage(result.message);
                        }
                    }
                }).execute();
    }


}
