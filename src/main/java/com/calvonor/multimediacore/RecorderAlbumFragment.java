/*
 * Shows the device's media as a four-column grid per folder and hands the chosen media back to the
 * host Activity. onCreateView inflates the layout, and initViews wires the buttons, the folder
 * list view, the grid and its adapter before starting MediaLoader. The loader answers through
 * onFoldersLoaded, which stores the folders and shows the first one. Tapping a grid item opens
 * AlbumsPreviewActivity for a result, and onActivityResult copies the returned selection back into
 * the adapter. The adapter's selection drives the next button, and confirmSelection delivers the
 * selection to the host through OnAlbumsCallback.
 */
package com.calvonor.multimediacore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.calvonor.multimediacore.activity.AlbumsPreviewActivity;
import com.calvonor.multimediacore.util.FastClickUtil;
import com.calvonor.multimediacore.util.NotchScreenUtil;
import com.calvonor.multimediacore.util.data.DataCallback;
import com.calvonor.multimediacore.util.data.Folder;
import com.calvonor.multimediacore.util.data.Media;
import com.calvonor.multimediacore.util.data.MediaLoader;
import com.calvonor.multimediacore.widget.AlbumFilesView;

import java.util.ArrayList;
import java.util.List;

public class RecorderAlbumFragment extends Fragment implements DataCallback, AlbumsAdapter.OnSelectStatusChange {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Request code for the preview screen; onActivityResult only accepts results that carry this
     * code.
     */
    public static final int REQUEST_CODE = 1000;
    public MediaLoader mediaLoader;
    public TextView titleView;
    public RecyclerView recyclerView;
    public AlbumsAdapter adapter;
    public AlbumFilesView filesView;
    /**
     * Stays null until the posted runnable in onFoldersLoaded runs, and showFolder does nothing
     * before then.
     */
    public ArrayList<Folder> folders;
    public View nextButton;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 17142, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.frag_recorder_album_view, null);
        // Status bar padding is added to the root only on screens that NotchScreenUtil reports as
        // having no notch.
        if (!NotchScreenUtil.hasNotchScreen(getContext())) {
            SystemBarUtil.setStatusBarPadding(getContext(), view);
        }
        initViews(view);
        return view;


    }

    private void initViews(View root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 17143, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        View cancelButton = root.findViewById(R.id.cancel_btn);
        nextButton = root.findViewById(R.id.next_btn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17154, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                confirmSelection();
            }
        });
//        根据选中状态决定是否使能下一步按钮
        nextButton.setEnabled(false);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17155, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
//                通知使用方取消相册选择
                getActivity().onBackPressed();
            }
        });

        filesView = (AlbumFilesView) root.findViewById(R.id.album_files_view);
//        全部文件
        View allFileButton = root.findViewById(R.id.all_file_btn);
        allFileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17156, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Opens the folder list; picking a folder there comes back through onItemClick to
                // showFolder.
                filesView.show();
            }
        });
//        文件改变回调
        filesView.setOnAlubmFileChangeListener(new AlbumFilesView.OnAlubmFileChangeListener() {
            @Override
            public void onVisibilityChanged(final boolean isShow) {
                if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17157, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The host is told about the folder list's visibility only if it implements
                // OnAlubmFileChangeListener; otherwise the change is dropped.
                if (getActivity() != null && getActivity() instanceof RecorderAlbumFragment.OnAlubmFileChangeListener) {
                    ((RecorderAlbumFragment.OnAlubmFileChangeListener) getActivity()).onAlbumFilesChanged(isShow);
                }
            }
        });

