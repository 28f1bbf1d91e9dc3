/*
 * Renders a music picker list whose first row is always a blank entry that opens the full music
 * list, followed by songs drawn according to whether each one is local, downloading or remote.
 * setData or resetData must run before the list is bound, because they rebuild dataList with that
 * leading blank row and size mScrollX to match. The selected index, cached position and per-row
 * scroll offsets are shared between onBindViewHolder and the row click handler. Selection changes
 * go out through OnMusicSeek, while MusicInfoCallBack lets the host show, hide or reposition the
 * clip controls for the selected local song.
 */
package com.calvonor.aliyun.demo.recorder.view.music;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.sdk.external.struct.form.IMVForm;
import com.mmall.jz.xf.utils.StringUtil;
import com.calvonor.aliyun.demo.recorder.http.MusicFileBean;
import com.calvonor.aliyun.demo.recorder.view.effects.EffectBody;
import com.calvonor.content.widget.drawable.MelodyDrawable;
import com.calvonor.multimediacore.R;

import java.util.ArrayList;
import java.util.List;

public class MusicBottomAdapter extends RecyclerView.Adapter {

    public static final String TAG = MusicBottomAdapter.class.getSimpleName();

    /**
     * Backing rows, with index 0 reserved for the blank entry once setData or resetData has run;
     * every position used by the adapter counts that blank row.
     */
    public List<EffectBody<MusicFileBean>> dataList = new ArrayList<>();

    public final static int VIEW_TYPE_NO = 0;
    public final static int VIEW_TYPE_LOCAL = 1;
    public final static int VIEW_TYPE_REMOTE = 2;
    public final static int VIEW_TYPE_DOWNLOADING = 3;

    /**
     * Defaults to 10 * 1000 = 10000; only setStreamDuration changes it.
     */
    public int mStreamDuration = 10 * 1000;
    /**
     * Songs whose download has started and not yet completed, matched by MusicFileBean equality so
     * one song is never queued twice.
     */
    public ArrayList<MusicFileBean> mLoadingMusic = new ArrayList<>();

    public int getSelectIndex() {
        return mSelectIndex;
    }

    /**
     * Index into dataList, so 0 means the blank row and 1 is the first real song.
     */
    public int mSelectIndex = 0;

    /**
     * One slot per dataList row, reallocated by setData and resetData; a click on a row resets
     * that row's slot to 0, which onBindViewHolder reads as never scrolled.
     */
    public int[] mScrollX;

    /**
     * 点击选择音乐回调
     */
    public OnMusicSeek onMusicSeek;

    /**
     * Both values are stored by notifySelectPosition; onBindViewHolder compares mCachePosition
     * with the bound row to restore the cached clip position.
     */
    public int mCacheStartTime;
    public int mCachePosition;

    /**
     * Turns the row into VIEW_TYPE_LOCAL by setting local and clearing loading before
     * notifyItemChanged, then resets the holder's progress ring to 0 so a recycled holder does not
     * show stale progress.
     */
    public synchronized void notifyDownloadingComplete(MusicBottomViewHolder holder, EffectBody<MusicFileBean> music, int position) {
        music.setLocal(true);
        music.setLoading(false);
        mLoadingMusic.remove(music.getData());
        notifyItemChanged(position);
        if (holder != null && holder.downloadProgress != null) {
            holder.downloadProgress.setProgress(0);
        }
    }

