/*
 * Shows designer artworks as swipeable pages with a "current / total" counter. ArtistPresenter
 * loads the data once, from initData, and hands it back through showArtists. showArtists writes
 * both counter labels and installs a new ArtistPagerAdapter. After that, the page-change listener
 * keeps the current-index label in step with swiping, and presenter messages appear through
 * showToast.
 */
package com.calvonor.mainapp.business.design.finddesign;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.decorationcontent.CaseDataCallback;
import com.calvonor.mainapp.business.design.finddesign.adapter.ArtistPagerAdapter;
import com.calvonor.mainapp.frame.bean.design.finddesign.DesignerArtistBean;
import com.calvonor.mainapp.frame.presenter.design.ArtistPresenter;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.util.List;

public class DesignerArtistFragment extends BaseFragment implements CaseDataCallback<DesignerArtistBean> {

    private ArtistPresenter presenter;
    private APSTSViewPager viewPager;
    private TextView indexText;
    private TextView totalCountText;

    private ArtistPagerAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_designer_artist;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Passing this fragment as the callback is what routes loaded artists to showArtists and
        // messages to showToast.
        presenter = new ArtistPresenter(mContext, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        viewPager = (APSTSViewPager) findViewById(R.id.viewPager);
        indexText = (TextView) findViewById(R.id.tvIndex);
        totalCountText = (TextView) findViewById(R.id.tvTotalCount);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pages are zero-based, so selecting the third page (position 2) shows "3" next to
                // the total.
                indexText.setText(String.valueOf(position + 1));
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Until this load returns through showArtists, no adapter is set and neither counter label
        // is written by this class.
        presenter.loadArtists();
    }

    @Override
    public void showArtists(List<DesignerArtistBean> artists) {
        // A new adapter is set on every load, so the index restarts at "1". With 5 artists the
        // labels read "1" and "/5"; with none they read "0" and "/0".
        indexText.setText(artists.isEmpty() ? "0" : "1");
        totalCountText.setText(String.format("/%d", artists.size()));
        adapter = new ArtistPagerAdapter(mContext, artists);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void showToast(String toastStr) {
        ToastUtils.show(mContext, toastStr);
    }
}
