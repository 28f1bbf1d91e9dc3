/*
 * Shows a paged list of articles for the host activity's style category. initData creates a
 * PrettyArticleLoader and starts it, scrolling to the end asks the loader for more, and
 * loadFirstPage asks for page one again. One callback handles every result: pages are appended,
 * unless replaceOnNextSuccess marks the result as a reload that must replace the list.
 */
package com.calvonor.mainapp.business.jiazhuang.soul;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.soul.adapter.PrettyArticleAdapter;
import com.calvonor.mainapp.frame.bean.jz.soul.PrettyArticleListBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.loader.article.PrettyArticleLoader;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class JiaPrettyArticleCategoryFragment extends
		BaseFragment {

	LoadMoreRecyclerView recyclerView;

	PrettyArticleAdapter adapter;
	/**
	 * The host must be JiaDiscoveryStyleCategoryActivity, because initData reads the category from
	 * it.
	 */
	JiaDiscoveryStyleCategoryActivity activity;
	private PrettyArticleLoader loader;
	/**
	 * Set only by loadFirstPage and cleared by whichever callback comes next, so a leftover flag
	 * cannot wipe a later page.
	 */
	private boolean replaceOnNextSuccess;

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_jia_pretty_article_category;
	}

	@Override
	protected void initValue() {
		super.initValue();
		activity = (JiaDiscoveryStyleCategoryActivity) getActivity();
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter = new PrettyArticleAdapter(getActivity(), new ArrayList<>());
		recyclerView.setAdapter(adapter);
		recyclerView.setHasLoadMore(true);
		recyclerView.setNoLoadMoreHideView(false);
	}

	@Override
	protected void initListener() {
		super.initListener();
		recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// The boolean that the loader returns decides whether load-more stays on.
				recyclerView.setHasLoadMore(loader.loadMore());
			}
		});
	}

	@Override
	protected void initData() {
		super.initData();
		loader = new PrettyArticleLoader(context, activity.getCategoryType(), new DataCallback() {
			@Override
			public void onSuccess(BaseBean bean) {
				recyclerView.setHasLoadMore(true);
				PrettyArticleListBean prettyArticleListBean = (PrettyArticleListBean) bean;
				List<PrettyArticleListBean.DataMapBean> lists = prettyArticleListBean.dataMap;
				// A page shorter than 10 items is taken as the last; 7 items turn load-more off,
				// while exactly 10 keep it on for another request.
				if(lists.size()<10){
					recyclerView.setHasLoadMore(false);
				}
				// A first-page refresh replaces earlier items; other successes append.
				if (replaceOnNextSuccess) {
					replaceOnNextSuccess = false;
					adapter.getData().clear();
				}
				adapter.getData().addAll(lists);
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onError(String msg) {
				ToastUtils.show(context, msg);
				replaceOnNextSuccess = false;
				recyclerView.loadMoreFailed();
			}

			@Override
			public void onEmpty() {
				ToastUtils.show(context, "暂无数据");
				replaceOnNextSuccess = false;
				recyclerView.setHasLoadMore(false);
			}
		});
		loader.load();
	}

	@Override
	public void reRequestData() {
		super.reRequestData();
		loadFirstPage();
	}

	/**
	 * 重新加载第一页数据
	 */
	public void loadFirstPage() {
		// Turns load-more back on, which an earlier short page or empty result may have switched
		// off.
		recyclerView.setHasLoadMore(true);
		replaceOnNextSuccess = true;
		loader.refresh();
	}

	/**
	 * 加载下一页数据
	 */
	public void loadNextPage() {
		loader.loadNextPage();
	}

}
