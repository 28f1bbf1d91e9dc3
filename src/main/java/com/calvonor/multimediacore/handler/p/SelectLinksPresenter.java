/*
 * Runs a paged user search and turns each returned user record into a list-item view model. search
 * hands MapperHelper.refresh a Mapper whose method adds the keyword and a fixed user-type filter
 * to the request map and calls searchUsers. loadMore does the same through MapperHelper.loadMore,
 * sending only the stored keyword. The two paths share lastSearchContent, which is set only when a
 * search returns at least one record, so loadMore sends nothing until such a search has come back.
 * Every completion callback of both requests, whether success, failure or error, ends in
 * resfinish.
 */
package com.calvonor.multimediacore.handler.p;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.widget.util.pulltorefreshutil.MapperHelper;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;
import com.calvonor.multimediacore.handler.bean.SelectLinksListBean;
import com.calvonor.multimediacore.handler.bean.UserInfoBean;
import com.calvonor.multimediacore.handler.interaction.MultimediaContentInteraction;
import com.calvonor.multimediacore.handler.vm.SelectLinksViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLinksViewModel;

import java.util.List;
import java.util.Map;

/**
 * Presenter for the user-search list. A new search replaces the list through refresh, further
 * pages append through loadMore, and each completed request sends one notice.
 */
public class SelectLinksPresenter extends Presenter<SelectLinksViewModel> {

    /**
     * Code sent by resfinish with every notice; the search path and the load-more path both send
     * this same value.
     */
    public static final int SELECT_LINKS_NOTICE_CODE = 1;
    /**
     * Patch hook read by every PatchProxy.proxy call in this class. When an installed patch
     * supports a call, proxy reports isSupported and the method returns at once, using the patch's
     * result where the method returns one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Obtained once from the Repository in the constructor and used for searchUsers by both search
     * and loadMore.
     */
    public MultimediaContentInteraction contentInteraction;
    /**
     * Keyword of the last search that returned records. A later search that returns nothing leaves
     * the earlier keyword here, and loadMore keeps paging that keyword.
     */
    public String lastSearchContent;

    public SelectLinksPresenter() {
        contentInteraction = Repository.getInteraction(MultimediaContentInteraction.class);
    }

