/*
 * Lets the user attach photos and a remark and save them as a product. The same imagePaths list
 * sits in the first BeanWrapper given to PhotoAdapter, so adding, deleting or dropping the
 * "addPhoto" placeholder in it and then calling refresh is how the list on screen changes. Saving
 * uploads any real paths with an UploadTask; refreshUI passes a successful result to the
 * presenter, URLs arriving in onImagesUploaded become PicsBeans, and saveProduct sends them with
 * the remark. The EXTRA_MODEL value decides whether the list starts from passed-in paths or empty,
 * and how back is guarded.
 */
package com.calvonor.mainapp.business.box.shopping.addProduct;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.box.shopping.addProduct.adapter.PhotoAdapter;
import com.calvonor.mainapp.business.box.shopping.addProduct.adapter.callback.PhotoActionListener;
import com.calvonor.mainapp.business.mine.shoppinglist.ShoppingListActivity;
import com.calvonor.mainapp.frame.presenter.product.ProductPresenter;
import com.calvonor.mainapp.frame.presenter.message.view.MessageListener;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.box.PicsBean;
import com.calvonor.mainapp.frame.block.ImagePickResolver;
import com.calvonor.mainapp.frame.task.UploadTask;
import com.calvonor.mainapp.frame.utils.AlertDialogBuilder;
import com.calvonor.mainapp.frame.utils.permission.PermissionCode;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.utils.keyboard.EditTextUtils;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加产品的图片 和 备注
 */
public class AddProductPhotoActivity extends BaseActivity2 implements View.OnClickListener, PhotoActionListener, MessageListener {
    /**
     * Rows for PhotoAdapter: a viewType 1 row whose data is imagePaths, then a viewType 2 row with
     * no data.
     */
    private ArrayList<BeanWrapper> wrappers;
    private PhotoAdapter photoAdapter;
    private LoadMoreRecyclerView photoList;
    Button saveButton;
    /**
     * Photo paths, possibly ending with the "addPhoto" placeholder; edited in place so the
     * adapter's wrapper sees each change.
     */
    private ArrayList<String> imagePaths;


    private ProductPresenter presenter;

