package com.calvonor.mainapp.business.publicbusiness.comment.product;

import com.calvonor.middlelib.frame.base.BaseActivity;

import java.util.List;

/**
 * Base for the old-framework screens that post text with pictures: the subclass hears the outcome of
 * a picture upload through onPhotosUploaded (the uploaded paths) or onImageUploadFailed.
 */
public abstract class ProductCommentBaseActivity extends BaseActivity {

    /**
     * Pictures were uploaded; photos holds their paths in the order they were chosen.
     */
    public abstract void onPhotosUploaded(List<String> photos);

    /**
     * A picture could not be uploaded.
     */
    public abstract void onImageUploadFailed();
}
