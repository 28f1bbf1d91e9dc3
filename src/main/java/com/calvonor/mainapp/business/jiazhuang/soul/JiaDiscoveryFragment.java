/*
 * Hosts the five discovery tabs (精选, 美图, 美文, 指南, 问答) in a pager with a sliding tab strip, plus a
 * search bar. initValue fills titles and fragments in the same order as the TAB_* constants, so
 * index i in both lists names the same page, and initWidget hands both lists to a TabPagerAdapter.
 * Page changes update currentIndex, which reRequestData and scrollToTop use to pass the request on
 * to the visible page only. Tapping the search bar opens SearchHomeActivity.
 */
package com.calvonor.mainapp.business.jiazhuang.soul;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.JiaTabRouter;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.JiaAnswerFragment;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.JiaNewbieGuideHtmlFragment;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.search.business.SearchHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class JiaDiscoveryFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

	public static final int TAB_CONCENTRATION = 0;
	public static final int TAB_PRETTY_PICTURE = 1;
    public static final int TAB_PRETTY_ARTICLE = 2;
    public static final int TAB_NEWBIE_GUIDE = 3;
	public static final int TAB_ANSWER = 4;
	public static final int TAB_COUNT = 5;

	/**
	 * Position of the selected page; it is 0, the 精选 tab, until onPageSelected first runs.
	 */
	private int currentIndex;
	private List<Fragment> fragments = new ArrayList<>();
	private List<String> titles = new ArrayList<>();
	private LinearLayout tabBar;
	private TabPagerAdapter pagerAdapter;
	private RelativeLayout searchLayout;

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_jia_discovery;
	}

	@Override
	protected int getHeaderLayoutId() {
		return -1;
	}

	@Override
	protected void initValue(Bundle savedInstanceState) {
		super.initValue(savedInstanceState);
		titles.add("精选");
		titles.add("美图");
		titles.add("美文");
		titles.add("指南");
		titles.add("问答");
		try {
			JiaConcentrationFragment jiaConcentrationFragment = new JiaConcentrationFragment();
			// The 精选 page is the only one also given a select index, matching the pager's start at
			// page 0.
			jiaConcentrationFragment.setFragmentIndex(TAB_CONCENTRATION);
            jiaConcentrationFragment.setSelectIndex(TAB_CONCENTRATION);
			fragments.add(jiaConcentrationFragment);
			// 美图
			JiaPrettyPictureFragment jiaPrettyPictureFragment = new JiaPrettyPictureFragment();
			jiaPrettyPictureFragment.setFragmentIndex(TAB_PRETTY_PICTURE);
            fragments.add(jiaPrettyPictureFragment);
            //美文
            JiaPrettyArticleFragment jiaPrettyArticleFragment = new JiaPrettyArticleFragment();
            jiaPrettyArticleFragment.setFragmentIndex(TAB_PRETTY_ARTICLE);
            fragments.add(jiaPrettyArticleFragment);
            // 装修指南
            JiaNewbieGuideHtmlFragment newbieGuideHtmlFragment = new JiaNewbieGuideHtmlFragment();
            Bundle arguments = new Bundle();
            // The guide page receives its address through the "url" argument.
            arguments.putString("url", UrlConstants.NEWBIE_GUIDE_URL);
            newbieGuideHtmlFragment.setArguments(arguments);
            newbieGuideHtmlFragment.setFragmentIndex(TAB_NEWBIE_GUIDE);
            fragments.add(newbieGuideHtmlFragment);
            // 装修问答
			JiaAnswerFragment jiaAnswerFragment = new JiaAnswerFragment();
			jiaAnswerFragment.setFragmentIndex(TAB_ANSWER);
			fragments.add(jiaAnswerFragment);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initWidget(Bundle savedInstanceState) {
		super.initWidget(savedInstanceState);
		tabBar = (LinearLayout) findViewById(R.id.tabBar);
		searchLayout = (RelativeLayout) findViewById(R.id.rl_search);
		AdvancedPagerSlidingTabStrip soulTabs = (AdvancedPagerSlidingTabStrip) findViewById(R.id.soul_tabs);
		APSTSViewPager soulPager = (APSTSViewPager) findViewById(R.id.vp_soul);
		// A limit of TAB_COUNT (5) covers all four neighbours of any page, so every tab stays in
		// memory once it has been created.
		soulPager.setOffscreenPageLimit(TAB_COUNT);
		pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getContext(), fragments, titles);
		soulPager.setAdapter(pagerAdapter);
		soulTabs.setViewPager(soulPager);
		// Page changes arrive through the tab strip, which passes them on to onPageSelected here.
		soulTabs.setOnPageChangeListener(this);
		StatusBarUtils.fitStatusBar(context, tabBar);
	}

	@Override
	public void reRequestData() {
		super.reRequestData();
		// Every page must be a BaseFragment for this cast; only the page at currentIndex reloads.
		BaseFragment baseFragment = (BaseFragment) pagerAdapter.getItem(currentIndex);
		baseFragment.reRequestData();
	}

	@Override
	protected void initListener(Bundle savedInstanceState) {
		super.initListener(savedInstanceState);
		searchLayout.setOnClickListener(this);
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {
		// 暂时没用
	}

	@Override
	protected void initData() {
		super.initData();
	}

	@Override
	public void onPageSelected(int position) {
		// Publishes the selected tab to JiaTabRouter as well as keeping it in currentIndex.
		JiaTabRouter.setCurrentTab(position);
		currentIndex = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// 暂时没用
	}

	@Override
	public void scrollToTop() {
		super.scrollToTop();
		// Covers scrollToTop arriving before initWidget has created the adapter.
		if (pagerAdapter != null) {
			BaseFragment fragment = (BaseFragment) pagerAdapter.getItem(currentIndex);
			if (fragment != null) {
				fragment.scrollToTop();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_search:
			// 点击搜索栏
			Intent intent = new Intent(getActivity(), SearchHomeActivity.class);
			// These extras set is_hide_search_type and fix search_type_key to "designer" for
			// searches started from this page.
			intent.putExtra("is_hide_search_type", true);
			intent.putExtra("search_type_key", "designer");
			startActivity(intent);
			break;
		}
	}
}
