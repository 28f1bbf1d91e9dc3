/*
 * Searches for places near a stored map location and turns each returned place record into a
 * list-item view model. search sends a first-page request with the keyword, latitude, longitude
 * and city, and loadMore sends later pages with the keyword stored by search. Both paths read
 * lastSearchContent and lastLocation. lastItem, set through setSelectViewModel, is put back near
 * the top of the list after a successful search with an empty keyword. Only successful responses
 * lead to resfinish; the failure and error callbacks are empty.
 */
package com.calvonor.multimediacore.handler.p;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.V2ObservableArrayList;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.widget.util.pulltorefreshutil.MapperHelper;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;
import com.calvonor.multimediacore.handler.bean.PoiBean;
import com.calvonor.multimediacore.handler.bean.SearchLocResultBean;
import com.calvonor.multimediacore.handler.interaction.MultimediaContentInteraction;
import com.calvonor.multimediacore.handler.vm.SelectLocationViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLocationViewModel;

import java.util.List;
import java.util.Map;

public class SelectLocationPresenter extends Presenter<SelectLocationViewModel> {
    /**
     * Code sent by resfinish with each notice from either request path.
     */
    public static final int SELECT_TOPICS_NOTICE_CODE = 1;
    /**
     * Patch hook checked by every PatchProxy.proxy call here. A supported patch makes the method
     * return at once with the patch's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Obtained in the constructor; both search and loadMore call locationSearch on it.
     */
    public MultimediaContentInteraction mInteraction;
    public String lastSearchContent;
    /**
     * Set only by the constructor in this class. While it is null, search and loadMore send no
     * request.
     */
    public AMapLocation lastLocation;

    /**
     * Previously chosen item. After an empty-keyword search it is re-inserted at index 1.
     */
    public ItemSelectLocationViewModel lastItem;

    /**
     * lastLocation is not checked here; a null value only makes both request paths do nothing
     * later.
     */
    public SelectLocationPresenter(AMapLocation lastLocation) {
        this.lastLocation = lastLocation;
        mInteraction = Repository.getInteraction(MultimediaContentInteraction.class);
    }

