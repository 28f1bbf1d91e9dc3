package com.calvonor.mainapp.frame.presenter.category;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.mainapp.frame.presenter.category.view.CategoryGoodView;

/**
 * Presenter of the goods of a category directory; the category page only creates it (its goods
 * arrive with the directories).
 */
public class CategoryGoodPresenter extends Presenter<CategoryGoodView> {

    public CategoryGoodPresenter(Context context, CategoryGoodView view) {
        super(context, view);
    }
}
