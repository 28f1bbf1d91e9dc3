/*
 * Loads case images as paged search results and builds the style and room-type filter lists that
 * narrow those searches. requestData goes to loadContentList, which adds the selected filters and
 * a fixed content type, maps the returned records into the view model through imgListMapper, then
 * calls refreshUI. refreshList and loadContentWithListener send the same search with different
 * handling of paging and callbacks. loadCaseDataTypes fills mStyleList and mHouseRoomList, marking
 * the entry that matches the stored style or space id. Both paths share the view model's style and
 * space ids, so a selection must be stored there before a search for it to be applied.
 */
package com.calvonor.content.handler.presenter

import android.text.TextUtils
import com.mmall.jz.handler.framework.DefaultCallback
import com.mmall.jz.handler.framework.presenter.ListWithHeaderBasePresenter
import com.mmall.jz.handler.framework.presenter.OnActionListener
import com.mmall.jz.repository.framework.Repository
import com.mmall.jz.xf.utils.StringUtil
import com.mmall.jz.xf.utils.http.SimpleBean
import com.calvonor.content.app.business.content.CaseImgDetailActivity
import com.calvonor.content.handler.mapper.CaseClassifyListMapper
import com.calvonor.content.handler.mapper.CaseImgListMapper
import com.calvonor.content.handler.vm.content.CaseImgListViewModel
import com.calvonor.content.handler.vm.content.ItemCaseClassifyViewModel
import com.calvonor.content.handler.vm.content.ItemCaseImgViewModel
import com.calvonor.content.repository.bean.search.SearchContent
import com.calvonor.content.repository.interaction.ContentInteraction
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseDataBean

/**
 * 案例图片
 */
class CaseImgListPresenter : ListWithHeaderBasePresenter<CaseImgListViewModel, ItemCaseImgViewModel>() {

    /**
     * The repository lookup is cast to ContentInteraction, which performs both the content search
     * and the case-type list requests.
     */
    private var contentInteraction = Repository.getInteraction(ContentInteraction::class.java) as ContentInteraction
    private var classifyListMapper = CaseClassifyListMapper()
    /**
     * Takes the view model, the raw records, viewModel.position and the has-next-page flag, and
     * puts the results into the list.
     */
    private var imgListMapper = CaseImgListMapper()

    /**
     * Filters are added first and contentTypes is set after them, so "7" replaces any contentTypes
     * value the caller passed in.
     */
    private fun loadContentList(tag: Any?, params: MutableMap<String, String>) {
        addFilterParams(params)
        params["contentTypes"] = "7"
        contentInteraction.searchContent(tag, params, SearchContent::class.java, object : DefaultCallback<SearchContent>(this) {
            override fun onBegin(tag: Any?) {

            }

            override fun onSuccess(bean: SearchContent?) {
                super.onSuccess(bean)
                bean?.run {
                    // The view model's page counter follows the pageNo the server returned, not
                    // the one that was requested.
                    viewModel.pageNum = bean.pageNo
                    // The records are cast to List<Any> without a check; when bean is null,
                    // mapping is skipped but refreshUI below still runs.
                    imgListMapper.mapperList(viewModel,records as List<Any>,viewModel.position,bean.isHasNextPage)
                }
                refreshUI()
            }
        })
    }

    /**
     * Clears hasEndInfo and isRefresh before sending; unlike loadContentList it sets no
     * contentTypes and does not copy pageNo from the response.
     */
    fun refreshList(tag: Any?, params: MutableMap<String, String>) {
        viewModel.hasEndInfo = false
        viewModel.isRefresh = false
        addFilterParams(params)
        contentInteraction.searchContent(tag, params, SearchContent::class.java, object : DefaultCallback<SearchContent>(this) {
            override fun onBegin(tag: Any) {

            }

            override fun onSuccess(bean: SearchContent?) {
                super.onSuccess(bean)
                // This is a static flag on the activity, so it affects every screen that reads it,
                // not just this presenter.
                CaseImgDetailActivity.canLoadMore = true
                bean?.run {
                    imgListMapper.mapperList(viewModel,records as List<Any>,viewModel.position,bean.isHasNextPage)
                }
                refreshUI()
            }

            override fun onError(bean: SimpleBean) {
                super.onError(bean)
                // Both a server error and a network failure lower pageNum by one, for example from
                // 3 to 2.
                viewModel.pageNum--
            }

            override fun onFailure(bean: SimpleBean) {
                super.onFailure(bean)
                viewModel.pageNum--
            }
        })
    }

