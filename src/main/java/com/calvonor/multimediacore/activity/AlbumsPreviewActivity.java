/*
 * Shows a full-screen pager of album images and videos, lets the user mark an item, and returns
 * the chosen media to the caller as an activity result. A static launcher hands the media lists to
 * AddNewImageAndAlbumsPreviewBridge and starts the activity for a result. onCreate takes the lists
 * back from the bridge, builds an AlbumPreviewAdapter and moves to the page of the media passed in
 * the intent. One AliPlayer and one inflated player view serve every video page: the view is moved
 * into the current page's container and the player is reset to that page's source. Playback is
 * driven by writing a STATE_ constant into playState, whose callback dispatches to stop, load,
 * resume or pause, while seekState carries seek positions the same way.
 */
package com.calvonor.multimediacore.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.activity.BaseActivity;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.activity.adapter.AlbumPreviewAdapter;
import com.calvonor.multimediacore.activity.databridge.AddNewImageAndAlbumsPreviewBridge;
import com.calvonor.multimediacore.util.data.Media;

import java.util.ArrayList;

/**
 * Handles clicks on ivBack and llSelect by view id in onClick; the result intent is built by
 * setResultData on every exit path defined here.
 */
public class AlbumsPreviewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Every method first passes its arguments to PatchProxy with this field; when the returned
     * result reports isSupported, the method returns at once, with result.result where it has a
     * return value, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Intent extra key for the Media to open first; bindAdapter looks it up in the adapter's list
     * to pick the starting page.
     */
    public static final String EXTRA_PREVIEW_MEDIA = "preview_media";

    // Playback states driven through playState
    public static final int STATE_STOP = 0;
    public static final int STATE_PREPARE = 1;
    public static final int STATE_RESUME = 2;
    public static final int STATE_PAUSE = 3;

    public TextView selectView;
    public ViewPager2 viewPager;

    /**
     * Starts at STATE_STOP; setting a different value fires stateCallback, and the same observable
     * is handed to the adapter in bindAdapter. ObservableInt only notifies when the value changes,
     * so setting the current state again does nothing.
     */
    public ObservableInt playState = new ObservableInt(STATE_STOP);
    /**
     * Seek target fed to seekPlayerTo through the callback registered in initPlayer; it is also
     * passed to the adapter as its progress observable.
     */
    public ObservableInt seekState = new ObservableInt();

    /**
     * Single player shared by all video pages; created in initPlayer and released in onDestroy
     * through releasePlayer.
     */
    public AliPlayer player;
    /**
     * Inflated once and moved between pages by playCurrentVideo, so at most one page shows video
     * at a time.
     */
    public View playerView;
    public TextureView textureView;
    /**
     * Starts true so a prepared source does not start on its own; resumePlayback clears it, and
     * the prepared listener starts playback only while it is false.
     */
    public boolean paused = true;
    /**
     * Set by setInBackground from onPause and onResume, and also by stopPlayback; while true the
     * prepared listener will not start playback.
     */
    public boolean inBackground;
    /**
     * Page whose video was last loaded by playCurrentVideo.
     */
    public int currentIndex;

    /**
     * Maps each state to one action: STOP stops the player, PREPARE loads the current page's
     * video, RESUME starts it and PAUSE pauses it. Values outside the four constants fall through
     * the switch and do nothing.
     */
    public Observable.OnPropertyChangedCallback stateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 17381, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            switch (playState.get()) {
                case STATE_STOP:
                    handleStop(AlbumsPreviewActivity.this);
                    break;
                case STATE_PREPARE:
                    handlePlay(AlbumsPreviewActivity.this);
                    break;
                case STATE_RESUME:
                    handleResume(AlbumsPreviewActivity.this);
                    break;
                case STATE_PAUSE:
                    handlePause(AlbumsPreviewActivity.this);
                    break;
            }
        }
    };

    /**
     * Forwards position updates to the progress display of the page currently shown, if that page
     * is a video page.
     */
    public IPlayer.OnInfoListener onInfoListener = bean -> {
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 17373, new Class[]{InfoBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only CurrentPosition events are used; the extra value is passed with the player's
        // duration so the view holder can place its progress.
        if (bean != null && bean.getCode() == InfoCode.CurrentPosition) {
            // findViewHolder may return a holder of another type, or none, for the current page;
            // the instanceof check rejects both before the cast.
            if(getPreviewAdapter().findViewHolder(viewPager.getCurrentItem()) instanceof AlbumPreviewAdapter.VideoViewHolder) {
                AlbumPreviewAdapter.VideoViewHolder viewHolder = (AlbumPreviewAdapter.VideoViewHolder) getPreviewAdapter().findViewHolder(viewPager.getCurrentItem());
                if (viewHolder != null) {
                    viewHolder.updateProgress(bean.getExtraValue(), player.getDuration());
                }
            }
        }
    };

    /**
     * Decides by the Media at the pager's current position, so the answer changes as soon as the
     * user swipes.
     */
    private boolean isCurrentItemVideo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17362, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return getPreviewAdapter().getItem(viewPager.getCurrentItem()).isVideo();
    }

    /**
     * Toggles the current page through the adapter's clickItem, which returns -1 when the item
     * ends up unselected. Any other index is shown in the badge and the activity then finishes
     * with the result at once, so selecting an item also confirms it.
     */
    private void refreshSelectView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17359, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int index = getPreviewAdapter().clickItem(viewPager.getCurrentItem());
        if (index == -1) {
            selectView.setBackgroundResource(R.drawable.bg_recorder_albums_select_def);
            selectView.setText("");
        } else {
            selectView.setBackgroundResource(R.drawable.bg_recorder_albums_select_selected);
            selectView.setText(String.valueOf(index));
            confirmAndFinish();
        }
    }

    /**
     * Result is stored before finish() so the caller receives it in its activity-result callback.
     */
    private void confirmAndFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17360, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setResultData();
        finish();
    }

    /**
     * The pager's adapter is always the AlbumPreviewAdapter set in bindAdapter, so the cast holds
     * once bindAdapter has run; before that getAdapter() is null.
     */
    private AlbumPreviewAdapter getPreviewAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17363, new Class[0], AlbumPreviewAdapter.class);
        if (result.isSupported) {
            return (AlbumPreviewAdapter) result.result;
        }
        return ((AlbumPreviewAdapter) viewPager.getAdapter());
    }

    /**
     * Wires the two observables, the texture view and the player; it runs from initView before
     * bindAdapter, so the player exists before any page is shown.
     */
    private void initPlayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17355, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registered here rather than at field creation, so state changes made before initPlayer
        // would not reach the player.
        playState.addOnPropertyChangedCallback(stateCallback);
        seekState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                                   public void onPropertyChanged(Observable sender, int propertyId) {
                                                       if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 17383, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                                           return;
                                                       }
                                                       applySeekPosition(AlbumsPreviewActivity.this, seekState.get());
                                                   }
                                               }
        );
        // Inflated without a parent; playCurrentVideo attaches it to a page container later.
        playerView = View.inflate(this, R.layout.layout_player_view, null);
        textureView = playerView.findViewById(R.id.video_textureview);
        // The player draws into a Surface built from the texture, so video only appears once
        // onSurfaceTextureAvailable has run; a player set up before that gets its surface here.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                                                  @Override
                                                  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                                                      if (PatchProxy.proxy(new Object[]{surface, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 17384, new Class[]{SurfaceTexture.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                                                          return;
                                                      }
                                                      // Wraps the new SurfaceTexture so the player can
                                                      // render into it, then redraws to show the current
                                                      // frame.
                                                      Surface videoSurface = new Surface(surface);
                                                      if (player != null) {
                                                          player.setSurface(videoSurface);
                                                          player.redraw();
                                                      }
                                                  }

                                                  @Override
                                                  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                                                      if (PatchProxy.proxy(new Object[]{surface, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 17385, new Class[]{SurfaceTexture.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                                                          return;
                                                      }
                                                      // Redraw after a size change so the frame is laid
                                                      // out for the new dimensions.
                                                      if (player != null) {
                                                          player.redraw();
                                                      }
                                                  }

                                                  // Returning true tells TextureView to release the
                                                  // SurfaceTexture itself after this call.
                                                  @Override
                                                  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                                                      return true;
                                                  }

                                                  @Override
                                                  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                                                  }
                                              }
        );
        player = AliPlayerFactory.createAliPlayer(this);
        // The config is fetched, changed and set back on the player.
        PlayerConfig config = player.getConfig();
        config.mClearFrameWhenStop = true;
        player.setConfig(config);
        // Looping applies to every video, since one player instance is reused for all pages.
        // Auto-play is off, so only the prepared callback below starts playback.
        player.setLoop(true);
        player.setAutoPlay(false);
        // Runs when prepare() finishes; the scale mode keeps the whole frame visible at its aspect
        // ratio. If the user has since paused or the activity went to the background, the source
        // stays prepared but not started.
        player.setOnPreparedListener(() -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17372, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            if (!paused && !inBackground) {
                player.start();
            }
        });
        // On the first rendered frame the current page's thumbnail is hidden so the video shows
        // through; before that the thumbnail stays visible.
        player.setOnRenderingStartListener(() -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17371, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (getPreviewAdapter().findViewHolder(viewPager.getCurrentItem()) instanceof AlbumPreviewAdapter.VideoViewHolder) {
                AlbumPreviewAdapter.VideoViewHolder viewHolder = (AlbumPreviewAdapter.VideoViewHolder) getPreviewAdapter().findViewHolder(viewPager.getCurrentItem());
                if (viewHolder != null) {
                    viewHolder.hideThumb();
                }
            }
        });
        player.setOnInfoListener(onInfoListener);
    }

    /**
     * On a video page the result holds at most one Media, the adapter's current media, and is
     * empty when that is null; on an image page it is the adapter's whole selected list. Either
     * way it goes under the key "data" with RESULT_OK.
     */
    private void setResultData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17361, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent();
        if (isCurrentItemVideo()) {
            ArrayList<Media> selectedList = new ArrayList<>();
            if (getPreviewAdapter().getCurrentMedia() != null) {
                selectedList.add(getPreviewAdapter().getCurrentMedia());
            }
            intent.putParcelableArrayListExtra("data", selectedList);
        } else {
            ArrayList<Media> selectedList = getPreviewAdapter().getSelectedList();
            intent.putParcelableArrayListExtra("data", selectedList);
        }
        setResult(RESULT_OK, intent);
    }

    /**
     * Sets paused even though the player is only paused, so a later prepared callback will not
     * restart it.
     */
    private void pausePlayback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17366, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (player != null) {
            paused = true;
            player.pause();
        }
    }

    /**
     * Stops before release so the paused and inBackground flags are set; a null player is skipped.
     */
    private void releasePlayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17368, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        stopPlayback();
        if (player != null) {
            player.release();
        }
    }

    /**
     * Loads the current page's video into the shared player: the player view is moved into this
     * page's container, the source is set from the Media path, and prepare() runs. Setting
     * STATE_RESUME then clears paused, so the prepared listener starts playback once preparation
     * ends. Nothing happens if the page has no view holder yet.
     */
    private void playCurrentVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17364, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        currentIndex = viewPager.getCurrentItem();
        // The cast assumes the current page is a video page.
        AlbumPreviewAdapter.VideoViewHolder viewHolder = (AlbumPreviewAdapter.VideoViewHolder) getPreviewAdapter().findViewHolder(currentIndex);
        if (viewHolder != null) {
            // A view can have only one parent, so the player view is detached from the previous
            // page before being added; adding it while still attached would throw.
            ViewParent parent = (ViewParent) playerView.getParent();
            if (parent instanceof FrameLayout) {
                ((FrameLayout) parent).removeView(playerView);
            }
            // Added at index 0 so it sits beneath the page's other children, such as the thumbnail
            // hidden on first render.
            viewHolder.getContainer().addView(playerView, 0);
            UrlSource urlSource = new UrlSource();
            Media media = getPreviewAdapter().getItem(currentIndex);
            urlSource.setUri(media.path);
            // reset clears the previous page's source before the new one is set; prepare only
            // starts loading, and start is left to the prepared listener.
            player.reset();
            player.setDataSource(urlSource);
            player.prepare();
            playState.set(STATE_RESUME);
        }
    }

    /**
     * Sets both flags, so after a stop the player only plays again once onResume and a RESUME
     * state clear them.
     */
    private void stopPlayback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17367, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (player != null) {
            paused = true;
            inBackground = true;
            player.stop();
        }
    }

    /**
     * Clears paused and starts the player; if preparation is still running, the prepared listener
     * also starts it, provided the activity is not in the background.
     */
    private void resumePlayback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17365, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (player != null) {
            paused = false;
            player.start();
        }
    }

    /**
     * Opens the preview with a single album Media; the lists travel through the bridge and only
     * the starting Media goes in the intent.
     */
    public static void startFromActivityWithMedia(Activity activity, ArrayList<Media> mediaList, Media albumMedia, Media previewMedia, int requestCode) {
        if (PatchProxy.proxy(new Object[]{activity, mediaList, albumMedia, previewMedia, new Integer(requestCode)}, null, changeQuickRedirect, true, 17350, new Class[]{Activity.class, ArrayList.class, Media.class, Media.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AddNewImageAndAlbumsPreviewBridge.setPreviewMedia(mediaList, albumMedia);
        Intent intent = new Intent(activity, AlbumsPreviewActivity.class);
        intent.putExtra(EXTRA_PREVIEW_MEDIA, previewMedia);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as startFromActivityWithMedia but passes a list of album media to the bridge.
     */
    public static void startFromActivity(Activity activity, ArrayList<Media> mediaList, ArrayList<Media> albumMediaList, Media previewMedia, int requestCode) {
        if (PatchProxy.proxy(new Object[]{activity, mediaList, albumMediaList, previewMedia, new Integer(requestCode)}, null, changeQuickRedirect, true, 17349, new Class[]{Activity.class, ArrayList.class, ArrayList.class, Media.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AddNewImageAndAlbumsPreviewBridge.setPreviewData(mediaList, albumMediaList);
        Intent intent = new Intent(activity, AlbumsPreviewActivity.class);
        intent.putExtra(EXTRA_PREVIEW_MEDIA, previewMedia);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant of startFromActivityWithMedia; the result is delivered to the fragment, and
     * the intent uses the fragment's context.
     */
    public static void startFromFragmentWithMedia(Fragment fragment, ArrayList<Media> mediaList, Media albumMedia, Media previewMedia, int requestCode) {
        if (PatchProxy.proxy(new Object[]{fragment, mediaList, albumMedia, previewMedia, new Integer(requestCode)}, null, changeQuickRedirect, true, 17352, new Class[]{Fragment.class, ArrayList.class, Media.class, Media.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AddNewImageAndAlbumsPreviewBridge.setPreviewMedia(mediaList, albumMedia);
        Intent intent = new Intent(fragment.getContext(), AlbumsPreviewActivity.class);
        intent.putExtra(EXTRA_PREVIEW_MEDIA, previewMedia);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant of startFromActivity taking a list of album media.
     */
    public static void startFromFragment(Fragment fragment, ArrayList<Media> mediaList, ArrayList<Media> albumMediaList, Media previewMedia, int requestCode) {
        if (PatchProxy.proxy(new Object[]{fragment, mediaList, albumMediaList, previewMedia, new Integer(requestCode)}, null, changeQuickRedirect, true, 17351, new Class[]{Fragment.class, ArrayList.class, ArrayList.class, Media.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AddNewImageAndAlbumsPreviewBridge.setPreviewData(mediaList, albumMediaList);
        Intent intent = new Intent(fragment.getContext(), AlbumsPreviewActivity.class);
        intent.putExtra(EXTRA_PREVIEW_MEDIA, previewMedia);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Back also returns RESULT_OK with the current data, so leaving by back counts as a confirmed
     * result.
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17358, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setResultData();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17357, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            confirmAndFinish();
        } else if (id == R.id.llSelect) {
            refreshSelectView();
        }
    }

    /**
     * The bridge lists are taken before the views exist, and initView must run before bindAdapter
     * because bindAdapter needs viewPager and the observables already wired to the player.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17345, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_preview);
        ArrayList<Media> mediaList = AddNewImageAndAlbumsPreviewBridge.takePreviewMedia();
        ArrayList<Media> albumMediaList = AddNewImageAndAlbumsPreviewBridge.takeAlbumMedia();
        initView();
        setupSystemBar();
        bindAdapter(mediaList, albumMediaList);
    }

    /**
     * Frees the shared player when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17348, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Only a video page pauses the player here; on an image page the flags stay as they are.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17347, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (isCurrentItemVideo()) {
            setInBackground(true);
        }
    }

    /**
     * On a video page this clears inBackground and starts the player again, even if it was paused
     * before the activity left the foreground.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17346, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        if (isCurrentItemVideo()) {
            setInBackground(false);
        }
    }

    /**
     * Looks up the pager and badge, registers the page callback and builds the player; selectView
     * is found before initPlayer and before any page is selected.
     */
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17353, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        viewPager = findViewById(R.id.viewPager2);
        // Moving to another page refreshes the selection badge and pauses the player; a video page
        // is not played right away.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 17382, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The badge shows a one-based position: getSelectedIndex returning 0 gives the
                // text "1", 2 gives "3". An unselected page gets the default background and empty
                // text.
                if (!adapterOf(AlbumsPreviewActivity.this).isSelected(position)) {
                    getSelectView(AlbumsPreviewActivity.this).setBackgroundResource(R.drawable.bg_recorder_albums_select_def);
                    getSelectView(AlbumsPreviewActivity.this).setText("");
                } else {
                    getSelectView(AlbumsPreviewActivity.this).setBackgroundResource(R.drawable.bg_recorder_albums_select_selected);
                    getSelectView(AlbumsPreviewActivity.this).setText(String.valueOf(adapterOf(AlbumsPreviewActivity.this).getSelectedIndex(position) + 1));
                }
                // Any page change pauses the shared player, so a video left for an image page
                // does not keep playing.
                getPlayState(AlbumsPreviewActivity.this).set(STATE_PAUSE);
            }
        });
        selectView = findViewById(R.id.tvSelect);
        initPlayer();
    }

    /**
     * Makes the status bar fully transparent with light-mode icons off, then pads topSpace and
     * viewTopShadow by the status bar height so content sits below it.
     */
    @Override
    public void setupSystemBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17356, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!SystemBarUtil.isImmersiveSupported()) {
            SystemBarUtil.setImmersive(this, true);
        }
        View topSpaceView = findViewById(R.id.topSpace);
        View navSpaceView = findViewById(R.id.viewTopShadow);
        SystemBarUtil.setStatusBarLightMode(this, false);
        SystemBarUtil.setStatusBarColor(this, 0);
        SystemBarUtil.setStatusBarAlpha(this, 0f);
        SystemBarUtil.setStatusBarPadding(this, topSpaceView);
        SystemBarUtil.setStatusBarPadding(this, navSpaceView);
    }

    /**
     * Builds the adapter, shares the two observables with it, then jumps to the page of the
     * intent's preview Media. indexOf relies on Media equality: a match at position 4 opens page 4
     * without animation, while -1, for a missing or unknown Media, leaves the pager on page 0.
     */
    private void bindAdapter(ArrayList<Media> previewMediaList, ArrayList<Media> albumMediaList) {
        if (PatchProxy.proxy(new Object[]{previewMediaList, albumMediaList}, this, changeQuickRedirect, false, 17354, new Class[]{ArrayList.class, ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        viewPager.setAdapter(new AlbumPreviewAdapter(previewMediaList, albumMediaList));
        getPreviewAdapter().setPlayState(playState);
        getPreviewAdapter().setProgress(seekState);
        if (getIntent() != null) {
            Media previewMedia = getIntent().getParcelableExtra(EXTRA_PREVIEW_MEDIA);
            int previewIndex = getPreviewAdapter().getMediaList().indexOf(previewMedia);
            if (previewIndex > -1) viewPager.setCurrentItem(previewIndex, false);
        }
    }

    /**
     * true pauses and false resumes, and the flag is set first so the prepared listener sees the
     * new value.
     */
    private void setInBackground(boolean background) {
        if (PatchProxy.proxy(new Object[]{new Byte(background ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17370, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.inBackground = background;
        if (background) {
            pausePlayback();
        } else {
            resumePlayback();
        }
    }

    /**
     * The info listener is detached around seekTo so position events do not reach the view holder
     * during the call, then reattached; a null player is skipped.
     */
    private void seekPlayerTo(int pos) {
        if (PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 17369, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (player != null) {
            player.setOnInfoListener(null);
            player.seekTo(pos);
            player.setOnInfoListener(onInfoListener);
        }
    }

    /**
     * Static accessors like this let the anonymous callbacks reach instance members of the
     * activity.
     */
    public static ObservableInt getPlayState(AlbumsPreviewActivity activity) {
        return activity.playState;
    }

    /**
     * Called for STATE_PREPARE; loads and prepares the current page's video.
     */
    public static void handlePlay(AlbumsPreviewActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 17374, new Class[]{AlbumsPreviewActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.playCurrentVideo();
    }

    public static AliPlayer getPlayer(AlbumsPreviewActivity activity) {
        return activity.player;
    }

    /**
     * Called for STATE_STOP.
     */
    public static void handleStop(AlbumsPreviewActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 17377, new Class[]{AlbumsPreviewActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.stopPlayback();
    }

    public static TextView getSelectView(AlbumsPreviewActivity activity) {
        return activity.selectView;
    }

    public static ObservableInt getSeekState(AlbumsPreviewActivity activity) {
        return activity.seekState;
    }

    /**
     * Called for STATE_PAUSE, which onPageSelected sets on every page change.
     */
    public static void handlePause(AlbumsPreviewActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 17376, new Class[]{AlbumsPreviewActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.pausePlayback();
    }

    /**
     * Called for STATE_RESUME, including the one playCurrentVideo sets after prepare().
     */
    public static void handleResume(AlbumsPreviewActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 17375, new Class[]{AlbumsPreviewActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.resumePlayback();
    }

    /**
     * Same as getPreviewAdapter, reachable from the page-change callback.
     */
    public static AlbumPreviewAdapter adapterOf(AlbumsPreviewActivity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 17378, new Class[]{AlbumsPreviewActivity.class}, AlbumPreviewAdapter.class);
        if (result.isSupported) {
            return (AlbumPreviewAdapter) result.result;
        }
        return activity.getPreviewAdapter();
    }

    /**
     * Called from the seekState callback with the new value as the target position.
     */
    public static void applySeekPosition(AlbumsPreviewActivity activity, int pos) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(pos)}, null, changeQuickRedirect, true, 17380, new Class[]{AlbumsPreviewActivity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        activity.seekPlayerTo(pos);
    }
}
