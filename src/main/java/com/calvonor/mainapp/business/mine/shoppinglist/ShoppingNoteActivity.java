/*
 * Shows one shopping note, loaded through ShoppingNotePresenter, as a vertical list of BeanWrapper
 * rows: a picture row of viewType 1 holding picList and a text row of viewType 2 holding the note
 * text. The edit button turns on adapter editing and appends a placeholder with id -1 while
 * picList has fewer than 9 entries. Pictures from the gallery or camera are inserted before the
 * last entry. newPicList records added local pictures and removed server pictures. Saving uploads
 * the local files with UploadTask, hands the uploaded paths to the presenter, and submitNote sends
 * the kept and uploaded pictures with the note text.
 */
package com.calvonor.mainapp.business.mine.shoppinglist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.NotePictureAdapter;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.ShoppingNoteAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.box.PicsBean;
import com.calvonor.mainapp.frame.bean.mine.shop.ShoppingNoteBean;
import com.calvonor.mainapp.frame.block.ImagePickResolver;
import com.calvonor.mainapp.frame.presenters.mine.presenter.ShoppingNotePresenter;
import com.calvonor.mainapp.frame.presenters.mine.view.ShoppingNoteView;
import com.calvonor.mainapp.frame.task.UploadTask;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.util.keyboard.KeyboardUtils;
import com.calvonor.mainapp.frame.utils.permission.PermissionCode;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.mainapp.frame.view.StatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物笔记
 */

public class ShoppingNoteActivity extends BaseActivity2 implements View.OnClickListener,NotePictureAdapter.NoteAdapterListener,ShoppingNoteView{

    /**
     * Intent extra holding the note id. A missing extra gives 0, which is still sent to loadNote.
     */
    public static final String ID_KEY = "id";

