package com.calvonor.content.app.business.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.commentmodule.BottomPopuCommentActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.app.util.HxAnimationUtil;
import com.calvonor.content.handler.vm.home.AvatarViewModel;
import com.calvonor.content.handler.vm.home.UserOperationViewModel;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.CustomUserOperationBinding;

import java.util.Iterator;
import java.util.Locale;

/**
 * Row of like, comment and share actions. A like is shown at once and sent to the server, and the
 * avatar row is rebuilt only after the server accepts it.
 */
public class CustomUserOperationView extends FrameLayout implements View.OnClickListener {
    public CustomUserOperationBinding binding;
    public Context context;
    public UserOperationViewModel viewModel = new UserOperationViewModel();
    public ContentInteraction contentInteraction;
    public ICustomOperationAction operationAction;

    public CustomUserOperationView(@NonNull Context context) {
        this(context, null);
    }

    public CustomUserOperationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        contentInteraction = Repository.get(ContentInteraction.class);
        initView();
    }

    private void initView() {
        // In the layout preview no binding is created, so binding stays null and refreshView
        // returns early.
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.custom_user_operation, this, true);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_user_operation, this, true);
            binding.setVariable(2, this);
            binding.setVariable(1, viewModel);
            // Applies the bindings now, so the first frame already shows the initial view model.
            binding.executePendingBindings();
        }
    }

    /**
     * Runs after a like request succeeds. Liking puts the current user's avatar first; unliking
     * removes it.
     */
    private void refreshView() {
        if(viewModel == null || binding == null){
            return;
        }

        viewModel.content.set(getLikeText());

        if (viewModel.isLike.get()) {
            // Keeps the row at four. With four avatars the fourth is dropped before the user's is
            // added, so the row still has four.
            if (viewModel.avatarList.size() >= 4) {
                viewModel.avatarList.remove(3);
            }
            AvatarViewModel model = new AvatarViewModel();
            // Matches the size of the avatars already shown, or uses the default size when the
            // list is empty.
            if(viewModel.avatarList.size() > 0){
                model.avatarSize.set(viewModel.avatarList.get(0).avatarSize.get());
            }else{
                model.avatarSize.set(AvatarViewModel.DEFAULT_AVATAR_SIZE);
            }
            model.openId = LoginBlock.getOpenId();
            model.setIcon(LoginBlock.getUserInfo().getAvatar());
            viewModel.avatarList.add(0, model);
            binding.avatarView.setImages(viewModel.avatarList);
        } else {
            if (viewModel.avatarList != null && viewModel.avatarList.size() > 0) {
                boolean isRemove = false;
                Iterator<AvatarViewModel> it = viewModel.avatarList.iterator();
                while (it.hasNext()){
                    AvatarViewModel imageItem = it.next();
                    // Removes only the first entry with the user's openId. The avatar view is
                    // reset only if something was removed.
                    if (TextUtils.equals(LoginBlock.getOpenId(), imageItem.openId)) {
                        isRemove = true;
                        it.remove();
                        break;
                    }
                }
                if (isRemove) {
                    binding.avatarView.setImages(viewModel.avatarList);
                }
            }
        }
    }

    /**
     * Replaces the whole view model and binds it again. The binding must exist, so this must not
     * be called in the layout preview.
     */
    public void setImages(UserOperationViewModel viewModel) {
        this.viewModel = viewModel;
        this.viewModel.content.set(getLikeText());
        binding.setVariable(1, this.viewModel);
        binding.avatarView.setImages(this.viewModel.avatarList);
    }

    /**
     * A count of zero or less gives empty text, 1 to 4 gives "3次赞", and more than 4 adds a prefix,
     * as in "等7次赞".
     */
    private String getLikeText() {
        String likeText = "";
        if(this.viewModel.likeCnt <= 0){
            likeText = "";
        }else if(this.viewModel.likeCnt <= 4){
            likeText = String.format(Locale.getDefault(), "%d次赞", this.viewModel.likeCnt);
        } else {
            likeText = String.format(Locale.getDefault(), "等%d次赞", this.viewModel.likeCnt);
        }
        return likeText;
    }

    /**
     * The like flag and count flip before the request. On error or failure a toast is shown and
     * the flag and count flip back.
     */
    private void toggleLike() {
        HxAnimationUtil.playBounceAnimation(binding.ivLike);
        // 做假数据
        flipLike(viewModel);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("targetType", CommonJumpUtil.feedTypeToCode(viewModel.getTargetType()));
        jsonObject.addProperty("targetId", viewModel.getTargetId());
        // Sends "1" to like and "-1" to unlike, read from the state that was just flipped.
        jsonObject.addProperty("doneState", viewModel.isLike.get() ? "1" : "-1");
        final UserOperationViewModel likedModel = viewModel;
        contentInteraction.laud("", jsonObject, SimpleBean.class, new ICallback<SimpleBean>() {
            @Override
            public void onBegin(Object obj) {
            }

            @Override
            public void onSuccess(SimpleBean resultBean) {
                // 做假数据
                CustomUserOperationView.this.refreshView();
            }

            @Override
            public void onProgress(int progress, int total) {

            }

            @Override
            public void onError(SimpleBean resultBean) {
                flipLike(likedModel);
                ToastUtil.showBeanMessage(resultBean);
            }

            @Override
            public void onFailure(SimpleBean bean) {
                flipLike(likedModel);
                ToastUtil.showBeanMessage(bean);
            }
        });
    }

    private void flipLike(UserOperationViewModel model) {
        if (model.isLike.get()) {
            model.isLike.set(false);
            model.likeCnt -= 1;
        } else {
            model.isLike.set(true);
            model.likeCnt += 1;
        }
    }

    public void setOperationAction(ICustomOperationAction operationAction) {
        this.operationAction = operationAction;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShare:
                // While the item is under audit, sharing stops here, before the onShare callback.
                if (viewModel.isAudit()) {
                    ToastUtil.showToast("系统正在加紧审核中，请稍后再做尝试~");
                    return;
                }

                if (this.operationAction != null) {
                    this.operationAction.onShare();
                }

                if (viewModel != null) {
                    int targetType = viewModel.getTargetType();
                    String targetId = viewModel.getTargetId();
                    String name = viewModel.userName;
                    String title = viewModel.shareTitle;
                    String cover = viewModel.shareCover;
                    ShareStateName roleName = viewModel.shareStateName;
                    CommonJumpUtil.shareContent(targetType, targetId, name, title, cover, 0, roleName);
                }
                break;
            case R.id.ivCommon:
                if (this.operationAction != null) {
                    this.operationAction.onComment();
                }

                if (viewModel != null) {
                    String openId = viewModel.getOpenId();
                    String targetId = viewModel.getTargetId();
                    String feedType = String.valueOf(CommonJumpUtil.feedTypeToCode(viewModel.getTargetType()));
                    BottomPopuCommentActivity.start(ActivityUtil.getTopActivity(), feedType, targetId, openId);
                }
                break;
            case R.id.ivLike:
                // Without login, the like is not toggled and the login screen opens instead.
                if (LoginBlock.isLoggedIn()) {
                    if (this.operationAction != null) {
                        this.operationAction.onLike();
                    }
                    toggleLike();
                } else {
                    LoginBlock.startLoginActivity();
                }
                break;
            default:
                break;
        }
    }

    public interface ICustomOperationAction {
        void onLike();

        void onComment();

        void onShare();
    }
}