    private UploadTask uploadTask;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_product_img;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        photoList = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        saveButton = getButton(R.id.btn_save);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        photoList.setLayoutManager(linearLayoutManager);
        photoList.setHasFixedSize(true);
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    Handler handler;

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        saveButton.setOnClickListener(this);
        // The returned listener is kept so onDestroy can unregister it.
        layoutListener = EditTextUtils.addKeyboardListener(this, new KeyboardChangeListener(this));
    }


    public static final String EXTRA_MODEL = "model";
    public static final String EXTRA_IMAGE_PATHS = "imagePaths";
    public static final int MODEL_EDIT = 1;
    public static final int MODEL_CREATE = 2;
    /**
     * Read from EXTRA_MODEL with default 0; a value other than MODEL_EDIT or MODEL_CREATE leaves
     * no adapter set, so save does nothing and back is never guarded.
     */
    private int model;
    private final int initialModel = 1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(getString(R.string.shopping_notes));
        presenter = new ProductPresenter(this, this);
        model = getIntent().getIntExtra(EXTRA_MODEL, 0);
        wrappers = new ArrayList<>();
        // In edit mode without EXTRA_IMAGE_PATHS, imagePaths stays null and no adapter is set.
        if (model == MODEL_EDIT) {
            imagePaths = getIntent().getStringArrayListExtra(EXTRA_IMAGE_PATHS);
            if (imagePaths != null) {
                BeanWrapper wrapper = new BeanWrapper();
                wrapper.viewType = 1;
                wrapper.data = imagePaths;
                wrappers.add(wrapper);

                BeanWrapper addWrapper = new BeanWrapper();
                addWrapper.viewType = 2;
                wrappers.add(addWrapper);

                photoAdapter = new PhotoAdapter(this, wrappers);
                photoList.setAdapter(photoAdapter);
            }
        } else if (MODEL_CREATE == model) {
            imagePaths = new ArrayList<>();

            BeanWrapper wrapper = new BeanWrapper();
            wrapper.viewType = 1;
            wrapper.data = imagePaths;
            wrappers.add(wrapper);

            BeanWrapper addWrapper = new BeanWrapper();
            addWrapper.viewType = 2;
            wrappers.add(addWrapper);

            photoAdapter = new PhotoAdapter(this, wrappers);
            photoList.setAdapter(photoAdapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running upload and unregisters the keyboard listener added in initListener.
        if (uploadTask != null) {
            uploadTask.cancel();
            uploadTask = null;
        }
        if (layoutListener != null) {
            EditTextUtils.removeKeyboardListener(this, layoutListener);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                if (photoAdapter != null) {
                    if (imagePaths != null) {
                        // Works on a copy so removing the placeholder does not change what the
                        // adapter shows.
                        ArrayList<String> uploadImges = new ArrayList<>();
                        uploadImges.addAll(imagePaths);
                        if (uploadImges.contains("addPhoto")) {
                            // remove(Object) drops only the first "addPhoto" entry.
                            uploadImges.remove("addPhoto");
                        }
                        if (uploadImges.size() > 0) {
                            showDialog();
                            // Only one upload runs at a time; an earlier task is cancelled before
                            // the new one starts.
                            if (uploadTask != null) {
                                uploadTask.cancel();
                            }
                            uploadTask = new UploadTask(1, uploadImges);
                            execTask(uploadTask);
                        } else {
                            // With no real photos, saving proceeds on the remark alone.
                            saveProduct(null);
                        }
                    } else {
                        saveProduct(null);
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        String remark = photoAdapter != null ? photoAdapter.getRemark() : null;
        if (model == MODEL_EDIT) {
            // In edit mode, fewer than two entries (such as only the placeholder) plus a blank
            // remark count as unchanged, so back leaves without asking.
            if (TextUtils.isEmpty(remark) && (imagePaths == null || imagePaths.size() < 2)) {
                super.onBackPressed();
            } else {
                showExitConfirm();
            }
        } else if (model == MODEL_CREATE) {
            if (TextUtils.isEmpty(remark)) {
                super.onBackPressed();
            } else {
                showExitConfirm();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the first back press so the confirm dialog shows instead of
        // leaving; repeated presses (repeatCount above 0) skip this check.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) { //在activity的创建界面,按下回退键，数据改动后，才弹出对话框
            String remark = photoAdapter != null ? photoAdapter.getRemark() : null;
            if (model == MODEL_EDIT) {
                if (TextUtils.isEmpty(remark) && (imagePaths == null || imagePaths.size() < 2)) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    showExitConfirm();
                    return true;
                }
            } else if (model == MODEL_CREATE) {
                if (TextUtils.isEmpty(remark)) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    showExitConfirm();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private void showExitConfirm() {
        new AlertDialogBuilder(this)
                .setMessage("您确定退出此次编辑?")
                .setPositiveButton("退出", new ExitListener(this))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void refreshUI(int what, MSG msg) {
        super.refreshUI(what, msg);
        switch (what) {
            // Case 1 is the upload result: failure closes the progress dialog and shows a toast,
            // while success passes the returned string list to the presenter.
            case 1:
                if (!msg.getIsSuccess()) {
                    dismissDialog();
                    ToastUtils.show(this, "参数异常");
                } else {
                    presenter.handleUploadResult((List<String>) msg.getObj());
                }
                break;
        }
    }

    /**
     * Refuses to save when the remark is blank and no image list is given; a non-null list, even
     * an empty one, is sent as is.
     */
    private void saveProduct(List<PicsBean> uploadImages) {
        if (TextUtils.isEmpty(photoAdapter.getRemark()) && uploadImages == null) {
            ToastUtils.show(this, "请添加信息");
        } else {
            presenter.addProduct(uploadImages, photoAdapter.getRemark());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1001://图片
                    ImagePickResolver pickResolver = new ImagePickResolver(this);
                    String path = pickResolver.resolvePath(this, requestCode, data);
                    if (!TextUtils.isEmpty(path)) {
                        // Inserting at size()-1 puts the new path before the last entry, the
                        // placeholder while it is present; this needs imagePaths to be non-empty.
                        imagePaths.add(imagePaths.size() - 1, path);
                        // For example, 8 photos plus the placeholder become 9 photos plus the
                        // placeholder, 10 entries, so the placeholder is then removed.
                        if (imagePaths.size() > 9) {
                            if (imagePaths.contains("addPhoto")) {
                                imagePaths.remove("addPhoto");
                            }
                        }
                        photoAdapter.refresh();
                    }
                    break;
            }
        }
    }

    @PermissionCode(88)
    @Override
    protected void requestPermissions() {
        super.requestPermissions();
    }

    @Override
    protected void multipleResult(List<MediaBean> mMediaBeanList) {
        if (mMediaBeanList != null && mMediaBeanList.size() > 0) {
            for (MediaBean mediaBean : mMediaBeanList) {
                // Each selected media's e() value goes in before the last entry, keeping the
                // placeholder last while it is present.
                imagePaths.add(imagePaths.size() - 1, mediaBean.e());
            }
            // Above 9 entries the placeholder is dropped. For example, 9 photos plus the
            // placeholder leaves 9 photos.
            if (imagePaths.size() > 9) {
                if (imagePaths.contains("addPhoto")) {
                    imagePaths.remove("addPhoto");
                }
            }
            photoAdapter.refresh();
        }
    }


    @Override
    public void onDeletePhoto(int position) {
        // remove(int) deletes by index, so position must be an index into imagePaths.
        imagePaths.remove(position);
        // The placeholder is re-appended only when fewer than 9 entries remain and it is absent.
        if (imagePaths.size() < 9) {
            if (!imagePaths.contains("addPhoto")) {
                // For example, deleting one of 9 photos leaves 8, and the placeholder is appended
                // as the ninth entry.
                imagePaths.add(imagePaths.size(), "addPhoto");
            }
        }
        photoAdapter.refresh();
    }

    @Override
    public void onAddSuccess() {
        ToastUtils.show(this, "已添加");
        // After a successful add, opens the shopping list and closes this screen.
        startActivity(new Intent(this, ShoppingListActivity.class));
        close();
    }


    @Override
    public void onImagesUploaded(List<String> urls) {
        if (urls != null) {
            ArrayList<PicsBean> uploadImages = new ArrayList<>();
            for (String url : urls) {
                PicsBean uploadPicBean = new PicsBean();
                uploadPicBean.setPic(url);
                // Every uploaded picture is tagged with objectFrom "0".
                uploadPicBean.setObjectFrom("0");
                uploadImages.add(uploadPicBean);
            }
            saveProduct(uploadImages);
        } else {
            // A null URL list is reported as a failed add, and nothing is saved.
            ToastUtils.show(this, "添加失败");
        }

    }

    @Override
    public void onFail(String what, String eventMsg) {
        // Presenter failures and errors are shown to the user as toasts with the given message.
        ToastUtils.show(this, eventMsg);
    }

    @Override
    public void onError(String what, String throwableMsg) {
        ToastUtils.show(this, throwableMsg);
    }
}
