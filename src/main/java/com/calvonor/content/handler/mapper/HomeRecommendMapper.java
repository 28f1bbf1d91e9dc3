/*
 * Maps HomeRecommendWrapperBean entries into ItemRecommendViewModel items and picks the fields by
 * the wrapper's type. Type 21 fills the model's topic list through the shared HomeTopicListMapper
 * and its banner through MapperBanner. Type 20 copies advert fields, and type 9 copies subject
 * cover data. Every other type passes the wrapped HomeRecommendBean to the shared
 * HomeRecommendFlowMapper. mapper(item, index) creates and positions a new model,
 * mapper(viewModel, item) refills an existing one, and each method first defers to PatchProxy when
 * its result is supported.
 */
package com.calvonor.content.handler.mapper;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.repository.bean.home.HomeRecommendBean;
import com.calvonor.content.repository.bean.home.HomeRecommendResource;
import com.calvonor.content.repository.bean.home.HomeRecommendWrapperBean;
import com.calvonor.content.repository.bean.home.TopicListBean;

import java.util.List;

public class HomeRecommendMapper extends ModelMapper {
    /**
     * Shared by every instance and passed to each PatchProxy.proxy call in the outer class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created once per HomeRecommendMapper and reused for every type 21 item to fill
     * model.topicList.
     */
    public HomeTopicListMapper topicListMapper = new HomeTopicListMapper();
    /**
     * Created once and reused, so ordinary feed items get exactly the same field mapping as the
     * flow list.
     */
    public HomeRecommendFlowMapper recommendFlowMapper = new HomeRecommendFlowMapper();

