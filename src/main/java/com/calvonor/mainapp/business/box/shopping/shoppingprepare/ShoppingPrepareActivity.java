/*
 * Lets the user view, edit and submit one shopping preparation made of a budget, pictures, rooms
 * and a memo. On start the presenter loads the stored record, and onShopPrepareLoaded turns it
 * into row wrappers in itemWrappers. rebuildItemList then adds any missing rows and makes the
 * adapter editable. Pictures live in picList, which is capped at 9 entries with a trailing id -1
 * slot, while filePicList tracks files picked on the device. Saving either submits straight away
 * or first runs UploadTask; the result goes to the presenter through refreshUI, and
 * onUploadComplete adds uploaded paths to the request. A "broad_login" broadcast reloads the
 * record only after a load failed with "-401".
 */
package com.calvonor.mainapp.business.box.shopping.shoppingprepare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.box.dialog.RoomInfoActivity;
import com.calvonor.mainapp.business.box.shopping.shoppingprepare.adapter.ShoppingPrepareAdapter;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.mine.shoppinglist.ShoppingListActivity;
import com.calvonor.mainapp.frame.presenter.view.box.ShopPrepareView;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.box.AddShopPrepareBean;
import com.calvonor.mainapp.frame.bean.box.GetShopPrepareBean;
import com.calvonor.mainapp.frame.bean.box.HouseInfoBean;
import com.calvonor.mainapp.frame.bean.box.PicsBean;
import com.calvonor.mainapp.frame.block.ImagePickResolver;
import com.calvonor.mainapp.frame.presenter.box.ShopPreparePresenter;
import com.calvonor.mainapp.frame.task.UploadTask;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.utils.keyboard.EditTextUtils;
import com.calvonor.mainapp.frame.utils.permission.PermissionCode;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.mainapp.frame.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交购物清单
 */

public class ShoppingPrepareActivity extends BaseActivity2 implements View.OnClickListener, ShoppingPrepareAdapter.OnPicActionListener, ShopPrepareView {

    //resquest code
    private static final int REQUEST_CODE_ROOM_INFO = 1;

    private LoadMoreRecyclerView recyclerView;
    ShoppingPrepareAdapter adapter;

    private ShopPreparePresenter presenter;
    /**
     * Rows shown by the adapter, in the order budget, pictures, rooms, memo. The adapter is given
     * this same list object, so code edits it in place and then calls adapter.refresh().
     */
    private ArrayList<BeanWrapper> itemWrappers;
    private BeanWrapper budgetWrapper;

    Button saveButton;
    Button editButton;
    private LoadingDialog actionSheet;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Pictures shown in the grid, at most 9 entries. While there are fewer than 9 real pictures,
     * the last entry is an id -1 slot with no path set.
     */
    private ArrayList<PicsBean> picList;
    private BeanWrapper picsWrapper;
    /**
     * Holds files picked on the device in this session (fromFile true) plus loaded pictures the
     * user removed (fromFile false). Any entry found here is left out of the pics that
     * buildAddShopPrepareBean sends.
     */
    private List<PicsBean> filePicList;

    /**
     * Rooms shown in the rooms row. The rooms wrapper holds this list itself, so replaced or added
     * entries appear after adapter.refresh().
     */
    ArrayList<HouseInfoBean> houseInfos;
    private BeanWrapper housesWrapper;
    /**
     * When true, the room returned from RoomInfoActivity replaces the entry at editingHouseIndex
     * instead of being appended, so editingHouseIndex must then be a valid index into houseInfos.
     */
    boolean isEditingHouse;
    int editingHouseIndex;

    private BeanWrapper memoWrapper;

    /**
     * Sent as the record id on submit; it stays -1 until a loaded record supplies its id.
     */
    private int shopPrepareId = -1;
    boolean editMode;
    private final int defaultType = 1;

