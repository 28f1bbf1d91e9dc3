/*
 * Holds the display data for one video item (author, text, ids and comment bar data) plus a
 * bindable follow flag that starts false.
 */
package com.calvonor.content.handler.vm.video;

import androidx.databinding.ObservableBoolean;

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.calvonor.content.app.view.CommentFunctionView;

@Deprecated
public class ItemVideoModel extends XItemViewModel {
    public String avatar;
    
    public String name;
    
    public String title;
    
    public String description;
    
    public String openId;
    
    public String feedId;
    public CommentFunctionView.CommentFunctionBean mCommentFunctionBean;
    public ObservableBoolean followed = new ObservableBoolean(false);

    /**
     * Flips the bound follow flag, and observers of followed see each change, so two calls restore
     * the starting state.
     */
    public void toggleFollow() {
        followed.set(!followed.get());
    }
}