    /**
     * Sets the loading flag only on first entry, so calling it twice for the same song leaves the
     * list with one copy.
     */
    public void notifyDownloadingStart(EffectBody<MusicFileBean> musicData) {
        if (!mLoadingMusic.contains(musicData.getData())) {
            mLoadingMusic.add(musicData.getData());
            musicData.setLoading(true);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setStreamDuration(int duration) {
        mStreamDuration = duration;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = VIEW_TYPE_NO;
        // Position 0 and any index outside the list fall through to VIEW_TYPE_NO; local is checked
        // before loading, so a song flagged as both renders as local.
        if (position > 0 && position < dataList.size()) {
            EffectBody<MusicFileBean> music = dataList.get(position);
            if (music.isLocal()) {
                viewType = VIEW_TYPE_LOCAL;
            } else if (music.isLoading()) {
                viewType = VIEW_TYPE_DOWNLOADING;
            } else { // 下载音乐
                viewType = VIEW_TYPE_REMOTE;
            }
        }
        return viewType;
    }

    /**
     * Rebinds every row so the cached position check in onBindViewHolder takes effect for the
     * newly selected song.
     */
    public void notifySelectPosition(int startT, int position) {
        this.mCacheStartTime = startT;
        this.mCachePosition = position;
        mSelectIndex = position;
        notifyDataSetChanged();
    }

    /**
     * selectIndex must already count the blank row that is inserted below; for example, three
     * songs give a dataList of size 4 and selectIndex 2 means the second song.
     */
    public void setData(ArrayList<EffectBody<MusicFileBean>> data, int selectIndex) {
        dataList.clear();
        dataList.addAll(data);
        // 添加空白条目
        MusicFileBean musicFile = new MusicFileBean();
        EffectBody<MusicFileBean> music = new EffectBody<>(musicFile, true);
        // The blank row is created as local, but getItemViewType still maps position 0 to
        // VIEW_TYPE_NO.
        dataList.add(0, music);

        // Sized after the blank row is added so each position, including 0, has a slot.
        mScrollX = new int[dataList.size()];
        mSelectIndex = selectIndex;
        if (onMusicSeek != null) {
            // A negative selectIndex reports a null song; an index at or beyond the list size
            // would throw here.
            onMusicSeek.onSelectMusic(mSelectIndex, mSelectIndex < 0 ? null : dataList.get(mSelectIndex));
        }
        notifyDataSetChanged();
    }

    public void setOnMusicSeekListener(OnMusicSeek onMusicSeek) {
        this.onMusicSeek = onMusicSeek;
    }



    /**
     * Same as setData, except that the song being edited is shown even when the fetched list lacks
     * it.
     */
    public void resetData(ArrayList<EffectBody<MusicFileBean>> data, int selectIndex, MusicFileBean editMusic) {
        dataList.clear();
        dataList.addAll(data);

        // 如果editMusic不在列表中，将editMusic条目插入到 包含空白条目数组 的第二个位置
        boolean hasEditMusic = false;
        // Only a non-empty musicId can be matched; with a null or empty id, editMusic is ignored.
        if (editMusic != null && !TextUtils.isEmpty(editMusic.musicId)) {

            for (int i = 0; i < dataList.size(); i++) {
                if ( StringUtil.isEqual(dataList.get(i).getData().musicId, editMusic.musicId)) {
                    hasEditMusic = true;
                    break;
                }
            }

            // Inserted at 0 before the blank row is added at 0, so it ends up at index 1; for
            // example, two fetched songs without a match become blank, editMusic, song A, song B.
            if (!hasEditMusic) {
                EffectBody<MusicFileBean> music = new EffectBody<>(editMusic, true);
                dataList.add(0, music);
            }
        }

        // 添加空白条目
        MusicFileBean musicFile = new MusicFileBean();
        EffectBody<MusicFileBean> music = new EffectBody<>(musicFile, true);
        dataList.add(0, music);

        mScrollX = new int[dataList.size()];
        mSelectIndex = selectIndex;
        if (onMusicSeek != null) {
            onMusicSeek.onSelectMusic(mSelectIndex, mSelectIndex < 0 ? null : dataList.get(mSelectIndex));
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alivc_item_bottom_music, parent, false);
        return new MusicBottomViewHolder(view);
    }

    /**
     * updateData fills the title and artist first, and the switch below then overrides visibility
     * and selection by row type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MusicBottomViewHolder viewHolder = (MusicBottomViewHolder) holder;
        viewHolder.updateData(position, dataList.get(position));
        int viewType = getItemViewType(position);
        MusicFileBean music = dataList.get(position).getData();
        // The frame highlight never applies to the blank row, even when mSelectIndex is 0.
        if (position == mSelectIndex && position != 0) {
            viewHolder.flMusic.setSelected(true);
        } else {
            viewHolder.flMusic.setSelected(false);
        }
        switch (viewType) {
            case VIEW_TYPE_LOCAL:
                viewHolder.allMusic.setVisibility(View.GONE);

                viewHolder.downloadProgress.setVisibility(View.GONE);
                // Only the selected local row shows the animated icon and drives the clip
                // controls; other local rows hide the icon and the host panel.
                if (position == mSelectIndex) {
                    viewHolder.mLocalIcon.setVisibility(View.VISIBLE);
                    MelodyDrawable drawable = new MelodyDrawable(10, 10);
                    viewHolder.mLocalIcon.setImageDrawable(drawable);
                    drawable.start();
                    viewHolder.musicName.setSelected(true);
                    viewHolder.musicSinger.setSelected(true);
                    // Rewrites the artist without the "- " prefix that updateData adds, so the
                    // selected row shows the bare name.
                    viewHolder.musicName.setText(music.getTitle());
                    if (music.artist == null || music.artist.isEmpty()) {
                        viewHolder.musicSinger.setVisibility(View.GONE);
                    } else {
                        viewHolder.musicSinger.setVisibility(View.VISIBLE);
                        viewHolder.musicSinger.setText(music.artist);

                    }
                    if (mMusicInfoCallBack != null) {
                        if (position == mSelectIndex) {
                            mMusicInfoCallBack.initMusicInfo(music, position);
                        }

                    }

                    Log.i(TAG, "position : " + position + " ,mScrollX : " + mScrollX[position]);
                    // Three cases for the selected local song: a row matching the cached position
                    // with a known duration is restored to its position; a row whose scroll slot
                    // is 0, or has no slot, resets the scroll bar; any other row is restored to
                    // its position.
                    if (position != 0 && mCachePosition == position && music.duration != 0) {
                        if (mMusicInfoCallBack != null) {
                            if (position == mSelectIndex) {
                                mMusicInfoCallBack.resetMusicInfoToPosition(music, position); //进度条截取
                            }

                        }
                        // 如果是0，表示没有滚动过
                    } else if (mScrollX.length <= position || mScrollX[position] == 0) {
                        if (mMusicInfoCallBack != null) {
                            if (position == mSelectIndex) {
                                mMusicInfoCallBack.resetScrollBar();//滚动条复位
                            }

                        }
                    } else {
                        if (mMusicInfoCallBack != null) {
                            if (position == mSelectIndex) {
                                mMusicInfoCallBack.resetMusicInfoToPosition(music, position);
                            }

                        }
                    }
                } else {
                    // A local row that is not selected only tells the host to hide the panel when
                    // it is the selected index.
                    viewHolder.mLocalIcon.setVisibility(View.GONE);
                    viewHolder.musicSinger.setVisibility(View.VISIBLE);

                    if (mMusicInfoCallBack != null) {
                        if (position == mSelectIndex) {
                            mMusicInfoCallBack.hideMusicInfo();
                        }

                    }
                    viewHolder.musicName.setSelected(false);
                    viewHolder.musicSinger.setSelected(false);
                }
                break;
            // Remote rows show neither the icon nor the progress ring; selecting one hides the
            // clip controls, since the song is not on the device yet.
            case VIEW_TYPE_REMOTE:
                viewHolder.allMusic.setVisibility(View.GONE);
                viewHolder.mLocalIcon.setVisibility(View.GONE);
                viewHolder.musicSinger.setVisibility(View.VISIBLE);
                viewHolder.downloadProgress.setVisibility(View.GONE);
                if (mMusicInfoCallBack != null) {
                    if (position == mSelectIndex) {
                        mMusicInfoCallBack.hideMusicInfo();
                    }

                }
                viewHolder.musicName.setSelected(false);
                viewHolder.musicSinger.setSelected(false);

                if (mSelectIndex == position) {
                    viewHolder.musicName.setSelected(true);
                    viewHolder.musicSinger.setSelected(true);
                } else {
                    viewHolder.musicName.setSelected(false);
                    viewHolder.musicSinger.setSelected(false);
                }

                break;
            // The blank row shows the all-music label and no song text.
            case VIEW_TYPE_NO:
                viewHolder.allMusic.setVisibility(View.VISIBLE);
                viewHolder.musicName.setText("");
                viewHolder.mLocalIcon.setVisibility(View.GONE);
                viewHolder.musicSinger.setVisibility(View.GONE);
                if (mMusicInfoCallBack != null) {
                    if (position == mSelectIndex) {
                        mMusicInfoCallBack.hideMusicInfo();
                    }
                }

                // The blank row takes the selected text state when nothing is selected, that is,
                // when mSelectIndex is 0.
                if (mSelectIndex == 0) {
                    viewHolder.musicName.setSelected(true);
                    viewHolder.musicSinger.setSelected(true);
                } else {
                    viewHolder.musicName.setSelected(false);
                    viewHolder.musicSinger.setSelected(false);
                }

                break;
            // A downloading row keeps its progress ring visible; updateProcess fills it in and
            // notifyDownloadingComplete clears it.
            case VIEW_TYPE_DOWNLOADING:
                viewHolder.allMusic.setVisibility(View.GONE);
                viewHolder.mLocalIcon.setVisibility(View.GONE);
                viewHolder.musicSinger.setVisibility(View.VISIBLE);
                viewHolder.downloadProgress.setVisibility(View.VISIBLE);
                if (mMusicInfoCallBack != null) {
                    if (position == mSelectIndex) {
                        mMusicInfoCallBack.hideMusicInfo();
                    }

                }

                viewHolder.musicName.setSelected(false);
                viewHolder.musicSinger.setSelected(false);

                if (mSelectIndex == position) {
                    viewHolder.musicName.setSelected(true);
                    viewHolder.musicSinger.setSelected(true);
                } else {
                    viewHolder.musicName.setSelected(false);
                    viewHolder.musicSinger.setSelected(false);
                }
                break;
        }
    }

    public void updateProcess(final MusicBottomViewHolder holder, final int progress, final int position) {

        // A holder may have been recycled for another row during a download, so progress is drawn
        // only if it is still bound to the given position.
        if (holder != null && holder.mPosition == position) {
            holder.mLocalIcon.setVisibility(View.GONE);
            holder.musicSinger.setVisibility(View.VISIBLE);
            holder.downloadProgress.setVisibility(View.VISIBLE);
            holder.downloadProgress.setProgress(progress);
        }

    }

    public MusicInfoCallBack mMusicInfoCallBack;

    public void setMusicInfoCallBack(MusicInfoCallBack musicInfoCallBack) {
        mMusicInfoCallBack = musicInfoCallBack;
    }

    public class MusicBottomViewHolder extends RecyclerView.ViewHolder {
        public TextView musicName;
        public TextView musicSinger;
        public ImageView mLocalIcon;
        public TextView allMusic;
        public FrameLayout flMusic;
        public MusicCircleProgressBar downloadProgress;
        // 表示这个条目对应的数据在数据组中的下标
        public int mPosition;
        public EffectBody<MusicFileBean> mData;

        /**
         * Views are looked up once per holder; the click listener reads mPosition and mData, which
         * updateData refreshes on each bind.
         */
        public MusicBottomViewHolder(View itemView) {
            super(itemView);
            allMusic = itemView.findViewById(R.id.allMusic);
            musicName = itemView.findViewById(R.id.aliyun_music_name);
            musicSinger = itemView.findViewById(R.id.aliyun_music_artist);
            mLocalIcon = itemView.findViewById(R.id.alivc_record_local_iv);
            flMusic = itemView.findViewById(R.id.flMusic);
            downloadProgress = itemView.findViewById(R.id.download_progress);
            downloadProgress.isFilled(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the blank row opens the full list and leaves the selection
                    // unchanged.
                    if (mPosition == 0) {
                        if (mMusicInfoCallBack != null) {
                            mMusicInfoCallBack.toAllMusic();
                        }
                        return;
                    }
                    // A tap on the row that is already selected does nothing.
                    if (mSelectIndex != mPosition) {
                        if (onMusicSeek != null) {
                            // The listener is told before mSelectIndex changes, so during the
                            // callback getSelectIndex still returns the previous row.
                            onMusicSeek.onSelectMusic(mPosition, mData);
                        }
                        mSelectIndex = mPosition;
                        // Clearing the slot makes the next bind reset the scroll bar for the new
                        // song, unless the row matches the cached position and has a duration.
                        if (mSelectIndex < mScrollX.length) {
                            mScrollX[mSelectIndex] = 0;
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }

        /**
         * Stores the row's position and data for the click handler; when the bean is null, the
         * previous text stays on the reused views.
         */
        public void updateData(int position, EffectBody<MusicFileBean> music) {
            this.mData = music;
            this.mPosition = position;


            MusicFileBean musicFile = music.getData();
            if (musicFile != null) {
                musicName.setText(musicFile.title);
                if (musicFile.artist == null || musicFile.artist.isEmpty()) {
                    musicSinger.setVisibility(View.GONE);
                } else {
                    musicSinger.setVisibility(View.VISIBLE);
                    // This prefixed text stays for rows that are not the selected local song.
                    musicSinger.setText("- " + musicFile.artist);
                }
            }
        }

    }

    public interface OnItemClickListener {

        /**
         * 本地资源选中回调
         *
         * @param position 列表位置
         * @param data     数据源
         */
        void onLocalItemClick(int position, EffectBody<IMVForm> data);

        /**
         * 远程资源选中回调
         *
         * @param position 列表位置
         * @param data     数据源
         */
        void onRemoteItemClick(int position, EffectBody<IMVForm> data);
    }

    /**
     * onSelectMusic receives a dataList index that counts the blank row, and may receive null from
     * setData or resetData when the index is negative.
     */
    public interface OnMusicSeek {
        /**
         * 选择音乐回调
         *
         * @param selectIndex
         */
        void onSelectMusic(int selectIndex, EffectBody<MusicFileBean> music);

        /**
         * 停止滑动时间回调
         *
         * @param seekTime 时间
         */
        void onSeekStop(long seekTime);
    }

    /**
     * The adapter calls these only for the row at mSelectIndex, except toAllMusic, which fires on
     * a tap of the blank row.
     */
    public interface MusicInfoCallBack {
        void hideMusicInfo();

        void initMusicInfo(MusicFileBean data, int position);

        void resetScrollBar();

        void resetMusicInfoToPosition(MusicFileBean data, int position);

        void toAllMusic();
    }
}
