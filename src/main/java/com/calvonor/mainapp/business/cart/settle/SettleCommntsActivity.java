/*
 * Collects a review of a settled order: three rating bars, a comment box, up to three selectable
 * tag views and a three-column grid of picked photos. Photos arrive by three routes: the
 * PhotoPicker callback, the gallery's multipleResult and an image result with request code 1001 in
 * onActivityResult. Each route appends a TYPE_PHOTO wrapper to the adapter data and the path to
 * photoPaths, but only while photoPaths holds fewer than PhotoAdapter.MAX_COUNT entries. Tag beans
 * are stored in TagPresenter and shown on the tag views. Clicking a tag view toggles the bean at
 * the same list index, so initWidget must fill tagViews before any tag callback runs.
 */
package com.calvonor.mainapp.business.cart.settle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.settle.adapter.PhotoAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.presenter.settle.PhotoPicker;
import com.calvonor.mainapp.frame.presenter.settle.TagPresenter;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.common.CommonTagBean;
import com.calvonor.mainapp.frame.block.ImagePickResolver;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.view.ActionSheet;
import com.calvonor.mainapp.frame.view.ActionSheet.OnActionSheetSelected;
import com.calvonor.mainapp.frame.view.CustomRatingbar;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.mainapp.frame.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class SettleCommntsActivity extends BaseActivity2 {

    LoadMoreRecyclerView recyclerView;
    PhotoAdapter adapter;
    TextView submitView;
    LoadingDialog progressDialog;
    TagPresenter tagPresenter;
    CustomRatingbar ratingBarFirst,ratingBarSecond,ratingBarThird;
    EditText commentEdit;
    TextView tagTextFirst,tagTextSecond,tagTextThird;
    LinearLayout tagLayoutFirst,tagLayoutSecond,tagLayoutThird;
    PhotoPicker mediaPicker;
    List<CommonTagBean> commonTags;
    int settleId;
    /**
     * Row list handed to PhotoAdapter at construction; the photo routes add rows through
     * adapter.getData() instead.
     */
    List<BeanWrapper> items=new ArrayList<>();

    /**
     * Selection limit passed to the gallery through actionPhoto. It is separate from
     * PhotoAdapter.MAX_COUNT, which caps how many picked paths are actually kept.
     */
    public static int maxPhotoCount=5;
    /**
     * Order matters: index 0 opens the gallery and index 1 the camera, matching the whichButton
     * switch in the add-photo handler.
     */
    String[] pickOptions ={"从相册中选择", "拍照"};

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_settle_commnts;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("写点评");
        // A title-bar view is made visible and relabelled so it serves as the submit button.
        submitView=(TextView) findViewById(R.id.position_3);
        submitView.setVisibility(View.VISIBLE);
        submitView.setText("提交");
        ratingBarFirst=(CustomRatingbar) findViewById(R.id.ratingbar1);
        ratingBarSecond=(CustomRatingbar) findViewById(R.id.ratingbar2);
        ratingBarThird=(CustomRatingbar) findViewById(R.id.ratingbar3);
        commentEdit=(EditText) findViewById(R.id.ed_comment);
        tagTextFirst=(TextView) findViewById(R.id.tv_tag1);
        tagTextSecond=(TextView) findViewById(R.id.tv_tag2);
        tagTextThird=(TextView) findViewById(R.id.tv_tag3);
        tagLayoutFirst=(LinearLayout) findViewById(R.id.lin_tag1);
        tagLayoutSecond=(LinearLayout) findViewById(R.id.lin_tag2);
        tagLayoutThird=(LinearLayout) findViewById(R.id.lin_tag3);
        // The order of insertion fixes the index mapping: the first tag view pairs with tag bean
        // 0, the second with bean 1, the third with bean 2.
        tagViews.add(tagTextFirst);
        tagViews.add(tagTextSecond);
        tagViews.add(tagTextThird);
        tagLayouts.add(tagLayoutFirst);
        tagLayouts.add(tagLayoutSecond);
        tagLayouts.add(tagLayoutThird);


        recyclerView=(LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        adapter=new PhotoAdapter(mContext,items);
        recyclerView.setAdapter(adapter);
        // Three columns, so the photo rows and the add-photo cell wrap into rows of three.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.setHasFixedSize(true);
        // Paths are checked against the cap one by one. Once photoPaths reaches MAX_COUNT, the
        // remaining paths in the batch are dropped, and notifyDataSetChanged still runs once after
        // the loop.
        mediaPicker=new PhotoPicker(mContext, new PhotoPicker.Action() {
            @Override
            public void finish(List<String> photoPaths) {
                for(String photo:photoPaths){
                    // The qualified name is needed because the callback parameter photoPaths
                    // shadows the field of the same name.
                    if(SettleCommntsActivity.this.photoPaths.size()<PhotoAdapter.MAX_COUNT){
                        BeanWrapper wrapper =new BeanWrapper();
                        // Every photo path, whether from this callback, multipleResult or
                        // onActivityResult, uses viewType TYPE_PHOTO; keep the three in step.
                        wrapper.viewType = PhotoAdapter.TYPE_PHOTO;
                        wrapper.data = photo;
                        adapter.getData().add(wrapper);
                        SettleCommntsActivity.this.photoPaths.add(photo);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // The presenter callback fills the tag texts and wires the click toggles. The bean list
        // passed to setTagBeans must keep the same order as the texts, because clicks look beans
        // up by position.
        tagPresenter=new TagPresenter(mContext, new TagPresenter.Present() {
            @Override
            public void showCommnetTags(List<CommonTagBean> commonTags) {
                // A null or empty tag list leaves the tag views untouched. Otherwise only as many
                // tag views as there are entries (at most three) get a text and a listener.
                if(commonTags!=null&&commonTags.size()>0){
                    tagPresenter.setTagBeans(commonTags);
                    for(int i=0;i<tagViews.size()&&i<commonTags.size();i++){
                        tagViews.get(i).setText(commonTags.get(i).getTagName());
                    }
                    for(int j=0;j<tagViews.size()&&j<commonTags.size();j++){
                        tagViews.get(j).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The clicked view's position in tagViews is used as the index
                                // into the presenter's bean list. The colour and background then
                                // follow the bean's new selected state, red with bg_tag when
                                // selected and gray with bg_tag_normal otherwise.
                                int index=tagViews.indexOf(v);
                                CommonTagBean tagBean= tagPresenter.getTagBeans().get(index);
                                tagBean.setSelected(!tagBean.isSelected());
                                if(tagBean.isSelected()){
                                    tagViews.get(index).setTextColor(getResources().getColor(R.color.red_rmyx));
                                    tagViews.get(index).setBackground(getResources().getDrawable(R.drawable.bg_tag));
                                }else{
                                    tagViews.get(index).setTextColor(getResources().getColor(R.color.gray_333));
                                    tagViews.get(index).setBackground(getResources().getDrawable(R.drawable.bg_tag_normal));
                                }
                            }
                        });
                    }
                }
            }
        });
        // Only clicks on the add-photo icon are handled; other child views of a photo row fall
        // through the switch.
        adapter.setOnViewHolderCallBack(new com.iubis.base.adapter.OnViewHolderCallBack() {
            @Override
            public void onClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.ic_add_photo:

                        ActionSheet.showSheet(mContext, pickOptions, new OnActionSheetSelected() {
                            @Override
                            public void onClick(int whichButton) {

                                switch (whichButton) {
                                    case 0:

                                        openPhotoPicker();
                                        break;
                                    case 1:
                                        actionCamera(false);
                                        break;
                                }
                            }
                        });
                        break;

                }
            }
        });

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * For request code 1, a successful message object is cast to a tag bean list and stored in
     * tagPresenter. A failure dismisses the loading dialog and shows a parameter-error toast.
     */
    @Override
    public void refreshUI(int requestCode, MSG msg) {
        super.refreshUI(requestCode, msg);
        switch (requestCode) {
            case 1:
                if(msg.getIsSuccess()){
                    List<CommonTagBean> tags=(List<CommonTagBean>)msg.getObj();
                    tagPresenter.setTagBeans(tags);
                }else{
                    dismissDialog();
                    ToastUtils.showToast(this,"参数异常");
                }
                break;
        }
    }

    /**
     * A granted permission, whatever its request code, goes straight to the gallery with the
     * maxPhotoCount selection limit.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        actionPhoto(true, maxPhotoCount);
    }

    final private int photoRequestCode = 1;
    /**
     * Count used for the MAX_COUNT cap; it grows in step with the TYPE_PHOTO rows added to the
     * adapter.
     */
    List<String> photoPaths=new ArrayList<>();
    List<TextView> tagViews=new ArrayList<>();
    List<LinearLayout> tagLayouts=new ArrayList<>();

    final void openPhotoPicker() {
        actionPhoto(true, maxPhotoCount);
    }

    /**
     * A null or empty media list does nothing. Each media's path comes from item.e() and is added
     * under the same cap as the other routes, with a single refresh after the loop.
     */
    @Override
    protected void multipleResult(List<MediaBean> medias) {
        super.multipleResult(medias);
        if (medias != null && medias.size()>0) {
            List<String> photos = new ArrayList<>();
            for (MediaBean item : medias) {
                photos.add(item.e());
                if(photoPaths.size()<PhotoAdapter.MAX_COUNT){
                    BeanWrapper wrapper =new BeanWrapper();
                    wrapper.viewType = PhotoAdapter.TYPE_PHOTO;
                    wrapper.data = item.e();
                    adapter.getData().add(wrapper);
                    photoPaths.add(item.e());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Falls back to -2 when the intent carries no "id" extra.
        settleId=getIntent().getIntExtra("id",-2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. For 1001, ImagePickResolver turns the returned
        // intent into a file path, and TextUtils.isEmpty rejects both a null and an empty path
        // before the cap check.
        if(Activity.RESULT_OK== resultCode){
            switch (requestCode){
                case 1001:
                    String path= new ImagePickResolver(this).getImagePath(this,requestCode,data);
                    if(!TextUtils.isEmpty(path)){
                        if(photoPaths.size()<PhotoAdapter.MAX_COUNT){
                            photoPaths.add(path);
                            BeanWrapper wrapper =new BeanWrapper();
                            wrapper.viewType = PhotoAdapter.TYPE_PHOTO;
                            wrapper.data = path;
                            adapter.getData().add(wrapper);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }




}