    /**
     * Starts a first-page search for name. The Mapper given to refresh supplies the request in
     * method, the target list in getListViewModel and the per-record conversion in mapper, and tag
     * is passed through to searchUsers.
     */
    public void search(final Object tag, final String name) {
        // If an installed patch covers search, the patch runs instead and no request is sent.
        if (PatchProxy.proxy(new Object[]{tag, name}, this, changeQuickRedirect, false, 17745, new Class[]{Object.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        new MapperHelper<List<UserInfoBean>, ItemSelectLinksViewModel>().refresh(new MapperHelper.Mapper<List<UserInfoBean>, ItemSelectLinksViewModel>() {
            @Override
            public void method(final Map map, final boolean isRefresh) {
                if (PatchProxy.proxy(new Object[]{map, new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17750, new Class[]{Map.class, boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                map.put("keyword", name);
                // The fixed user-type filter is sent only on this first request; the load-more
                // request leaves it out.
                map.put("userTypes", "1,2");
                contentInteraction.searchUsers(tag, map, SelectLinksListBean.class, new ICallback<SelectLinksListBean>() {

                    @Override
                    public void onBegin(Object tag) {//开始
                    }

                    @Override
                    public void onSuccess(SelectLinksListBean data) {//成功

                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 17753, new Class[]{SelectLinksListBean.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Records go to methoded only when the page is non-empty. For example,
                        // searching "li" with 3 results stores "li" and maps all 3, while a
                        // following search with 0 results changes neither the list nor the stored
                        // "li".
                        if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                            // Because the keyword is stored here, after a non-empty result,
                            // loadMore only pages a keyword that has already produced results.
                            lastSearchContent = name;
                            methoded(data.getRecords(), isRefresh, data.isHasNextPage());
                        }
                        // Runs whether or not records came back, so exactly one notice follows
                        // each successful response.
                        resfinish();
                    }

                    @Override
                    public void onProgress(int progress, int max) {//进行
                    }

                    @Override
                    public void onFailure(SimpleBean err) {//失败
                        if (PatchProxy.proxy(new Object[]{err}, this, changeQuickRedirect, false, 17754, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Failure leaves the list as it was but still sends the same notice as
                        // success.
                        resfinish();
                    }

                    @Override
                    public void onError(SimpleBean err) {//错误
                        if (PatchProxy.proxy(new Object[]{err}, this, changeQuickRedirect, false, 17755, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Errors are handled the same way as failures: no list change, one notice.
                        resfinish();
                    }
                });
            }

            @Override
            public ListViewModel<ItemSelectLinksViewModel> getListViewModel() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17749, new Class[0], ListViewModel.class);
                if (result.isSupported) {
                    return (ListViewModel) result.result;
                }
                // Yields null when no view model is attached. Otherwise it yields the view model's
                // item list, which is the same list loadMore targets.
                return getViewModel() == null ? null : getViewModel().getItemSelectLinksViewModels();
            }

            @Override
            public ItemSelectLinksViewModel mapper(int position, List<UserInfoBean> records) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{position, records}, this, changeQuickRedirect, false, 17751, new Class[]{int.class, List.class}, ItemSelectLinksViewModel.class);
                if (result.isSupported) {
                    return (ItemSelectLinksViewModel) result.result;
                }
                ItemSelectLinksViewModel itemSelectLinksViewModel = new ItemSelectLinksViewModel();
                itemSelectLinksViewModel.setOpenId(records.get(position).getOpenId());
                itemSelectLinksViewModel.setImgUrl(records.get(position).getAvatar());
                itemSelectLinksViewModel.setUserName(records.get(position).getNickName());
                itemSelectLinksViewModel.setAppointmentsNumber(records.get(position).getOrderCount());
                itemSelectLinksViewModel.setFansNumber(records.get(position).getFollowerCnt());
                itemSelectLinksViewModel.setUserType(records.get(position).getRelRoleType());
                return itemSelectLinksViewModel;
            }
        });
    }

    /**
     * 加载更多
     */
    public boolean loadMore(final Object tag) {
        // If a patch covers loadMore, its boolean result is returned and nothing below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 17746, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // With no keyword from a successful search there is nothing to page, and false tells the
        // caller that no request was sent.
        if (TextUtils.isEmpty(lastSearchContent)) {
            return false;
        }

        new MapperHelper<List<UserInfoBean>, ItemSelectLinksViewModel>().loadMore(new MapperHelper.Mapper<List<UserInfoBean>, ItemSelectLinksViewModel>() {

            @Override
            public void method(final Map map, final boolean isRefresh) {
                if (PatchProxy.proxy(new Object[]{map, new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17758, new Class[]{Map.class, boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Pages with the stored keyword, not with whatever text was last passed to search.
                map.put("keyword", lastSearchContent);
                contentInteraction.searchUsers(tag, map, SelectLinksListBean.class, new ICallback<SelectLinksListBean>() {

                    @Override
                    public void onBegin(Object tag) {//开始
                    }

                    @Override
                    public void onSuccess(SelectLinksListBean data) {//成功

                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 17761, new Class[]{SelectLinksListBean.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Unlike the search callback, a successful page here never changes
                        // lastSearchContent.
                        if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                            methoded(data.getRecords(), isRefresh, data.isHasNextPage());
                        }
                        // Runs for empty pages too, so a last, empty page still produces a notice.
                        resfinish();
                    }

                    @Override
                    public void onProgress(int progress, int max) {//进行
                    }

                    @Override
                    public void onFailure(SimpleBean err) {//失败
                        if (PatchProxy.proxy(new Object[]{err}, this, changeQuickRedirect, false, 17762, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        resfinish();
                    }

                    @Override
                    public void onError(SimpleBean err) {//错误
                        if (PatchProxy.proxy(new Object[]{err}, this, changeQuickRedirect, false, 17763, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        resfinish();
                    }
                });
            }

            @Override
            public ListViewModel<ItemSelectLinksViewModel> getListViewModel() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17757, new Class[0], ListViewModel.class);
                if (result.isSupported) {
                    return (ListViewModel) result.result;
                }
                return getViewModel() == null ? null : getViewModel().getItemSelectLinksViewModels();
            }

            // Same field mapping as the search mapper. The two must change together for first-page
            // and later-page items to match.
            @Override
            public ItemSelectLinksViewModel mapper(int position, List<UserInfoBean> records) {

                PatchProxyResult result = PatchProxy.proxy(new Object[]{position, records}, this, changeQuickRedirect, false, 17759, new Class[]{int.class, List.class}, ItemSelectLinksViewModel.class);
                if (result.isSupported) {
                    return (ItemSelectLinksViewModel) result.result;
                }
                ItemSelectLinksViewModel itemSelectLinksViewModel = new ItemSelectLinksViewModel();
                itemSelectLinksViewModel.setOpenId(records.get(position).getOpenId());
                itemSelectLinksViewModel.setImgUrl(records.get(position).getAvatar());
                itemSelectLinksViewModel.setUserName(records.get(position).getNickName());
                itemSelectLinksViewModel.setAppointmentsNumber(records.get(position).getOrderCount());
                itemSelectLinksViewModel.setFansNumber(records.get(position).getFollowerCnt());
                itemSelectLinksViewModel.setUserType(records.get(position).getRelRoleType());
                return itemSelectLinksViewModel;
            }
        });
        // True only means a load-more request was handed to the helper; its data arrives later
        // through onSuccess.
        return true;
    }

    /**
     * 结束请求发送notice
     */
    private void resfinish() {
        // Every completion path of both requests ends here, unless a patch covers this method.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends SELECT_LINKS_NOTICE_CODE with this presenter as the source through the block's
        // static sendNotice.
        BasePullLoadMoreRecyclerViewBlock.sendNotice(this, SELECT_LINKS_NOTICE_CODE);
    }

}
