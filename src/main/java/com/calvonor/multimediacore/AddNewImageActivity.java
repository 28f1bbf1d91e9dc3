/*
 * Lets the user pick more album images to add to an existing multimedia edit, then converts the
 * picks and passes them on. The caller hands over its output parameter through launch. initViews
 * reads that parameter, sizes the grid adapter from the images it already holds and starts the
 * MediaLoader, whose onFoldersLoaded callback fills the folder picker and shows the first folder.
 * Selection changes turn the next button on or off, and pressing it feeds the chosen media into
 * the shared Transcoder while a progress dialog tracks the run. Finished results become image
 * beans for MultiMediaManager, and images that come back under REQUEST_ADD_MORE are appended to
 * the output parameter and returned to the caller.
 */
package com.calvonor.multimediacore;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.common.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.calvonor.aliyun.demo.editor.Transcoder;
import com.calvonor.aliyun.demo.recorder.info.MediaInfo;
import com.calvonor.multimediacore.activity.AlbumsPreviewActivity;
import com.calvonor.multimediacore.handler.bean.AlivcEditInputParam;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.util.FastClickUtil;
import com.calvonor.multimediacore.util.NotchScreenUtil;
import com.calvonor.multimediacore.util.StatusBarUtil;
import com.calvonor.multimediacore.util.data.DataCallback;
import com.calvonor.multimediacore.util.data.Folder;
import com.calvonor.multimediacore.util.data.Media;
import com.calvonor.multimediacore.util.data.MediaLoader;
import com.calvonor.multimediacore.widget.AlbumFilesView;

import java.util.ArrayList;
import java.util.List;

public class AddNewImageActivity extends AppCompatActivity implements DataCallback, AlbumsAdapter.OnSelectStatusChange {
    /**
     * Also the request code that onComplete passes to editImages, so the edited images come back
     * through the first branch of onActivityResult.
     */
    public static final int REQUEST_ADD_MORE = 1;
    private View nextButton;
    private MediaLoader mediaLoader;

    private AlbumsAdapter albumsAdapter;
    private AlbumFilesView albumFilesView;
    private TextView titleView;
    private RecyclerView albumRecycler;

    private ArrayList<Folder> folders;

    private DynamicMultimediaOutputParamBean outputParam;
    private ProgressDialog progressDialog;
    private Transcoder transcoder;

