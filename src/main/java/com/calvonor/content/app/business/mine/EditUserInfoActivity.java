/*
 * Lets the signed-in user edit their profile: avatar, cover image, nickname, gender, brief, skin
 * and portrait frame. Taps in onClick either open an image picker through imageDelegate or start
 * an editor screen for a result. Picked images go through onPickImage to a fixed-ratio crop, and
 * every returned result lands in onActivityResult, which dispatches on the request code. Field
 * changes are sent as small JSON objects through submitUserInfo to the EditUserInfoPresenter, and
 * its callbacks then copy the new value into the EditInfoVM and the user info held by LoginBlock.
 * Every method and lambda first asks PatchProxy whether a patch replaces it, and returns the
 * patch's result if so.
 */
package com.calvonor.content.app.business.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.activity.WithHeaderActivity;
import com.mmall.jz.app.framework.widget.image.ImageViewDelegate;
import com.mmall.jz.app.framework.widget.image.OnImageViewListener;
import com.mmall.jz.handler.framework.presenter.OnActionListener;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.widget.dialog.ActionSheetDialog;
import com.calvonor.aliyun.demo.recorder.info.MediaInfo;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.block.UserBlock;
import com.calvonor.content.handler.presenter.mine.EditUserInfoPresenter;
import com.calvonor.content.handler.vm.mine.EditInfoVM;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.mainapp.R;
import com.calvonor.multimediacore.EditorImageScaleCrop;
import com.calvonor.multimediacore.SDCardConstants;
import com.yalantis.ucrop.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.List;

public class EditUserInfoActivity extends WithHeaderActivity implements OnImageViewListener {

