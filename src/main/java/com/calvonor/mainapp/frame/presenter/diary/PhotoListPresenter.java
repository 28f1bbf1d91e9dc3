/*
 * Loads the pictures of one diary as a single DiaryPhotosBean through the DataPagePresenter base
 * and its DataCallback. loadPhotos stores the diary id and restarts the load. addParams sends that
 * id, and paged() returning false marks the load as unpaged.
 */
package com.calvonor.mainapp.frame.presenter.diary;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.diary.DiaryPhotosBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.DataPagePresenter;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * The pictures of an owner's decoration diary (DiaryPhotosBean).
 */
public class PhotoListPresenter extends DataPagePresenter {
    private int diaryId;

    public PhotoListPresenter(Context context, DataCallback callback) {
        super(context, callback);
    }

    public void loadPhotos(int diaryId) {
        this.diaryId = diaryId;
        refresh();
    }

    @Override
    protected String url() {
        return HttpConstants.ownerDiaryImagesUrl;
    }

    @Override
    protected void addParams() {
        // Reads the id saved by loadPhotos; before any loadPhotos call this is 0.
        put("id", diaryId);
    }

    @Override
    protected boolean paged() {
        return false;
    }

    @Override
    protected BaseBean read(Object data) {
        // The whole answer is parsed into one bean, not a list.
        return ResponseReader.bean(data, DiaryPhotosBean.class);
    }
}
