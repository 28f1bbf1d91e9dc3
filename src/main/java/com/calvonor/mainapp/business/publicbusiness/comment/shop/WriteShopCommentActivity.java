/*
 * Builds a one-item shop review form and collects its photos or video. initData shows a loading
 * dialog and starts two loads, labels and guides. Each load's listener sets a flag, on success or
 * error, and setupAdapterIfReady wraps the shared commentBean in the adapter only once both flags
 * are set. Media arrives through the action sheet, either from the recorder or the picker, and
 * comes back in onActivityResult. There checkMediaLimit allows photos or one video, but never
 * both. Upload callbacks then write MediaBean entries into the adapter's first item, which is
 * commentBean itself, and the submit button sends that bean with the first selected guide's
 * openId.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.shop;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.library.frame.base.ActionSheet;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.DialogUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.product.BaseChoosePhotoActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.product.RecorderPhotoVideoActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.product.Utils;
import com.calvonor.mainapp.business.publicbusiness.comment.product.adapter.ProductPhotoAdapter;
import com.calvonor.mainapp.business.publicbusiness.comment.product.runtimepermissions.PermissionsManager;
import com.calvonor.mainapp.business.publicbusiness.comment.product.runtimepermissions.PermissionsResultAction;
import com.calvonor.mainapp.business.publicbusiness.comment.shop.adapter.WriteShopCommentAdapter;
import com.calvonor.mainapp.frame.bean.mine.comment.GuideBean;
import com.calvonor.mainapp.frame.bean.mine.comment.MediaBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ShopLabelBean;
import com.calvonor.mainapp.frame.bean.mine.comment.WriteShopCommentBean;
import com.calvonor.mainapp.frame.presenters.mine.comment.GuideListPresenter;
import com.calvonor.mainapp.frame.presenters.mine.comment.ShopLabelPresenter;
import com.calvonor.mainapp.frame.presenters.mine.comment.SubmitShopCommentPresenter;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.IGuideList;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.IShopLabel;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.ISubmitShopComment;
import com.calvonor.mainapp.frame.presenters.order.OrderUpLoadPhotoPresenter;
import com.calvonor.mainapp.frame.task.VideoThumbTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 写点评界面
 */
public class WriteShopCommentActivity extends BaseChoosePhotoActivity {

    /**
     * Intent extra key for the shop id that initValue reads; loadGuides and submitComment both
     * receive that id, and it is null if the extra is absent.
     */
    public static final String EXTRA_SHOP_ID = "shop_id";

    /**
     * Intent extra key for the page title; an empty value or the literal string "null" falls back
     * to a default title.
     */
    public static final String EXTRA_SHOP_NAME = "shop_name";

    /**
     * Request code for the recorder screen; onActivityResult reads "path" and "type" extras for
     * results with this code.
     */
    public static final int REQUEST_CODE_CAPTURE = 111;

    /**
     * Request code for the media picker; onActivityResult reads its "select_result" list for
     * results with this code.
     */
    public static final int REQUEST_CODE_PICK = 112;

    /**
     * Most methods and callbacks below first call PatchProxy.proxy with this field. When the
     * result reports isSupported, the body is skipped, and boolean methods return the proxy's
     * result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LoadMoreRecyclerView loadMoreRecyclerView;

    public String shopId;

    public WriteShopCommentAdapter adapter;

    public WriteShopCommentBean commentBean;

    public ShopLabelPresenter shopLabelPresenter;

    public GuideListPresenter guideListPresenter;

    public SubmitShopCommentPresenter submitPresenter;

    public TextView commentButton;

    /**
     * Local paths passed to the most recent uploadImages call, kept so onUploadSuccess can pair
     * each uploaded path with its local file by index.
     */
    public List<String> localPaths;

    /**
     * Runtime permissions that startCapture checks as a set; if any one is missing, the whole
     * array is requested before the recorder opens.
     */
    public String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    /**
     * At most one loading dialog is kept; showDialog replaces any existing one and dismissDialog
     * only hides it.
     */
    public Dialog loadingDialog;

    /**
     * Set by either label callback, success or error; the form is built only when this and
     * hasGuides are both true.
     */
    public boolean hasShopLabels;

    /**
     * Set by either guide callback, success or error, so a failed guide load still lets the form
     * appear.
     */
    public boolean hasGuides;

