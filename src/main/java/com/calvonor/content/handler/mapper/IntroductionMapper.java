/*
 * Turns a BaseWrapperBean into an ItemIntroductionVM, choosing by the wrapper's type how to read
 * its payload: 0 as designer info, 1 as company info, 2 only sets the type, and any other value as
 * a case record. Both mapper overrides end in fillItemIntroduction; one creates a fresh view model
 * and the other refills the one passed in. Designer and company details are written into sub view
 * models the item already holds, and the company path passes its designer beans to
 * designerItemMapper, which this instance reuses for every call.
 */
package com.calvonor.content.handler.mapper;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.mine.CompanyBusinessVM;
import com.calvonor.content.handler.vm.mine.DesignerBusinessVM;
import com.calvonor.content.handler.vm.mine.ItemIntroductionVM;
import com.calvonor.content.repository.bean.BaseWrapperBean;
import com.calvonor.content.repository.bean.CaseListBean;
import com.calvonor.content.repository.bean.CompanyInfoBean;
import com.calvonor.content.repository.bean.DesignerInfoBean;

import java.util.List;

public class IntroductionMapper extends ModelMapper {
    /**
     * Reused for every company item this mapper fills; it maps the company's designer beans into
     * the company sub view model's designer list.
     */
    public DesignerItemMapper designerItemMapper=new DesignerItemMapper();
    /**
     * position only matches the mapper(Object, int) signature and does not change the result.
     */
    public ItemIntroductionVM buildItemIntroduction(BaseWrapperBean info, int position) {
        return fillItemIntroduction(new ItemIntroductionVM(), info);
    }

    @Override
    public IViewModel mapper(IViewModel viewModel, Object data) {
        return fillItemIntroduction((ItemIntroductionVM) viewModel, (BaseWrapperBean) data);
    }

    @Override
    public IViewModel mapper(Object data, int position) {
        return buildItemIntroduction((BaseWrapperBean) data, position);
    }
    /**
     * A null item returns the view model untouched, without even setting its item type.
     */
    public ItemIntroductionVM fillItemIntroduction(ItemIntroductionVM viewModel, BaseWrapperBean item) {
        if (item == null) {
            return viewModel;
        }
        int type = item.getType();
        viewModel.setItemType(type);
        // Each branch casts getData() to the bean its type expects, so a payload that does not
        // match its type fails at the cast.
        switch (type) {
            case 0:
                fillDesignerIntroduction(viewModel, (DesignerInfoBean)item.getData());
                break;
            case 1:
                fillCompanyIntroduction(viewModel, (CompanyInfoBean)item.getData());
                break;
            case 2:

                break;
            default:
                // Every type other than 0, 1 and 2 is read as a case record; the case id becomes
                // text by concatenation, so 123 gives "123".
                CaseListBean.RecordsBean info=(CaseListBean.RecordsBean) item.getData();
                viewModel.setCaseImg(info.getImgUrl());
                viewModel.setCaseTitle(info.getTitle());
                viewModel.setCaseId(info.getCaseId()+"");
                break;
        }
        return viewModel;
    }

    /**
     * No null check here: item and the view model's designer sub view model must both exist.
     * Budget 300 becomes "300元/㎡起" and working hours 5 becomes "5年".
     */
    private ItemIntroductionVM fillDesignerIntroduction(ItemIntroductionVM viewModel, DesignerInfoBean item) {
        DesignerBusinessVM designerBusinessVM=viewModel.getDesignerBussinessVM();
        designerBusinessVM.setBriefIntroduction(item.getBriefIntroduction());
        designerBusinessVM.setBudget(item.getBudget()+"元/㎡起");
        designerBusinessVM.setWorkingHours(item.getWorkingHours()+"年");
        //设计风格
        if(item.getStyleList()!=null&&item.getStyleList().size()>0){
            // Joins styles with " | " and puts no separator after the last, so ["A", "B", "C"]
            // gives "A | B | C". A null or empty list keeps the previous style text.
            int size=item.getStyleList().size();
            StringBuilder stringBuilder=new StringBuilder();
            for (int i = 0; i < size; i++) {
                if(i==size-1){
                    stringBuilder.append(item.getStyleList().get(i));
                }else{
                    stringBuilder.append(item.getStyleList().get(i));
                    stringBuilder.append(" | ");
                }
            }
            designerBusinessVM.setStyleList(stringBuilder.toString());
        }

        // A null or empty honor list skips the clear below, so the sub view model keeps the honors
        // it already holds.
        List<DesignerInfoBean.HonorListBean> honorListBeanList=item.getHonorList();
        //荣誉
        if(honorListBeanList!=null&&honorListBeanList.size()>0){
            // Award names replace the existing honor list, so filling the same view model twice
            // does not add them again.
            designerBusinessVM.getHonorList().clear();
            for (DesignerInfoBean.HonorListBean honorListBean : honorListBeanList) {
                designerBusinessVM.getHonorList().add(honorListBean.getAwardsName());
            }
        }
        return viewModel;
    }

    /**
     * Empty names, addresses, set-up dates and city names fall back to "暂无", while remark,
     * longitude and latitude are copied as they are. A branch count of 3 becomes "3个分部".
     */
    private ItemIntroductionVM fillCompanyIntroduction(ItemIntroductionVM viewModel, CompanyInfoBean item) {
        CompanyBusinessVM companyBussinessVM=viewModel.getCompanyBussinessVM();
        companyBussinessVM.setCompanyRemark(item.getCompanyRemark());
        companyBussinessVM.setCompanyName(TextUtils.isEmpty(item.getCompanyName()) ? "暂无" : item.getCompanyName());
        companyBussinessVM.setCompanyAddress(TextUtils.isEmpty(item.getCompanyAddress()) ? "暂无" : item.getCompanyAddress());
        companyBussinessVM.setSetUpDate(TextUtils.isEmpty(item.getSetUpDate()) ? "暂无" : item.getSetUpDate());
        companyBussinessVM.setCityName(!TextUtils.isEmpty(item.getCityName()) ? item.getCityName() : "暂无");
        companyBussinessVM.setSubbranchCnt(item.getSubbranchCnt() + "个分部");
        companyBussinessVM.setLongitude(item.getLongitude());
        companyBussinessVM.setLatitude(item.getLatitude());
        // The team header and designer list are filled only for a positive count, so a count of 4
        // gives "设计师团队(4)" and a count of 0 leaves both as they were.
        if (item.getDesignerCounts() > 0) {
            companyBussinessVM.setDesignerCounts(String.format("设计师团队(%s)", item.getDesignerCounts()));
            if (item.getDesigners() != null && item.getDesigners().size() > 0) {
                // Marks the designer list as having no end info, then passes it and the beans to
                // designerItemMapper.mapperList with 0 and false.
                companyBussinessVM.getDesigners().setHasEndInfo(false);
                designerItemMapper.mapperList(companyBussinessVM.getDesigners(), item.getDesigners(), 0, false);
            }
        }
        return viewModel;
    }
}
