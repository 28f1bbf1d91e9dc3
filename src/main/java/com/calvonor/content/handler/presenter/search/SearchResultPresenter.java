/*
 * Fills the search-result view model from two content searches, one for the tag classification
 * list and one for topic tags. Each public method passes its request to the repository's
 * ContentInteraction with a DefaultCallback built on this presenter. On success the callback runs
 * the base success handling, then maps each bean into a row view model through an anonymous
 * ModelMapper. It writes the rows into a list owned by the view model and finally notifies the
 * caller's OnActionListener. The topic path also refreshes the UI after that.
 */
package com.calvonor.content.handler.presenter.search;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.presenter.OnActionListener;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.SimpleViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.calvonor.content.handler.vm.search.IssueTagViewModel;
import com.calvonor.content.handler.vm.search.SearchResultViewModel;
import com.calvonor.content.repository.bean.ClassifyTagBean;
import com.calvonor.content.repository.bean.SelectTopicListBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.List;
import java.util.Map;

public class SearchResultPresenter extends Presenter<SearchResultViewModel> {

    /**
     * Looked up once in the constructor and shared by both search methods; being public, it can be
     * replaced after construction.
     */
    public ContentInteraction contentInteraction;

    public SearchResultPresenter() {
        contentInteraction = Repository.get(ContentInteraction.class);
    }

    //标签分类列表按照标签的类型显示不同的内容
    public void searchClassifyTags(Object tag, Map<String, String> map, OnActionListener listener) {
        contentInteraction.searchCollectionContentBrief(tag, map, ClassifyTagBean.class, new DefaultCallback<List<ClassifyTagBean>>(this) {
            @Override
            public void onSuccess(List<ClassifyTagBean> entity) {
                handleClassifyTags(entity);
            }

            // Base success handling runs before the view model is touched, and the classify list's
            // end-of-list marker is then cleared for the new results.
            public void handleClassifyTags(List<ClassifyTagBean> entity) {
                super.onSuccess(entity);
                ((SearchResultViewModel) SearchResultPresenter.this.getViewModel()).classifyList.setHasEndInfo(false);

                //分类名称
                if (entity != null && entity.size() > 0) {
                    // The classification name comes only from the first bean's description; a null
                    // or empty result leaves the previous name in place.
                    ClassifyTagBean classifyTagBean = entity.get(0);
                    ((SearchResultViewModel) SearchResultPresenter.this.getViewModel()).classifyName.set(classifyTagBean.getDescription());
                }

                //修改viewModel值
                new ModelMapper<SimpleViewModel, ClassifyTagBean>() {
                    @Override
                    public SimpleViewModel mapper(ClassifyTagBean bean, int position) {
                        return mapper(new SimpleViewModel(), bean);
                    }

                    @Override
                    public SimpleViewModel mapper(SimpleViewModel viewModel, ClassifyTagBean bean) {
                        String desc = "";
                        // A null bean returns the view model untouched, so a freshly created row
                        // stays blank.
                        if (bean != null) {
                            // Types 0, 1, 2, 5, 6 and 8 read as a collect count and type 3 as an
                            // answer count, e.g. type 3 with collectCnt 12 gives "12个回答". Any
                            // other type leaves the value empty while the title is still set as
                            // the key.
                            switch (bean.getContentType()) {
                                case 0:
                                case 1:
                                case 2:
                                    desc = bean.getCollectCnt() + "人收藏";
                                    break;
                                case 3:
                                    desc = bean.getCollectCnt() + "个回答";
                                    break;
                                case 5:
                                case 6:
                                case 8:
                                    desc = bean.getCollectCnt() + "人收藏";
                                    break;
                                default:
                                    break;
                            }
                            if (viewModel != null) {
                                viewModel.setKey(bean.getTitle());
                                viewModel.setValue(desc);
                            }
                        }
                        return viewModel;
                    }


                }.mapperList(((SearchResultViewModel) SearchResultPresenter.this.getViewModel()).classifyList, entity, 0, false);
                // Rows were written into classifyList starting at position 0 with false for the
                // last flag, where the user search passes its page position and hasNextPage; the
                // caller is told only after that write.
                listener.onSuccess();
            }

            // Empty override with no super call, so the base begin handling is skipped for this
            // request.
            @Override
            public void onBegin(Object tag) {
            }
        });
    }

    //按照话题列表搜索标签
    public void loadTopicTags(Object tag, Map<String, String> map, OnActionListener listener) {
        contentInteraction.searchTopics(tag, map, SelectTopicListBean.class, new DefaultCallback<SelectTopicListBean>(this) {
            @Override
            public void onSuccess(SelectTopicListBean entity) {
                handleTopicList(entity);
            }

            public void handleTopicList(SelectTopicListBean entity) {
                // Base success handling runs first; the topic rows then replace from position 0
                // into the view model's tags list.
                super.onSuccess(entity);
                //改变viewModel值
                new ModelMapper<IssueTagViewModel, SelectTopicListBean.RecordsBean>() {

                    @Override
                    public IssueTagViewModel mapper(SelectTopicListBean.RecordsBean recordsBean, int position) {
                        return mapper(new IssueTagViewModel(), recordsBean);
                    }

                    @Override
                    public IssueTagViewModel mapper(IssueTagViewModel viewModel, SelectTopicListBean.RecordsBean recordsBean) {
                        if (viewModel != null && recordsBean != null) {
                            //ID
                            viewModel.setIssueID(recordsBean.getId());
                            //标签名称
                            String title = TextUtils.isEmpty(recordsBean.getTitle()) ? "" : "#" + recordsBean.getTitle();
                            // A non-empty title gets a leading "#", e.g. "kitchen" becomes
                            // "#kitchen"; a null or empty title becomes an empty string.
                            viewModel.setName(title);
                            viewModel.setAct(recordsBean.isAct());
                        }
                        return viewModel;
                    }
                }.mapperList(SearchResultPresenter.this.getViewModel().tags, entity.getRecords(), 0, false);
                listener.onSuccess();
                // The UI is refreshed only after the listener has been notified.
                SearchResultPresenter.this.refreshUI();
            }

            @Override
            public void onBegin(Object tag) {
            }
        });
    }
}