    public ItemRecommendViewModel createItemRecommendViewModel(HomeRecommendWrapperBean bean, int index) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bean, index}, this, changeQuickRedirect, false, 6835, new Class[]{HomeRecommendWrapperBean.class, Integer.TYPE}, ItemRecommendViewModel.class);
        if (proxy.isSupported) {
            return (ItemRecommendViewModel) proxy.result;
        }

        ItemRecommendViewModel itemRecommendViewModel = new ItemRecommendViewModel();
        // The position is set before filling because no fill branch sets it.
        itemRecommendViewModel.setPosition(index);

        return fillItemRecommendViewModel(itemRecommendViewModel, bean);
    }

    @Override
    public IViewModel mapper(IViewModel iViewModel, Object item) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{iViewModel, item}, this, changeQuickRedirect, false, 6837, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
        if (proxy.isSupported) {
            return (IViewModel) proxy.result;
        }

        // The casts are unchecked, so item must be a HomeRecommendWrapperBean and iViewModel an
        // ItemRecommendViewModel.
        return fillItemRecommendViewModel((ItemRecommendViewModel) iViewModel, (HomeRecommendWrapperBean) item);
    }

    @Override
    public IViewModel mapper(Object item, int index) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item, index}, this, changeQuickRedirect, false, 6838, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
        if (proxy.isSupported) {
            return (IViewModel) proxy.result;
        }
        return createItemRecommendViewModel((HomeRecommendWrapperBean) item, index);
    }

    public ItemRecommendViewModel fillItemRecommendViewModel(ItemRecommendViewModel model, HomeRecommendWrapperBean bean) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{model, bean}, this, changeQuickRedirect, false, 6836, new Class[]{ItemRecommendViewModel.class, HomeRecommendWrapperBean.class}, ItemRecommendViewModel.class);
        if (proxy.isSupported) {
            return (ItemRecommendViewModel) proxy.result;
        }

        if (null == model || null == bean) {
            return null;
        }

        // The wrapper's type sets both feed and item type and chooses the branch below. For
        // example, 21 maps topics and banner, 20 maps the advert, 9 maps the subject, and 5 falls
        // through to the feed branch.
        int itemType = bean.getType();

        model.setFeedType(itemType);
        model.setItemType(itemType);

        if (itemType == 21) {
            // 话题banner
            List<TopicListBean> topicList = bean.getTopicList();
            // temp holds the full list unless it has to be cut down below.
            List<TopicListBean> temp = topicList;
            // 只取前四条
            if (topicList != null && topicList.size() > 4) {
                // At most four topics are kept: 6 topics give the first 4, and 3 topics give all
                // 3. subList returns a view backed by the original list.
                temp = topicList.subList(0, 4);
            }
            // Flag 0 and deep false go to the base list mapping, which writes into the model's
            // existing topicList.
            topicListMapper.mapperList(model.topicList, temp, 0, false);
            //头部轮播图
            MapperBanner mapper = new MapperBanner();
            mapper.mapperList(model.banner, bean.getBannerList(), 0, false);
        } else if (itemType == 20) {
            HomeRecommendResource.ResourceListBean advBean = bean.getAdvBean();
            // A null advert bean leaves the model with only its two types set.
            if (advBean != null) {
                model.setType(advBean.getType());
                model.setAdvertId(advBean.getMaterialId());
                // Here the dimension ratio is keyed by the item type, which is 20.
                model.setDimensionRatio(itemType);
                model.setAdResourceId(advBean.getAdResourceId());
                model.setLinkType(advBean.getLinkType());
                model.setLinkUrl(advBean.getLinkUrl());
                model.setImgUrl(advBean.getImgUrl());
            }
        } else if (itemType == 9) {
            // Both the wrapped bean and its subject info are required; otherwise a type 9 item
            // keeps only its types. specialList is assigned before the size parsing, so a parse
            // failure does not affect it.
            if (bean.getHomeRecommendBean() != null && bean.getHomeRecommendBean().getSubjectInfo() != null) {
                model.setSpecialCover(bean.getHomeRecommendBean().getSubjectInfo().getResourceImgUrl());
                model.specialList = bean.getHomeRecommendBean().getSubjectInfo().getSubjects();
                try {
                    String imgsize = bean.getHomeRecommendBean().getSubjectInfo().getImgsize();
                    if (!TextUtils.isEmpty(imgsize)) {
                        // Same size parsing as the flow mapper: 750*1000 gives 750 by 1000, and
                        // *1000 gives width 3.
                        String[] split = imgsize.split("\\*");
                        if (split.length == 2) {
                            String coverW = split[0];
                            String coverH = split[1];
                            model.setSpecialCoverW(TextUtils.isEmpty(coverW) ? "3" : coverW);
                            model.setGetSpecialCoverH(TextUtils.isEmpty(coverH) ? "4" : coverH);
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is only printed, and the cover URL and subject list set
                    // above remain.
                    e.printStackTrace();
                }
            }

        } else {
            // 推荐列表
            HomeRecommendBean homeRecommendBean = bean.getHomeRecommendBean();
            if (homeRecommendBean != null) {
                // The model is filled in place. That fill overwrites item type and feed type with
                // the inner bean's feed type, replacing the wrapper type set above.
                recommendFlowMapper.fillItemRecommendViewModel(model, homeRecommendBean);
            }
        }
        return model;
    }

    /**
     * Maps resource entries into BannerViewModel slides for the head carousel, following the same
     * create and fill pattern.
     */
    public static class MapperBanner extends ModelMapper {
        /**
         * Separate from the outer class's field and passed to this nested class's PatchProxy
         * calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private MapperBanner() {}

        public BannerViewModel createBannerViewModel(HomeRecommendResource.ResourceListBean bean, int index) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bean, index}, this, changeQuickRedirect, false, 6839, new Class[]{HomeRecommendResource.ResourceListBean.class, Integer.TYPE}, BannerViewModel.class);
            if (proxy.isSupported) {
                return (BannerViewModel) proxy.result;
            }

            // The image URL is passed through the constructor, and the fill step adds only the
            // link URL and material id.
            return fillBannerViewModel(new BannerViewModel(bean.getImgUrl()), bean);
        }

        @Override
        public IViewModel mapper(IViewModel iViewModel, Object item) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{iViewModel, item}, this, changeQuickRedirect, false, 6841, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
            if (proxy.isSupported) {
                return (IViewModel) proxy.result;
            }
            return fillBannerViewModel((BannerViewModel) iViewModel, (HomeRecommendResource.ResourceListBean) item);
        }

        @Override
        public IViewModel mapper(Object item, int index) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item, index}, this, changeQuickRedirect, false, 6842, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
            if (proxy.isSupported) {
                return (IViewModel) proxy.result;
            }
            // The unchecked cast expects each banner item to be a
            // HomeRecommendResource.ResourceListBean.
            return createBannerViewModel((HomeRecommendResource.ResourceListBean) item, index);
        }

        public BannerViewModel fillBannerViewModel(BannerViewModel model, HomeRecommendResource.ResourceListBean bean) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{model, bean}, this, changeQuickRedirect, false, 6840, new Class[]{BannerViewModel.class, HomeRecommendResource.ResourceListBean.class}, BannerViewModel.class);
            if (proxy.isSupported) {
                return (BannerViewModel) proxy.result;
            }

            // With a null model or bean nothing is set, and the model is returned as given. Unlike
            // the other fill methods here, a null bean does not produce a null result.
            if (null != model && null != bean) {
                model.setLinkUrl(bean.getLinkUrl());
                model.setMaterialId(bean.getMaterialId());
            }
            return model;
        }
    }
}
