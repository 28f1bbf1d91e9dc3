/*
 * Maps compilation beans to list row view models by copying the title and the folder id. The
 * Object overrides cast and then call the typed overloads, so they do not call themselves.
 */
package com.calvonor.content.handler.mapper;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.multimediacore.handler.bean.CompilationBean;
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel;

public class CompilationListMapper extends ModelMapper {

    /**
     * position is ignored, and each call binds a new model.
     */
    public ItemCompilationViewModel mapper(CompilationBean bean, int position) {
        return mapper(new ItemCompilationViewModel(),bean);
    }

    /**
     * There is no null check, so bean must be non-null. The title is set on the model's observable
     * title field.
     */
    public ItemCompilationViewModel mapper(ItemCompilationViewModel model,CompilationBean bean) {
       model.getCompilationTitle().set(bean.getTitle());
       model.setFolderId(bean.getFolderId());
       return model;
    }
    @Override
    public IViewModel mapper(IViewModel itemIViewModel, Object o) {
        return mapper((ItemCompilationViewModel) itemIViewModel, (CompilationBean) o);
    }

    @Override
    public IViewModel mapper(Object o, int position) {
        return mapper((CompilationBean) o, position);
    }

}