    // Robust hotfix redirect, consulted at the start of each method
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Request codes 0x2C to 0x30 (44 to 48) must stay distinct, because onActivityResult tells the
     * returning screens apart only by this value; the two crop codes are also handed to the crop
     * screen in onPickImage.
     */
    public static final int REQUEST_CODE_NICKNAME = 0x2C;
    public static final int REQUEST_CODE_SKIN = 0x2D;
    public static final int REQUEST_CODE_BRIEF = 0x2E;
    public static final int REQUEST_CODE_PORTRAIT_CROP = 0x2F;
    public static final int REQUEST_CODE_COVER_CROP = 0x30;
    /**
     * Used without a null check in onActivityResult and onClick, so it must already exist when any
     * click or result arrives.
     */
    public ImageViewDelegate imageDelegate;

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        // When the patch reports isSupported, its result stands in for the view model and
        // createEditInfoVM is skipped; the same pattern, each with its own numeric id, opens every
        // method and lambda below.
        PatchProxyResult performProxy = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5608, new Class[]{Bundle.class}, IViewModel.class);
        if (performProxy.isSupported){
            return (IViewModel) performProxy.result;
        }
        // The view model is cast to EditInfoVM throughout this class, so whatever is returned here
        // must be of that type.
        return createEditInfoVM(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 5604, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the image delegate before the result code is checked,
        // including cancelled ones, so the picker flow it started can finish and call onPickImage.
        imageDelegate.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_NICKNAME) {
                if(data!=null){
                    final String name = data.getStringExtra("data");
                    JsonObject json = new JsonObject();
                    json.addProperty("nickName",name);
                    // The view model and LoginBlock change only when the presenter calls this
                    // listener back; if it is never called, the old nickname stays on screen.
                    submitUserInfo(json, () -> {
                        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 5611, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ((EditInfoVM) getViewModel()).getNickName().set(name);
                        // The user info is read, changed and written back through setUserInfo, so
                        // LoginBlock holds the new name.
                        UserInfoBean userInfoBean = LoginBlock.getUserInfo();
                        userInfoBean.setNickName(name);
                        LoginBlock.setUserInfo(userInfoBean);
                    });
                }
            } else if (requestCode == REQUEST_CODE_SKIN) {
                if (data != null) {
                    // Only the view model's skin image is set here; a skin change sends no request
                    // through submitUserInfo.
                    String url = data.getStringExtra("data");
                    ((EditInfoVM) getViewModel()).getAppSkin().set(url);
                }
            } else if (requestCode == REQUEST_CODE_BRIEF) {
                if (data != null) {
                    // Unlike the nickname, the brief is applied at once to the view model and
                    // LoginBlock with no server request, and refreshView then redraws the screen.
                    String brief = data.getStringExtra("data");
                    ((EditInfoVM) getViewModel()).setBrief(brief);
                    UserInfoBean userInfoBean = LoginBlock.getUserInfo();
                    userInfoBean.setIntroduction(brief);
                    LoginBlock.setUserInfo(userInfoBean);
                    refreshView();
                }
            } else {
                // Both crop codes are checked in turn; any other request code with RESULT_OK falls
                // through and is ignored. A crop result without a MediaInfo extra is dropped, and
                // the upload type is 0 for the portrait and 1 for the cover.
                if (requestCode == REQUEST_CODE_PORTRAIT_CROP) {
                    if(data != null){
                        MediaInfo mediaInfo = (MediaInfo) data.getSerializableExtra("MediaInfo");
                        if(mediaInfo != null){
                            uploadImage(0,mediaInfo.filePath);
                        }
                    }
                }
                if (requestCode == REQUEST_CODE_COVER_CROP) {
                    if(data != null){
                        MediaInfo mediaInfo = (MediaInfo) data.getSerializableExtra("MediaInfo");
                        if(mediaInfo != null){
                            uploadImage(1,mediaInfo.filePath);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5603, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base class sees the click first; the switch below only adds handling for this
        // screen's own views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.editPortrait:
                BuryingPointUtils.create(EditUserInfoActivity.class, 9185).send();
                // Picks one image, tagged with the portrait id so onPickImage can choose the
                // square crop when the pick returns.
                imageDelegate.withId(R.id.portrait).pickImage(1, false);
                break;
            // The cover id comes from the library's R class, not the app's, and onPickImage
            // compares against the same id.
            case com.mmall.jz.xf.R.id.cover:
                BuryingPointUtils.create(EditUserInfoActivity.class, 9188).send();
                imageDelegate.withId(com.mmall.jz.xf.R.id.cover).pickImage(1, false);
                break;
            case R.id.editNickname:
                BuryingPointUtils.create(EditUserInfoActivity.class, 9186).send();
                Bundle bundle = new Bundle();
                // The current nickname goes to the editor as the "data" extra, and the editor's
                // reply is read back from the same key in onActivityResult.
                bundle.putString("data", ((EditInfoVM) getViewModel()).getNickName().get());
                ActivityUtil.startActivityForResult(EditNickNameActivity.class, REQUEST_CODE_NICKNAME, bundle);
                break;
            case R.id.changeSkin:
                BuryingPointUtils.create(EditUserInfoActivity.class, 9473).send();
                SkinListActivity.startForResult(REQUEST_CODE_SKIN);
                break;
            case R.id.editPortraitFrame:
                BuryingPointUtils.create(EditUserInfoActivity.class, 9472).send();
                // Started with no request code, so onActivityResult gets nothing from it; the view
                // model's frame changes only through the UserBlock observer registered in
                // onCreate.
                PortraitFrameActivity.start();
                break;
            case R.id.editGender:
                BuryingPointUtils.create(EditUserInfoActivity.class, 9187).send();
                // The dialog is built on the top activity, so the tap is dropped when there is
                // none or it is finishing.
                if (ActivityUtil.isTopActivityFinishing() || ActivityUtil.getTopActivity() == null) return;
                new ActionSheetDialog(ActivityUtil.getTopActivity()).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(ResourceUtil.getString(R.string.male), ActionSheetDialog.SheetItemColor.Blue,
                                which -> {
                                    if (PatchProxy.proxy(new Object[]{which}, this, changeQuickRedirect, false, 5616, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // Each sheet item sends its own gender code and, once the
                                    // presenter calls back, writes the matching label into the
                                    // view model and a sex code onto the user info object returned
                                    // by LoginBlock.
                                    JsonObject json = new JsonObject();
                                    json.addProperty("gender","1");
                                    submitUserInfo(json, () -> {
                                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5617, new Class[0], Void.TYPE).isSupported) {
                                            return;
                                        }
                                        ((EditInfoVM) getViewModel()).getGender().set(ResourceUtil.getString(R.string.male));
                                        LoginBlock.getUserInfo().setSex("1");
                                    });

                                })
                        .addSheetItem(ResourceUtil.getString(R.string.female), ActionSheetDialog.SheetItemColor.Blue,
                                which -> {
                                    if (PatchProxy.proxy(new Object[]{which}, this, changeQuickRedirect, false, 5614, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    JsonObject json = new JsonObject();
                                    json.addProperty("gender","0");
                                    submitUserInfo(json, () -> {
                                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5615, new Class[0], Void.TYPE).isSupported) {
                                            return;
                                        }
                                        ((EditInfoVM) getViewModel()).getGender().set(ResourceUtil.getString(R.string.female));
                                        LoginBlock.getUserInfo().setSex("2");
                                    });
                                })
                        .addSheetItem(ResourceUtil.getString(R.string.secret), ActionSheetDialog.SheetItemColor.Blue,
                                which -> {
                                    if (PatchProxy.proxy(new Object[]{which}, this, changeQuickRedirect, false, 5612, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    JsonObject json = new JsonObject();
                                    json.addProperty("gender","-1");
                                    submitUserInfo(json, () -> {
                                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5613, new Class[0], Void.TYPE).isSupported) {
                                            return;
                                        }
                                        ((EditInfoVM) getViewModel()).getGender().set(ResourceUtil.getString(R.string.secret));
                                        LoginBlock.getUserInfo().setSex("0");
                                    });

                                }).show();
                break;
            case R.id.editBrief:
                BuryingPointUtils.create(EditUserInfoActivity.class, 9473).send();
                Bundle briefBundle = new Bundle();
                // Same "data" extra round trip as the nickname, with REQUEST_CODE_BRIEF so the
                // reply reaches the brief branch.
                briefBundle.putString("data", ((EditInfoVM) getViewModel()).getBrief().get());
                ActivityUtil.startActivityForResult(EditBriefActivity.class, REQUEST_CODE_BRIEF, briefBundle);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5602, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The delegate receives this activity, which implements OnImageViewListener and so gets
        // onPickImage and onPreview back.
        imageDelegate = new ImageViewDelegate(this);
        // Both observers are tied to this activity's lifecycle; a new portrait frame from
        // UserBlock goes straight into the view model.
        UserBlock.observePortraitFrame(this, avatarFrame -> {
            if (PatchProxy.proxy(new Object[]{avatarFrame}, this, changeQuickRedirect, false, 5619, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            ((EditInfoVM) getViewModel()).getPortraitFrame().set(avatarFrame);
        });
        // Each event_update_skin post, whatever its Boolean value, reloads the skin from the
        // cached app config rather than using the payload.
        LiveEventBus.get("event_update_skin", Boolean.class).observe(this, aBoolean -> {
            if (PatchProxy.proxy(new Object[]{aBoolean}, this, changeQuickRedirect, false, 5618, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            loadAppSkin((EditInfoVM) getViewModel());
        });
    }

    @Override
    public void onPickImage(int id, List<ImageItem> images) {
        if (PatchProxy.proxy(new Object[]{id, images}, this, changeQuickRedirect, false, 5605, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty pick does nothing, and only the first image of a multi-pick is used.
        if (images != null && images.size() > 0) {
            ImageItem item = images.get(0);
            MediaInfo info = new MediaInfo();
            info.filePath = item.path;
            info.duration = 1000L;
            info.type = 1;
            // The crop reads the original file and writes to a path that SDCardConstants derives
            // from the image's path and name.
            EditorImageScaleCrop crop = EditorImageScaleCrop.of(Uri.fromFile(new File(item.path)),
                    Uri.fromFile(new File(SDCardConstants.getImageCropPath(item.path, item.name))));
            EditorImageScaleCrop.Options options = new EditorImageScaleCrop.Options();
            // Free-style cropping is off, so the crop box stays at the ratio set below.
            options.setFreeStyleCropEnabled(false);
            // The id set in onClick chooses the shape: the portrait is square (1:1, ratio 1.0),
            // the cover is 16:9, stored as 16 / 9 = 1.7777778 in info.ratio; any other id starts
            // no crop.
            if (id == R.id.portrait) {
                info.ratio = 1.0f;
                options.withAspectRatio(1.0f, 1.0f);
                crop.withOptions(options);
                crop.start(this, info, REQUEST_CODE_PORTRAIT_CROP);
            } else if (id == com.mmall.jz.xf.R.id.cover) {
                info.ratio = 1.7777778f;
                options.withAspectRatio(16.0f, 9.0f);
                crop.withOptions(options);
                crop.start(this, info, REQUEST_CODE_COVER_CROP);
            }
        }
    }

    @Override
    public void onPreview(int id, List<ImageItem> images) {

    }

    @Override
    public Presenter createPresenter() {
        PatchProxyResult performProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5609, new Class[0], Presenter.class);
        if (performProxy.isSupported){
            return (Presenter) performProxy.result;
        }
        return createEditUserInfoPresenter();
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel header) {
        if (PatchProxy.proxy(new Object[]{header}, this, changeQuickRedirect, false, 5598, new Class[]{HeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        header.setLineVisible(false);
        header.setLeft(true);
        header.setTitle(ResourceUtil.getString(R.string.edit_info));
    }

    /**
     * uploadImage and submitUserInfo cast getPresenter to EditUserInfoPresenter, so
     * createPresenter must keep returning this type.
     */
    public EditUserInfoPresenter createEditUserInfoPresenter() {
        PatchProxyResult performProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5599, new Class[0], EditUserInfoPresenter.class);
        if (performProxy.isSupported){
            return (EditUserInfoPresenter) performProxy.result;
        }
        return new EditUserInfoPresenter();
    }

    public EditInfoVM createEditInfoVM(Bundle savedInstanceState) {
        PatchProxyResult performProxy = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5600, new Class[]{Bundle.class}, EditInfoVM.class);
        if (performProxy.isSupported){
            return (EditInfoVM) performProxy.result;
        }
        // If LoginBlock holds no user info, an empty view model is returned and the skin stays
        // unloaded until an event_update_skin event arrives.
        EditInfoVM editInfoVM = new EditInfoVM();
        if (LoginBlock.getUserInfo() != null) {
            editInfoVM.getPortrait().set(LoginBlock.getUserInfo().getAvatar());
            editInfoVM.getPersonalCover().set(LoginBlock.getUserInfo().getCover());
            editInfoVM.getNickName().set(LoginBlock.getUserInfo().getNickName());
            editInfoVM.setBrief(LoginBlock.getUserInfo().getIntroduction());
            // A sex of "0" maps to the first label and "1" to the second; anything else, including
            // null, maps to the third.
            String gender = "0".equals(LoginBlock.getUserInfo().getSex()) ? "\u4fdd\u5bc6" : ("1".equals(LoginBlock.getUserInfo().getSex()) ? "\u7537" : "\u5973");
            editInfoVM.getGender().set(gender);
            editInfoVM.getPortraitFrame().set(LoginBlock.getUserId());
            loadAppSkin(editInfoVM);
        }
        return editInfoVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_info;
    }

    private void loadAppSkin(EditInfoVM vm) {
        if (PatchProxy.proxy(new Object[]{vm}, this, changeQuickRedirect, false, 5601, new Class[]{EditInfoVM.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reads the cached app_config through Repository; when it or its skin ornament is missing
        // the skin is set to null, so a previously shown skin is cleared rather than kept.
        AppConfigBean config = Repository.get("app_config", AppConfigBean.class);
        if (config != null && config.getSkinOrnament() != null) {
            vm.getAppSkin().set(config.getSkinOrnament().getOrnamentPic());
        } else {
            vm.getAppSkin().set(null);
        }
    }

    private void uploadImage(int type, String url) {
        if (PatchProxy.proxy(new Object[]{type, url}, this, changeQuickRedirect, false, 5606, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ((EditUserInfoPresenter) getPresenter()).uploadImage(type, url, () -> {
            if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 5610, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            JsonObject json = new JsonObject();
            if (type == 0) {
                json.addProperty("avatarUrl",((EditInfoVM) getViewModel()).getPortrait().get());
                LoginBlock.getUserInfo().setAvatar(((EditInfoVM) getViewModel()).getPortrait().get());
            } else {
                json.addProperty("coverUrl",((EditInfoVM) getViewModel()).getPersonalCover().get());
                json.addProperty("coverWidth",""+((EditInfoVM) getViewModel()).getCoverWidth());
                json.addProperty("coverHeight",""+((EditInfoVM) getViewModel()).getCoverHeight());
                LoginBlock.getUserInfo().setCover(((EditInfoVM) getViewModel()).getPersonalCover().get());
            }
            // The follow-up update has an empty listener, since the view model and LoginBlock were
            // already set just above.
            submitUserInfo(json, () -> {
            });
        });
    }

    private void submitUserInfo(JsonObject json, OnActionListener actionListener) {
        if (PatchProxy.proxy(new Object[]{json, actionListener}, this, changeQuickRedirect, false, 5607, new Class[]{JsonObject.class, OnActionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null JSON is dropped without a request and the listener is never called; requestTag
        // comes from the base activity and goes to the presenter with each update.
        if (json != null) {
            ((EditUserInfoPresenter) getPresenter()).updateUserInfo(requestTag,json,actionListener);
        }
    }

}
