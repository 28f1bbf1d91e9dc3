/*
 * Shows a guide manual as a PDF that is cached on disk under a name hashed from its URL, and
 * downloads it through the presenter after storage permission and user confirmation. initData
 * reads the launch parameters, may report a read status, sets the title and buttons, then calls
 * checkPermissionAndLoad, which leads to openOrDownloadManual and showPdf. The presenter answers
 * through the GuideManualView callbacks, for example onDownloadSuccess. shopperOpenId decides the
 * menu: when it is empty, the contact button is hidden and a popup offers share and bind-guide;
 * otherwise the menu shares directly. Binding goes through ScanActivity, and its result is parsed
 * in onActivityResult.
 */
package com.calvonor.mainapp.business.mine.shoppinglist;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.a.d;
import com.calvonor.library.utils.FileUtils;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.scan.ScanActivity;
import com.calvonor.mainapp.frame.block.BrokerChatLauncher;
import com.calvonor.mainapp.frame.mvp.guide.view.GuideManualView;
import com.calvonor.mainapp.frame.utils.MD5;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.permission.PermissionUtils;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GuideManualActivity extends BaseActivity implements View.OnClickListener, d, GuideManualView, PermissionUtils.PermissionListener {

    /**
     * Intent extra keys read in initData and parseParams; when EXTRA_PARAMS holds a non-empty JSON
     * string, the book name, URL, guide id, shopper id, type and from extras are not read at all.
     */
    public static final String EXTRA_GUIDE_ID = "guideId";
    public static final String EXTRA_SHOPPER_OPEN_ID = "shopperOpenId";
    public static final String EXTRA_IS_FROM_IM = "isFromIM";
    public static final String EXTRA_IS_FROM_LIST = "isFromList";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_BOOK_URL = "bookURL";
    public static final String EXTRA_BOOK_NAME = "bookName";
    public static final String EXTRA_PARAMS = "params";

    private com.calvonor.mainapp.frame.mvp.guide.presenter.GuideManualPresenter presenter;
    private ImageView backImageView;
    private TextView titleView;
    private TextView pagerView;
    private PDFView pdfView;
    private ImageView menuImageView;
    private Button contactButton;
    private RelativeLayout downloadLayout;
    private RelativeLayout pdfLayout;
    private com.calvonor.mainapp.frame.base.GuidePopupMenu popupMenu;

    /**
     * Launch state filled by parseParams; guideId defaults to 0 on the JSON path and -1 on the
     * extras path when absent, and shopperOpenId stays null on the JSON path.
     */
    private String guideUrl;
    private String shopName;
    private String shopperOpenId;
    private int guideId;
    /**
     * fileName is the MD5 hex of guideUrl, so the same URL always maps to the same cached file
     * under the "manual/" folder in filePath.
     */
    private String fileName;
    private String filePath;
    private int from;
    private int openType;

    /**
     * The same code is passed to requestPermissions and to the annotation on
     * checkPermissionAndLoad, so both must stay equal.
     */
    private final int permissionRequestCode = 88;
    /**
     * Matched in onActivityResult to pick out results started by startScan.
     */
    private final int scanRequestCode = 291;
    private String[] permissions = new String[] {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_manual_guide;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        downloadLayout = getRelativeLayout(R.id.rl_download);
        pdfView = (PDFView) findViewById(R.id.pdf_view);
        pagerView = (TextView) findViewById(R.id.pdf_pager);
        pdfLayout = getRelativeLayout(R.id.paf_layout);
        backImageView = getImageView(R.id.iv_back);
        menuImageView = getImageView(R.id.iv_menu);
        titleView = getTextView(R.id.title);
        contactButton = getButton(R.id.btn_contact_guid);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backImageView.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);
        menuImageView.setOnClickListener(this);
        contactButton.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new com.calvonor.mainapp.frame.mvp.guide.presenter.GuideManualPresenter(this, this);
        Intent intent = getIntent();
        parseParams(intent);
        // An empty or missing URL ends the activity with a toast, so every later path can assume
        // guideUrl, fileName and filePath are set.
        if (!TextUtils.isEmpty(guideUrl)) {
            fileName = MD5.toMd5Hex(guideUrl);
            boolean isFromList = intent.getBooleanExtra(EXTRA_IS_FROM_LIST, false);
            boolean isFromIM = intent.getBooleanExtra(EXTRA_IS_FROM_IM, false);
            // The read status is reported only for an IM launch that did not come from the list,
            // and it always sends openType 0 and from 1 regardless of the parsed extras.
            if (!isFromList && isFromIM) {
                openType = 0;
                from = 1;
                presenter.updateReadStatus(guideId, openType, from, shopperOpenId);
            }
            if (!TextUtils.isEmpty(shopName)) {
                titleView.setText(shopName);
            } else {
                titleView.setText(R.string.guide_manual);
            }
            updateShareButtons();
            // filePath must be set before checkPermissionAndLoad, because openOrDownloadManual
            // builds its File from it.
            filePath = FileUtils.getRootPath() + "manual/"
                    + fileName;
            checkPermissionAndLoad();
        } else {
            finish();
            ToastUtils.show(this, "暂无" + getString(R.string.guide_manual));
        }
    }

    @NonNull
    private void parseParams(Intent intent) {
        // The JSON path sets only guideUrl, guideId and shopName; a parse error shows a toast but
        // leaves guideUrl possibly empty, and initData then finishes.
        String params = intent.getStringExtra(EXTRA_PARAMS);
        if (!TextUtils.isEmpty(params)) {
            try {
                JSONObject object = new JSONObject(params);
                if (!object.isNull("guideUrl")) {
                    guideUrl = object.getString("guideUrl");
                }
                if (!object.isNull("guideId")) {
                    guideId = object.getInt("guideId");
                }
                if (!object.isNull("shopName")) {
                    shopName = object.getString("shopName");
                }
            } catch (JSONException e) {
                ToastUtils.show(this, getString(R.string.parse_error));
            }
        } else {
            shopName = intent.getStringExtra(EXTRA_BOOK_NAME);
            guideUrl = intent.getStringExtra(EXTRA_BOOK_URL);
            guideId = intent.getIntExtra(EXTRA_GUIDE_ID, -1);
            shopperOpenId = intent.getStringExtra(EXTRA_SHOPPER_OPEN_ID);
            openType = intent.getIntExtra(EXTRA_TYPE, 0);
            from = intent.getIntExtra(EXTRA_FROM, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the share SDK first, so share flows started from
        // shareManual get their callbacks before the scan handling below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == scanRequestCode) {
            if (data != null) {
                String result = data.getStringExtra("result");
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // The scan result is JSON: jumpType 1 with a non-empty pramKey1 binds that
                        // shop id to guideId; any other jumpType passes the raw intent to
                        // ScanResultHandler; a missing jumpType or pramKey1 does nothing. For
                        // example, {"jumpType":1,"pramKey1":"42"} calls bindGuide(guideId, "42").
                        if (object.has("jumpType")) {
                            int jumpType = object.getInt("jumpType");
                            if (jumpType == 1) {
                                if (object.has("pramKey1")) {
                                    String shopId = object.getString("pramKey1");
                                    if (TextUtils.isEmpty(shopId)) {
                                        ToastUtils.show(this, getString(R.string.invalid_params));
                                    } else {
                                        presenter.bindGuide(guideId, shopId);
                                    }
                                }
                            } else {
                                com.calvonor.mainapp.frame.block.scanblock.ScanResultHandler.handle(this, data);
                            }
                        }
                    } catch (Exception e) {
                        ToastUtils.show(this, "数据解析异常");
                    }
                }
            }
        }
    }

    @Override
    public void onGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onDenied(int requestCode, List<String> perms) {
        // The denial dialog offers this app's system settings page through a package Uri; an
        // exception from starting that screen is caught and dropped.
        new AlertDialogBuilder(this)
                .setTitle(R.string.prem_apply)
                .setMessage(R.string.download_prem_quest_remark)
                .setPositiveButton(R.string.setting, new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        try {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @com.calvonor.middlelib.frame.utils.permission.PermissionGranted(requestCode = permissionRequestCode)
    protected void checkPermissionAndLoad() {
        // Runs from initData and again from each tap on the download area; with storage permission
        // it opens or downloads, otherwise it requests both permissions with the rationale text
        // and code 88.
        if (TextUtils.isEmpty(fileName)) {
            ToastUtils.show(this, "暂无" + getString(R.string.guide_manual));
        } else {
            if (PermissionUtils.hasPermissions(this, permissions)) {
                openOrDownloadManual();
            } else {
                PermissionUtils.requestPermissions(
                        this, getString(R.string.download_prem_quest_remark), R.string.open_permission,
                        R.string.cancel, permissionRequestCode, permissions);
            }
        }
    }

    private void updateShareButtons() {
        // An empty shopperOpenId hides the contact button and shows the "more" icon, whose tap
        // opens the popup menu; otherwise the icon signals a direct share.
        if (TextUtils.isEmpty(shopperOpenId)) {
            contactButton.setVisibility(View.GONE);
            menuImageView.setImageResource(R.mipmap.icon_round_more);
        } else {
            menuImageView.setImageResource(R.mipmap.icon_round_share);
        }
    }

    private void openOrDownloadManual() {
        // A cached file is shown at once; if it is missing, the download area is shown and the
        // user must confirm before presenter.downloadManual writes to filePath, after which
        // onDownloadSuccess swaps the layouts and shows it.
        File file = new File(filePath);
        if (file.exists()) {
            downloadLayout.setVisibility(View.GONE);
            pdfLayout.setVisibility(View.VISIBLE);
            showPdf();
        } else {
            if (!TextUtils.isEmpty(guideUrl)) {
                downloadLayout.setVisibility(View.VISIBLE);
                pdfLayout.setVisibility(View.GONE);
                new AlertDialogBuilder(this)
                        .setTitle("您是否要下载导购手册?")
                        .setPositiveButton("下载", new AlertDialogBuilder.DialogClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog) {
                                presenter.downloadManual(guideUrl, filePath);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            } else {
               ToastUtils.show(this, "宣传手册下载地址无效");
            }
        }
    }

    @Override
    public void onDownloadSuccess() {
        // Same layout swap as the cached-file branch in openOrDownloadManual, done after the
        // presenter has written filePath.
        downloadLayout.setVisibility(View.GONE);
        pdfLayout.setVisibility(View.VISIBLE);
        showPdf();
    }

    @Override
    public void onFailure(String errorMessage) {
        ToastUtils.show(this,errorMessage);
    }

    @Override
    public void onBindGuideSuccess() {
        // Re-applies the button state from the current shopperOpenId and, once a popup has been
        // built, drops its bind-guide item.
        updateShareButtons();
        if (popupMenu != null) {//更新浮动界面的菜单 ，移除绑定导购项
            removeBindGuideItem();
        }
    }

    @Override
    public void onAddedToList() {
        ToastUtils.show(this, getString(R.string.add_list));
    }

    @Override
    public void onContactLoaded(String contactOpenId) {

    }

    private void showPdf() {
        try {
            // Any exception while opening the file, such as a corrupt or partial download, is
            // caught and reported with a toast instead of ending the activity.
            pdfView.a(new File(filePath))
                    .a(0)
                    .a(true)
                    .a(this)
                    .a();
        } catch (Exception e) {
            ToastUtils.show(this, "无法打开宣传手册");
        }
    }

    @Override
    public void onRequestFailed(String errorCode, String errorMessage) {
        ToastUtils.show(this, errorMessage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_contact_guid://联系导购
                if (!TextUtils.isEmpty(shopperOpenId)) {
                    // Opens a chat with the guide only when a shopper id is known; the extra
                    // arguments are passed as fixed values.
                    new BrokerChatLauncher(this).startChat(shopperOpenId, "2",null,1);
                } else {
                    ToastUtils.show(this, getString(R.string.no_guider_info));
                }
                break;
            case R.id.iv_back:
                close();
                break;
            case R.id.rl_download:
                checkPermissionAndLoad();
                break;
            case R.id.iv_menu:
                // With no shopper id, a new popup is built on every tap before it is shown;
                // popupMenu is null until this first runs.
                if (TextUtils.isEmpty(shopperOpenId)) {
                    showMoreMenu(v);
                    popupMenu.show();
                } else {
                    shareManual();
                }
                break;
        }
    }

    private void showMoreMenu(View anchorView) {
        popupMenu = new com.calvonor.mainapp.frame.base.GuidePopupMenu(this, anchorView);
        popupMenu.inflate(R.menu.menu_guide_manual);
        // From onClick this runs only with an empty shopperOpenId, so the bind-guide item stays;
        // removeBindGuideItem drops it only once a shopper id is present.
        removeBindGuideItem();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.share:
                        shareManual();
                        break;
                    case R.id.bind_guide:
                        startScan();
                        break;
                }
                // Returning true marks each item click as handled, including ids that match no
                // case.
                return true;
            }
        });
        // Reads the private "mPopup" helper by reflection to force menu icons to show; if the
        // field is missing or of another type, the stack trace is printed and the menu is still
        // shown.
        try {
            Field field = popupMenu.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            MenuPopupHelper mHelper = (MenuPopupHelper) field.get(popupMenu);
            mHelper.setForceShowIcon(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareManual() {
        // With a URL, the share uses the current title text, a fixed slogan, the app icon and the
        // manual URL; otherwise SharePop gets empty strings.
        if (!TextUtils.isEmpty(guideUrl)) {
            new SharePop(this, titleView.getText().toString().trim(),
                    "更好的日常就在示例家居，专业家居生活30年，我们很年轻。",
                    R.mipmap.app_icon, guideUrl);
        } else {
            new SharePop(this, "", "", "", "");
        }
    }

    private void startScan() {
        Intent intent = new Intent(this, ScanActivity.class);
        // The scanner's answer returns to onActivityResult under scanRequestCode.
        startActivityForResult(intent, scanRequestCode);
    }

    private void removeBindGuideItem() {
        // Safe to call before any popup exists and a no-op while shopperOpenId is empty.
        if (popupMenu != null && !TextUtils.isEmpty(shopperOpenId)) {
            popupMenu.getMenu().removeItem(R.id.bind_guide);
        }
    }

    @Override
    public void a(int page, int pageCount) {
        // page is zero-based, so page 0 of 12 is shown as "1/12".
        pagerView.setText((page + 1) + "/" + pageCount);
    }
}
