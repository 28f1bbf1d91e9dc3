/*
 * Hosts two tabs of FollowUserFragment for the logged-in user's open id, built with a false flag
 * and then a true flag. start passes a boolean that makes onCreate open the second tab instead of
 * the first. Two LiveEventBus events carry counts that are written into the tab labels, tab 0 for
 * one event and tab 1 for the other.
 */
package com.calvonor.content.app.business.mine;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.app.framework.activity.TabWithHeaderActivity;
import com.mmall.jz.handler.framework.presenter.DefaultWithHeaderPresenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.xf.databinding.XfActivityHeaderWithTabBinding;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.mainapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyFollowedUserActivity extends TabWithHeaderActivity<DefaultWithHeaderPresenter> {
    /**
     * Extra key shared by start and onCreate; both must use it for the tab choice to arrive.
     */
    public static final String DATA_KEY = "data";

    public boolean showFansTab;

    public static void start(boolean showFansTab) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(DATA_KEY, showFansTab);
        ActivityUtil.startActivity(MyFollowedUserActivity.class, bundle);
    }

    @Override
    public DefaultWithHeaderPresenter createPresenter() {
        return new DefaultWithHeaderPresenter();
    }

    @Override
    public int getTabTitlesArrayId() {
        return R.array.follow_user_tab;
    }

    @Override
    public List<Fragment> getTabFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Tab order matters: index 1 is assumed by setCurrentItem in onCreate and by the
        // fans-count observer, so reordering these lines breaks both.
        fragments.add(FollowUserFragment.newInstance(LoginBlock.getOpenId(), false));
        fragments.add(FollowUserFragment.newInstance(LoginBlock.getOpenId(), true));
        return fragments;
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel headerViewModel) {
        headerViewModel.setTitle(LoginBlock.getUserNickName());
        headerViewModel.setLineVisible(false);
        headerViewModel.setLeft(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as false, so the activity opens on the first tab.
        showFansTab = getIntent().getBooleanExtra(DATA_KEY, false);
        if (showFansTab) {
            ((XfActivityHeaderWithTabBinding) getBinding()).viewPager.setCurrentItem(1);
        }
        observeFollowCounts();
    }

    private void observeFollowCounts() {
        // Observing with this activity as owner stops delivery when it is destroyed. The
        // isViewReady check keeps the binding from being touched before it exists.
        LiveEventBus.get("event_my_followers_count", Integer.class).observe(this, integer -> {
            if (isViewReady()) {
                // The casts require the tab view at index 0 to be a RelativeLayout whose first
                // child is a TextView. With a count of 12, the label becomes 关注12, with digits
                // formatted for the default locale.
                TextView childAt = (TextView) ((RelativeLayout) ((XfActivityHeaderWithTabBinding) getBinding()).tabLayout.getTabAt(0)).getChildAt(0);
                childAt.setText(String.format(Locale.getDefault(), "关注%d", integer));
            }
        });
        LiveEventBus.get("event_my_fans_count", Integer.class).observe(this, integer -> {
            if (isViewReady()) {
                TextView childAt = (TextView) ((RelativeLayout) ((XfActivityHeaderWithTabBinding) getBinding()).tabLayout.getTabAt(1)).getChildAt(0);
                childAt.setText(String.format(Locale.getDefault(), "粉丝%d", integer));
            }
        });
    }
}