    public LoginStateReceiver loginReceiver;
    /**
     * Set when a load fails with "-401". LoginStateReceiver reloads only while this is true, then
     * clears it.
     */
    private boolean loginExpired;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shopping_prepare;
    }

    /**
     * 设置标题和输入法交互
     */
    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);

        setTitle(getString(R.string.shopping_prepare));
        // The returned listener is kept so that onDestroy can remove it again.
        globalLayoutListener = EditTextUtils.addLayoutListener(this, new KeyboardStateHandler(this));
    }

    @Override
    protected void initWidget(Bundle sabedInstanceState) {
        super.initWidget(sabedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.recycler_view);
        saveButton = getButton(R.id.btn_save);
        editButton = getButton(R.id.btn_edit);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        saveButton.setOnClickListener(this);
        editButton.setOnClickListener(this);

        loginReceiver = new LoginStateReceiver();
        SendBroadcastUtils.registerActionReceiver(this, loginReceiver, "broad_login");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The presenter and the three lists are created before the recycler view and the load,
        // because the load callbacks write into them.
        presenter = new ShopPreparePresenter(this, this);

        picList = new ArrayList<>();
        filePicList = new ArrayList<>();
        houseInfos = new ArrayList<>();
        initRecyclerView();
        presenter.loadShopPrepare();
    }

    /**
     * The adapter starts with the current editMode value; rebuildItemList later switches it to
     * editable.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemWrappers = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        adapter = new ShoppingPrepareAdapter(this, itemWrappers);
        adapter.setEditable(editMode);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (globalLayoutListener != null){
            EditTextUtils.removeLayoutListener(this, globalLayoutListener);
        }

        // Pairs with the registration made in initListener.
        SendBroadcastUtils.unregisterActionReceiver(this, loginReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without RESULT_OK are ignored, so a cancelled room edit leaves houseInfos
        // unchanged.
        if (RESULT_OK == resultCode){

            switch (requestCode){

                case REQUEST_CODE_ROOM_INFO:

                    if (data != null) {
                        HouseInfoBean room = data.getParcelableExtra("data");
                        if (room != null) {

                            // Replacing in place keeps the room's position. For example, with
                            // three rooms and editingHouseIndex 1, only the middle room is
                            // swapped.
                            if (isEditingHouse){
                                houseInfos.remove(editingHouseIndex);
                                houseInfos.add(editingHouseIndex, room);
                            } else {
                                houseInfos.add(room);
                            }

                            adapter.refresh();
                        }
                    }
                    break;

                case 1001:

                    // ImagePickResolver turns the picker result into a file path; an empty path
                    // adds nothing.
                    ImagePickResolver resolver = new ImagePickResolver(this);
                    String path = resolver.resolvePath(this, requestCode, data);
                    if (!TextUtils.isEmpty(path)){
                        addPicFromPath(path);
                    }

                    break;
            }
        }
    }

    @Override
    @PermissionCode(88)
    protected void requestPermissions() {
        super.requestPermissions();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only the press that starts a gesture is checked. The event is still passed on below, so
        // the touched view receives it as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)){
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null){
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * rectangle in the window; a null or non-EditText focus gives false. The bounds are strict, so
     * a field at left 20, top 100, width 200, height 40 contains only x between 20 and 220 and y
     * between 100 and 140, with the edges counted as outside.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent motionEvent){

        boolean touchOutside = false;
        if (view != null && (view instanceof EditText)){

            int[] coordinates = {0, 0};
            view.getLocationInWindow(coordinates);

            int left = coordinates[0];
            int top = coordinates[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            if (!(motionEvent.getX() > left && motionEvent.getX() < right
                    && motionEvent.getY() > top && motionEvent.getY() < bottom)){
                touchOutside = true;
            }
        }

        return touchOutside;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.btn_save:

                // Only entries marked fromFile are uploaded. Removed loaded pictures also sit in
                // filePicList with fromFile false, so the list can be non-empty while nothing
                // needs uploading, and then the record is submitted directly.
                if (filePicList.size() > 0){

                    ArrayList<String> picPaths = new ArrayList<>();

                    for (PicsBean bean : filePicList){
                        if (bean.isFromFile()){
                            picPaths.add(bean.getPic());
                        }
                    }

                    if (picPaths.size() > 0){

                        showDialog();
                        // The task id 1 is the tag that refreshUI handles when the upload ends.
                        UploadTask task = new UploadTask(1, picPaths);
                        execTask(task);
                    } else {
                        presenter.addShopPrepare(buildAddShopPrepareBean());
                    }
                } else {
                    presenter.addShopPrepare(buildAddShopPrepareBean());
                }

                break;

            case R.id.btn_edit:

                rebuildItemList();
                break;

            case R.id.tv_add_house_type:

                isEditingHouse = false;
                startRoomInfoActivity(null);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While a picture action sheet is open, back closes the sheet instead of leaving the
        // screen.
        if (actionSheet != null) {
            actionSheet.dismiss();
            actionSheet = null;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void refreshUI(int tag, MSG msg) {
        super.refreshUI(tag, msg);

        switch (tag){

            case 1:

                // On success the task's result object is read as the list of uploaded paths. On
                // failure the progress dialog is closed and nothing is submitted.
                if (msg.getIsSuccess()){

                    List<String> picPaths = (List<String>) msg.getObj();
                    presenter.submitWithUploadedPics(picPaths);
                } else {

                    dismissDialog();
                    ToastUtils.show(this, "参数异常");
                }
                break;
        }
    }

    /**
     * 创建完成后，进入购物清单列表
     */
    private void navigateToShoppingList(){

        Intent intent = new Intent(this, ShoppingListActivity.class);
        startActivity(intent);

        close();
    }

    /**
     * 重建RecyclerView的数据源
     */
    private void rebuildItemList(){

        // Each row is created only when it is missing, so rows built from a loaded record keep
        // their data. A budget row created here starts at 50.
        if (!itemWrappers.contains(budgetWrapper)){
            refreshBudgetWrapper(new Double(50));
            itemWrappers.add(0, budgetWrapper);
        }

        // The fixed indexes keep the order budget, pictures, rooms. With the budget row at 0,
        // pictures go to 1 and rooms to 2, whichever of them were loaded.
        if (!itemWrappers.contains(picsWrapper)){
            refreshPicsWrapper();
            itemWrappers.add(1, picsWrapper);
        }

        if (!itemWrappers.contains(housesWrapper)){
            refreshHousesWrapper();
            itemWrappers.add(2, housesWrapper);
        }

        // The memo row is appended, so it always ends up last.
        if (!itemWrappers.contains(memoWrapper)){
            refreshMemoWrapper("");
            itemWrappers.add(memoWrapper);
        }

        editButton.setVisibility(View.GONE);
        saveButton.setVisibility(View.VISIBLE);

        // Adds the trailing id -1 slot when there is room for it and it isn't already last. For
        // example, 3 pictures become 4 entries, 9 real pictures get no slot, and an existing slot
        // is not doubled.
        if (picList.size() < 9){

            if (picList.size() > 0){

                int lastOneId = picList.get(picList.size() - 1).getId();
                if (lastOneId != -1){
                    addPlaceholderPic();
                }
            } else {
                addPlaceholderPic();
            }
        }

        adapter.setEditable(true);
        adapter.refresh();
    }

    private void addPlaceholderPic(){

        PicsBean bean = new PicsBean();
        bean.setId(-1);
        picList.add(picList.size(), bean);
    }

    public void startRoomInfoActivity(HouseInfoBean house){

        // The flag comes from the argument, so passing null always means adding a new room.
        isEditingHouse = null != house;

        Intent intent = new Intent(this, RoomInfoActivity.class);
        if (house != null){
            // The room is sent under "data", the same key onActivityResult reads the returned room
            // from.
            intent.putExtra("data", (Parcelable) house);
        }
        startActivityForResult(intent, REQUEST_CODE_ROOM_INFO);
    }

    private AddShopPrepareBean buildAddShopPrepareBean(){

        AddShopPrepareBean bean = new AddShopPrepareBean();
        bean.setId(shopPrepareId);
        bean.setBudgetMin(0.0);
        String amount = adapter.getBudget();
        // An empty budget field is sent as 0. Non-numeric text makes Double.valueOf throw
        // NumberFormatException.
        bean.setBudgetMax(Double.valueOf(TextUtils.isEmpty(amount) ?"0" : amount));
        bean.setMemo(adapter.getMemo());

        if (houseInfos.size() > 0){

            ArrayList<AddShopPrepareBean.HousesBean> houses = new ArrayList<>();
            for (int i = 0; i < houseInfos.size(); i++){

                AddShopPrepareBean.HousesBean houseBean = new AddShopPrepareBean.HousesBean();
                HouseInfoBean infoBean = houseInfos.get(i);
                // Room size is sent as length*width*height, for example "3*4*2.8", the same form
                // onShopPrepareLoaded splits when loading.
                houseBean.setHouseSize(
                        new StringBuilder(infoBean.getLongth()).append("*")
                                .append(infoBean.getWidth()).append("*").append(infoBean.getHeight()).toString());
                houseBean.setHouseName(infoBean.getName());
                houseBean.setHouseUnit(infoBean.getUnit());
                houses.add(houseBean);
            }

            bean.setHouses(houses);
        }

        // Keeps only picList entries that are not in filePicList and have a non-empty path, which
        // leaves the pictures that came from the loaded record. Files picked on the device are
        // added later by onUploadComplete.
        ArrayList<PicsBean> pics = new ArrayList<>();
        for (PicsBean pic : picList){

            if (!filePicList.contains(pic)){

                if (!TextUtils.isEmpty(pic.getPic())){
                    pics.add(pic);
                }
            }
        }

        bean.setPics(pics);

        return bean;
    }

    /**
     * Inserts before the last entry so the trailing slot stays last, which needs picList to hold
     * at least one entry. Example: 8 pictures plus the slot make 9 entries; the new picture makes
     * 10, and dropping the last entry removes the slot, leaving 9 pictures.
     */
    public void addPicFromPath(String s) {

        if (picList != null) {

            int size = picList.size() - 1;
            PicsBean bean = new PicsBean();
            bean.setPic(s);
            bean.setObjectFrom("1");
            bean.setFromFile(true);
            picList.add(size, bean);
            filePicList.add(bean);

            if (picList.size() > 9) {
                picList.remove(picList.size() - 1);
            }

            adapter.refresh();
        }
    } 

    /**
     * Each picked item is inserted before the last entry, using the path from e(). Trimming from
     * the tail also removes the trimmed entries from filePicList. Example: 7 pictures plus the
     * slot, with 3 picked, gives 11 entries; the slot and the third pick are trimmed, leaving 7
     * plus the first two picks.
     */
    @Override
    protected void multipleResult(List<MediaBean> resultList) {

        if (resultList != null && resultList.size() > 0) {

            for (MediaBean medialBean : resultList) {
                PicsBean bean = new PicsBean();
                bean.setPic(medialBean.e());
                bean.setObjectFrom("1");
                bean.setFromFile(true);
                picList.add(picList.size() - 1, bean);
                filePicList.add(bean);
            }

            while (picList.size() > 9) {
                filePicList.remove(picList.remove(picList.size() - 1));
            }

            adapter.refresh();
        }
    }

    @Override
    public void removePicAt(int index){

        // Only indexes past the end are rejected. Removing a local file drops it from the upload
        // set, while removing a loaded picture marks it fromFile false and records it in
        // filePicList.
        if (index <= picList.size() - 1){

            if (filePicList.contains(picList.get(index))){
                filePicList.remove(picList.get(index));
            } else {

                PicsBean bean = picList.get(index);
                bean.setFromFile(false);
                filePicList.add(bean);
            }

            picList.remove(index);

            // Puts the slot back after a removal from a full list. For example, 9 real pictures
            // drop to 8 with a real picture last, so a slot is appended to make 9 entries; smaller
            // lists already have their slot.
            if (picList.size() >= 8 && picList.get(picList.size() - 1).getId() != -1){
                addPlaceholderPic();
            }

            adapter.refresh();
        }
    }

    @Override
    public void showPicActionMenu(final int position){
        setTheme(R.style.ActionSheetStyleiOS7);

        // The sheet is stored in actionSheet so onBackPressed can dismiss it.
        // PicActionSheetListener receives the position the menu was opened for.
        actionSheet = LoadingDialog.createBuilder(this, getSupportFragmentManager())
                .setCancelText(getString(R.string.cancel))
                .setItems("编辑", "删除").setCancelableOutside(true)
                .setListener(new PicActionSheetListener(this, position))
                .show();
    }

    /**
     * The four refresh methods set viewType 1 to 4 for the budget, pictures, rooms and memo rows,
     * and each builds a new wrapper.
     */
    private void refreshMemoWrapper(String memo){

        memoWrapper = new BeanWrapper();
        memoWrapper.viewType = 4;
        memoWrapper.data = memo;
    }

    /**
     * The wrapper holds houseInfos itself rather than a copy, so later changes to the list show
     * after adapter.refresh().
     */
    private void refreshHousesWrapper(){

        housesWrapper = new BeanWrapper();
        housesWrapper.viewType = 3;
        housesWrapper.data = houseInfos;
    }

    /**
     * Like the rooms row, this wraps the live picList object.
     */
    private void refreshPicsWrapper(){

        picsWrapper = new BeanWrapper();
        picsWrapper.viewType = 2;
        picsWrapper.data = picList;
    }

    private void refreshBudgetWrapper(Double amount){

        budgetWrapper = new BeanWrapper();
        budgetWrapper.viewType = 1;
        budgetWrapper.data = amount;
    }

    /**
     * 拉取到购物清单信息
     */
    @Override
    public void onShopPrepareLoaded(GetShopPrepareBean bean) {

        // All three lists are cleared first, so a reload after login replaces the earlier content
        // instead of adding to it.
        itemWrappers.clear();
        picList.clear();
        houseInfos.clear();

        if (bean != null){

            List<AddShopPrepareBean> list = bean.getData();
            if (list != null && list.size() > 0){

                // Only the first record in the response is used.
                AddShopPrepareBean result = list.get(0);
                List<AddShopPrepareBean.HousesBean> houses = result.getHouses();
                shopPrepareId = result.getId();

                refreshBudgetWrapper(Double.valueOf(result.getBudgetMax()));
                itemWrappers.add(budgetWrapper);

                List<PicsBean> pics = result.getPics();
                // The pictures and rooms rows are added only when the record has entries;
                // rebuildItemList inserts any missing rows afterwards.
                if (pics != null && pics.size() > 0){

                    picList.addAll(pics);
                    refreshPicsWrapper();
                    itemWrappers.add(picsWrapper);
                }

                // An exception while converting rooms is swallowed. Rooms parsed before it stay in
                // houseInfos, the rooms row is not added here, and rebuildItemList then inserts a
                // rooms row that shows them.
                try {

                    if (houses != null && houses.size() > 0){

                        for (AddShopPrepareBean.HousesBean houseBean : houses){

                            HouseInfoBean infoBean = new HouseInfoBean();
                            String houseSize = houseBean.getHouseSize();
                            infoBean.setName(houseBean.getHouseName());
                            if (!TextUtils.isEmpty(houseSize)){
                                // The separator is escaped because split takes a regex and * is a
                                // metacharacter. Missing parts of a size are read as "0".
                                String[] sizes = houseSize.split("\\*");
                                infoBean.setLongth(sizes.length > 0 ? sizes[0] : "0");
                                infoBean.setWidth(sizes.length > 1 ? sizes[1] : "0");
                                infoBean.setHeight(sizes.length > 2 ? sizes[2] : "0");
                                infoBean.setUnit(houseBean.getHouseUnit());
                            } else {
                                infoBean.setLongth("0");
                                infoBean.setWidth("0");
                                infoBean.setHeight("0");
                                infoBean.setUnit(getString(R.string.house_default_unit));
                            }

                            houseInfos.add(infoBean);
                        }

                        refreshHousesWrapper();
                        itemWrappers.add(housesWrapper);
                    }
                } catch (Exception e) {

                }

                refreshMemoWrapper(result.getMemo());
                itemWrappers.add(memoWrapper);

                // Every branch ends in rebuildItemList, so the form becomes editable whether a
                // record, an empty list or null arrived.
                rebuildItemList();
            } else {
                rebuildItemList();
            }
        } else {
            rebuildItemList();
        }
    }

    @Override
    public void onRequestFailed(String statusCode) {
        // A failed load still shows an empty, editable form.
        rebuildItemList();

        if ("-401".equals(statusCode)) {
            loginExpired = true;
        }
    }

    /**
     * 清单创建成功
     */
    @Override
    public void onAddSuccess() {
        ToastUtils.show(this, "添加成功");
        navigateToShoppingList();
    }

    @Override
    public void onUploadComplete(List<String> result) {

        // Starts from the same request a direct save builds, whose pics hold only loaded pictures,
        // then appends one entry per uploaded path with objectFrom "1".
        AddShopPrepareBean param = buildAddShopPrepareBean();
        List<PicsBean> picBeans = param.getPics();
        if (picBeans == null){
            picBeans = new ArrayList<>();
        }

        if (result != null){

            for (String pic : result){
                PicsBean picsBean = new PicsBean();
                picsBean.setPic(pic);
                picsBean.setObjectFrom("1");
                picBeans.add(picsBean);
            }
        }

        param.setPics(picBeans);

        presenter.addShopPrepare(param);
    }

    /**
     * 清单创建失败
     */
    @Override
    public void onAddFailed(String statusCode, String message) {
        // Closes the progress dialog that was opened before the upload.
        dismissDialog();
        ToastUtils.show(this, "添加失败");
    }

    @Override
    public void onShowError(String statusCode, String message) {
        ToastUtils.show(this, message);
    }

    /**
     * 监听登录状态的变化
     */
    private class LoginStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads only after an earlier "-401" failure; other broadcasts with this action do
            // nothing.
            if (loginExpired) {
                loginExpired = false;
                presenter.loadShopPrepare();
            }
        }
    }
}