//        文件夹切换
        filesView.setOnFileItemClickListener(new AlbumFilesView.OnFileItemClickListener() {
            @Override
            public void onItemClick(int folderPosition) {
                if (PatchProxy.proxy(new Object[]{new Integer(folderPosition)}, this, changeQuickRedirect, false, 17158, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                showFolder(folderPosition);
            }
        });

        titleView = (TextView) root.findViewById(R.id.title_tv);

        recyclerView = (RecyclerView) root.findViewById(R.id.album_recyc);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // With no item animator, adapter updates redraw cells without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 17159, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests are paused while the grid is dragged or settling and resumed once
                // it is idle. Any exception from Glide here is printed and ignored so that
                // scrolling never fails.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        if (getContext() != null) {
                            Glide.with(getContext()).resumeRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (getContext() != null) {
                            Glide.with(getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Stable IDs let RecyclerView match cells across setMediaList calls. Registering this
        // fragment routes every selection change to onSelectStatusChanged.
        adapter = new AlbumsAdapter(9);
        adapter.setHasStableIds(true);
        adapter.setOnSelectStatusChange(this);
        recyclerView.setAdapter(adapter);

        // Loading starts only after filesView and adapter exist, so the callback in
        // onFoldersLoaded can use both.
        mediaLoader = new MediaLoader(getContext(), this);
        mediaLoader.load(false);
    }


    @Override
    public void onFoldersLoaded(final ArrayList<Folder> folders) {
        if (PatchProxy.proxy(new Object[]{folders}, this, changeQuickRedirect, false, 17144, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // Posting to filesView runs the update on the main thread, whatever thread the loader
        // calls from, and queues it behind pending view work.
        filesView.post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17160, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                RecorderAlbumFragment.this.folders = folders;
//                在文件列表中显示文件夹
                filesView.setFolders(folders);
//                默认展示第一个文件夹
                showFolder(0);
            }
        });
    }

    /*
     * 显示指定文件夹文件
     * @param position 文件夹的position
     * */
    private void showFolder(int position) {
        // Guards against calls before the adapter is created or before folders have loaded. The
        // position must be a valid index into folders.
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 17145, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || adapter == null || folders == null) {
            return;
        }
        // The page title, the grid and the folder list header are all switched to the same folder.
        titleView.setText(folders.get(position).name);
        adapter.setMediaList(folders.get(position).getMedias());
        filesView.setTitle(folders.get(position).name);
    }

    @Override
    public void onImageClick(ArrayList<Media> images, ArrayList<Media> selectedMedia, Media media) {
        if (PatchProxy.proxy(new Object[]{images, selectedMedia, media}, this, changeQuickRedirect, false, 17148, new Class[]{ArrayList.class, ArrayList.class, Media.class}, Void.TYPE).isSupported) {
            return;
        }
//        预览，查看大图
        AlbumsPreviewActivity.startFromFragment(this, images, selectedMedia, media, REQUEST_CODE);
    }

    @Override
    public void onVideoClick(ArrayList<Media> videos, Media selectedVideo, Media currentVideo) {
        if (PatchProxy.proxy(new Object[]{videos, selectedVideo, currentVideo}, this, changeQuickRedirect, false, 17149, new Class[]{ArrayList.class, Media.class, Media.class}, Void.TYPE).isSupported) {
            return;
        }
        AlbumsPreviewActivity.startFromFragmentWithMedia(this, videos, selectedVideo, currentVideo, REQUEST_CODE);
    }

    @Override
    public void onSelectStatusChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (nextButton != null) {
            // Next is enabled when the multi-select list has entries, or when a single selected
            // media has dateAdded above 0. A selected media with dateAdded of 0 and an empty list
            // leave it disabled.
            if (adapter.getSelectedList().size() > 0 ||
                    (adapter.getSelectedMedia() != null && adapter.getSelectedMedia().dateAdded > 0)) {
                nextButton.setEnabled(true);
            } else {
                nextButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17146, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        // Only the grid's visibility follows the fragment's hidden state; the other views are left
        // as they are.
        if (hidden) {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }


    private void confirmSelection() {
        // Also returns early when FastClickUtil reports a repeated tap, so one confirm cannot
        // deliver the selection twice in quick succession.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17151, new Class[0], Void.TYPE).isSupported || FastClickUtil.isFastClick()) {
            return;
        }
        BuryingPointUtils.create(RecorderActivity.class, 8983).send();
        // Nothing is delivered unless the host Activity implements OnAlbumsCallback.
        if (getActivity() != null && getActivity() instanceof RecorderAlbumFragment.OnAlbumsCallback && adapter != null) {
            RecorderAlbumFragment.OnAlbumsCallback callback = (RecorderAlbumFragment.OnAlbumsCallback) getActivity();
//            多选
            if (adapter.getSelectedList().size() > 0) {
                callback.onMediaListSelected(adapter.getSelectedList());
            } else if (adapter.getSelectedMedia() != null) {  //指定本地文件
                callback.onMediaSelected(adapter.getSelectedMedia());
            } else if (adapter.currentMedia != null) {   //当前资源
                // An image taken from currentMedia is wrapped in a one-element list, so it arrives
                // through onMediaListSelected like a multi-selection. Any other mime type goes
                // through onMediaSelected.
                if (adapter.currentMedia.mimeType.startsWith("image")) {
                    ArrayList<Media> imageList = new ArrayList<>();
                    imageList.add(adapter.currentMedia);
                    callback.onMediaListSelected(imageList);
                } else {      //非图片按单个回调
                    callback.onMediaSelected(adapter.currentMedia);
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 17150, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_CODE that has an Intent is used. The list in the "data"
        // extra replaces the adapter's selection, and the next button is then re-evaluated.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            ArrayList<Media> medias = data.getParcelableArrayListExtra("data");
            if (medias != null) {
                adapter.setSelectedList(medias);
                onSelectStatusChanged();
            }
        }
    }

    /*
     * 文件夹切换监听接口
     * */
    public interface OnAlubmFileChangeListener {
        void onAlbumFilesChanged(boolean isShow);
    }


    /**
     * Implemented by the host Activity. Each confirmSelection call invokes at most one of these
     * methods, and invokes none when nothing is selected or current.
     */
    public interface OnAlbumsCallback {
        void onMediaSelected(Media selectedMedia);

        void onMediaListSelected(List<Media> selectedMedia);
    }
}
