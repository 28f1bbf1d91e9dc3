/*
 * Shows four shopping-guide pages in a vertical pager with a matching row of four dot indicators.
 * initWidget inflates the pages into pageViews and gives the pager adapter and page-change
 * listener a reference to this activity; the first dot starts focused. The arrow moves one page
 * forward, the share button opens a share popup, and the start button on the last page leads
 * either to login or to the preparation screen.
 */
package com.calvonor.mainapp.business.box.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.box.shopping.shoppingprepare.ShoppingPrepareActivity;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.base.adapter.VerticalViewPager;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

/**
 * 购物攻略
 */
public class ShoppingTipsActivity extends BaseActivity2 implements View.OnClickListener {
    private VerticalViewPager viewPager;

    private ImageButton shareButton;

    /**
     * Indicator dots in page order, one for each page in pageViews.
     */
    ArrayList<View> dotViews;

    int currentPage;

    ImageView arrowImage;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shopping_tips;
    }

    private TextView startUseButton;
    ArrayList<View> pageViews = new ArrayList<>();
    int pageIndex = 0;

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("购物攻略");
        getRelativeLayout(R.id.rel_right).setVisibility(View.VISIBLE);
        shareButton = (ImageButton) findViewById(R.id.position_0);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setImageResource(R.mipmap.icon_share_black);
        arrowImage = getImageView(R.id.iv_arrow);
        viewPager = (VerticalViewPager) findViewById(R.id.tabs_shopping_tip);
        dotViews = new ArrayList<>();
        dotViews.add(findViewById(R.id.dot_1));
        dotViews.add(findViewById(R.id.dot_2));
        dotViews.add(findViewById(R.id.dot_3));
        dotViews.add(findViewById(R.id.dot_4));
        // Pages are inflated with no parent and are attached later by the pager.
        View view1 = LayoutInflater.from(this).inflate(R.layout.shopping_tip1, null);
        View view2 = LayoutInflater.from(this).inflate(R.layout.shopping_tip2, null);
        View view3 = LayoutInflater.from(this).inflate(R.layout.shopping_tip3, null);
        View view4 = LayoutInflater.from(this).inflate(R.layout.shopping_tip4, null);

        // The start button lives in the last page's layout, so it is looked up in view4 rather
        // than in the activity.
        startUseButton = (TextView) view4.findViewById(R.id.start_use);
        pageViews.add(view1);
        pageViews.add(view2);
        pageViews.add(view3);
        pageViews.add(view4);

        viewPager.setAdapter(new ShoppingTipsPagerAdapter(this));

        // Marks the first dot to match the pager's starting page.
        dotViews.get(0).setBackgroundResource(R.drawable.dot_focused);

        viewPager.setOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        startUseButton.setOnClickListener(this);
        arrowImage.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_use:
                // Without login, the user is sent to log in and this screen stays open to come
                // back to; with login, the preparation screen opens and this one finishes so back
                // skips the tips.
                if (!UserManager.isLogin()) {
                    ToastUtils.show(this, getString(R.string.login_mark));
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, ShoppingPrepareActivity.class));
                    finish();
                }
                break;
            case R.id.iv_arrow:
                // Advances one page with a smooth scroll from whatever page is current.
                int viewIndex = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(viewIndex, true);
                break;
            case R.id.position_0:
                new SharePop(this, "", "", "", "");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK, which needs them to complete share flows
        // started from the popup.
        UMShareAPI.get(ShoppingTipsActivity.this).onActivityResult(requestCode, resultCode, data);
    }

}
