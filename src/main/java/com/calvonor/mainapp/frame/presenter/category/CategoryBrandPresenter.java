package com.calvonor.mainapp.frame.presenter.category;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.mainapp.frame.presenter.category.view.CategoryBrandView;

/**
 * Presenter of the brands of a category directory; the category page only creates it (the hot
 * brands arrive with the directories).
 */
public class CategoryBrandPresenter extends Presenter<CategoryBrandView> {

    public CategoryBrandPresenter(Context context, CategoryBrandView view) {
        super(context, view);
    }
}
