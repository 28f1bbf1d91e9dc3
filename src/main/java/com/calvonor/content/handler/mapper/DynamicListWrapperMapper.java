/*
 * Maps a mixed list of wrapped beans into ItemDynamicVM rows. Each wrapper's type decides whether
 * it is a group of compilation drafts, a group of dynamic drafts, or a published feed record. Type
 * 4 data goes to CompilationListMapper, and type 3 draft lists get a cover and count from their
 * first draft. Any other type is delegated to a DynamicListMapper built with the same mine flag.
 * mapperList first runs the normal item mapping, then passes the result and the raw data to
 * MineDynamic2VideoMapper.
 */
package com.calvonor.content.handler.mapper;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.calvonor.content.handler.mapper.sharevideoinfo.MineDynamic2VideoMapper;
import com.calvonor.content.handler.vm.mine.ItemDynamicVM;
import com.calvonor.content.repository.bean.BaseWrapperBean;
import com.calvonor.content.repository.bean.DynamicListBean;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 动态和草稿箱
 */
public class DynamicListWrapperMapper extends ModelMapper {
    public DynamicListMapper dynamicListMapper;
    public MineDynamic2VideoMapper mineDynamic2VideoMapper;
    public CompilationListMapper compilationListMapper;
    public boolean mine=false;
    public DynamicListWrapperMapper(boolean mine){
        dynamicListMapper=new DynamicListMapper(mine);
        mineDynamic2VideoMapper=new MineDynamic2VideoMapper();
        compilationListMapper=new CompilationListMapper();
        this.mine=mine;
    }

    public ItemDynamicVM createItem(BaseWrapperBean bean, int position) {
        ItemDynamicVM item = new ItemDynamicVM();
        item.setPosition(position);
        return fillItem(item, bean);
    }

    @Override
    public IViewModel mapper(IViewModel baseViewModel, Object dataObj) {
        return fillItem((ItemDynamicVM) baseViewModel, (BaseWrapperBean) dataObj);
    }

    @Override
    public ListViewModel mapperList(ListViewModel requestListVm, List dataList, int fromIndex, boolean triggeredRefresh) {
        // The base mapping must run first so mapVideoList receives the populated list view model.
        // The refresh state comes from the requesting view model, not from the triggeredRefresh
        // argument.
        ListViewModel listViewModel= super.mapperList(requestListVm, dataList, fromIndex, triggeredRefresh);
        mineDynamic2VideoMapper.mapVideoList(listViewModel,dataList,requestListVm.isRefresh());
        return listViewModel;
    }

    @Override
    public IViewModel mapper(Object dataObj, int position) {
        return createItem((BaseWrapperBean) dataObj, position);
    }

    public ItemDynamicVM fillItem(ItemDynamicVM itemDynamicVM, BaseWrapperBean baseWrapperBean) {
        if (baseWrapperBean == null)
            return itemDynamicVM;
        // type 4: compilation drafts, type 3: dynamic drafts
        if(baseWrapperBean.getType()== 4){
            List list= (List) baseWrapperBean.getData();
            itemDynamicVM.setFeedType(4);
            // The wrapper's data is used as a raw List and mapped into the row's own compilation
            // view models.
            compilationListMapper.mapperList(itemDynamicVM.getCompilationsViewModels(),list);
        }else if(baseWrapperBean.getType()==3){
            ArrayList<DynamicMultimediaOutputParamBean> paramBeans= (ArrayList<DynamicMultimediaOutputParamBean>) baseWrapperBean.getData();
            // Only the first draft supplies the cover. Type "image" uses its first image; any
            // other type is read as a video thumbnail.
            DynamicMultimediaOutputParamBean bean=paramBeans.get(0);
            if (bean.getType().equals("image")) {
                DynamicMultimediaOutputParamBean.ImagesParamBean imagesParamBean = bean.getImagesParamBeans().get(0);
                itemDynamicVM.setDynamicCover(imagesParamBean.getOutputPath());
                itemDynamicVM.setWidth(imagesParamBean.getThumbnailW());
                itemDynamicVM.setHeight(imagesParamBean.getThumbnailH());
                // Draft covers always pass true to setDimensionRatio, regardless of this mapper's
                // mine flag.
                itemDynamicVM.setDimensionRatio(true,0);
            } else {
                DynamicMultimediaOutputParamBean.VideoParamBean videoParamBean = bean.getVideoParamBean();
                itemDynamicVM.setDynamicCover(videoParamBean.getThumbnailPath());
                itemDynamicVM.setWidth(videoParamBean.getThumbnailW());
                itemDynamicVM.setHeight(videoParamBean.getThumbnailH());
                itemDynamicVM.setDimensionRatio(true,1);
            }
            // The count label is the number of drafts plus a fixed suffix, so three drafts give
            // "3" followed by that suffix.
            itemDynamicVM.setDraftsCount(paramBeans.size()+"个内容");
            itemDynamicVM.setFeedType(3);
        }else {
            // Types other than 3 and 4 must carry a RecordsBean, otherwise this cast throws
            // ClassCastException.
            DynamicListBean.RecordsBean bean= (DynamicListBean.RecordsBean) baseWrapperBean.getData();
            dynamicListMapper.fillItem(itemDynamicVM,bean);
        }
        return itemDynamicVM;
    }
}