    public final int pickMode = 2;
    /**
     * Last video path that passed the existence check in handleVideoSelected.
     */
    public String videoPath = "";

    public IShopLabel shopLabelListener = new IShopLabel() {
        @Override
        public void showShopLabels(List<ShopLabelBean> labelList) {
            if (PatchProxy.proxy(new Object[]{labelList}, this, changeQuickRedirect, false, 11487, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            hasShopLabels = true;
            // A null or empty label list leaves commentBean.labels untouched rather than clearing
            // it.
            if (labelList != null && !labelList.isEmpty()) {
                commentBean.labels = labelList;
            }
            setupAdapterIfReady();
        }

        @Override
        public void showShopLabelError(String code, String errorMsg) {
            if (PatchProxy.proxy(new Object[]{code, errorMsg}, this, changeQuickRedirect, false, 11488, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // An error still counts as an answer, so the loading dialog is dismissed and the form
            // is built without labels.
            hasShopLabels = true;
            setupAdapterIfReady();
        }
    };

    public IGuideList guideListListener = new IGuideList() {
        @Override
        public void showGuideList(List<GuideBean> guideBeanList) {
            if (PatchProxy.proxy(new Object[]{guideBeanList}, this, changeQuickRedirect, false, 11489, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            // An empty or null guide list keeps whatever commentBean.guides already holds.
            if (guideBeanList != null && !guideBeanList.isEmpty()) {
                commentBean.guides = guideBeanList;
            }
            hasGuides = true;
            setupAdapterIfReady();
        }

        @Override
        public void showGuideError(String code, String errorMsg) {
            if (PatchProxy.proxy(new Object[]{code, errorMsg}, this, changeQuickRedirect, false, 11490, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Marking guides done on error keeps setupAdapterIfReady from waiting forever for a
            // load that failed.
            hasGuides = true;
            setupAdapterIfReady();
        }
    };

    public ISubmitShopComment submitListener = new ISubmitShopComment() {
        @Override
        public void showSubmitProgress() {

        }

        @Override
        public void dismissSubmitProgress() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11497, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            dismissDialog();
        }

        @Override
        public void onSuccess(String message) {
            if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 11496, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            // An empty server message is replaced with a default success text before the toast.
            if (TextUtils.isEmpty(message)) {
                message = "提交评论成功";
            }
            ToastUtil.makeToast(mContext, message);
            // The launching screen receives RESULT_OK, and this screen closes right after.
            setResult(Activity.RESULT_OK);
            finish();
        }

        @Override
        public void showSubmitError() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11498, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Submit errors only close the loading dialog; the form stays filled so the user can
            // tap submit again.
            dismissDialog();
        }

    };

    public OrderUpLoadPhotoPresenter.PhotoSignleListener coverUploadListener = new OrderUpLoadPhotoPresenter.PhotoSignleListener() {
        @Override
        public void onSuccess(List<String> paths) {
            if (PatchProxy.proxy(new Object[]{paths}, this, changeQuickRedirect, false, 11499, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            // An empty result leaves videoCoverUrl unset; nothing else reacts to a cover upload
            // that returns no path.
            if (paths == null || paths.isEmpty()) {
                return;
            }
            // The first adapter item is the same object as commentBean, so the cover URL travels
            // with the bean that submit sends.
            WriteShopCommentBean bean = adapter.getData().get(0);
            bean.videoCoverUrl = paths.get(0);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure() {
            // 失败不处理
        }
    };

    @Override
    public void dismissDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11482, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both dialog methods post their work to the activity handler, so show and dismiss
        // requests run in the order they were posted.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11486, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void showDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11480, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showDialog("");
    }

    @Override
    public void showDialog(final String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 11481, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11500, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Any dialog still on screen is dismissed and dropped, so each call builds a fresh
                // dialog that carries the new message.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                if (loadingDialog != null) {
                    loadingDialog = null;
                }

                if (loadingDialog == null) {
                    loadingDialog = DialogUtil.createLoadingDialog(mContext, msg);
                }
                // Showing a dialog while the activity is finishing is skipped; the new dialog is
                // still created and kept in the field.
                if (!WriteShopCommentActivity.this.isFinishing()) {
                    loadingDialog.show();
                }
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_write_shop_comment;
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11461, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initValue(savedInstanceState);
        // The bean must exist before the presenters start, because their callbacks write labels
        // and guides straight into it.
        commentBean = new WriteShopCommentBean();

        shopLabelPresenter = new ShopLabelPresenter(this, shopLabelListener);
        guideListPresenter = new GuideListPresenter(this, guideListListener);
        submitPresenter = new SubmitShopCommentPresenter(this, submitListener);

        Intent intent = getIntent();
        shopId = intent.getStringExtra(EXTRA_SHOP_ID);
        String shopName = intent.getStringExtra(EXTRA_SHOP_NAME);
        // getStringExtra returns null when the extra is missing, and the literal "null" is treated
        // the same way; both get the default title.
        if (TextUtils.isEmpty(shopName) || "null".equals(shopName)) {
            shopName = "写点评";
        }
        setTitle(shopName);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11462, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(savedInstanceState);

        loadMoreRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        loadMoreRecyclerView.setTitleScrolledHeight(DeviceInfo.WIDTHPIXELS);
        // Load-more is turned off because the list only ever holds the one form item.
        loadMoreRecyclerView.setHasLoadMore(false);
        loadMoreRecyclerView.setNoLoadMoreHideView(true);

        commentButton = (TextView) findViewById(R.id.tv_comment);
        commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11485, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Taps before setupAdapterIfReady has built the adapter are ignored, so submit
                // can't send a half-loaded form.
                if (adapter == null || adapter.getData().isEmpty()) {
                    return;
                }
                WriteShopCommentBean bean = adapter.getData().get(0);
                String guideId = "";
                // Only the first guide marked isSelect is used. Example: with guides [A
                // unselected, B selected, C selected], guideId becomes B's openId. With none
                // selected, an empty string is sent.
                if (bean.guides != null && !bean.guides.isEmpty()) {
                    for (GuideBean guideBean : bean.guides) {
                        if (guideBean != null && guideBean.isSelect) {
                            guideId = guideBean.openId;
                            break;
                        }
                    }
                }
                submitPresenter.submitComment(shopId, bean, guideId);
                // The tracking event fires after submitComment is called, whatever the submit
                // outcome later is.
                BuryingPointUtils.create(getClass(), 1299).submit();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11463, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(savedInstanceState);

        // This dialog stays up until setupAdapterIfReady sees both loads answered.
        showDialog();
        // The two loads run independently; their callbacks may arrive in either order.
        shopLabelPresenter.loadLabels();
        guideListPresenter.loadGuides(shopId);
    }

    private void setupAdapterIfReady() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11464, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Whichever callback arrives second builds the form. Example: labels answer first and set
        // hasShopLabels, but nothing happens yet; when guides then answer, both flags are true and
        // the adapter is created. If a load never calls back, the dialog stays up and the form
        // never appears.
        if (hasShopLabels && hasGuides) {
            dismissDialog();
            ArrayList<WriteShopCommentBean> commentBeanList = new ArrayList<>();
            commentBeanList.add(commentBean);
            // commentBean is the adapter's only item, which is why later code reads
            // adapter.getData().get(0) and commentBean.medias as the same list.
            adapter = new WriteShopCommentAdapter(this, commentBeanList);
            loadMoreRecyclerView.setAdapter(adapter);
            // The submit button becomes visible only once the form exists.
            commentButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示“拍摄”和“从相册中选取”的选项
     */
    public void checkPermissionsThenRecord(int itemCount) {
        if (PatchProxy.proxy(new Object[]{itemCount}, this, changeQuickRedirect, false, 11465, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }


        // The action sheet style is applied as the activity theme before the sheet is built.
        setTheme(R.style.ActionSheetStyleiOS7); // 设置style

        actionSheet = ActionSheet.createBuilder(mContext, getSupportFragmentManager())
                .setCancelButtonTitle(getString(R.string.cancel))
                .setOtherButtonTitles("拍摄", "从相册中选取")
                .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                        if (PatchProxy.proxy(new Object[]{actionSheet, index}, this, changeQuickRedirect, false, 11491, new Class[]{ActionSheet.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Index 0 is the first other button, which starts capture; index 1 opens
                        // the picker.
                        if (index == 0) {
                            startCapture();

                        } else if (index == 1) {
                            WriteShopCommentBean bean = adapter.getData().get(0);
                            // The picker limit is 10 minus the current media list size,
                            // placeholder entry included. Example: three photos plus the
                            // placeholder is size 4, so at most 6 more can be picked. An absent
                            // list allows 10.
                            int maxImgSize = 10;
                            if (bean != null && bean.medias != null) {
                                maxImgSize = 10 - bean.medias.size();
                            }

                            Intent intent = new Intent(mContext, PickerActivity.class);

                            // The picker receives a different select_mode depending on whether any
                            // photo or video has been added yet.
                            if (isMediaEmpty()) {
                                intent.putExtra("select_mode", 101);
                            } else {
                                intent.putExtra("select_mode", 100);
                            }
                            intent.putExtra("max_select_count", maxImgSize);
                            startActivityForResult(intent, REQUEST_CODE_PICK);
                        }
                    }

                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }
                }).show();
    }

    public boolean isMediaEmpty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11467, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Reads the adapter's first item, so this must only run after the form is built.
        WriteShopCommentBean bean = adapter.getData().get(0);

        int photoCount = 0;
        int videoCount = 0;

        if (bean != null && bean.medias != null) {
            List<MediaBean> medias = bean.medias;
            for (int i = 0; i < medias.size(); i++) {
                int type = medias.get(i).type;
                // Only type 1 (photo) and type 3 (video) are counted; the type-0 placeholder is
                // ignored, so a list holding just the placeholder counts as empty.
                if (type == 1) {
                    photoCount++;
                } else if (type == 3) {
                    videoCount++;
                }
            }
        }

        if (videoCount == 0 && photoCount == 0) {
            return true;
        }
        return false;
    }


    /**
     * 开始录制视频
     */
    private void startCapture() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11466, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 函数运行时权限检查
        if (PermissionsManager.getInstance().hasAllPermissions(mContext, permissions)) {
            // 如果有全部需要的权限
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11492, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // The recorder only opens once every permission in the array is held, either
                    // right away or after onGranted.
                    launchRecorder();
                }
            }, 100);
        } else {
            // 没有至少其中一个权限
            PermissionsManager.getInstance().requestPermissions((Activity) mContext, permissions, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11493, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11495, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            launchRecorder();
                        }
                    }, 200);
                }

                @Override
                public void onDenied(String permission) {
                    if (PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 11494, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Denying any one permission shows the settings dialog and does not open the
                    // recorder.
                    Utils.showPermissionSettingsDialog(mContext);
                }
            });
        }
    }

    public void launchRecorder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11468, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(mContext, RecorderPhotoVideoActivity.class);
        // The recorder gets "take_photo_video" while no media exists, and "take_photo" once a
        // photo or video is present.
        if (isMediaEmpty()) {
            intent.putExtra("select_mode", "take_photo_video");
        } else {
            intent.putExtra("select_mode", "take_photo");
        }

        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 11471, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // A result with no data intent, such as a cancelled screen, changes nothing.
        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_CODE_CAPTURE) {
            String path = data.getStringExtra("path");
            String type = data.getStringExtra("type");

            // An unknown or missing type defaults to 3, so it is checked against the limit as a
            // video; no upload branch below matches it, though.
            int mediaType = 3;
            if ("image".equals(type)) {
                mediaType = 1;
            } else if ("video".equals(type)) {
                mediaType = 3;
            }

            // The limit is checked before any dialog or upload starts, so a rejected item leaves
            // no state behind.
            if (!checkMediaLimit(mediaType)) {
                return;
            }

            if ("image".equals(type)) {
                // The dialog is shown before submitPhotos so that the photo callbacks'
                // dismissDialog has something to close.
                showDialog();
                photoPresenter.submitPhotos(Arrays.asList(path));
            } else if ("video".equals(type)) {
                // The thumbnail task and the video upload run side by side; the cover URL is
                // filled in by coverUploadListener whenever it finishes.
                createVideoThumb(path);
                handleVideoSelected(false, path);
            }
        } else if (requestCode == REQUEST_CODE_PICK) {

            // A missing or empty picker result is ignored.
            List<Media> listMedia = data.getParcelableArrayListExtra("select_result");
            if (listMedia != null && listMedia.size() > 0) {

                // Only the first picked item decides between the image and video paths; later
                // items are not inspected.
                boolean isVideo = false;
                int mediaType = 1;
                String path = null;
                Media media = null;
                // When the first item's e equals 3, the selection is handled as a single video,
                // with its path taken from the a field. Otherwise every item's a is collected
                // below as an image path.
                if (listMedia.get(0).e == 3) {
                    isVideo = true;
                    mediaType = 3;
                    media = listMedia.get(0);
                    path = listMedia.get(0).a;
                }

                // Example: if a photo already exists and the pick is a video, checkMediaLimit
                // shows a toast and returns false, so nothing is compressed or uploaded.
                if (!checkMediaLimit(mediaType)) {
                    return;
                }

                if (!isVideo) {
                    if (listMedia != null && listMedia.size() > 0) {

                        // 批量压缩图片
                        List<String> paths = new ArrayList<String>();
                        // Each picked item contributes one path, and all of them go to
                        // compressImages in a single batch.
                        for (Media m : listMedia) {
                            paths.add(m.a);
                        }
                        compressImages(paths);
                    }
                } else {

                    // 生成缩略图
                    createVideoThumb(path);
                    // 根据视频大小和时长进行判断是否压缩
                    if (media.f < 5 * 1024 * 1024L || (media.i < 1000L * 2 && media.f < 2 * 1024 * 1024L)) {
                        // 不压缩
                        handleVideoSelected(false, path);
                    } else {
                        handleVideoSelected(false, path);
                    }
                }
            }
        }

    }

    /**
     * 视频选择
     *
     * @param isCompress 是否压缩
     * @param path       视频路径
     */
    @Override
    public void handleVideoSelected(boolean isCompress, String path) {
        // The boolean argument is passed to the proxy boxed as a byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isCompress ? (byte) 1 : (byte) 0), path}, this, changeQuickRedirect, false, 11474, new Class[]{boolean.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null, empty or non-existent path only shows a toast; videoPath keeps its previous
        // value.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            videoPath = path;

            showDialog("视频压缩中...");
            if (isCompress) {
                // 压缩视频
                compressVideo(path);
            } else {
                // 不压缩，直接传
                uploadImages(Arrays.asList(path));
            }

        } else {
            ToastUtil.makeToast(mContext, "上传的视频不存在");
        }
    }

    @Override
    public void createVideoThumb(String videoPath) {
        if (PatchProxy.proxy(new Object[]{videoPath}, this, changeQuickRedirect, false, 11472, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The task id 2 given here is the id refreshUI checks to pick up the generated thumbnail.
        execTask(new VideoThumbTask(2, videoPath));
    }

    @Override
    public synchronized void refreshUI(int taskId, MSG msg) {
        if (PatchProxy.proxy(new Object[]{taskId, msg}, this, changeQuickRedirect, false, 11469, new Class[]{int.class, MSG.class}, Void.TYPE).isSupported) {
            return;
        }
        // The superclass handles the other task ids; only id 2 is treated here.
        super.refreshUI(taskId, msg);
        if (taskId == 2) {
            if (msg.getIsSuccess()) {
                // The task result's toString is used as the cover's local path, which is uploaded
                // with coverUploadListener rather than the usual photo callbacks.
                String coverPath = msg.getObj().toString();
                photoPresenter.uploadPhotosWithListener(coverUploadListener, Arrays.asList(coverPath));
            }
        }
    }

    @Override
    public void uploadFile(String path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 11475, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Goes through uploadImages so that localPaths is recorded for onUploadSuccess.
        uploadImages(Arrays.asList(path));
    }

    @Override
    public void onUploadSuccess(List<String> success) {
        if (PatchProxy.proxy(new Object[]{success}, this, changeQuickRedirect, false, 11476, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The dialog is closed even when the success list is null or empty.
        dismissDialog();
        if (success != null && !success.isEmpty()) {
            WriteShopCommentBean bean = adapter.getData().get(0);
            List<MediaBean> medias = bean.medias;
            if (medias != null) {
                // Clearing replaces everything in the list, placeholder included, with type-3
                // video entries. If medias is null, nothing is stored but the adapter is still
                // refreshed.
                medias.clear();
                for (int i = 0; i < success.size(); i++) {
                    String path = success.get(i);
                    String localPath = "";
                    // Upload results are matched to local files by position. Example: localPaths
                    // [v.mp4] and success [u1] give one bean with uploadPath u1 and localPath
                    // v.mp4. A result with no matching local path gets an empty localPath.
                    if (localPaths != null && localPaths.size() > i) {
                        localPath = localPaths.get(i);
                    }
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.type = 3;
                    mediaBean.uploadPath = path;
                    mediaBean.localPath = localPath;
                    medias.add(mediaBean);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadImages(List<String> pathList) {
        if (PatchProxy.proxy(new Object[]{pathList}, this, changeQuickRedirect, false, 11478, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Saved before the upload starts, so the success callback can read it.
        this.localPaths = pathList;
        showDialog();
        fileUploadPresenter.uploadFiles(pathList);
    }

    @Override
    public void showPhotos(List<String> success) {
        if (PatchProxy.proxy(new Object[]{success}, this, changeQuickRedirect, false, 11470, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        if (success != null && !success.isEmpty()) {
            WriteShopCommentBean bean = adapter.getData().get(0);
            List<MediaBean> medias = bean.medias;
            // A list that is null or empty gets a type-0 placeholder as its only entry, and new
            // photos are always inserted before it.
            if (medias == null || medias.isEmpty()) {
                medias = new ArrayList<>();
                MediaBean placeHolderMb = new MediaBean();
                placeHolderMb.type = 0;
                medias.add(placeHolderMb);
                bean.medias = medias;
            }

            List<MediaBean> mediaBeanList = new ArrayList<>();
            for (int i = 0; i < success.size(); i++) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.type = 1;
                mediaBean.uploadPath = success.get(i);
                mediaBeanList.add(mediaBean);
            }
            // New photos go in just before the last entry, keeping the placeholder at the end.
            // Example: [placeholder] plus two uploads becomes [photo, photo, placeholder].
            medias.addAll(medias.size() - 1, mediaBeanList);
            // Once the list grows past ProductPhotoAdapter.MAX_COUNT, the last entry (normally the
            // placeholder) is removed.
            if (medias.size() > ProductPhotoAdapter.MAX_COUNT) {
                medias.remove(medias.size() - 1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public boolean checkMediaLimit(int newMediaType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{newMediaType}, this, changeQuickRedirect, false, 11473, new Class[]{int.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // commentBean.medias is the same list the adapter shows, because commentBean is the
        // adapter's single item.
        List<MediaBean> medias = commentBean.medias;

        int photoCount = 0;
        int videoCount = 0;
        if (medias != null) {
            for (int i = 0; i < medias.size(); i++) {
                int type = medias.get(i).type;
                if (type == 1) {
                    photoCount++;
                } else if (type == 3) {
                    videoCount++;
                }
            }
        }

        // 如果当前没有图片或视频，则通过
        if (photoCount == 0 && videoCount == 0) {
            return true;
        }

        // Example: with 2 photos and 0 videos, a new video returns false with the mixed-media
        // toast. With 0 photos and 1 video, a second video returns false with the one-video toast.
        if (newMediaType == 3) {
            // 如果新的媒体是视频时，
            // 如果已经添加了图片，则不能同时添加图片和视频
            // 如果已经添加了视频，本次无法添加新的视频
            if (photoCount > 0) {
                ToastUtil.makeToast(mContext, "不能同时添加图片和视频");
                return false;
            } else if (videoCount > 0) {
                ToastUtil.makeToast(mContext, "只能添加一个视频");
                return false;
            }
        } else {
            // 如果新的媒体是图片时，
            // 如果已经添加了视频，则不能同时添加图片和视频
            if (videoCount > 0) {
                ToastUtil.makeToast(mContext, "不能同时添加图片和视频");
                return false;
            }
        }
        // A new photo passes whenever no video is present, whatever the photo count; the picker's
        // max count limits how many are added.
        return true;
    }

    @Override
    public void onUploadFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11477, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shows the toast and closes the dialog; the media list is left as it was before the
        // upload.
        ToastUtil.makeToast(mContext, "添加视频失败");
        dismissDialog();
    }

    @Override
    public void onPhotoFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11479, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        // A failed photo upload leaves the media list unchanged, so the placeholder and earlier
        // photos remain.
        ToastUtil.makeToast(mContext, "添加图片失败");
    }
}
