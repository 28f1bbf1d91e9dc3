/*
 * Lists comments with pull-to-refresh turned off. Each row holds a nested three-column grid of
 * that comment's pictures. Grid layout and spacing are set once per view holder, and each bind
 * attaches a fresh picture adapter or clears it. Tapping any picture opens a read-only preview of
 * all that comment's pictures, starting at the tapped one.
 */
package com.calvonor.content.app.business.mine;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.adapter.OnItemClickListener;
import com.mmall.jz.app.framework.fragment.ListFragment;
import com.mmall.jz.app.framework.widget.image.ImageViewDelegate;
import com.mmall.jz.app.framework.widget.image.OnImageViewListener;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.handler.presenter.mine.DesignerCommentListPresenter;
import com.calvonor.content.handler.vm.mine.ItemDesignerCommentVM;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ItemMineCommentPicBinding;
import com.yalantis.ucrop.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends ListFragment<DesignerCommentListPresenter, ItemDesignerCommentVM> implements OnImageViewListener {
    public static CommentFragment newInstance() {
        Bundle bundle = new Bundle();
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This is 5dp converted to pixels once, using the app context. Every picture gets it on all
     * four sides, so neighbouring pictures end up 10dp apart and edge pictures sit 5dp from the
     * grid's border.
     */
    public final int itemSpacing = DeviceUtil.dpToPx(XFoundation.getContext(), 5f);

    @Override
    public DesignerCommentListPresenter createPresenter() {
        return new DesignerCommentListPresenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (hasBinding()){
            // Only the binding check guards this call; without a binding, refresh stays at the
            // list's default.
            getBinding().recyclerView.setRefreshEnable(false);
        }
    }

    @Override
    public BaseRecycleViewAdapter<ItemDesignerCommentVM> createAdapter() {
        return new BaseRecycleViewAdapter<ItemDesignerCommentVM>(getViewModel()) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_mine_comment_pic;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The layout manager and decoration are set here rather than in binding. Adding
                // the decoration on every bind would stack the offsets each time a holder is
                // reused.
                ViewHolder holder = super.onCreateViewHolder(parent, viewType);

                // A holder whose binding is of another type gets no grid setup and is also skipped
                // in binding.
                if (holder.getItemBinding() instanceof ItemMineCommentPicBinding) {
                    ItemMineCommentPicBinding binding = (ItemMineCommentPicBinding) holder.getItemBinding();
                    // 评论图片每行三张
                    GridLayoutManager layoutManager = new GridLayoutManager(CommentFragment.this.getContext(), 3);
                    binding.picRecyclerView.setLayoutManager(layoutManager);
                    binding.picRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            outRect.set(itemSpacing, itemSpacing, itemSpacing, itemSpacing);
                        }
                    });
                }

                return holder;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                if (holder.getItemBinding() instanceof ItemMineCommentPicBinding) {
                    ItemMineCommentPicBinding binding = (ItemMineCommentPicBinding) holder.getItemBinding();
                    // This uses the outer position, which indexes the comment row in the
                    // fragment's view model.
                    final ListViewModel<ItemDesignerCommentVM.ItemPicViewModel> picList = CommentFragment.this.getViewModel().get(position).getPicList();
                    if (picList != null && picList.size() > 0) {
                        // A new adapter is built on each bind over this comment's picture list.
                        BaseRecycleViewAdapter<ItemDesignerCommentVM.ItemPicViewModel> adapter = new BaseRecycleViewAdapter<ItemDesignerCommentVM.ItemPicViewModel>(picList) {
                            @Override
                            public int getItemLayoutId(int viewType) {
                                return R.layout.item_comment_image;
                            }
                        };
                        binding.picRecyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            // Inside this listener, position is the tapped picture's index within
                            // the grid, which shadows the row position.
                            @Override
                            public void onItemClick(RecyclerView parent, View view, int position, long id) {
                                // 点击任一图片时预览该评论的全部图片
                                ArrayList<ImageItem> imageItemList = new ArrayList<>();
                                // The list is rebuilt on every tap from the captured picList, so
                                // the preview reflects the list's contents at tap time.
                                for (ItemDesignerCommentVM.ItemPicViewModel picViewModel : picList) {
                                    ImageItem imageItem = new ImageItem();
                                    imageItem.path = picViewModel.getUrl();
                                    imageItemList.add(imageItem);
                                }

                                ImageViewDelegate imageViewDelegate = new ImageViewDelegate(CommentFragment.this);
                                // Turns off deletion so the preview only shows the pictures.
                                imageViewDelegate.setCanDelete(false);
                                imageViewDelegate.preview(imageItemList, position);
                            }
                        });
                    } else {
                        // This clears the adapter so that a recycled holder stops showing the
                        // pictures of the comment it last displayed.
                        binding.picRecyclerView.setAdapter(null);
                    }
                }
            }
        };
    }

    /**
     * This and the listener methods below are empty bodies that satisfy the implemented
     * interfaces, so the callbacks do nothing.
     */
    @Override
    public void onPreview(int pos, List<ImageItem> selectItems) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPickImage(int pickCount, List<ImageItem> selectItems) {

    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {

    }
}