    override fun requestData(tag: Any?, params: MutableMap<String, String>) {
        loadContentList(tag,params)
    }

    /**
     * The caller's params are sent as given, with no filters or contentTypes added; the listener
     * is told before refreshUI runs.
     */
    fun loadContentWithListener(tag: Any?, params: MutableMap<String, String>, listener: OnActionListener) {
        contentInteraction.searchContent(tag, params, SearchContent::class.java, object : DefaultCallback<SearchContent>(this) {
            override fun onBegin(tag: Any?) {

            }

            override fun onSuccess(bean: SearchContent?) {
                super.onSuccess(bean)
                bean?.run {
                    viewModel.pageNum = bean.pageNo
                    imgListMapper.mapperList(viewModel,records as List<Any>,viewModel.position,bean.isHasNextPage)
                }
                listener?.onSuccess()
                refreshUI()
            }
        })

    }

    /**
     * 装修风格和房间类型
     */
    fun loadCaseDataTypes(tag: Any?) {
        // Asks for both groups in one call; the branches below treat 13 as style and 56 as room
        // type.
        val param = HashMap<String,String>()
        param["typeIds"] = "13,56"
        contentInteraction.getCaseDataList(tag, param, CaseDataBean::class.java, object : DefaultCallback<List<CaseDataBean>>(this) {
            override fun onBegin(tag: Any) {

            }

            override fun onSuccess(bean: List<CaseDataBean>) {
                super.onSuccess(bean)
                for (data in bean){
                    val typeData = data.typeData
                    val typeBean = CaseDataBean.TypeDataBean()
                    // An "any" entry (objectId 0, labelled 不限) is put at index 0 and is selected
                    // when no style id is stored. Otherwise each entry whose objectId string
                    // equals the stored id is marked, and its name is copied to the view model.
                    // For example, styleId "5" selects objectId 5.
                    if(data.typeId == 13){//风格
                        typeBean.objectId = 0
                        typeBean.objectVal = "不限"
                        typeBean.typeId = 13
                        typeBean.isSelect =TextUtils.isEmpty(viewModel.getStyleId())
                        typeData.add(0,typeBean)
                        if(!typeBean.isSelect){
                            for(bean:CaseDataBean.TypeDataBean in typeData){
                                if(StringUtil.isEqual(bean.objectId.toString(),viewModel.getStyleId())){
                                    bean.isSelect = true
                                    viewModel.setStyleName(bean.objectVal)
                                }
                            }
                        }
                        // Fills the style row list from position 0, with no next page.
                        classifyListMapper.mapperList<ItemCaseClassifyViewModel>(viewModel.mStyleList, typeData, 0, false)
                    }else if(data.typeId == 56){//房间类型
                        typeBean.objectId = 0
                        typeBean.objectVal = "不限"
                        typeBean.typeId = 137
                        typeBean.isSelect = TextUtils.isEmpty(viewModel.getSpaceId())
                        typeData.add(0,typeBean)
                        // This works the same way as the style branch, against the stored space
                        // id.
                        if(!typeBean.isSelect){
                            for(bean:CaseDataBean.TypeDataBean in typeData){
                                if(StringUtil.isEqual(bean.objectId.toString(),viewModel.getSpaceId())){
                                    bean.isSelect = true
                                    viewModel.setSpaceName(bean.objectVal)
                                }
                            }
                        }
                        // Fills the room-type row list from position 0, with no next page.
                        classifyListMapper.mapperList<ItemCaseClassifyViewModel>(viewModel.mHouseRoomList, typeData, 0, false)
                    }
                }
                // Runs once after both groups; groups with any other typeId are ignored.
                refreshUI()
            }

        })
    }


    /**
     * The style and space ids are copied into params only when they are non-empty. When isSpace is
     * true, spaceId is written again even if it is empty.
     */
    private fun addFilterParams(params: MutableMap<String, String>) {
        if(!TextUtils.isEmpty(viewModel.getStyleId())){
            params["designStyleId"] = viewModel.getStyleId()
        }
        if(!TextUtils.isEmpty(viewModel.getSpaceId())){
            params["spaceId"] = viewModel.getSpaceId()
        }
        if(viewModel.isSpace){
            params["spaceId"] = viewModel.getSpaceId()
        }
    }
}
