/*
 * Loads keyword search results and turns them into one mixed list of item view models for a search
 * results screen. On refresh it sends two requests, one for label and collection details and one
 * for a page of content records. It uses a shared pending counter so the list is built only after
 * both answers, successful or not, have come back; on later pages only the content request runs.
 * updateList wraps the stored responses into typed SearchContentWrapperBean rows, and
 * SearchContentMapper binds each row into an ItemSearchClassifyViewModel. For collection rows,
 * SearchBriefDetailMapper builds the inner sub-item view models.
 */
package com.calvonor.content.handler.presenter.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.presenter.AbsListPresenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.vm.home.AvatarViewModel;
import com.calvonor.content.handler.vm.search.ItemClassifySubViewModel;
import com.calvonor.content.handler.vm.search.ItemClassifyTagViewModel;
import com.calvonor.content.handler.vm.search.ItemSearchClassifyViewModel;
import com.calvonor.content.handler.vm.search.SearchClassifyViewModel;
import com.calvonor.content.repository.bean.SearchBriefDetailBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.bean.home.TopicListBean;
import com.calvonor.content.repository.bean.search.SearchContent;
import com.calvonor.content.repository.bean.search.SearchContentWrapperBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索分类结果Presenter
 */
public class SearchClassifyPresenter extends AbsListPresenter<SearchClassifyViewModel, ItemSearchClassifyViewModel> {
    /**
     * Static hook passed to every PatchProxy.proxy call in this file; each call's result decides
     * whether the method body below it runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The search term, fixed at construction and written into the params of both requests.
     */
    public String keyword;
    //网络层
    public ContentInteraction interaction;
    //搜索内容结果
    public SearchContent searchContent;
    //标签与合集详情
    public SearchBriefDetailBean briefDetail;

    //待完成的请求计数
    public int pendingCount = 2;
    //是否有下一页
    public boolean hasNextPage = true;

    /**
     * A new presenter starts with pendingCount at 2 and hasNextPage true; the ContentInteraction
     * instance is looked up once here and reused for every request.
     */
    public SearchClassifyPresenter(String keyword) {
        this.keyword = keyword;
        interaction = Repository.get(ContentInteraction.class);
    }

