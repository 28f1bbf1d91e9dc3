/*
 * Maps case category beans to selectable list item view models, copying the id, display value and
 * selection flag. The generic mapper overrides cast and route either to toViewModel, which fills a
 * fresh item, or to fillViewModel, which updates a given one.
 */
package com.calvonor.content.handler.mapper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseClassifyViewModel;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseDataBean;

public class CaseClassifyListMapper extends ModelMapper {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ItemCaseClassifyViewModel toViewModel(CaseDataBean.TypeDataBean cityBean, int position) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{cityBean, position}, this, changeQuickRedirect, false, 6748, new Class[]{CaseDataBean.TypeDataBean.class, int.class}, ItemCaseClassifyViewModel.class);
        if (patch.isSupported) {
            return (ItemCaseClassifyViewModel) patch.result;
        }
        // position is ignored; a new item is created per call and filled from the bean.
        return fillViewModel(new ItemCaseClassifyViewModel(), cityBean);
    }

    public ItemCaseClassifyViewModel fillViewModel(ItemCaseClassifyViewModel viewModel, CaseDataBean.TypeDataBean model) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{viewModel, model}, this, changeQuickRedirect, false, 6749, new Class[]{ItemCaseClassifyViewModel.class, CaseDataBean.TypeDataBean.class}, ItemCaseClassifyViewModel.class);
        if (patch.isSupported) {
            return (ItemCaseClassifyViewModel) patch.result;
        }
        // A null bean leaves the target unchanged, including its current selection.
        if (model == null) {
            return viewModel;
        }
        viewModel.setObjectId(model.getObjectId());
        // The displayed name comes from objectVal, not from a separate name field.
        viewModel.setName(model.getObjectVal());
        // Writes into the item's existing selection holder instead of replacing it, so anything
        // already holding that holder sees the new value.
        viewModel.getIsSelected().set(model.isSelect());
        return viewModel;
    }

    @Override
    public IViewModel mapper(IViewModel target, Object data) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{target, data}, this, changeQuickRedirect, false, 6750, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
        if (patch.isSupported) {
            return (IViewModel) patch.result;
        }
        // Unchecked casts: a target or data of another type throws ClassCastException, while null
        // data reaches the null guard.
        return fillViewModel((ItemCaseClassifyViewModel) target, (CaseDataBean.TypeDataBean) data);
    }

    @Override
    public IViewModel mapper(Object data, int position) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{data, position}, this, changeQuickRedirect, false, 6751, new Class[]{Object.class, int.class}, IViewModel.class);
        if (patch.isSupported) {
            return (IViewModel) patch.result;
        }
        // Always returns a new item built from the cast bean.
        return toViewModel((CaseDataBean.TypeDataBean) data, position);
    }
}
