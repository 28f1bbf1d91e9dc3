package com.calvonor.mainapp.business.box.shopping.addProduct.adapter.callback;

/**
 * Actions on the photo rows of {@link com.calvonor.mainapp.business.box.shopping.addProduct.adapter.PhotoAdapter},
 * handled by the screen that owns the photo paths.
 */
public interface PhotoActionListener {

    /**
     * The delete mark of the photo at position (index in the photo paths) was tapped.
     */
    void onDeletePhoto(int position);
}