    /**
     * 编辑按钮
     */
    private ImageButton editButton;
    /**
     * 分享按钮
     */
    private ImageButton shareButton;
    /**
     * 保存按钮
     */
    Button saveButton;
    /**
     * recyclerview
     */
    private LoadMoreRecyclerView recyclerView;
    /**
     * 空视图布局容器
     */
    LinearLayout emptyViewGroup;
    /**
     * 空白布局显示
     */
    private StatusView emptyStatusView;
    /**
     * 加载失败布局显示
     */
    private StatusView loadFailStatusView;
    /**
     * 购物笔记adapter
     */
    private ShoppingNoteAdapter noteAdapter;
    /**
     * 提供购物笔记数据
     */
    ShoppingNotePresenter presenter;
    /**
     * 图片的Bean实体
     */
    private List<PicsBean> picList;
    /**
     * 新增或删除的图片
     */
    private List<PicsBean> newPicList;
    /**
     * 包装类
     */
    private List<BeanWrapper> wrapperList;
    /**
     * 购物笔记id
     */
    int noteId;
    /**
     * 键盘显示隐藏
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * 上传图片任务
     */
    private final int type = 1;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shopping_note;
    }

    /**
     * The presenter is created here because initData starts the first load with it.
     */
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle(R.string.shopping_notes);
        presenter = new ShoppingNotePresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);

        editButton = (ImageButton) findViewById(R.id.position_0);

        shareButton = (ImageButton) findViewById(R.id.position_1);
        editButton.setImageResource(R.mipmap.comment_edit);
        editButton.setVisibility(View.VISIBLE);
        shareButton.setImageResource(R.mipmap.icon_bar_share);
        shareButton.setVisibility(View.VISIBLE);

        saveButton = getButton(R.id.btn_save);

        // Both toolbar buttons stay disabled until onNoteLoaded gets a non-null note, so editing
        // and sharing cannot start before the rows exist.
        shareButton.setEnabled(false);
        editButton.setEnabled(false);

    }

    /**
     * The keyboard listener is kept in layoutListener so onDestroy can remove it.
     */
    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        editButton.setOnClickListener(this);

        //监听键盘的开闭
        layoutListener = KeyboardUtils.addKeyboardListener(this, new KeyboardUtils.KeyBoardListener() {
            @Override
            public void show(int keyboardHeight) {
                recyclerView.scrollToPosition(0);
            }

            @Override
            public void hide(int keyboardHeight) {
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        picList = new ArrayList<>();
        newPicList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        // wrapperList is passed to the adapter and later rebuilt in place by onNoteLoaded and the
        // edit button.
        wrapperList = new ArrayList<>();
        noteAdapter = new ShoppingNoteAdapter(this, wrapperList);
        recyclerView.setAdapter(noteAdapter);
        Intent intent = getIntent();
        noteId = intent.getIntExtra(ID_KEY, 0);
        presenter.loadNote(noteId);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        if(layoutListener != null){
            KeyboardUtils.removeKeyboardListener(this, layoutListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result with request code 1001. The image path is resolved and
        // added through addPic; an empty path is ignored.
        if(Activity.RESULT_OK == resultCode){
            switch (requestCode){
                case 1001:{
                    ImagePickResolver imagePickResolver = new ImagePickResolver(this);
                    String path = imagePickResolver.getImagePath(this, requestCode, data);
                    if(!TextUtils.isEmpty(path)){
                        addPic(path);
                    }
                    break;
                }
            }
        }
    }
    @Override
    @PermissionCode(88)
    protected void requestPermissions(){
        super.requestPermissions();
    }
    @Override
    protected void multipleResult(List<MediaBean> beans) {
        // Each picked item becomes a local picture, inserted before the last entry so the
        // placeholder stays at the end, and is also recorded in newPicList for upload. If the list
        // then holds more than 9 entries, one last entry is dropped. wrapperList.get(0) must be
        // the picture row, which holds once the edit button has run.
        if(beans != null && beans.size() > 0){
            for(MediaBean res : beans){
                PicsBean pic = new PicsBean();
                pic.setPic(res.e());
                pic.setObjectFrom("0");
                pic.setFromFile(true);
                picList.add(picList.size() - 1, pic);
                newPicList.add(pic);
            }
            if(picList.size() > 9){
                picList.remove(picList.size() - 1);
            }
            BeanWrapper wrapper = wrapperList.get(0);
            wrapper.data = picList;
            noteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btn_save:
                // Only entries marked as local files are uploaded. Removed server pictures also
                // sit in newPicList but are marked as not from file, so they are skipped. With
                // nothing to upload, the note is saved at once.
                if(newPicList.size() > 0){
                    ArrayList<String> picList = new ArrayList<>();
                    for(PicsBean pic : newPicList){
                        if(pic.isFromFile()){
                            picList.add(pic.getPic());
                        }
                    }
                    if(picList.size() > 0){
                        showDialog();
                        // The progress dialog stays up until the upload result reaches refreshUI,
                        // whose case 1 matches type.
                        execTask(new UploadTask(type, picList));
                    }else{
                        submitNote(null);
                    }
                }else{
                    submitNote(null);
                }
                break;
            case R.id.position_0:
                // Edit mode is entered only once, because the edit button is hidden here.
                noteAdapter.setEditable(true);
                saveButton.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.GONE);
                // A note loaded without pictures has only the text row, so an empty picture row
                // sharing picList is put in front. After this, addPic and multipleResult can use
                // wrapperList.get(0).
                if(wrapperList.size() == 1){
                    BeanWrapper wrapper = new BeanWrapper();
                    wrapper.viewType = 1;
                    wrapper.data = picList;
                    wrapperList.add(0, wrapper);
                }
                // The placeholder is appended only while picList holds fewer than 9 entries, so a
                // note with 9 pictures gets no add slot.
                if(picList.size() < 9){
                    PicsBean pic = new PicsBean();
                    pic.setId(-1);
                    picList.add(picList.size(), pic);
                }
                noteAdapter.notifyDataSetChanged();
                break;
            case R.id.position_1:
                new SharePop(this, "", "", "", "");

                break;

        }
    }

    @Override
    public void refreshUI(int taskCode, MSG msg) {
        super.refreshUI(taskCode, msg);
        switch (taskCode) {
            case 1:
                // On success the uploaded path list goes to the presenter, and the dialog stays
                // open until onPicturesReady closes it. On failure the dialog is closed and
                // nothing is saved.
                if (msg.getIsSuccess()) {
                    List<String> picList = (List<String>) msg.getObj();
                    presenter.handleUploadedPictures(picList);
                } else {
                    dismissDialog();
                    ToastUtils.show(this, "图片添加失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNoteLoaded(ShoppingNoteBean bean) {

        // Every load rebuilds wrapperList: a picture row only when the note has pictures, then the
        // text row. With no pictures, the text row is first.
        wrapperList.clear();
        if(bean != null){
            editButton.setEnabled(true);
            shareButton.setEnabled(true);
            // The container exists only after it was first shown, so it is hidden only if it was
            // inflated.
            if(emptyViewGroup != null){
                emptyViewGroup.setVisibility(View.GONE);
            }

            List<PicsBean> list = bean.getPics();
            if(list != null && list.size() > 0){
                picList.clear();
                picList.addAll(list);
                BeanWrapper wrapper = new BeanWrapper();
                wrapper.viewType = 1;
                wrapper.data = picList;
                wrapperList.add(wrapper);
            }

            BeanWrapper wrapper = new BeanWrapper();
            wrapper.viewType = 2;
            wrapper.data = bean.getNote();
            wrapperList.add(wrapper);

            noteAdapter.notifyDataSetChanged();
        }else{
            // A null note shows the empty view and leaves the list cleared.
            showEmptyView();
        }
    }

    @Override
    public void onNoteLoadFailed(String code, String msg) {
        ToastUtils.show(this,msg);
        // The failure view's retry calls loadNote again. The container stays visible until a later
        // onNoteLoaded hides it.
        showLoadFailView();
    }

    @Override
    public void onPicturesReady(List<String> picList) {
        dismissDialog();
        submitNote(picList);
    }

    /**
     * 提交笔记内容及图片
     */
    private void submitNote(List<String> picList){
        // Kept pictures are the entries of picList that are not in newPicList and have a non-empty
        // path, so new local files are left out here. Example: server pictures A and B, with B
        // deleted and local C added, give newPicList [B, C]. A is kept, C is skipped, and C's
        // uploaded path is appended below.
        ArrayList<PicsBean> pics = new ArrayList<>();
        for(PicsBean pic : this.picList){
            if(!this.newPicList.contains(pic) && !TextUtils.isEmpty(pic.getPic())){
                pics.add(pic);
            }
        }
        if(picList != null){
            for(String path : picList){
                PicsBean pic = new PicsBean();
                pic.setPic(path);
                pic.setObjectFrom("0");
                pics.add(pic);
            }
        }
        String noteContent = noteAdapter.getNoteContent();
        String cover = "";
        presenter.saveNote(noteId, noteContent, cover, pics);
    }

    @Override
    public void onNoteSaved() {
        // RESULT_OK tells the opening screen the note was saved, before this screen closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onNoteSaveFailed(String code, String msg) {
        ToastUtils.show(this,msg);
    }


    @Override
    public void onDeletePicture(int position) {
        // Removing a new local picture just forgets it. Removing a server picture records it in
        // newPicList marked as not from file, so the save button's upload loop skips it.
        if(position <= picList.size() - 1){
            if(newPicList.contains(picList.get(position))){
                newPicList.remove(picList.get(position));
            }else{
                PicsBean pic = picList.get(position);
                pic.setFromFile(false);
                newPicList.add(pic);
            }
            picList.remove(position);
            // Restores the add slot when the list was full. Nine pictures with no placeholder,
            // minus one, leave 8 whose last id is not -1, so a placeholder is appended.
            if(picList.size() >= 8 && picList.get(picList.size() - 1).getId() != -1){
                PicsBean pic = new PicsBean();
                pic.setId(-1);
                picList.add(picList.size(), pic);
            }
            noteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加拍照图片
     */
    public void addPic(String path){
        // The new picture goes before the last entry. Example: 8 pictures plus the placeholder
        // make 9 entries; inserting at index 8 gives 10, which is more than 9, so the last entry
        // is dropped and 9 pictures remain with no add slot.
        if(picList != null){
            int position = picList.size() - 1;
            PicsBean pic = new PicsBean();
            pic.setPic(path);
            pic.setObjectFrom("0");
            pic.setFromFile(true);
            picList.add(position, pic);
            newPicList.add(pic);
            if(picList.size() > 9){
                picList.remove(picList.size() - 1);
            }
            BeanWrapper wrapper = wrapperList.get(0);
            wrapper.data = picList;
            noteAdapter.notifyDataSetChanged();
        }
    }

    private void showLoadFailView(){
        prepareEmptyContainer();
        if(loadFailStatusView == null) {
            loadFailStatusView = new StatusView(this, true);
            loadFailStatusView.setImageStatusResource(R.mipmap.not_content);
            loadFailStatusView.setStatusDecText(getString(R.string.loading_fail));
            loadFailStatusView.setStatusClickText(getString(R.string.refersh));
            loadFailStatusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View view) {

                    presenter.loadNote(noteId);
                }
            });
        }
        emptyViewGroup.addView(loadFailStatusView);
    }

    private void showEmptyView(){
        prepareEmptyContainer();
        if(emptyStatusView == null){
            emptyStatusView = new StatusView(this);
            emptyStatusView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyStatusView.setStatusDecText(getString(R.string.empty_view_dec_text));
        }
        emptyViewGroup.addView(emptyStatusView);
    }

    /**
     * Inflates the ViewStub on first use and keeps the container. Each call empties it so only one
     * status view shows.
     */
    private void prepareEmptyContainer(){
        if(emptyViewGroup == null){
            emptyViewGroup = (LinearLayout)((ViewStub)findViewById(R.id.empty_viewgroup)).inflate();
        }
        emptyViewGroup.removeAllViews();
        emptyViewGroup.setVisibility(View.VISIBLE);
    }
}
