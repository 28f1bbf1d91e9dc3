/*
 * Shows and edits the signed-in user's account data, reading the locally stored user record and
 * pushing changes to the server through presenters. The base activity's init hooks run in order:
 * presenters are built, views bound, click listeners set, then refreshUserInfo fills the screen
 * and starts the referrer and profile loads. Each row opens a sub-activity, an action sheet or a
 * picker dialog, and the result comes back either through onActivityResult or through the
 * presenter callbacks this class implements, which mostly end in refreshUserInfo or in updating a
 * single text view. The avatar runs through several steps: choose a source, take or pick a photo,
 * crop, upload, save the returned path as a user field, then push the local file to the chat
 * profile.
 */
package com.calvonor.mainapp.business.mine.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetra.chat.util.ModifyIMUserInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.utils.DateFormatUtils;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.appointment.designer.WheelPickerDialog;
import com.calvonor.mainapp.business.mine.PermissionChecker;
import com.calvonor.mainapp.business.mine.address.AddressListActivity;
import com.calvonor.mainapp.business.mine.address.AddressPickerDialog;
import com.calvonor.mainapp.business.mine.track.ImageUrlHelper;
import com.calvonor.mainapp.business.mine.user.certification.CertificationBasicInfoActivity;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.bean.appointment.JzDataDict;
import com.calvonor.mainapp.frame.bean.login.JiaInformationBean;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.bean.login.UserProfileBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.mine.userinfo.callback.NickNameCallback;
import com.calvonor.mainapp.frame.presenter.mine.userinfo.callback.ReferrerCallback;
import com.calvonor.mainapp.frame.presenter.mine.userinfo.ReferrerPresenter;
import com.calvonor.mainapp.frame.presenter.mine.userinfo.JiaInfoPresenter;
import com.calvonor.mainapp.frame.presenter.mine.userinfo.JiaInfoCallback;
import com.calvonor.mainapp.frame.presenter.mine.userinfo.ProfilePresenter;
import com.calvonor.mainapp.frame.presenter.mine.userinfo.FieldUpdateCallback;
import com.calvonor.mainapp.frame.presenter.mine.userinfo.NickNamePresenter;
import com.calvonor.mainapp.frame.presenter.mine.upload.AvatarUploadCallback;
import com.calvonor.mainapp.frame.presenter.mine.AvatarUploadPresenter;
import com.calvonor.mainapp.frame.view.wheel.model.WheelItem;
import com.calvonor.middlelib.frame.application.AppPreferences;
import com.calvonor.middlelib.frame.base.ActionSheetDialog;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.ValidateUtils;
import com.calvonor.middlelib.frame.utils.photo.PhotoPicker;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * 账户管理
 *
 */
