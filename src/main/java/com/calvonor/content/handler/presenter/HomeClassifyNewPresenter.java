/*
 * Loads the classification list through ContentInteraction and turns it into item view models for
 * the list presenter. requestData passes the tag and params to the request. On success, the
 * callback first lets DefaultCallback handle the data. It then may prepend a recently viewed
 * category rebuilt from locally stored JSON strings. Finally it maps every category with
 * ClassifyMapper and its children with ClassifySubMapper into the view model, and refreshes the
 * UI.
 */
package com.calvonor.content.handler.presenter;

import androidx.annotation.NonNull;

import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.presenter.AbsListPresenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.JsonUtil;
import com.calvonor.content.handler.vm.HomeClassifyNewViewModel;
import com.calvonor.content.handler.vm.ItemHomeClassifyNewSubViewModel;
import com.calvonor.content.handler.vm.ItemHomeClassifyNewViewModel;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.multimediacore.handler.bean.ClassifyListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeClassifyNewPresenter extends AbsListPresenter<HomeClassifyNewViewModel, ItemHomeClassifyNewViewModel> {

    /**
     * Fetched from Repository when the presenter is created; it is public and not final, so it can
     * be reassigned before requestData runs.
     */
    public ContentInteraction contentInteraction = Repository.get(ContentInteraction.class);

    @Override
    public void requestData(Object tag, @NonNull Map<String, String> params) {
        loadClassifyList(tag, params);
    }

    private void loadClassifyList(Object tag, Map<String, String> params) {
        contentInteraction.getInfoClassify(tag,
                params,
                ClassifyListBean.class,
                new DefaultCallback<List<ClassifyListBean>>(this) {
                    @Override
                    public void onSuccess(List<ClassifyListBean> data) {
                        super.onSuccess(data);
                        // This key differs from the one HomeClassifyPresenter reads, and each
                        // stored string is parsed below as JSON for an
                        // ItemHomeClassifyNewSubViewModel.
                        List<String> listSearchHistory = Repository.getStringList("home_classify_search_history_new");

                        // Prepend the recently viewed entries as their own category
                        if (CollectionUtils.isNotEmpty(listSearchHistory)){
                            // The extra category carries only a name and its children, and it goes
                            // in at index 0 so it maps to the first item; with two stored entries
                            // and five server categories, data becomes six categories with this
                            // one first.
                            ClassifyListBean search_history = new ClassifyListBean();
                            search_history.setCategoryName("最近浏览");
                            List<ClassifyListBean> listHistory = new ArrayList<>();

                            for (String item : listSearchHistory){
                                // Each entry is parsed as a sub view model, then copied back into
                                // a bean so history children take the same ClassifySubMapper path
                                // as server children; labelUse is not copied, so history children
                                // keep the bean's default for it.
                                ItemHomeClassifyNewSubViewModel subViewModel = JsonUtil.fromJsonString(item,ItemHomeClassifyNewSubViewModel.class);
                                ClassifyListBean sub = new ClassifyListBean();
                                sub.setCategoryName(subViewModel.getTitle());
                                sub.setIcon(subViewModel.getIcon());
                                sub.setLinkUrl(subViewModel.getLinkUrl());
                                sub.setRelColCnt(subViewModel.getRelColCnt());

                                listHistory.add(sub);
                            }
                            search_history.setSonCategoryList(listHistory);

                            // A null server list is replaced only when history exists, so the
                            // history category can still be shown on its own; with no history a
                            // null list reaches the mapper unchanged.
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            data.add(0,search_history);
                        }


                        ClassifyMapper classifyMapper = new ClassifyMapper();
                        // Mapping starts at the view model's current position rather than 0, and
                        // refreshUI runs only after every category and its children have been
                        // mapped.
                        classifyMapper.mapperList(HomeClassifyNewPresenter.this.getViewModel(), data, HomeClassifyNewPresenter.this.getViewModel().getPosition(), false);
                        HomeClassifyNewPresenter.this.refreshUI();
                    }

                    @Override
                    public void onBegin(Object tag) {
                        // Nothing to do when the request starts
                    }
                }
        );
    }

    /**
     * Maps one top-level category to an item view model: the category name becomes the title and
     * the children fill the item's own subList; the private constructor keeps creation inside the
     * enclosing presenter.
     */
    public class ClassifyMapper extends ModelMapper<ItemHomeClassifyNewViewModel, ClassifyListBean> {

        private ClassifyMapper() {
        }

        @Override
        public ItemHomeClassifyNewViewModel mapper(ClassifyListBean source, int position) {
            return mapper(new ItemHomeClassifyNewViewModel(), source);
        }

        @Override
        public ItemHomeClassifyNewViewModel mapper(ItemHomeClassifyNewViewModel target, ClassifyListBean source) {
            // A null target comes back as null and a null source leaves the target untouched, so
            // through the position overload a null category yields a fresh item with nothing set.
            if (target == null || source == null) {
                return target;
            }

            target.setTitle(source.getCategoryName());

            ClassifySubMapper classifyMapper = new ClassifySubMapper();
            // Children are always mapped from position 0 into the target's subList, whatever
            // position the outer category had.
            classifyMapper.mapperList(target.subList, source.getSonCategoryList(), 0, false);

            return target;
        }
    }

    /**
     * Copies a category's title, icon, link, relColCnt and labelUse onto a sub item view model,
     * using the same null guard as ClassifyMapper.
     */
    public class ClassifySubMapper extends ModelMapper<ItemHomeClassifyNewSubViewModel, ClassifyListBean> {

        private ClassifySubMapper() {
        }

        @Override
        public ItemHomeClassifyNewSubViewModel mapper(ClassifyListBean source, int position) {
            return mapper(new ItemHomeClassifyNewSubViewModel(), source);
        }

        @Override
        public ItemHomeClassifyNewSubViewModel mapper(ItemHomeClassifyNewSubViewModel target, ClassifyListBean source) {
            if (target == null || source == null) {
                return target;
            }

            target.setTitle(source.getCategoryName());
            target.setIcon(source.getIcon());
            target.setLinkUrl(source.getLinkUrl());
            target.setRelColCnt(source.getRelColCnt());
            target.setLabelUse(source.getLabelUse());

            return target;
        }
    }
}
