/*
 * Holds the state of a bottom comment popup: a numeric comment count that is mirrored into a
 * display label, a list proxy of comment item view models, and the last add-comment state. Locally
 * stored comment text is loaded, saved and removed by passing a comment id through to
 * CommentBlock. The constructor registers a change callback, so every later set of
 * commentCountNumber rewrites commentCount.
 */
package com.calvonor.content.handler.vm.commentmodule;

import android.text.Editable;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.content.app.business.block.CommentBlock;
import com.calvonor.content.app.business.commentmodule.AddCommentState;
import com.calvonor.content.handler.vm.itemvm.CurrencyCommentItemViewModel;
import com.calvonor.content.widget.util.pulltorefreshutil.ListViewModelDoubleArrayProxy;

public class BottomPopuCommentViewModel extends ViewModel {

    public ObservableField<Integer> commentCountNumber = new ObservableField<>(0);

    public ObservableField<String> commentCount = new ObservableField<>("0条评论");

    /**
     * Starts at -1 and changes only through setAddCommented or a direct write to this public
     * field.
     */
    public @AddCommentState
    int addCommented = -1;

    public BottomPopuCommentViewModel() {
        // The callback fires only on later sets, so the label's initial "0条评论" is written by hand
        // to match the initial count of 0. Setting the count to 12 makes the label "12条评论".
        commentCountNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                commentCount.set(String.valueOf(commentCountNumber.get()) + "条评论");
            }
        });
    }

    /**
     * 获取本地存储的评论文本
     */
    public CommentBlock.CommentNativeData getCommentAtNative(String commentId){
        return CommentBlock.loadComment(commentId);
    }

    /**
     * 保存评论文本
     */
    public void saveCommentAtNative(String commentId, Editable editable){
        CommentBlock.saveComment(commentId, editable);
    }

    /**
     * 删除评论文本
     */
    public void removeCommentAtNative(String commentId){
        CommentBlock.removeComment(commentId);
    }

    public ObservableField<String> getCommentCount() {
        return commentCount;
    }

    public ObservableField<Integer> getCommentCountNumber() {
        return commentCountNumber;
    }

    public ListViewModelDoubleArrayProxy<CurrencyCommentItemViewModel> getCurrencyCommentItemViewModel() {
        return currencyCommentItemViewModel;
    }

    /**
     * The proxy is created when the view model is constructed, even though its getter appears
     * earlier in the class.
     */
    public ListViewModelDoubleArrayProxy<CurrencyCommentItemViewModel> currencyCommentItemViewModel = new ListViewModelDoubleArrayProxy<>();

    @AddCommentState
    public int getAddCommented() {
        return addCommented;
    }

    public void setAddCommented(@AddCommentState int addCommented) {
        this.addCommented = addCommented;
    }
}