    @Override
    public void requestData(Object tag, @NonNull Map<String, String> params) {
        // When PatchProxy reports the call as supported, a patched body has already handled it, so
        // the method returns before changing any state; the same guard opens every method below.
        if (PatchProxy.proxy(new Object[]{tag, params}, this, changeQuickRedirect, false, 7437, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }

        // A refresh drops the previous page's records, sets hasNextPage to false until the search
        // response arrives, starts the label and collection request and sets pendingCount back to
        // 2 so updateList waits for both answers. A next-page load skips all of this and leaves
        // the counter where it is.
        if (getViewModel().isRefresh()) {
            searchContent = null;
            hasNextPage = false;
            fetchBriefDetail(tag);
            pendingCount = 2;
        }
        // The content search runs on every call, refresh or not, and it writes into the caller's
        // params map.
        fetchSearchContent(Integer.valueOf(0), params);
    }

    //获取关键词的标签与合集详情
    public void fetchBriefDetail(Object tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 7439, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A fresh map that carries only the keyword, so the list's paging params never reach this
        // request.
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        interaction.getCollectionContentDetail(tag, params, SearchBriefDetailBean.class, new DefaultCallback(this) {
            // Reached through onSuccess, which casts the raw response; it stores the details for
            // the next list build and calls updateList with no flags, so the failure check in
            // updateList cannot stop this path.
            public void handleSuccess(SearchBriefDetailBean response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 7446, new Class[]{SearchBriefDetailBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(response);
                briefDetail = response;
                updateList();
            }

            @Override
            public void onFailure(SimpleBean resultInfo) {
                if (PatchProxy.proxy(new Object[]{resultInfo}, this, changeQuickRedirect, false, 7447, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed detail request still counts down pendingCount, so the content results
                // are not held back waiting for it.
                super.onFailure(resultInfo);
                updateList();
            }

            @Override
            public void onError(SimpleBean error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 7448, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An error also counts down the shared counter, in the same way as onFailure.
                super.onError(error);
                updateList();
            }

            @Override
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 7449, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The raw response is cast to SearchBriefDetailBean; a response of any other type
                // would throw ClassCastException here.
                handleSuccess((SearchBriefDetailBean) response);
            }

            // Does nothing when the request begins.
            @Override
            public void onBegin(Object tag) {}
        });
    }

    //获取搜索内容
    private void fetchSearchContent(Object tag, Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{tag, params}, this, changeQuickRedirect, false, 7438, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // Adds the keyword and a fixed set of content types to the caller's map, overwriting any
        // values already stored under those keys.
        params.put("keyword", keyword);
        params.put("contentTypes", "0,1,2,3,5,6,8");
        interaction.searchContent(tag, params, SearchContent.class, new DefaultCallback(this) {

            public void handleSuccess(SearchContent response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 7442, new Class[]{SearchContent.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(response);
                // The response is stored even when null; in that case updateList adds no records
                // and hasNextPage becomes false.
                searchContent = response;
                if (response != null) {
                    hasNextPage = response.isHasNextPage();
                } else {
                    hasNextPage = false;
                }
                // true marks a successful content answer for the check near the end of updateList.
                updateList(true);
            }

            @Override
            public void onFailure(SimpleBean resultInfo) {
                if (PatchProxy.proxy(new Object[]{resultInfo}, this, changeQuickRedirect, false, 7443, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(resultInfo);
                // false marks a failed content answer; on a next-page load this makes updateList
                // return before remapping, so the rows already shown stay as they are.
                updateList(false);
            }

            @Override
            public void onError(SimpleBean error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 7444, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(error);
                // An error takes the same path as a failure.
                updateList(false);
            }

            @Override
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 7445, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Casts the raw response to SearchContent before handling it; any other type would
                // throw ClassCastException.
                handleSuccess((SearchContent) response);
            }

            @Override
            public void onBegin(Object tag) {}
        });
    }

    //更新列表
    private void updateList(boolean... params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 7440, new Class[]{boolean[].class}, Void.TYPE).isSupported) {
            return;
        }

        // Each finished request lowers the shared counter, and the list is built only once it
        // reaches zero or below. On refresh the first answer takes it from 2 to 1 and returns, and
        // the second takes it to 0 and builds. A later page starts at 0 or below, so its single
        // answer builds at once.
        if (--pendingCount > 0) {
            return;
        }
        List<SearchContentWrapperBean> classifyList = new ArrayList<>();
        // Label and collection rows are added only on refresh, and before any records, so they
        // lead the list on the first page and are never repeated on later pages.
        if (getViewModel().isRefresh() && briefDetail != null) {
            if (CollectionUtils.isNotEmpty(briefDetail.getLabelList())) {
                SearchContentWrapperBean tagWrapperBean = new SearchContentWrapperBean();
                //标签类型
                tagWrapperBean.setType(1000);
                tagWrapperBean.setLabelList(briefDetail.getLabelList());
                classifyList.add(tagWrapperBean);
            }
            List<SearchBriefDetailBean.CollectionDataListBean> topList = briefDetail.getCollectionDataList();
            if (CollectionUtils.isNotEmpty(topList)) {
                // Each collection gets its own type 2000 row, and the flags mark the ends of the
                // run: with three collections, index 0 is first, index 2 is last, and index 1 is
                // neither; a single collection is both.
                for (int i = 0; i < topList.size(); i++) {
                    SearchContentWrapperBean topWrapperBean = new SearchContentWrapperBean();
                    //合集类型
                    topWrapperBean.setType(2000);
                    topWrapperBean.setCategoryName(topList.get(i).getCategoryName());
                    topWrapperBean.setCollectionListBeans(topList.get(i).getContentList());
                    topWrapperBean.setFirst(i == 0);
                    topWrapperBean.setLast(i == topList.size() - 1);
                    classifyList.add(topWrapperBean);
                }
            }
        }

        // Records follow in the order the server returned them, and each row's type is the
        // record's content type, which later picks the branch in bindWrapper.
        if (searchContent != null) {
            List<SearchContent.RecordsBean> searchContentList = searchContent.getRecords();
            for (int i = 0; i < searchContentList.size(); i++) {
                SearchContentWrapperBean searchContentWrapperBean = new SearchContentWrapperBean();
                SearchContent.RecordsBean recordsBean = searchContentList.get(i);
                searchContentWrapperBean.setType(recordsBean.getContentType());
                searchContentWrapperBean.setRecordsBean(recordsBean);
                classifyList.add(searchContentWrapperBean);
            }
        }

        // This check can stop the build only on a next-page load whose content request failed.
        // Calls with no flags, such as the detail callbacks, pass through, and a refresh always
        // maps whatever rows it has, even if the content request failed.
        if (!getViewModel().isRefresh() && params != null && params.length > 0 && !params[0]) {
            return;
        }
        // The rows are handed to mapperList together with the view model's current position and
        // hasNextPage.
        new SearchContentMapper().mapperList((ListViewModel) getViewModel(), classifyList, getViewModel().getPosition(), hasNextPage);
        refreshUI();
    }

    //搜索内容mapper
    public class SearchContentMapper extends ModelMapper {

        /**
         * Binds a row into an existing item view model; both overloads go through bindWrapper, so
         * a row binds the same way whether a view model is reused or new.
         */
        @Override
        public IViewModel mapper(IViewModel viewModel, Object searchContentWrapperBean) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModel, searchContentWrapperBean}, this, changeQuickRedirect, false, 7456, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            return bindWrapper((ItemSearchClassifyViewModel) viewModel, (SearchContentWrapperBean) searchContentWrapperBean);
        }

        /**
         * Creates a new item view model and records its position in the list before binding the
         * row into it.
         */
        public ItemSearchClassifyViewModel mapWrapper(SearchContentWrapperBean wrapperBean, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{wrapperBean, new Integer(position)}, this, changeQuickRedirect, false, 7454, new Class[]{SearchContentWrapperBean.class, Integer.TYPE}, ItemSearchClassifyViewModel.class);
            if (result.isSupported) {
                return (ItemSearchClassifyViewModel) result.result;
            }
            ItemSearchClassifyViewModel classifyViewModel = new ItemSearchClassifyViewModel();
            classifyViewModel.setPosition(position);
            return bindWrapper(classifyViewModel, wrapperBean);
        }

        @Override
        public IViewModel mapper(Object wrapperBean, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{wrapperBean, new Integer(position)}, this, changeQuickRedirect, false, 7457, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            // Casts the row and delegates to mapWrapper; a non-wrapper object would throw
            // ClassCastException.
            return mapWrapper((SearchContentWrapperBean) wrapperBean, position);
        }

        public ItemSearchClassifyViewModel bindWrapper(ItemSearchClassifyViewModel itemSearchClassifyViewModel, SearchContentWrapperBean wrapperBean) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{itemSearchClassifyViewModel, wrapperBean}, this, changeQuickRedirect, false, 7455, new Class[]{ItemSearchClassifyViewModel.class, SearchContentWrapperBean.class}, ItemSearchClassifyViewModel.class);
            if (result.isSupported) {
                return (ItemSearchClassifyViewModel) result.result;
            }
            // A null view model or row yields null rather than a partly bound item.
            if (itemSearchClassifyViewModel == null || wrapperBean == null) {
                return null;
            }
            int type = wrapperBean.getType();
            // The item type comes from the wrapper first; the label branch and the record branch
            // below set it again.
            itemSearchClassifyViewModel.setItemType(type);
            // For a label row, an anonymous ModelMapper turns each label into an
            // ItemClassifyTagViewModel; the row is left with no labels when the list is null or
            // empty.
            if (type == 1000) {
                List<SearchBriefDetailBean.LabelListBean> tagList = wrapperBean.getLabelList();
                if (tagList != null && tagList.size() > 0) {
                    itemSearchClassifyViewModel.setItemType(type);
                    ModelMapper tagMapper = new ModelMapper() {
                        public ItemClassifyTagViewModel mapTag(SearchBriefDetailBean.LabelListBean tagBean, int position) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{tagBean, new Integer(position)}, this, changeQuickRedirect, false, 7458, new Class[]{SearchBriefDetailBean.LabelListBean.class, Integer.TYPE}, ItemClassifyTagViewModel.class);
                            if (result.isSupported) {
                                return (ItemClassifyTagViewModel) result.result;
                            }
                            // Each label gets a new tag view model; the position argument is not
                            // used in binding.
                            return bindTag(new ItemClassifyTagViewModel(), tagBean);
                        }

                        @Override
                        public IViewModel mapper(IViewModel viewModel, Object tagBean) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModel, tagBean}, this, changeQuickRedirect, false, 7460, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
                            if (result.isSupported) {
                                return (IViewModel) result.result;
                            }
                            return bindTag((ItemClassifyTagViewModel) viewModel, (SearchBriefDetailBean.LabelListBean) tagBean);
                        }

                        @Override
                        public IViewModel mapper(Object tagBean, int position) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{tagBean, new Integer(position)}, this, changeQuickRedirect, false, 7461, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
                            if (result.isSupported) {
                                return (IViewModel) result.result;
                            }
                            return mapTag((SearchBriefDetailBean.LabelListBean) tagBean, position);
                        }

                        public ItemClassifyTagViewModel bindTag(ItemClassifyTagViewModel tagViewModel, SearchBriefDetailBean.LabelListBean tagBean) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{tagViewModel, tagBean}, this, changeQuickRedirect, false, 7459, new Class[]{ItemClassifyTagViewModel.class, SearchBriefDetailBean.LabelListBean.class}, ItemClassifyTagViewModel.class);
                            if (result.isSupported) {
                                return (ItemClassifyTagViewModel) result.result;
                            }
                            // A label with a content count of 0 shows no sub-tag, while a count of
                            // 3 sets hasSubTag to true; null inputs return the view model
                            // unchanged.
                            if (tagViewModel != null && tagBean != null) {
                                tagViewModel.setName(tagBean.getLabelName());
                                tagViewModel.setHasSubTag(tagBean.getContentCount() > 0);
                            }
                            return tagViewModel;
                        }
                    };
                    // Fills the row's labelList starting at position 0, with no next page.
                    tagMapper.mapperList(itemSearchClassifyViewModel.labelList, tagList, 0, false);
                }
            } else if (type == 2000) {
                // A collection row turns off end info for its inner list, takes the category name
                // as its title and copies the first and last flags set in updateList.
                itemSearchClassifyViewModel.topList.setHasEndInfo(false);
                String categoryName = wrapperBean.getCategoryName();
                itemSearchClassifyViewModel.setTitle(categoryName);
                itemSearchClassifyViewModel.setTopFirst(wrapperBean.isFirst());
                itemSearchClassifyViewModel.setTopLast(wrapperBean.isLast());
                SearchBriefDetailMapper topMapper = new SearchBriefDetailMapper();
                // The collection's content items go through SearchBriefDetailMapper into the row's
                // topList, starting at position 0, with no next page.
                topMapper.mapperList(itemSearchClassifyViewModel.topList, wrapperBean.getCollectionListBeans(), 0, false);
            } else {
                // Any type other than 1000 or 2000 is treated as a content record; a row without a
                // record keeps only its item type.
                SearchContent.RecordsBean recordsBean = wrapperBean.getRecordsBean();
                if (recordsBean != null) {
                    itemSearchClassifyViewModel.setItemType(recordsBean.getContentType());
                    itemSearchClassifyViewModel.setFeedId(recordsBean.getId());
                    itemSearchClassifyViewModel.setFeedType(recordsBean.getContentType());
                    itemSearchClassifyViewModel.setImgUrl(recordsBean.getImgUrl());
                    itemSearchClassifyViewModel.setWidth(recordsBean.getImgW());
                    itemSearchClassifyViewModel.setHeight(recordsBean.getImgH());
                    // The dimension ratio is chosen from the content type, not from the image
                    // width and height set just above.
                    itemSearchClassifyViewModel.setDimensionRatio(recordsBean.getContentType());
                    itemSearchClassifyViewModel.setTitle(recordsBean.getTitle());
                    itemSearchClassifyViewModel.setDescription(recordsBean.getDescription());
                    itemSearchClassifyViewModel.setIsLaud(recordsBean.getIsLiked());
                    itemSearchClassifyViewModel.laudCnt.set(recordsBean.getLikes());

                    // Related users are attached only when the title is empty, the description is
                    // not, and the related-user list exists.
                    if (TextUtils.isEmpty(recordsBean.getTitle()) && !TextUtils.isEmpty(recordsBean.getDescription()) && recordsBean.getRelUsers() != null) {
                        itemSearchClassifyViewModel.setRelUserList(recordsBean.getRelUsers());
                    }

                    UserInfoBean userInfoBean = recordsBean.getUserInfo();
                    if (userInfoBean != null) {
                        // Following is true only when the flag equals 1, so a value of 0 or 2
                        // gives false.
                        itemSearchClassifyViewModel.setConcerned(userInfoBean.getIsConcerned() == 1);
                        itemSearchClassifyViewModel.setOpenId(userInfoBean.getOpenId());
                        itemSearchClassifyViewModel.setRelRoleId(userInfoBean.getRelRoleId());
                        itemSearchClassifyViewModel.setRelRoleType(userInfoBean.getRelRoleType());
                        itemSearchClassifyViewModel.setName(userInfoBean.getNickName());
                        itemSearchClassifyViewModel.setAvatar(userInfoBean.getAvatar());
                        List<UserInfoBean.UserBadgeDTOListBean> badge = userInfoBean.getUserBadgeDTOList();
                        if (badge != null && badge.size() > 0) {
                            // Only the first badge's icon is shown; any other badges are ignored.
                            itemSearchClassifyViewModel.setTagUrl(badge.get(0).getIcon());
                        }
                    }

                    TopicListBean topicListBean = recordsBean.getTopic();
                    if (topicListBean != null) {
                        List<TopicListBean.TopicUserListBean> topicUserList = topicListBean.getTopicUserList();
                        // The topic id is stored as a string, and a null or empty topic title
                        // becomes an empty tag.
                        itemSearchClassifyViewModel.setIssueId(String.valueOf(topicListBean.getId()));
                        itemSearchClassifyViewModel.setIssueTag(TextUtils.isEmpty(topicListBean.getTitle()) ? "" : topicListBean.getTitle());
                        itemSearchClassifyViewModel.setAct(topicListBean.isAct());
                        itemSearchClassifyViewModel.setFollowedCnt(topicListBean.getFollowedCnt());
                        // The list is cleared before any avatars are added.
                        itemSearchClassifyViewModel.avatarList.clear();
                        if (topicUserList != null) {
                            // At most 4 avatars are kept, so 7 topic users give 4.
                            int size = Math.min(topicUserList.size(), 4);
                            for (int i = 0; i < size; i++) {
                                AvatarViewModel viewModel = new AvatarViewModel();
                                viewModel.setIcon(topicUserList.get(i).getAvatar());
                                viewModel.setName(topicUserList.get(i).getNickName());
                                // Each avatar is sized at 12dp, converted to pixels for the
                                // current device.
                                viewModel.avatarSize.set(DeviceUtil.dpToPx(12.0F));
                                itemSearchClassifyViewModel.avatarList.add(viewModel);
                            }
                        }
                    }
                }
            }
            return itemSearchClassifyViewModel;
        }
    }

    //合集内容mapper
    public class SearchBriefDetailMapper extends ModelMapper {

        /**
         * The private constructor limits creation to code inside the enclosing presenter, as in
         * bindWrapper.
         */
        private SearchBriefDetailMapper() {}

        @Override
        public IViewModel mapper(IViewModel viewModel, Object contentListBean) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModel, contentListBean}, this, changeQuickRedirect, false, 7452, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            // Binds a collection item into an existing sub view model; the casts throw if other
            // types are passed.
            return bindContentItem((ItemClassifySubViewModel) viewModel, (SearchBriefDetailBean.CollectionDataListBean.ContentListBean) contentListBean);
        }

        public ItemClassifySubViewModel mapContentItem(SearchBriefDetailBean.CollectionDataListBean.ContentListBean contentItem, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{contentItem, new Integer(position)}, this, changeQuickRedirect, false, 7450, new Class[]{SearchBriefDetailBean.CollectionDataListBean.ContentListBean.class, Integer.TYPE}, ItemClassifySubViewModel.class);
            if (result.isSupported) {
                return (ItemClassifySubViewModel) result.result;
            }
            // A new sub view model is created for each item; the position argument is not used.
            return bindContentItem(new ItemClassifySubViewModel(), contentItem);
        }

        public ItemClassifySubViewModel bindContentItem(ItemClassifySubViewModel itemClassifySubViewModel, SearchBriefDetailBean.CollectionDataListBean.ContentListBean contentItem) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{itemClassifySubViewModel, contentItem}, this, changeQuickRedirect, false, 7451, new Class[]{ItemClassifySubViewModel.class, SearchBriefDetailBean.CollectionDataListBean.ContentListBean.class}, ItemClassifySubViewModel.class);
            if (result.isSupported) {
                return (ItemClassifySubViewModel) result.result;
            }
            // Null inputs return the given view model unchanged, which may be null, rather than
            // failing.
            if (itemClassifySubViewModel == null || contentItem == null) {
                return itemClassifySubViewModel;
            }
            itemClassifySubViewModel.setFeedId(contentItem.getId());
            itemClassifySubViewModel.setType(contentItem.getContentType());
            // Content type 1 takes its cover from the video's static image; every other type uses
            // the plain image URL.
            if (contentItem.getContentType() == 1) {//视频
                itemClassifySubViewModel.setCover(contentItem.getVideoStaticImgUrl());
            } else {
                itemClassifySubViewModel.setCover(contentItem.getImgUrl());
            }
            itemClassifySubViewModel.setTitle(contentItem.getTitle());
            // Marked as active only when the flag equals 1.
            itemClassifySubViewModel.setAct(contentItem.getIsAct() == 1);

            String countDesc = "";
            // The count label depends on the content type: a collect count of 12 gives "12个回答" for
            // type 3 and "12人收藏" for types 0, 1, 2, 5, 6 and 8; any other type, such as 4, gets an
            // empty label.
            switch (contentItem.getContentType()) {
                case 0:
                case 1:
                case 2:
                case 5:
                case 6:
                case 8:
                    countDesc = contentItem.getCollectCnt() + "人收藏";
                    break;
                case 3:
                    countDesc = contentItem.getCollectCnt() + "个回答";
                    break;
            }
            itemClassifySubViewModel.setSumStr(countDesc);
            // The author's avatar and name are set only when user info is present; otherwise they
            // keep whatever values the view model already had.
            SearchBriefDetailBean.CollectionDataListBean.ContentListBean.UserInfoBean userInfoBean = contentItem.getUserInfo();
            if (userInfoBean != null) {
                itemClassifySubViewModel.setAvatar(userInfoBean.getAvatar());
                itemClassifySubViewModel.setName(userInfoBean.getNickName());
            }
            return itemClassifySubViewModel;
        }

        @Override
        public IViewModel mapper(Object bean, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{bean, new Integer(position)}, this, changeQuickRedirect, false, 7453, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            // Casts the bean to a collection content item and maps it into a new sub view model.
            return mapContentItem((SearchBriefDetailBean.CollectionDataListBean.ContentListBean) bean, position);
        }
    }
}
