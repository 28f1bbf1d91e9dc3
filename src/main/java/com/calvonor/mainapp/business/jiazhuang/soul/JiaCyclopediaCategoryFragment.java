/*
 * Shows a paged list of encyclopedia records for the style category chosen by the host
 * JiaDiscoveryStyleCategoryActivity. initData builds a CyclopediaPresenter for that category and
 * starts a refresh, and scrolling to the end calls loadMore. Both paths report to one callback, so
 * loadState is set before each request to tell the callback whether results replace the list or
 * extend it. A refresh keeps the adapter's first two entries and appends the new records after
 * them.
 */
package com.calvonor.mainapp.business.jiazhuang.soul;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.adapter.CyclopediaAdapter;
import com.calvonor.mainapp.frame.bean.jz.knowledge.JzBkListBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.knowledge.CyclopediaPresenter;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class JiaCyclopediaCategoryFragment extends
		BaseFragment {
	LoadMoreRecyclerView recyclerView;

	CyclopediaAdapter adapter;
	private CyclopediaPresenter loader;
	private static final int STATE_REFRESH = 0;
	private static final int STATE_LOAD_MORE = 1;
	/**
	 * Set to STATE_REFRESH or STATE_LOAD_MORE just before each presenter call; the callbacks read
	 * it to decide whether to trim the list, reset the view or show the empty toast.
	 */
	private int loadState = STATE_REFRESH;
	List items = new ArrayList();
	private JiaDiscoveryStyleCategoryActivity activity;
	protected String fragmentName = "com.calvonor.mainapp.business.jiazhuang.home.knowledge.JiaCyclopediaFragment";

	protected String getFragmentName() {
		return fragmentName;
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_jia_knowledge_cyclopedia_category;
	}

	@Override
	public void reRequestData() {
		loadData();
	}

	@Override
	protected void initValue() {
		super.initValue();
		// The host must be JiaDiscoveryStyleCategoryActivity, and this cast must run before
		// initData, because requestData reads the category from it.
		activity = (JiaDiscoveryStyleCategoryActivity) getActivity();
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
		adapter = new CyclopediaAdapter(context, null);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setHasLoadMore(true);
		recyclerView.setNoLoadMoreHideView(false);

	}

	@Override
	protected void initListener() {
		super.initListener();
		recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				loadState = STATE_LOAD_MORE;
				// The boolean that loadMore returns decides whether the list keeps offering
				// load-more.
				recyclerView.setHasLoadMore(loader.loadMore());
			}
		});

	}

	private void loadData() {
		loadState = STATE_REFRESH;
		// Needs the loader that initData creates.
		loader.refresh();
	}

	@Override
	protected void initData() {
		super.initData();
		requestData();
	}

	private void requestData() {
		loader = new CyclopediaPresenter(context, activity.getCategoryType(), new DataCallback() {
			@Override
			public void onSuccess(BaseBean bean) {
				recyclerView.setHasLoadMore(true);
				switch (loadState) {
				case STATE_REFRESH:
					// Only a refresh trims the list; a load-more result is appended after what is
					// already shown.
					removeExtraItems();
					break;
				}
				JzBkListBean jzBkListBean = (JzBkListBean) bean;
				// Replaces the true set above with the page's own next-page flag.
				recyclerView.setHasLoadMore(jzBkListBean.isHasNextPage());
				addRecords(jzBkListBean);
			}

			@Override
			public void onError(String msg) {
				ToastUtils.show(context, msg);
				recyclerView.loadMoreFailed();
				// A failed refresh hides the load-more footer and leaves only the first two
				// entries; a failed load-more keeps the loaded rows.
				if (loadState == STATE_REFRESH) {
					recyclerView.setNoLoadMoreHideView(true);
					recyclerView.setHasLoadMore(false);
					removeExtraItems();
					adapter.resetView();
				}
			}

			@Override
			public void onEmpty() {
				recyclerView.setHasLoadMore(false);
				if (loadState == STATE_REFRESH) {
					ToastUtils.show(context, "暂无数据");
				}
			}
		});
		loader.refresh();
	}

	/**
	 * 只保留前两项
	 */
	private void removeExtraItems() {
		// Walks from the end down to index 2, so a removal never shifts an index still to be
		// visited; with 5 entries it removes 4, 3 and 2 and keeps 0 and 1. With two or fewer
		// entries nothing is removed.
		for (int i = adapter.getData().size() - 1; i > 1; i--) {
			adapter.getData().remove(i);
		}
	}

	private void addRecords(JzBkListBean jzBkListBean) {
		// Null records add nothing, but the adapter is still notified.
		if (null != jzBkListBean.getRecords()) {
			for (JzBkListBean.RecordsBean dataMapBean : jzBkListBean.getRecords()) {
				BeanWrapper bean = new BeanWrapper();
				// Each record is wrapped as view type 3 for the adapter.
				bean.viewType = 3;
				bean.data = dataMapBean;
				adapter.getData().add(bean);
			}
		}
		adapter.notifyDataSetChanged();
	}
}
