/*
 * Turns the designer entries of a company record into designer list rows. The generic overrides
 * cast and delegate to the create and bind methods below.
 */
package com.calvonor.content.handler.mapper;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.mine.ItemDesignerVM;
import com.calvonor.content.repository.bean.CompanyInfoBean;

public class DesignerItemMapper extends ModelMapper {
    @Override
    public IViewModel mapper(IViewModel itemIViewModel, Object o) {
        return bindItemDesignerVM((ItemDesignerVM) itemIViewModel, (CompanyInfoBean.DesignersBean) o);
    }

    @Override
    public IViewModel mapper(Object o, int position) {
        return createItemDesignerVM((CompanyInfoBean.DesignersBean) o, position);
    }

    /**
     * Binds a fresh model; position is ignored.
     */
    public ItemDesignerVM createItemDesignerVM(CompanyInfoBean.DesignersBean bean, int position) {
        return bindItemDesignerVM(new ItemDesignerVM(), bean);
    }

    /**
     * A null entry returns the model unchanged. Otherwise the id, name, avatar and open id are
     * copied, and the open id can be used in a later lookup of that designer.
     */
    public ItemDesignerVM bindItemDesignerVM(ItemDesignerVM model, CompanyInfoBean.DesignersBean companyInfoBean) {
        if (companyInfoBean == null) {
            return model;
        }
        model.setDesignerId(companyInfoBean.getDesignerId());
        model.setDesignerName(companyInfoBean.getDesignerName());
        model.setDesignerAvatar(companyInfoBean.getDesignerImage());
        model.setOpenId(companyInfoBean.getOpenId());
        return model;
    }
}