    /**
     * Shared by both the image and the video preview launches; their results are read in the
     * second branch of onActivityResult.
     */
    public static final int REQUEST_PREVIEW = 1000;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
            // Window features have to be requested before setContentView adds content, so this
            // runs first.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addimage_album_view);
        // Runs after setContentView because setupWindow looks up R.id.group, which exists only
        // once the layout is inflated.
        setupWindow();
        initViews();
        // Must follow initViews, which is where outputParam is read from the intent; called any
        // earlier, the Transcoder would be built from null.
        initTranscoder(outputParam);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Transcoder is cancelled before it is released, so a run still in progress is stopped
        // before its resources go.
        if (transcoder != null) {
            transcoder.cancel();
            transcoder.release();
        }
    }

    private void setupWindow() {

        Window window = getWindow();

        boolean isNotchScreen = NotchScreenUtil.hasNotch(this);
        // The transparent status bar and the padding on the group view are applied only on screens
        // without a notch; notched screens keep the default bar.
        if (!isNotchScreen) {
            StatusBarUtil.setTransparentStatusBar(this);
            SystemBarUtil.setStatusBarPadding(this, findViewById(R.id.group));
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initViews() {
        // The key matches the one written by launch, and the value must be non-null because the
        // adapter size and the Transcoder both depend on it.
        outputParam  = (DynamicMultimediaOutputParamBean) getIntent().getSerializableExtra("EditOutputParam");
        View cancelBtn = findViewById(R.id.cancel_btn);
        nextButton = findViewById(R.id.next_btn);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClick(AddNewImageActivity.this);
            }
        });
        // Stays disabled until onSelectStatusChanged sees a selection.
        nextButton.setEnabled(false);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        albumFilesView = findViewById(R.id.album_files_view);

        findViewById(R.id.all_file_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddNewImageActivity.this.albumFilesView.show();
            }
        });

        albumFilesView.setOnFileItemClickListener(new AlbumFilesView.OnFileItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                showFolder(pos);
            }
        });

        titleView = findViewById(R.id.title_tv);

        albumRecycler = findViewById(R.id.album_recyc);
        albumRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        albumRecycler.setItemAnimator(null);
        albumRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pause image loading while scrolling, resume once the list is idle
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        Glide.with(AddNewImageActivity.this).pauseRequests();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Glide.with(AddNewImageActivity.this).resumeRequests();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The adapter gets nine minus the images already in outputParam; with 3 images present it
        // is built with 6.
        albumsAdapter = new AlbumsAdapter(9-outputParam.getImagesParamBeans().size());
        albumsAdapter.setHasStableIds(true);
        albumsAdapter.setOnSelectStatusChange(this);
        albumRecycler.setAdapter(albumsAdapter);

        // Loading runs through the DataCallback interface, and the folders arrive later in
        // onFoldersLoaded.
        mediaLoader = new MediaLoader(albumRecycler.getContext(), this);

        mediaLoader.load(true);
    }


    /**
     * These static helpers only forward to instance members, so the anonymous listeners below can
     * reach fields through the outer instance.
     */
    private static void onNextClick(AddNewImageActivity that) {
        that.submitSelection();
    }

    private static AlbumFilesView getAlbumFilesView(AddNewImageActivity that) {
        return that.albumFilesView;
    }

    private static void selectFolder(AddNewImageActivity that, int index) {
        that.showFolder(index);
    }

    private static ArrayList setFolders(AddNewImageActivity that, ArrayList folders) {
        return that.folders = folders;
    }

    private void submitSelection() {
        // A guard against rapid repeat taps, so one burst of taps starts only one submission.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        // The multi-selection list wins; if it is empty, the single currentMedia is wrapped in a
        // one-item list, and with neither present nothing happens.
        if (albumsAdapter.getSelectedList().size() > 0) {
            addMediaAndTranscode(albumsAdapter.getSelectedList());
        } else if (albumsAdapter.currentMedia != null) {
            List<Media> list = new ArrayList<>();
            list.add(albumsAdapter.currentMedia);
            addMediaAndTranscode(list);
        }
    }

    private static ProgressDialog getProgressDialog(AddNewImageActivity that) {
        return that.progressDialog;
    }

    private static Transcoder getTranscoder(AddNewImageActivity that){
        return that.transcoder;
    }

    private void addMediaAndTranscode(List<Media> medias) {
        // Clears the batch from any earlier press, so repeated submissions do not pile media into
        // the same run.
        transcoder.removeAll();
        for (Media media : medias) {
            transcoder.addMedia(RecorderActivity.imageInfo(media));
        }
        if (transcoder.getVideoCount() > 0) {
            // A new run starts only when no dialog is on screen, so a second press during
            // transcoding adds media but starts nothing.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = createProgressDialog();
                progressDialog.show();
                // The scale mode comes from a default-built input param, not from anything the
                // user chose.
                transcoder.transcode(new AlivcEditInputParam.Builder()
                        .build()
                        .getScaleMode());
            }
        }
    }

    /**
     * index must be within folders. Otherwise get throws. On load, folder 0 is selected only when
     * the list is not empty.
     */
    private void showFolder(final int index) {
        // Before the adapter exists or the folders have loaded, this does nothing; otherwise the
        // folder name is set on both the header title and the folder picker.
        if (albumsAdapter != null && folders != null) {
            titleView.setText(folders.get(index).name);
            albumsAdapter.setMediaList(folders.get(index).getMedias());
            albumFilesView.setTitle(folders.get(index).name);
        }
    }


    @Override
    public void onSelectStatusChanged() {
        if (nextButton != null) {
            // Enables next when at least one item is multi-selected, or when a single selected
            // media has a positive dateAdded; e.g. a selection of 0 with a dateAdded of 0 leaves
            // the button disabled.
            if((albumsAdapter.getSelectedList().size() > 0) || (albumsAdapter.getSelectedMedia() != null && albumsAdapter.getSelectedMedia().dateAdded > 0)){
                nextButton.setEnabled(true);
            }else{
                nextButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADD_MORE) {
                if (data != null) {
                    List<DynamicMultimediaOutputParamBean.ImagesParamBean> imagesParamBeans = (ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean>) data.getSerializableExtra("MULTIMEDIA");
                    // The new images are appended to the caller's list, and the whole updated
                    // parameter is sent back with RESULT_OK before this screen closes.
                    outputParam.getImagesParamBeans().addAll(imagesParamBeans);
                    Intent intent=new Intent();
                    intent.putExtra("EditOutputParam",outputParam);
                    setResult(RESULT_OK,intent);
                    finish();
                }

            } else if (requestCode == REQUEST_PREVIEW && data != null) {
                // The preview screen's selection replaces the adapter's selection, and the next
                // button is then re-evaluated against it.
                ArrayList<Media> selectedList = data.getParcelableArrayListExtra("data");
                if (selectedList != null) {
                    albumsAdapter.setSelectedList(selectedList);
                    onSelectStatusChanged();
                }

            }
        }


    }

    @Override
    public void onBackPressed() {
        // The exit animation pairs with the enter animation set in launch.
        finish();
        overridePendingTransition(R.anim.bottom_popu_comment_def, R.anim.bottom_popu_comment_out);
    }

    /**
     * Starts this screen for a result, carrying outputParamBean under the key that initViews reads
     * back.
     */
    public static void launch(Activity launcher, int requestCode, DynamicMultimediaOutputParamBean outputParamBean) {
        Intent intent = new Intent(launcher, AddNewImageActivity.class);
        intent.putExtra("EditOutputParam", outputParamBean);
        launcher.startActivityForResult(intent, requestCode);
        launcher.overridePendingTransition(R.anim.bottom_popu_comment_in, R.anim.bottom_popu_comment_def);
    }


    private void initTranscoder(final DynamicMultimediaOutputParamBean paramBean) {


        transcoder = new Transcoder(paramBean);
        transcoder.init(this);
        transcoder.setTransCallback(new Transcoder.TransCallback() {
            @Override
            public void onError(final Throwable e, final int errorCode) {
                // The callback may not arrive on the main thread, so the dialog and the toasts are
                // handled through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getProgressDialog(AddNewImageActivity.this) != null) {
                            getProgressDialog(AddNewImageActivity.this).dismiss();
                        }
                        // Transcoder error codes
                        switch (errorCode) {
                            case -20004001: {
                                ToastUtil.showToast(AddNewImageActivity.this, R.string.alivc_crop_video_tip_crop_failed);
                                break;
                            }
                            case -20004002:
                                ToastUtil.showToast(AddNewImageActivity.this, R.string.alivc_crop_video_tip_not_supported_audio);
                                break;
                            default: {
                                ToastUtil.showToast(AddNewImageActivity.this, R.string.alivc_crop_video_tip_crop_failed);
                                break;
                            }
                        }

                    }
                });

            }

            @Override
            public void onComplete(List<MediaInfo> list) {

                // Unlike onError and onCancelComplete, this and onProgress touch the dialog
                // directly, without runOnUiThread.
                if (getProgressDialog(AddNewImageActivity.this) != null) {
                    getProgressDialog(AddNewImageActivity.this).dismiss();
                }

                // Results are turned into beans only when the first entry's mime type starts with
                // "image"; an empty or null list does nothing beyond closing the dialog.
                if (list != null && list.size() > 0 && list.get(0).mimeType.startsWith("image")) {
                    ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> beans=new ArrayList<>();
                    for (int i = 0;i < list.size();i++){
                        DynamicMultimediaOutputParamBean.ImagesParamBean bean=new DynamicMultimediaOutputParamBean.ImagesParamBean(paramBean.getParentPath(),list.get(i).filePath,null,null);
                        // Every new bean copies the ratio of the first image already in paramBean,
                        // so paramBean must hold at least one image at this point.
                        bean.setRatio(paramBean.getImagesParamBeans().get(0).getRatio());
                        bean.setThumbnailW(list.get(i).width);
                        bean.setThumbnailH(list.get(i).height);
                        bean.setByteSize(list.get(i).byteSize);
                        beans.add(bean);
                    }
                    // The 1 passed here equals REQUEST_ADD_MORE.
                    MultiMediaManager.getInstance().editImages(AddNewImageActivity.this,1,beans);
                }

            }

            @Override
            public void onProgress(int progress) {
                if (getProgressDialog(AddNewImageActivity.this) != null) {
                    getProgressDialog(AddNewImageActivity.this).setProgress(progress);
                }
            }

            @Override
            public void onCancelComplete() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getProgressDialog(AddNewImageActivity.this) != null) {
                            getProgressDialog(AddNewImageActivity.this).dismiss();
                        }
                    }
                });
            }
        });

    }

    private ProgressDialog createProgressDialog() {
        // Assigns the field as well as returning it; the caller stores the same instance again.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.alivc_editor_edit_tip_transcode_no_operate));
        progressDialog.setCanceledOnTouchOutside(false);
        // Back presses and outside touches cannot dismiss the dialog, so the cancel listener fires
        // only on an explicit cancel call and then cancels the transcoder run.
        progressDialog.setCancelable(false);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                getTranscoder(AddNewImageActivity.this).cancel();
            }
        });
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        return progressDialog;
    }

    @Override
    public void onFoldersLoaded(final ArrayList<Folder> folders) {

        // The work is posted through a view so it runs on the UI thread. The folders are stored
        // before selectFolder runs because showFolder ignores calls while the list is null, and
        // folder 0 is selected only when the list is non-empty.
        albumFilesView.post(new Runnable() {
            @Override
            public void run() {
                setFolders(AddNewImageActivity.this, folders);
                getAlbumFilesView(AddNewImageActivity.this).setFolders(folders);
                if (folders != null && !folders.isEmpty()) {
                    selectFolder(AddNewImageActivity.this, 0);
                }
            }
        });
    }

    @Override
    public void onImageClick(final ArrayList<Media> list, final ArrayList<Media> selectedList, Media currentMedia) {
        // Opens the preview with the full list and the current selection; the edited selection
        // comes back under REQUEST_PREVIEW.
        AlbumsPreviewActivity.startFromActivity(this, list, selectedList, currentMedia, REQUEST_PREVIEW);
    }

    @Override
    public void onVideoClick(ArrayList<Media> videoList, Media currentMedia, Media selectedMedia) {
        AlbumsPreviewActivity.startFromActivityWithMedia(this, videoList,currentMedia, selectedMedia, REQUEST_PREVIEW);
    }


}
