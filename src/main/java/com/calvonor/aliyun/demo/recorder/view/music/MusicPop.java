/*
 * A dialog that lists online music and reports which track the user picked. The list view, its
 * adapter and a MusicLoader are created together when the view is built, and the first page is
 * requested right away. Each page of results the loader delivers is added to both the musics list
 * and the adapter, so a row position always matches a track. Scrolling to the bottom asks the
 * loader for more. A tap reports the track with start time 0 and closes the dialog. A close
 * without a tap reports a cancel, so the listener must be set before the dialog is shown.
 */
package com.calvonor.aliyun.demo.recorder.view.music;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calvonor.aliyun.demo.recorder.http.MusicFileBean;
import com.calvonor.aliyun.demo.recorder.view.effects.EffectBody;

import java.util.ArrayList;
import java.util.List;

/**
 * Pop-up with the whole online music list (more pages load when scrolled to the end). Tapping a
 * track chooses it from its start; closing the pop-up cancels.
 */
public class MusicPop extends DialogFragment {

    /**
     * Number of items requested for page 1.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Kept in step with the adapter: both are appended together in the load callback, so row i of
     * the list is musics.get(i).
     */
    private final List<MusicFileBean> musics = new ArrayList<>();
    private MusicSelectListener musicSelectListener;
    private ArrayAdapter<String> adapter;
    private MusicLoader musicLoader;
    /**
     * Set before dismissing, so onDismiss can tell a chosen track from a plain close.
     */
    private boolean selected;

    public void setMusicSelectListener(MusicSelectListener musicSelectListener) {
        this.musicSelectListener = musicSelectListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        // Starts empty; rows only arrive through the loader callback below.
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position < musics.size()) {
                selected = true;
                if (musicSelectListener != null) {
                    // Start time 0 means the track is used from its beginning.
                    musicSelectListener.onMusicSelect(musics.get(position), 0);
                }
                // Allowing state loss lets the close go ahead even after the host saved its state;
                // onDismiss then sees selected as true and sends no cancel.
                dismissAllowingStateLoss();
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True once the last row is on screen, e.g. first visible row 15 with 5 visible
                // and 20 in total gives 20 >= 20. Requiring a non-zero total stops a request while
                // the list is still empty, before page 1 has arrived.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && musicLoader != null) {
                    musicLoader.loadMoreOnlineMusic();
                }
            }
        });
        musicLoader = new MusicLoader(inflater.getContext());
        musicLoader.setCallback(new MusicLoader.LoadCallback() {
            @Override
            public void onLoadLocalMusicCompleted(List<EffectBody<MusicFileBean>> list) {
            }

            @Override
            public void onLoadNetMusicCompleted(List<EffectBody<MusicFileBean>> list) {
                for (EffectBody<MusicFileBean> body : list) {
                    MusicFileBean music = body.getData();
                    musics.add(music);
                    // The label is the title alone when the artist is empty, otherwise "title -
                    // artist".
                    adapter.add(TextUtils.isEmpty(music.artist) ? music.title : music.title + " - " + music.artist);
                }
            }

            @Override
            public void onSearchNetMusicCompleted(List<EffectBody<MusicFileBean>> list) {
            }
        });
        musicLoader.loadOnlineMusic(1, PAGE_SIZE, "");
        return listView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a close with no track tapped counts as a cancel.
        if (!selected && musicSelectListener != null) {
            musicSelectListener.onCancel();
        }
        if (musicLoader != null) {
            // Detaching the callback stops results that arrive after the close from being added to
            // this dialog's list.
            musicLoader.setCallback(null);
        }
    }
}
