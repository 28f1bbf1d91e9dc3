/*
 * Turns search result records into ItemCaseImgViewModel items for a list. Both ModelMapper entry
 * points cast their arguments and lead into fillViewModel. It copies image, text and author fields
 * and attaches a comment, like and collect bean through buildCommentFunctionBean. It also builds a
 * booking bean whose target list depends on the author's role type and whose canBook flag depends
 * on the logged-in user from LoginBlock.
 */
package com.calvonor.content.handler.mapper

import com.mmall.jz.handler.framework.mapper.ModelMapper
import com.mmall.jz.handler.framework.viewmodel.IViewModel
import com.calvonor.content.app.business.block.LoginBlock
import com.calvonor.content.app.view.CommentFunctionView
import com.calvonor.content.handler.vm.content.ItemCaseImgViewModel
import com.calvonor.content.repository.bean.search.SearchContent
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean

/**
 * <B>说明：实体数据转换为展示数据适配器</B>
 * <B>包名：com.calvonor.content.handler.mapper</B>
 */
class CaseImgListMapper : ModelMapper<IViewModel, Any>() {
    /**
     * <B>方法名称：绑定ViewModel数据</B>
     */
    override fun mapper(model: IViewModel?, data: Any?): IViewModel {
        // Casts without checks, so any other model or data type throws ClassCastException; null
        // data returns the model unchanged.
        return fillViewModel(model as ItemCaseImgViewModel, data as SearchContent.RecordsBean?)
    }

    /**
     * Builds a fresh view model for the given list position and fills it the same way as the
     * rebinding overload.
     */
    override fun mapper(data: Any?, position: Int): IViewModel {
        return createViewModel(data as SearchContent.RecordsBean?, position)
    }

    fun createViewModel(itemData: SearchContent.RecordsBean?, position: Int): ItemCaseImgViewModel {
        val itemCaseImgViewModel = ItemCaseImgViewModel()
        itemCaseImgViewModel.position = position
        return fillViewModel(itemCaseImgViewModel, itemData)
    }

    fun fillViewModel(viewModel: ItemCaseImgViewModel, dataModel: SearchContent.RecordsBean?): ItemCaseImgViewModel {
        // Null data yields the view model as given, holding only what the caller already set, such
        // as position.
        if (dataModel == null) {
            return viewModel
        }
        //基本绑定
        viewModel.feedId = dataModel.contentId
        viewModel.firstImgUrl = dataModel.imgUrl
        viewModel.imgW = dataModel.imgW
        viewModel.imgH = dataModel.imgH
        // The value handed to setDimensionRatio is the fixed 7, not derived from imgW and imgH.
        var scale = 7
        viewModel.setDimensionRatio(scale)
        viewModel.title = dataModel.title
        viewModel.picDesc = dataModel.description
        //构建评评论功能显示构造
        buildCommentFunctionBean(viewModel, dataModel)
        // userInfo is read without a null check, so records reaching this point must carry it.
        viewModel.openId = dataModel.userInfo.openId
        viewModel.name = dataModel.userInfo.nickName
        viewModel.avatar = dataModel.userInfo.avatar
        viewModel.isConcerned.set(dataModel.userInfo.isConcerned == 1)

        val userBean = LoginBlock.getUserInfo()
        // True when nobody is logged in, or when the logged-in user's relRoleType is neither 1 nor
        // 2.
        var userPending = (userBean == null || (userBean.relRoleType != 1 && userBean.relRoleType != 2))
        // Example: a logged-in user with relRoleType 1 never gets canBook, even if the author has
        // isBooking 1; a guest gets it whenever isBooking is 1.
        viewModel.canBook = userPending && dataModel.userInfo.isBooking == 1
        viewModel.designerBooingBean = DesignerBookingBean()

        viewModel.designerBooingBean.sourceFrom = "40006"
        viewModel.designerBooingBean.pageFrom = "newapp-tpxq-10001"
        viewModel.designerBooingBean.userDemand = "7"
        viewModel.designerBooingBean.fromTags = dataModel.id
        viewModel.designerBooingBean.openId = dataModel.userInfo.openId
        var pendingList = ArrayList<String>()
        pendingList.add(dataModel.userInfo.relRoleId.toString())
        // The author's relRoleId goes to designerIds for relRoleType 1 and to companyIds for 2;
        // any other type leaves both unset.
        if (dataModel.userInfo.relRoleType == 1)
            viewModel.designerBooingBean.designerIds = pendingList
        else if (dataModel.userInfo.relRoleType == 2)
            viewModel.designerBooingBean.companyIds = pendingList

        return viewModel
    }

    /**
     * 构建评论点赞收藏功能视图事件绑定
     */
    private fun buildCommentFunctionBean(model: ItemCaseImgViewModel, data: SearchContent.RecordsBean): CommentFunctionView.CommentFunctionBean {
        val commentFunctionBean = CommentFunctionView.CommentFunctionBean()
        commentFunctionBean.targetType = "7"
        commentFunctionBean.targetId = data.contentId
        commentFunctionBean.authorId = data.userInfo.openId
        commentFunctionBean.commentNum.setValue(data.commentCnt)
        commentFunctionBean.collectNum = data.collectCnt
        commentFunctionBean.praiseNum = data.likes
        commentFunctionBean.isCollected = data.isCollect == 1
        commentFunctionBean.isPraised = data.isLiked == 1
        // Storing the bean on the model is what links it to the item; fillViewModel ignores the
        // returned reference.
        model.mCommentFunctionBean = commentFunctionBean
        return commentFunctionBean
    }
}