@NBSInstrumented
public class AccountManagementActivity extends BaseActivity implements View.OnClickListener, NickNameCallback, JiaInfoCallback,
        FieldUpdateCallback, AvatarUploadCallback {
    /**
     * Request and result codes are paired: onActivityResult refreshes only when both the request
     * code and the matching result code arrive, so a sub-screen that closes without setting its
     * RESULT_ code changes nothing here. Two requests share REQUEST_CODE_NAME, and the invitation
     * code request is checked against RESULT_OK instead.
     */
    public static final int REQUEST_CODE_SECURITY = 100;
    public static final int RESULT_CODE_SECURITY = 101;
    public static final int REQUEST_CODE_NAME = 102;
    public static final int RESULT_CODE_NAME = 103;
    public static final int REQUEST_CODE_INVITATION_CODE = 104;
    public static final int REQUEST_CODE_CAR_NUMBER = 105;
    public static final int RESULT_CODE_CAR_NUMBER = 106;
    RelativeLayout avatarLayout, userLayout, nicknameLayout,
            sexLayout, carNumberLayout, birthdateLayout, addressLayout,
            securityLayout, verifyLayout, invitationCodeLayout;
    ImageView invitationCodeArrow;
    TextView invitationCodeText;
    View invitationCodeSplit;
    TextView usernameText, nicknameText,
            carNoText, birthdateText, sexText;
    /**
     * Order matters in both directions: the action sheet index 0, 1, 2 maps to gender 1, 0, -1
     * when saving, and refreshUserInfo maps gender 1, 0, -1 back to index 0, 1, 2 when displaying.
     */
    String[] sexOptions = new String[]{"男", "女", "保密"};

    SimpleDraweeView avatarImage;

    ActionSheetDialog avatarActionSheet;
    ActionSheetDialog sexActionSheet;

    AvatarUploadPresenter avatarUploadPresenter;
    NickNamePresenter userFieldPresenter;
    ReferrerPresenter referrerPresenter;

    /**
     * Set when an avatar upload succeeds and the new path is being saved as a user field, so
     * onUserInfoUpdated knows to also update the chat profile image; both callbacks that can end
     * that step clear it.
     */
    boolean avatarUploading;
    /**
     * Local file path of the cropped avatar, read from preferences when the crop result arrives
     * and reused after the save to set the chat profile image.
     */
    String avatarPath = "";

    /**
     * Handles the referrer lookup started from refreshUserInfo; the invitation code row stays
     * visible unless the server says a referrer is already set.
     */
    ReferrerCallback referrerCallback = new ReferrerCallback() {
        @Override
        public void onReferrerLoaded(UserProfileBean userProfileBean) {
            // A confirmed referrer is written back to the stored user, so the next refreshUserInfo
            // hides the row directly and does not query the server again.
            if (userProfileBean != null && userProfileBean.specifyReferrer) {
                UserInfoBean userInfoBean = UserManager.getUserInfo();
                if (userInfoBean != null) {
                    userInfoBean.specifyReferrer = true;
                    UserManager.saveUserInfo(userInfoBean);
                }
                hideInvitationCode();
            } else {
                showInvitationCode();
            }
        }

        @Override
        public void onReferrerFailed(String code, String desc) {
        }
    };

    /**
     * Block of home-related fields whose visibility depends on onJiaInfoLoaded or onJiaInfoFailed.
     */
    private LinearLayout jiaInfoLayout;
    RelativeLayout designTimeLayout, houseCityLayout, houseTypeLayout, designMoneyLayout;
    TextView designTimeText, houseCityText, houseTypeText, designMoneyText;

    /**
     * Pickers are created lazily on the first tap and reused afterwards.
     */
    private WheelPickerDialog designTimePicker;
    private WheelPickerDialog houseTypePicker;
    private AddressPickerDialog cityPicker;
    private BudgetPickerDialog budgetPicker;

    private JiaInfoPresenter jiaInfoPresenter;
    private ProfilePresenter profilePresenter;

    /**
     * Option lists from the last successful home info load; the design time and house type pickers
     * need them, and onFieldUpdated uses them to turn a returned id back into display text.
     */
    private List<JiaInformationBean.VisitDateListBean> visitDateList;
    private List<JiaInformationBean.HouseTypeListBean> houseTypeList;

    @Override
    protected int getContentLayoutId() {
        return R.layout.mine_user_accountmanagement;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("账户管理");
        avatarUploadPresenter = new AvatarUploadPresenter(this, this);
        userFieldPresenter = new NickNamePresenter(this, this);
        referrerPresenter = new ReferrerPresenter(this, referrerCallback);
        profilePresenter = new ProfilePresenter(this, this);
        jiaInfoPresenter = new JiaInfoPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        avatarLayout = getRelativeLayout(R.id.rl_avatar);
        userLayout = getRelativeLayout(R.id.rl_user);
        nicknameLayout = getRelativeLayout(R.id.rl_nick);
        sexLayout = getRelativeLayout(R.id.rl_sex);
        birthdateLayout = getRelativeLayout(R.id.rl_birthdate);
        carNumberLayout = getRelativeLayout(R.id.rl_car_number);
        addressLayout = getRelativeLayout(R.id.rl_address);
        securityLayout = getRelativeLayout(R.id.rl_security);
        verifyLayout = getRelativeLayout(R.id.rl_verify);
        invitationCodeLayout = getRelativeLayout(R.id.rl_invitation_code);
        invitationCodeText = getTextView(R.id.tv_invitation_code);
        invitationCodeArrow = getImageView(R.id.iv_invitation_code);
        invitationCodeSplit = findViewById(R.id.split_invitation_code);
        avatarImage = (SimpleDraweeView) findViewById(R.id.mine_avatar);
        usernameText = getTextView(R.id.tv_mine_username);
        nicknameText = getTextView(R.id.tv_mine_nickname);
        carNoText = getTextView(R.id.tv_carNo);
        birthdateText = getTextView(R.id.tv_birthdate);
        sexText = getTextView(R.id.tv_mine_sex);
        jiaInfoLayout = getLinearLayout(R.id.ll_jiaInformation);
        designTimeLayout = getRelativeLayout(R.id.rl_design_time);
        designTimeText = getTextView(R.id.tv_design_time);
        houseCityLayout = getRelativeLayout(R.id.rl_house_city);
        houseCityText = getTextView(R.id.tv_house_city);
        houseTypeLayout = getRelativeLayout(R.id.rl_house_type);
        houseTypeText = getTextView(R.id.tv_house_type);
        designMoneyLayout = getRelativeLayout(R.id.rl_design_money);
        designMoneyText = getTextView(R.id.tv_design_money);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        avatarLayout.setOnClickListener(this);
        userLayout.setOnClickListener(this);
        nicknameLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        birthdateLayout.setOnClickListener(this);
        carNumberLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        securityLayout.setOnClickListener(this);
        verifyLayout.setOnClickListener(this);
        invitationCodeLayout.setOnClickListener(this);
        designTimeLayout.setOnClickListener(this);
        houseCityLayout.setOnClickListener(this);
        houseTypeLayout.setOnClickListener(this);
        designMoneyLayout.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        refreshUserInfo();
    }


    /**
     * Redraws every account row from the stored user and starts the network loads; with no stored
     * user nothing is drawn or loaded. It runs at start, after sub-screen results and after each
     * successful field save.
     */
    private void refreshUserInfo() {
        UserInfoBean user = UserManager.getUserInfo();
        if (user != null) {
            // When the stored user has already updated the username, the arrow is hidden and its
            // width set to zero, and onClick ignores taps on that row.
            if (UserManager.getUserInfo().isUpdateUsername) {
                ImageView imgRightArrow = (ImageView) findViewById(R.id.img_right_arrow1);
                imgRightArrow.setVisibility(View.INVISIBLE);
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) imgRightArrow.getLayoutParams();
                param.width = 0;
                usernameText.setTextColor(getResources().getColor(R.color.gray_444444));
            }
            usernameText.setText(user.username);
            if (TextUtils.isEmpty(user.nickName)) {
                nicknameText.setText("未设置");
            } else {
                nicknameText.setText(ValidateUtils.formatNickName(user.nickName));
                nicknameText.setTextColor(getResources().getColor(R.color.gray_444444));
            }
            if (TextUtils.isEmpty(user.carNo)) {
                carNoText.setText("停车缴费");
            } else {
                carNoText.setText(user.carNo);
                // A non-empty plate number is shown through the parking screen's masking
                // transformation instead of as plain text.
                carNoText.setTransformationMethod(new ParkingPaymentActivity.CarNumberMaskTransformation());
                carNoText.setTextColor(getResources().getColor(R.color.gray_444444));
            }
            if (TextUtils.isEmpty(user.birthday)) {
                birthdateText.setText("未选择");
            } else {
                birthdateText.setText(user.birthday);
                birthdateText.setTextColor(getResources().getColor(R.color.gray_444444));
            }
            if (!TextUtils.isEmpty(user.avatar)) {
                avatarImage.setImageURI(ImageUrlHelper.getImageUrl(user.avatar));
            }
            // Null and -1 both show the third option in the lighter color; for example gender 0
            // shows the second option, 女, in the darker color. A value outside -1, 0 and 1 leaves
            // the previous text and color as they were.
            if (user.gender == null) {
                sexText.setText(sexOptions[2]);
                sexText.setTextColor(getResources().getColor(R.color.gray_999999));
            } else {
                if (user.gender == -1) {
                    sexText.setText(sexOptions[2]);
                    sexText.setTextColor(getResources().getColor(R.color.gray_999999));
                } else if (user.gender == 0) {
                    sexText.setTextColor(getResources().getColor(R.color.gray_444444));
                    sexText.setText(sexOptions[1]);
                } else if (user.gender == 1) {
                    sexText.setTextColor(getResources().getColor(R.color.gray_444444));
                    sexText.setText(sexOptions[0]);
                }
            }
            // The server is asked about the referrer only while the stored user does not have it
            // marked.
            if (user.specifyReferrer) {
                hideInvitationCode();
            } else {
                referrerPresenter.loadReferrer();
            }
            profilePresenter.loadProfile();
            // showDialog is called on every refresh, paired with dismissDialog in the result
            // callbacks.
            showDialog();
        }
    }

    /**
     * The row and its divider change visibility together so no stray separator remains when the
     * row is hidden.
     */
    private void showInvitationCode() {
        invitationCodeLayout.setVisibility(View.VISIBLE);
        invitationCodeSplit.setVisibility(View.VISIBLE);
    }

    private void hideInvitationCode() {
        invitationCodeLayout.setVisibility(View.GONE);
        invitationCodeSplit.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.rl_security:
                startActivityForResult(new Intent(mContext, AccountSecurityActivity.class),
                        REQUEST_CODE_SECURITY);
                break;
            case R.id.rl_avatar:

                // The action sheet theme is applied to the activity just before the sheet is
                // created.
                setTheme(R.style.MyActionSheet);
                avatarActionSheet =
                        ActionSheetDialog.create(mContext, getSupportFragmentManager())
                                .setCancelButton(getString(R.string.cancel))
                                .setOptions("相册", "相机")
                                .setCancelable(true)
                                .setActionSheetListener(
                                        new ActionSheetDialog.ActionSheetListener() {

                                            @Override
                                            public void onCheckChanged(
                                                    ActionSheetDialog actionSheetDialog,
                                                    boolean b) {
                                            }

                                            @Override
                                            public void onItemClick(
                                                    ActionSheetDialog actionSheetDialog,
                                                    int index) {
                                                // The camera opens only if both the camera and the
                                                // storage checks pass; the album needs only the
                                                // storage check. If a check fails, nothing opens
                                                // from this tap.
                                                if (index == 1) {// camera
                                                    if (PermissionChecker.checkCameraPermission(
                                                            AccountManagementActivity.this, false, true)
                                                            && PermissionChecker.checkStoragePermission(
                                                            AccountManagementActivity.this, false, true)) {
                                                        PhotoPicker.openCamera(AccountManagementActivity.this);
                                                    }
                                                } else if (index == 0) {// album
                                                    if (PermissionChecker.checkStoragePermission(
                                                            AccountManagementActivity.this, false, true)) {
                                                        PhotoPicker.openAlbum(AccountManagementActivity.this);
                                                    }
                                                }
                                            }
                                        }).show();
                break;
            // Only opens the rename screen while the username has not yet been updated; with no
            // stored user the tap does nothing, unlike the nickname row, which sends the user to
            // log in.
            case R.id.rl_user://用户名
                if (UserManager.getUserInfo() != null) {
                    if (UserManager.getUserInfo().isUpdateUsername) {
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                    Intent intent = new Intent(mContext, ModifyUserNameActivity.class);
                    if (!TextUtils.isEmpty(UserManager.getUserInfo().username)) {
                        intent.putExtra("intent_user_name", UserManager.getUserInfo().username);
                    }
                    startActivityForResult(intent, REQUEST_CODE_NAME);
                }
                break;
            case R.id.rl_nick:
                if (UserManager.getUserInfo() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The nickname screen reuses REQUEST_CODE_NAME, so either screen returning
                // RESULT_CODE_NAME triggers the same refresh.
                Intent intent = new Intent(mContext, ModifyNickNameActivity.class);
                if (!TextUtils.isEmpty(UserManager.getUserInfo().nickName)) {
                    intent.putExtra("intent_nick_name", UserManager.getUserInfo().nickName);
                }
                startActivityForResult(intent, REQUEST_CODE_NAME);
                break;
            case R.id.rl_sex:
                setTheme(R.style.MyActionSheet);
                sexActionSheet = ActionSheetDialog.create(mContext,
                        getSupportFragmentManager()).setCancelButton(getString(R.string.cancel))
                        .setOptions(sexOptions).setCancelable(true)
                        .setActionSheetListener(new ActionSheetDialog.ActionSheetListener() {

                            @Override
                            public void onCheckChanged(ActionSheetDialog actionSheetDialog,
                                                       boolean b) {

                            }

                            @Override
                            public void onItemClick(ActionSheetDialog actionSheetDialog, int i) {
                                showDialog();
                                // The tapped index is turned into the stored gender code; the
                                // result arrives in onUserInfoUpdated or onUpdateFailed, both of
                                // which call dismissDialog.
                                switch (i) {
                                    case 0://男
                                        userFieldPresenter.updateSex(1, 4);
                                        break;
                                    case 1://女
                                        userFieldPresenter.updateSex(0, 4);
                                        break;
                                    case 2://保密
                                        userFieldPresenter.updateSex(-1, 4);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).show();
                break;
            case R.id.rl_birthdate:
                if (UserManager.getUserInfo() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The picked date is sent formatted as yyyy-MM-dd, whatever string the dialog
                // passes in birthdate.
                new BirthdatePickerDialog(this, new BirthdatePickerDialog.BirthdateSetListener() {
                    @Override
                    public void onBirthdateSet(String birthdate, Date date) {
                        showDialog();
                        userFieldPresenter.updateBirthdate(DateFormatUtils
                                .format(date, "yyyy-MM-dd"), 5);
                    }
                }).show();
                break;
            case R.id.rl_car_number:
                if (UserManager.getUserInfo() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Sends the current plate, if any, to the parking screen; the new plate comes back
                // under binding_car_number and is saved locally in onActivityResult.
                Intent carNoIntent = new Intent(mContext, ParkingPaymentActivity.class);
                if (!TextUtils.isEmpty(UserManager.getUserInfo().carNo)) {
                    carNoIntent.putExtra("parking_payment_carno", UserManager.getUserInfo().carNo);
                }
                startActivityForResult(carNoIntent, REQUEST_CODE_CAR_NUMBER);
                break;
            case R.id.rl_address:
                startActivity(new Intent(mContext, AddressListActivity.class));
                break;
            case R.id.rl_design_time:
                // The tap is ignored until a home info load has supplied the option list.
                if (visitDateList != null) {
                    if (designTimePicker == null) {
                        designTimePicker = new WheelPickerDialog(this, visitDateList, new WheelPickerDialog.OnWheelItemSelectedListener() {
                            @Override
                            public void onWheelItemSelected(WheelItem wheelItem) {
                                // Items are cast to JzDataDict, so the loaded list must hold that
                                // type; the object id is sent as text and comes back in
                                // onFieldUpdated.
                                JzDataDict dict = (JzDataDict) wheelItem;
                                jiaInfoPresenter.updateJiaInfo("visitDate", dict.getObjectId() + "");
                            }
                        });
                    } else {
                        designTimePicker.show();
                    }
                }
                break;
            case R.id.rl_house_city:
                showCityPicker();
                break;
            case R.id.rl_house_type:
                if (houseTypeList != null) {
                    if (houseTypePicker == null) {
                        houseTypePicker = new WheelPickerDialog(this, houseTypeList, new WheelPickerDialog.OnWheelItemSelectedListener() {
                            @Override
                            public void onWheelItemSelected(WheelItem wheelItem) {
                                JzDataDict dict = (JzDataDict) wheelItem;
                                jiaInfoPresenter.updateJiaInfo("houseType", dict.getObjectId() + "");
                            }
                        });
                    } else {
                        houseTypePicker.show();
                    }
                }
                break;
            case R.id.rl_design_money:
                // The budget picker needs no loaded list, so it is created or shown on any tap.
                if (budgetPicker == null) {
                    budgetPicker = new BudgetPickerDialog(this, new BudgetPickerDialog.BudgetSelectedListener() {
                        @Override
                        public void onBudgetSelected(int budget) {
                            jiaInfoPresenter.updateJiaInfo("budget", "" + budget);
                        }
                    });
                } else {
                    budgetPicker.show();
                }
                break;
            case R.id.rl_verify:
                Intent intent0 = new Intent();
                intent0.setClass(AccountManagementActivity.this, CertificationBasicInfoActivity.class);
                startActivity(intent0);
                break;
            // The invitation code row is the only one handled under RESULT_OK in onActivityResult.
            case R.id.rl_invitation_code:
                Intent codeIntent = new Intent(this, AddInvitationCodeActivity.class);
                startActivityForResult(codeIntent, REQUEST_CODE_INVITATION_CODE);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Same lazy creation as the other pickers; the selected code is sent under the key cityCode.
     */
    private void showCityPicker() {
        if (cityPicker == null) {
            cityPicker = new AddressPickerDialog(this, new AddressPickerDialog.CitySelectedListener() {
                @Override
                public void onCitySelected(List<String> cityCodeList, int... selectedIndexes) {
                    // A one-entry list sends its only code, a longer list sends the second entry;
                    // for example a list of two codes sends index 1. An empty list would fail on
                    // get(0).
                    if (cityCodeList.size() == 1) {
                        jiaInfoPresenter.updateJiaInfo("cityCode", cityCodeList.get(0));
                    } else {
                        jiaInfoPresenter.updateJiaInfo("cityCode", cityCodeList.get(1));
                    }
                }
            }, 0);
        } else {
            cityPicker.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The reference is cleared after dismissal, so the next back press is not consumed by
            // a sheet that is already closed.
            if (avatarActionSheet != null) {
                avatarActionSheet.dismiss();
                avatarActionSheet = null;
                return true;
            }
            if (sexActionSheet != null) {
                sexActionSheet.dismiss();
                sexActionSheet = null;
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SECURITY
                && resultCode == RESULT_CODE_SECURITY) {
            refreshUserInfo();
        }
        if (requestCode == REQUEST_CODE_NAME && resultCode == RESULT_CODE_NAME) {
            refreshUserInfo();
        }
        // The new plate from the parking screen is written into the stored user before refreshing,
        // because refreshUserInfo reads only from that store.
        if (requestCode == REQUEST_CODE_CAR_NUMBER && resultCode == RESULT_CODE_CAR_NUMBER) {
            UserInfoBean user = UserManager.getUserInfo();
            if (user != null) {
                user.carNo = data.getStringExtra("binding_car_number");
                UserManager.saveUserInfo(user);
            }
            refreshUserInfo();
        }
        // The 1001–1003 cases chain the avatar flow: the 1002 result carries a picked Uri, the
        // 1001 result uses the camera file path, both go to cropping, and the 1003 result starts
        // the upload.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1002:
                    PhotoPicker.cropImage(this, data.getData());
                    break;
                case 1001:
                    // The camera path is checked before a Uri is built from it; a null Uri shows a
                    // toast instead of cropping.
                    if (!TextUtils.isEmpty(PhotoPicker.getCameraImagePath(this))) {
                        Uri uri = PhotoPicker.getUriFromFile(this,
                            new File(PhotoPicker.getCameraImagePath(this)));
                        if (uri != null) {
                            PhotoPicker.cropImage(this, uri);
                        } else {
                            ToastUtils.showToast(this, "无法获取图片");
                        }
                    }
                    break;
                case 1003:
                    if (data != null) {
                        // The cropped file's path is read from preferences rather than from the
                        // returned Intent; data only has to be non-null.
                        avatarPath = AppPreferences.getPreference(this, AppPreferences.KEY_AVATAR_PATH);
                        if (!TextUtils.isEmpty(avatarPath)) {
                            // Upload begins only with a non-empty path; success arrives in
                            // onAvatarUploaded, failure in onUpdateFailed.
                            showDialog();
                            avatarUploadPresenter.upload(avatarPath);
                        }
                    }
                    break;
                case REQUEST_CODE_INVITATION_CODE:
                    if (data != null) {
                        String result = data.getStringExtra("invitate_code");
                        // After a code is added the row shows it and is disabled, with the arrow
                        // hidden, so it cannot be opened again on this screen.
                        invitationCodeText.setText(TextUtils.isEmpty(result) ? "" : result);
                        invitationCodeLayout.setEnabled(false);
                        invitationCodeArrow.setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onAvatarUploaded(String imagePath, String message) {
        avatarUploading = true;
        userFieldPresenter.updateField(imagePath, 6);
    }

    @Override
    public void onUpdateFailed(String code, String message) {
        dismissDialog();
        avatarUploading = false;
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this, message);
        }
    }

    @Override
    public void onUserInfoUpdated(UserInfoBean userInfoBean, String message) {
        dismissDialog();
        if (avatarUploading) {
            avatarUploading = false;
            // The chat profile gets the local cropped file path held in avatarPath, not the
            // uploaded server path.
            try {
                ModifyIMUserInfo.setUserImage(avatarPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        refreshUserInfo();
    }


    @Override
    public void onSaveFailed(String code, String desc) {
        dismissDialog();
        ToastUtils.showToast(this, desc);
    }

    @Override
    public void onJiaInfoLoaded(JiaInformationBean jiaInformationBean) {
        dismissDialog();
        jiaInfoLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(jiaInformationBean.getVisitDate())) {
            designTimeText.setText(jiaInformationBean.getVisitDate());
            designTimeText.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
        }
        if (!TextUtils.isEmpty(jiaInformationBean.getCityName())) {
            houseCityText.setText(jiaInformationBean.getCityName());
            houseCityText.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
        }
        if (!TextUtils.isEmpty(jiaInformationBean.getHouseType())) {
            houseTypeText.setText(jiaInformationBean.getHouseType());
            houseTypeText.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
        }
        if (!TextUtils.isEmpty(jiaInformationBean.getBudget())) {
            // The budget is shown with 万 added, matching how onFieldUpdated formats a newly chosen
            // budget.
            designMoneyText.setText(jiaInformationBean.getBudget() + "万");
            designMoneyText.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
        }
        // The lists are stored after each load; pickers already built keep the list they were
        // created with.
        visitDateList = jiaInformationBean.getVisitDateList();
        houseTypeList = jiaInformationBean.getHouseTypeList();
    }

    @Override
    public void onJiaInfoFailed(String errorCode, String message) {
        dismissDialog();
        jiaInfoLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFieldUpdated(String key, String value) {
        switch (key) {
            case "visitDate":
                // Ids are treated as 1-based positions in the loaded list: value 3 shows the item
                // at index 2. This depends on the list order matching its ids.
                designTimeText.setText(visitDateList.get(Integer.parseInt(value) - 1).getObjectVal());
                designTimeText.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
                break;
            case "cityCode":
                // The city row shows the value sent, which is the city code from the picker, not a
                // display name.
                houseCityText.setText(value);
                houseCityText.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
                break;
            case "houseType":
                houseTypeText.setText(houseTypeList.get(Integer.parseInt(value) - 1).getObjectVal());
                houseTypeText.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
                break;
            case "budget":
                designMoneyText.setText(value + "万");
                designMoneyText.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
                break;
        }
    }

    @Override
    public void onSubmitFailed() {
        dismissDialog();
        ToastUtils.showToast(this, "信息提交失败，请重试");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