    /**
     * Called only from successful responses. Failed or erroring requests send no notice.
     */
    private void resfinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BasePullLoadMoreRecyclerViewBlock.sendNotice(this, SELECT_TOPICS_NOTICE_CODE);
    }

    /**
     * Sends the first-page place search. An empty name still sends a request, and on success it
     * may add the extra rows built from lastItem.
     */
    public void search(Object tag, String name) {
        if (PatchProxy.proxy(new Object[]{tag, name}, this, changeQuickRedirect, false, 17765, new Class[]{Object.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the guard. An empty name therefore clears the keyword and disables
        // loadMore.
        lastSearchContent = name;
        // A request needs a location. Otherwise nothing happens.
        if (lastLocation != null) {
            new MapperHelper<List<PoiBean>, ItemSelectLocationViewModel>().refresh(new MapperHelper.Mapper<List<PoiBean>, ItemSelectLocationViewModel>() {
                @Override
                public ListViewModel<ItemSelectLocationViewModel> getListViewModel() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17771, new Class[0], ListViewModel.class);
                    if (result.isSupported) {
                        return (ListViewModel) result.result;
                    }
                    return getViewModel() == null ? null : getViewModel().getItemSelectLocationViewModels();
                }

                @Override
                public void method(final Map map, final boolean isRefresh) {
                    if (PatchProxy.proxy(new Object[]{map, new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17772, new Class[]{Map.class, boolean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A null or empty name becomes an empty string, so the map always has a
                    // keyword entry.
                    map.put("keyword", TextUtils.isEmpty(name) ? "" : name);
                    map.put("latitude", String.valueOf(lastLocation.getLatitude()));
                    map.put("longitude", String.valueOf(lastLocation.getLongitude()));
                    // String.valueOf gives the text "null" for a null city, so the city key is
                    // always present.
                    map.put("city", String.valueOf(lastLocation.getCity()));
                    LogUtil.logDebug("fresh keyword", lastSearchContent);
                    mInteraction.locationSearch(tag, map, SearchLocResultBean.class, new ICallback<SearchLocResultBean>() {

                        @Override
                        public void onBegin(Object tag) {//开始
                        }

                        @Override
                        public void onSuccess(SearchLocResultBean data) {//成功

                            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 17775, new Class[]{SearchLocResultBean.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            // A null response skips the list update and the notice, but refreshUI
                            // below still runs.
                            if (data != null) {

                                methoded(data.getRecords(), isRefresh, data.isHasNextPage());
                                // With an empty keyword, an attached list and a chosen item, two
                                // rows go in front of the results: a new item of type 1 at index 0
                                // and lastItem at index 1, followed by notifyChanged. For example,
                                // 5 returned places give 7 rows: the type-1 item, lastItem, then
                                // the 5 places.
                                if (TextUtils.isEmpty(name) && getListViewModel() != null && lastItem != null) {
                                    ItemSelectLocationViewModel vm = new ItemSelectLocationViewModel();
                                    vm.setItemType(1);
                                    ((V2ObservableArrayList) getListViewModel()).add(0, vm);
                                    getListViewModel().add(1, lastItem);
                                    getListViewModel().notifyChanged();
                                }
                                resfinish();
                            }
                            // Runs on every success, including a null response.
                            refreshUI();
                        }

                        @Override
                        public void onProgress(int progress, int max) {//进行
                        }

                        // Failure and error do nothing: the list keeps its rows and no notice is
                        // sent.
                        @Override
                        public void onFailure(SimpleBean err) {//失败
                        }

                        @Override
                        public void onError(SimpleBean err) {//错误
                        }
                    });
                }

                @Override
                public ItemSelectLocationViewModel mapper(int position, List<PoiBean> records) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{position, records}, this, changeQuickRedirect, false, 17773, new Class[]{int.class, List.class}, ItemSelectLocationViewModel.class);
                    if (result.isSupported) {
                        return (ItemSelectLocationViewModel) result.result;
                    }
                    ItemSelectLocationViewModel vm = new ItemSelectLocationViewModel();
                    // Field copying lives in mapperData, which the loadMore mapper also uses.
                    mapperData(vm, records.get(position));
                    return vm;
                }
            });
        }
    }

    /**
     * 加载更多
     */
    public boolean loadMore() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17767, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // Paging needs a keyword from an earlier search and a location. Without them, no request is
        // sent and false is returned.
        if (TextUtils.isEmpty(lastSearchContent) || lastLocation == null) {
            return false;
        }

        new MapperHelper<List<PoiBean>, ItemSelectLocationViewModel>().loadMore(new MapperHelper.Mapper<List<PoiBean>, ItemSelectLocationViewModel>() {

            @Override
            public void method(final Map map, final boolean isRefresh) {
                if (PatchProxy.proxy(new Object[]{map, new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17778, new Class[]{Map.class, boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Pages with the keyword saved by the last search, plus the same coordinates and
                // city that search sends.
                map.put("keyword", lastSearchContent);
                map.put("latitude", String.valueOf(lastLocation.getLatitude()));
                map.put("longitude", String.valueOf(lastLocation.getLongitude()));
                map.put("city", String.valueOf(lastLocation.getCity()));
                // This request passes the literal "tag" as its tag, since loadMore takes no tag
                // parameter.
                mInteraction.locationSearch("tag", map, SearchLocResultBean.class, new ICallback<SearchLocResultBean>() {

                    @Override
                    public void onBegin(Object tag) {//开始
                    }

                    @Override
                    public void onSuccess(SearchLocResultBean data) {//成功

                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 17781, new Class[]{SearchLocResultBean.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Unlike search, the notice is sent here even for a null response, and
                        // later pages never insert the lastItem rows.
                        if (data != null) {
                            methoded(data.getRecords(), isRefresh, data.isHasNextPage());
                        }
                        resfinish();
                    }

                    @Override
                    public void onProgress(int progress, int max) {//进行
                    }

                    @Override
                    public void onFailure(SimpleBean err) {//失败
                    }

                    @Override
                    public void onError(SimpleBean err) {//错误
                    }
                });
            }

            @Override
            public ListViewModel<ItemSelectLocationViewModel> getListViewModel() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17777, new Class[0], ListViewModel.class);
                if (result.isSupported) {
                    return (ListViewModel) result.result;
                }
                // Null when no view model is attached; otherwise the same item list that search
                // fills.
                return getViewModel() == null ? null : getViewModel().getItemSelectLocationViewModels();
            }

            @Override
            public ItemSelectLocationViewModel mapper(int position, List<PoiBean> records) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{position, records}, this, changeQuickRedirect, false, 17779, new Class[]{int.class, List.class}, ItemSelectLocationViewModel.class);
                if (result.isSupported) {
                    return (ItemSelectLocationViewModel) result.result;
                }
                ItemSelectLocationViewModel vm = new ItemSelectLocationViewModel();
                mapperData(vm, records.get(position));
                return vm;
            }
        });

        // True means the request was handed to the helper; its rows arrive later through
        // onSuccess.
        return true;
    }

    /**
     * Sets the item that is re-inserted at index 1 after the next empty-keyword search. Passing
     * null turns that insertion off.
     */
    public void setSelectViewModel(ItemSelectLocationViewModel lastItem) {
        this.lastItem = lastItem;
    }

    /**
     * Copies id, name, address, latitude and longitude from poiBean into vm. poiBean must not be
     * null, because its toString is called for the debug log before any field is copied.
     */
    private void mapperData(ItemSelectLocationViewModel vm, PoiBean poiBean) {
        if (PatchProxy.proxy(new Object[]{vm, poiBean}, this, changeQuickRedirect, false, 17766, new Class[]{ItemSelectLocationViewModel.class, PoiBean.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtil.logDebug(poiBean.toString() + ":poiId=" + poiBean.getId());
        vm.setPoiId(poiBean.getId());
        vm.setLocationName(poiBean.getName());
        vm.setLocationAddress(poiBean.getAddress());
        vm.setLat(poiBean.getLatitude());
        vm.setLon(poiBean.getLongitude());
    }
}
