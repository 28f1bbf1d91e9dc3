/*
 * Binds an image row of one space on the case-details page. The row is bound only when its binding
 * is ItemCaseSpaceImageBinding and its view model is ItemCaseDetailsSpaceImageViewModel, and the
 * list view model must be a CaseDetailsViewModel. The "more" label opens that space's image list
 * and sends event 10238. Tapping the image opens the case's picture preview at this image's
 * position, but only when the preview model exists and holds images. Event 9073 is sent on every
 * image tap, even when no preview opens.
 */
package com.calvonor.content.app.business.content.itembinder;

import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.calvonor.content.app.business.adapter.ItemBinder;
import com.calvonor.content.app.business.content.CaseDetailsActivity;
import com.calvonor.content.app.business.content.CaseImgListActivity;
import com.calvonor.content.app.business.picture.PicturePreviewActivity;
import com.calvonor.content.handler.vm.content.CaseDetailsViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsSpaceImageViewModel;
import com.calvonor.content.handler.vm.picture.PicturePreviewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ItemCaseSpaceImageBinding;

public class ItemCaseDetailsSpaceImageBinder extends ItemBinder {
    @Override
    public void bindItem(BaseRecycleViewAdapter.ViewHolder viewHolder, int position, XItemViewModel viewModel, ListViewModel<XItemViewModel> listViewModel) {
        if (viewHolder.getItemBinding() instanceof ItemCaseSpaceImageBinding) {
            // A matching binding with some other view model returns early and gets no listener.
            if (!(viewModel instanceof ItemCaseDetailsSpaceImageViewModel)){
                return;
            }
            // The cast is unchecked: a list view model of another type throws here.
            CaseDetailsViewModel caseDetailsViewModel = (CaseDetailsViewModel) listViewModel;
            ItemCaseSpaceImageBinding spaceImageBinding = (ItemCaseSpaceImageBinding) viewHolder.getItemBinding();
            ItemCaseDetailsSpaceImageViewModel model = (ItemCaseDetailsSpaceImageViewModel) viewModel;
            spaceImageBinding.setOnClickListener((v) -> {
                if (v.getId() == R.id.tvMore) {
                    // typeId is passed as text, followed by the fixed null and true arguments.
                    CaseImgListActivity.launchActivity(model.objectName,String.valueOf(model.typeId),null,true);
                    // The event's extra is the case id, and it is tagged with this image's id and
                    // the type "空间".
                    BuryingPointUtils.create(CaseDetailsActivity.class,10238).withExtra(caseDetailsViewModel.mCaseId).withId(model.imageId).withType("空间").send();
                } else if(v.getId() == R.id.itemCaseSpaceImage) {
                    PicturePreviewModel mPicturePreviewModel = caseDetailsViewModel.mPicturePreviewModel;
                    // When the preview model is null or empty, a tap opens nothing but still falls
                    // through to the event below.
                    if (mPicturePreviewModel != null &&
                            CollectionUtils.isNotEmpty(mPicturePreviewModel.getImageViewModels())) {
                        // The start index comes from looking up this image's URL among the case's
                        // images, and the preview receives the whole shared preview model.
                        PicturePreviewActivity.start(caseDetailsViewModel.getCurrentPositionAtImages(model.imageUrl), caseDetailsViewModel.mPicturePreviewModel);
                    }
                    BuryingPointUtils.create(CaseDetailsActivity.class, 9073).withExtra(model.imageUrl).withId(model.imageId).send();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_case_space_image;
    }
}
