/*
 * Form for a follow-up review of one product, built on the photo-picking callbacks of
 * BaseChoosePhotoActivity. initValue builds a two-row adapter: row 0 holds the original
 * CommentListBean and row 1 holds a new ProAdditionComBean that starts from the original score.
 * The media callbacks and the submit click all reach row 1 by index 1. Tapping tv_comment checks
 * the text, turns the media into request fields by upload type and calls presenter.submitComment.
 * onAdditionFinished posts ADDITION_SUCCESS and, when onlyOneData is set, returns RESULT_OK so the
 * list screen also closes.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.product.adapter.ProAdditionCommentAdapter;
import com.calvonor.mainapp.business.publicbusiness.comment.product.adapter.ProductPhotoAdapter;
import com.calvonor.mainapp.business.publicbusiness.events.CommentProEvent;
import com.calvonor.mainapp.frame.bean.cart.order.ProAdditionComBean;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.MediaBean;
import com.calvonor.mainapp.frame.presenters.publicbusiness.ProAdditionComPresenter;
import com.calvonor.mainapp.frame.presenters.publicbusiness.view.IProAdditionCom;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频、文字，图片追评
 */
public class ProAdditionCommentActivity extends BaseChoosePhotoActivity implements View.OnClickListener, IProAdditionCom {
    public static final String EXTRA_DATA = "data";
    /**
     * Intent key for a boolean; when it is true, a successful submit sets RESULT_OK before
     * finishing.
     */
    public static final String EXTRA_ONLY_ONE_DATA = "onlyOneData";

    public ProAdditionCommentAdapter adapter;
    public ProAdditionComPresenter presenter;
    public LoadMoreRecyclerView recyclerView;
    public CommentListBean commentBean;
    public TextView commentButton;
    public boolean onlyOneData;

    @Override
    public void onPhotoBeanReady(MediaBean photoBean) {
        if (photoBean != null) {

            // Index 1 is the addition row built in initValue, and the photo's upload path is
            // stored in its extendColumnThree.
            ProAdditionComBean comBean = (ProAdditionComBean) adapter.getData().get(1).data;
            comBean.extendColumnThree = photoBean.uploadPath;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onImageBeansReady(List<MediaBean> beans) {
        if (beans != null && !beans.isEmpty()) {

            ProAdditionComBean comBean = (ProAdditionComBean) adapter.getData().get(1).data;
            List<MediaBean> medias = comBean.medias;

            // New images go in just before the final entry of medias, which stays last. If the
            // list then exceeds MAX_COUNT, that final entry is dropped. For example, if MAX_COUNT
            // were 3, two images plus the final entry plus one new image make 4, so the final
            // entry is removed and three images remain.
            medias.addAll(medias.size() - 1, beans);
            if (medias.size() > ProductPhotoAdapter.MAX_COUNT) {
                medias.remove(medias.size() - 1);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onVideoBeansReady(List<MediaBean> beans) {
        if (beans != null && !beans.isEmpty()) {

            ProAdditionComBean comBean = (ProAdditionComBean) adapter.getData().get(1).data;
            List<MediaBean> medias = comBean.medias;
            // A video selection replaces all the media rather than adding to it.
            medias.clear();
            medias.addAll(beans);

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("发表追评");

        presenter = new ProAdditionComPresenter(this, this);

        // EXTRA_DATA must carry a CommentListBean, because its score and id are read below without
        // a null check.
        commentBean = (CommentListBean) getIntent().getSerializableExtra(EXTRA_DATA);
        onlyOneData = getIntent().getBooleanExtra(EXTRA_ONLY_ONE_DATA, false);

        ArrayList<BeanWrapper> datas = new ArrayList<>();
        
        BeanWrapper wrapper;

        // 商品信息
        wrapper = new BeanWrapper();
        wrapper.viewType = ProAdditionCommentAdapter.VIEW_TYPE_FIRST_COMMENT;
        wrapper.data = commentBean;
        datas.add(wrapper);

        // 追评内容
        wrapper = new BeanWrapper();
        wrapper.viewType = ProAdditionCommentAdapter.VIEW_TYPE_ADDITION_COMMENT;
        ProAdditionComBean comBean = new ProAdditionComBean();
        // The addition starts with the score of the original review.
        comBean.score = commentBean.score;
        wrapper.data = comBean;
        datas.add(wrapper);

        adapter = new ProAdditionCommentAdapter(this, datas);
    }

    /**
     * init widget
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = findViewById(R.id.loadMoreRecyclerView);
        commentButton = findViewById(R.id.tv_comment);
        commentButton.setOnClickListener(this);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(adapter);

    }

    @Override
    public void setAdditionInfo(String code, String decription) {
        dismissDialog();
        ToastUtil.makeToast(this, decription);
    }

    @Override
    public void onAdditionFinished() {
        dismissDialog();

        ToastUtil.makeToast(this, "追加评论成功");
        // The list screen receives this event and reloads when it listed more than one item.
        EventBus.getDefault().post(CommentProEvent.ADDITION_SUCCESS);
        if (onlyOneData) {
            setResult(Activity.RESULT_OK);
        }

        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_comment) {
            try{
                // Row 1 is the addition row built in initValue.
                BeanWrapper wrapper = adapter.getData().get(1);

                if (wrapper == null) {
                    return;
                }

                ProAdditionComBean comBean = (ProAdditionComBean) wrapper.data;
                if (comBean == null) {
                    return;
                }

                String content = comBean.content;
                // Text is required, so media alone cannot be submitted.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.makeToast(this, "您还未输入任何追评");
                    return;
                }
                List<MediaBean> medias = comBean.medias;

                StringBuilder builder = new StringBuilder();
                String imagestr="";
                // The upload type decides how media becomes request fields: 1 joins the image
                // paths, 3 takes the first media's path as videoUrl, and other types send neither.
                int type = comBean.getUploadType();
                switch (type) {
                    // 图片
                    case 1:
                        if (medias != null && medias.size() > 0) {
                            for (int i = 0; i < medias.size(); i++) {
                                MediaBean mediaBean = medias.get(i);
                                // Only entries with type 1 are collected; for example, paths a and
                                // b build "a,b," and removing the last comma gives "a,b".
                                if (mediaBean.type == 1) {
                                    builder.append(mediaBean.uploadPath + ",");
                                }
                            }
                            if (builder.length() > 0) {
                                builder.deleteCharAt(builder.lastIndexOf(","));
                            }
                            imagestr = builder.toString();
                        }
                        break;
                    // 视频
                    case 3:
                        // With an empty medias list this throws, the catch below absorbs it, and
                        // nothing is submitted.
                        comBean.videoUrl=medias.get(0).uploadPath;
                        break;
                    default:
                        break;

                }
                ToastUtil.makeToast(mContext,imagestr+"=="+comBean.videoUrl+"=="+comBean.extendColumnThree);
                // The dialog is dismissed by setAdditionInfo or onAdditionFinished once the
                // presenter answers.
                showDialog();
                presenter.submitComment(content, imagestr, String.valueOf(commentBean.id), comBean);
            }catch (Exception e)
            {

            }
        }
    }

    @Override
    public void onPhotoFailed() {
        dismissDialog();
        ToastUtil.makeToast(this, getString(R.string.add_image_fail));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pro_addition_comment;
    }
}
