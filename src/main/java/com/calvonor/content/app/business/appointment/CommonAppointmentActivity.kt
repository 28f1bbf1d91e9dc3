/*
 * Shows an appointment sign-up form as a bottom sheet over a fading backdrop and posts the user's
 * name, phone and region, merged into the JSON held in the launching intent's "data" extra.
 * Callers open it through the companion's start or startWithData, both of which fill "data". On
 * submit, a logged-in user whose stored mobile equals the typed number is sent straight to
 * submitAppointment, while anyone else must first pass SMS verification through
 * VerifyCodePresenter. The SMS resend timer is shared across launches through a timestamp saved
 * under "app_register_time". Hiding the sheet, the close icon and the back key all end in finish.
 */
package com.calvonor.content.app.business.appointment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.mmall.jz.app.framework.activity.BaseBindingActivity
import com.mmall.jz.handler.framework.presenter.OnActionListener
import com.mmall.jz.handler.framework.presenter.OnResultListener
import com.mmall.jz.handler.framework.presenter.Presenter
import com.mmall.jz.handler.framework.viewmodel.IViewModel
import com.mmall.jz.xf.utils.ActivityUtil
import com.mmall.jz.xf.utils.JsonUtil
import com.mmall.jz.xf.utils.KeyboardUtils
import com.mmall.jz.xf.utils.SystemBarUtil
import com.mmall.jz.xf.utils.ToastUtil
import com.mmall.jz.xf.widget.pickerview.region.Region
import com.mmall.jz.xf.widget.pickerview.region.RegionPicker
import com.calvonor.content.app.business.block.LoginBlock
import com.calvonor.content.app.util.CommonUtil
import com.calvonor.content.app.util.TimeCountUtil
import com.calvonor.content.handler.presenter.appointment.CommonAppointmentPresenter
import com.calvonor.content.handler.vm.appointment.CommonAppointmentViewModel
import com.calvonor.library.frame.constants.GlobalConstants
import com.calvonor.mainapp.R
import com.calvonor.mainapp.business.utils.PicCheckUtils
import com.calvonor.mainapp.databinding.DialogAppointmentBinding
import com.calvonor.mainapp.frame.constants.HttpConstants
import com.calvonor.mainapp.frame.presenters.mine.user.VerifyCodePresenter
import com.calvonor.mainapp.frame.presenters.mine.user.view.IVerifyCode

/**
 * The activity is passed twice to VerifyCodePresenter in onCreate, and the IVerifyCode overrides
 * below are the callbacks through which that presenter reports back.
 */
class CommonAppointmentActivity : BaseBindingActivity<CommonAppointmentPresenter, CommonAppointmentViewModel, DialogAppointmentBinding>(), IVerifyCode {
    /**
     * Null unless a countdown was started in onCreate or showSuccess; onDestroy cancels it and
     * clears it.
     */
    private var timeCounter: TimeCountUtil? = null
    private var verifyCodePresenter: VerifyCodePresenter? = null
    /**
     * A new picker is built on each tap on the address field, so restoreRegionSelection only
     * affects the most recent one.
     */
    private var regionPicker: RegionPicker? = null

    private lateinit var bgView: View

    /**
     * Assigned at the end of onCreate; calling dismissWithAnimation before that throws, because
     * the property is lateinit.
     */
    private lateinit var behavior: BottomSheetBehavior<FrameLayout>

    /**
     * Hiding the sheet and fading the backdrop from 1 to 0 over 300 ms run together, mirroring the
     * fade-in in onCreate; the activity finishes when the fade ends.
     */
    private fun dismissWithAnimation() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        val alpha = ObjectAnimator.ofFloat(bgView, "alpha", 1.0f, 0.0f)
        alpha.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@CommonAppointmentActivity.finish()
            }
        })
        alpha.duration = 300
        alpha.start()
    }

    override fun initSystemBar() {
        SystemBarUtil.setStatusBarLightMode(this, true)
        SystemBarUtil.setStatusBarColor(this, 0)
        SystemBarUtil.setStatusBarAlpha(this, 0f)
    }

    /**
     * Only acts when a city code is known but the province code is not, for example after
     * returning with a restored view model. It searches every province's city list for the city
     * code, preselects that pair in the picker and fills provinceCode from the same index. The
     * loop does not stop at a match, so if a code appeared twice, the last match would win.
     */
    private fun restoreRegionSelection() {
        if (TextUtils.isEmpty(getViewModel().provinceCode)
            && !TextUtils.isEmpty(getViewModel().cityCode)
        ) {
            val cityRegion: ArrayList<ArrayList<Region>> = RegionPicker.sCity
            if (cityRegion.isNotEmpty()) {
                for (ri in cityRegion.indices) {
                    val regions = cityRegion[ri]
                    for (ci in regions.indices) {
                        val region = regions[ci]
                        if (region.code == getViewModel().cityCode) {
                            regionPicker?.setSelectOptions(ri, ci)
                            getViewModel().provinceCode =
                                RegionPicker.sProvince[ri].code
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载图形验证码
     */
    private fun loadPicCode() {
        // The URL is the same on every call, so getting a new image on a repeat tap depends on
        // refreshImageCache being applied to the drawee.
        getViewModel().picCodeUrl.set(HttpConstants.captchaUrl + "?appId=" + GlobalConstants.HX_APPID)
        PicCheckUtils.refreshImageCache(getBinding().drawee)
    }

    /**
     * 提交预约信息
     */
    private fun submitAppointment() {
        // Because apply is inline, the return below exits submitAppointment itself, so nothing is
        // sent while any field is empty.
        getViewModel()?.apply {
            if (TextUtils.isEmpty(tel) || TextUtils.isEmpty(name) || TextUtils.isEmpty(address.get()) || TextUtils.isEmpty(
                    tel
                )
            ) {
                ToastUtil.showToast("请完善信息")
                return
            }

            // Filling provinceCode here, before the payload is built, lets a city chosen earlier
            // still send its matching province.
            if (TextUtils.isEmpty(provinceCode)) {
                restoreRegionSelection()
            }
        }
        // The payload starts from the "data" extra passed by start or startWithData. When parsing
        // yields null, nothing is sent and no message is shown.
        val data: String? = intent?.extras?.getString("data")
        val jsonObject = JsonUtil.fromJsonString(data, JsonObject::class.java)
        jsonObject?.let {
            // The incoming "tag" key is stripped, and the fixed fields and user values are added;
            // addProperty replaces any key of the same name already in "data".
            it.remove("tag")
            it.addProperty("singupType", 1)
            it.addProperty(
                "userName",
                getViewModel().name
            )
            it.addProperty(
                "userMobile",
                getViewModel().tel
            )
            it.addProperty("applicationTerminal", 2)
            it.addProperty(
                "provinceCode",
                getViewModel().provinceCode
            )
            it.addProperty(
                "cityCode",
                getViewModel().cityCode
            )
            (getPresenter() as CommonAppointmentPresenter).registerForActivity(
                requestTag,
                jsonObject,
                object : OnActionListener {
                    // Only success is handled here; the activity stays open if the request does
                    // not succeed.
                    override fun onSuccess() {
                        ToastUtil.showToast("预约成功")
                        finish()
                    }
                })
        }
    }

    override fun createPresenter(): Presenter<*> {
        return createCommonPresenter()
    }

    fun createCommonPresenter(): CommonAppointmentPresenter {
        return CommonAppointmentPresenter()
    }

    override fun createViewModel(savedInstanceState: Bundle?): IViewModel? {
        return createCommonViewModel(savedInstanceState)
    }

    fun createCommonViewModel(savedInstanceState: Bundle?): CommonAppointmentViewModel {
        return CommonAppointmentViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_appointment
    }

    /**
     * Reveals the picture-code field and loads an image; the code typed there is then sent with
     * requestSmsCode.
     */
    override fun showCaptchaInput() {
        getViewModel().showPicCode.set(true)
        //加载图形验证码
        loadPicCode()
    }

    /**
     * Back presses animate the sheet away instead of finishing at once.
     */
    override fun onBackPressed() {
        dismissWithAnimation()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> dismissWithAnimation()
            // A logged-in user who kept their own number skips SMS verification. Any other case
            // verifies the typed code first and submits only on success, showing the error message
            // otherwise.
            com.mmall.jz.xf.R.id.bottom -> {
                if (LoginBlock.isLoggedIn()
                    && TextUtils.equals(
                        LoginBlock.getUserMobile(), getViewModel().tel
                    )
                ) {
                    submitAppointment()
                    return
                }
                val params: MutableMap<String, String> = LinkedHashMap()
                params.put("appId", GlobalConstants.HX_APPID)
                params.put("mobile", getViewModel().tel)
                params.put("smsCode", getViewModel().smsCode.get().toString())
                params.put("smsType", "10000")
                verifyCodePresenter?.verifySmsCode(
                    getViewModel().tel,
                    getViewModel().smsCode.get(),
                    object : OnResultListener<Any?> {
                        override fun onError(errMsg: String?) {
                            ToastUtil.showToast(errMsg)
                        }

                        override fun onSuccess(`object`: Any?) {
                            submitAppointment()
                        }
                    }
                )
            }
            com.calvonor.mainapp.R.id.getMsgCode -> {
                // An invalid number makes the tap do nothing, with no message.
                if (CommonUtil.isMobile(getViewModel().tel)) {
                    verifyCodePresenter?.requestSmsCode(
                        getViewModel().tel,
                        "10000", getViewModel().picCode.get(), "login"
                    )
                }
            }
            com.calvonor.mainapp.R.id.address -> {
                //省市区选择
                KeyboardUtils.hideSoftInput(this)
                // The selected city name is shown as the address, and the city and province codes
                // are stored for the payload. restoreRegionSelection runs after show, so a
                // previously chosen city is preselected.
                regionPicker = RegionPicker(this, 2)
                regionPicker?.setRegionSelectListener(object : RegionPicker.OnRegionSelectListener {
                    override fun onSelect(province: Region?, city: Region, district: Region) {
                        getViewModel().address.set(city.name)
                        getViewModel().cityCode = city.code
                        getViewModel().provinceCode = province?.code
                    }
                })
                regionPicker?.show()
                restoreRegionSelection()
            }
            com.calvonor.mainapp.R.id.ivPic -> {
                //刷新图形验证码
                loadPicCode()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the region tables that restoreRegionSelection reads through sCity and sProvince.
        RegionPicker.initData()
        bgView = getBinding().touchOutside
        verifyCodePresenter = VerifyCodePresenter(this, this)
        // Resumes the resend countdown across launches. If the saved time was 20000 ms ago,
        // elapsed is 20000 and a 40000 ms timer starts with a 1000 ms step. With no saved value,
        // the default 0 makes elapsed the whole current epoch time, so no timer starts.
        val elapsed = System.currentTimeMillis() - TimeCountUtil.getLong2(
            this, "app_register_time",
            0L
        )
        if (elapsed < 60000) {
            timeCounter = TimeCountUtil(
                60000 - elapsed,
                1000,
                getBinding().subtitleView
            )
            timeCounter?.start()
        }
        (getPresenter() as CommonAppointmentPresenter).loadCoverImages(requestTag)
        getBinding().phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // The check runs only once exactly 11 characters are typed. The SMS field is
                    // shown when the number differs from the logged-in user's mobile, and other
                    // lengths leave the previous state unchanged.
                    if (LoginBlock.isLoggedIn() && s.length == 11 && !TextUtils.isEmpty(
                            LoginBlock.getUserMobile()
                        )
                    ) {
                        getViewModel().setShowSmsCode(
                            !TextUtils.equals(
                                LoginBlock.getUserMobile(),
                                s.toString()
                            )
                        )
                    }
                }
            }
        })

        // Fades the backdrop in over 300 ms as the form opens.
        val alpha = ObjectAnimator.ofFloat(bgView, "alpha", 0.0f, 1.0f)
        alpha.duration = 300
        alpha.start()

        // Both views must exist in the inflated layout; the !! operators throw if either id is
        // missing.
        val coordinatorLayout = findViewById<CoordinatorLayout>(com.mmall.jz.xf.R.id.coordinator)!!
        val mBottomSheet = coordinatorLayout.findViewById<FrameLayout>(com.mmall.jz.xf.R.id.design_bottom_sheet)!!

        behavior = BottomSheetBehavior.from(mBottomSheet)
        behavior.setHideable(true)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from -1 when hidden through 0 when collapsed to 1 when
                // expanded, so 1 + offset gives the backdrop alpha. An offset of -0.5 gives 0.5,
                // and 0.3 gives 1.3, which is clamped to 1.
                val value = Math.min(1.0f, Math.max(0.0f, 1 + slideOffset))
                bgView.alpha = if (value.isNaN()) 1.0f else value
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet away, or hiding it from dismissWithAnimation, both reach this
                // state and finish.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    this@CommonAppointmentActivity.finish()
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bgView.alpha = 1.0f
                }
            }
        })
    }

    /**
     * Cancelling stops the timer from updating subtitleView after the activity is gone.
     */
    override fun onDestroy() {
        timeCounter?.run {
            this.cancel()
            this@CommonAppointmentActivity.timeCounter = null
        }
        super.onDestroy()
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so the default back handling does not also finish the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissWithAnimation()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only the second argument is shown, as a toast.
     */
    override fun showResult(s: String?, s1: String?) {
        ToastUtil.showToast(s1)
    }

    /**
     * Starts a full 60000 ms countdown and saves the current time, which onCreate reads so that
     * reopening within a minute resumes the remaining time.
     */
    override fun showSuccess(s: String?, s1: String?) {
        timeCounter = TimeCountUtil(
            60000, 1000, getBinding().subtitleView
        )
        timeCounter?.start()
        TimeCountUtil.saveLong(this, "app_register_time", System.currentTimeMillis())
    }

    companion object {
        //跳转
        fun start(
            sourceFrom: String,
            pageFrom: String,
            userDemand: String,
            fromTags: String
        ) {
            // The four values are also kept as separate extras, although submitAppointment reads
            // only "data".
            val bundle = Bundle()
            bundle.putString("sourceFrom", sourceFrom)
            bundle.putString("pageFrom", pageFrom)
            bundle.putString("userDemand", userDemand)
            bundle.putString("fromTags", fromTags)
            // The form sends what "data" holds, so the four values go there as well.
            bundle.putString(
                "data",
                JsonUtil.toJson(
                    mapOf("sourceFrom" to sourceFrom, "pageFrom" to pageFrom, "userDemand" to userDemand, "fromTags" to fromTags)
                )
            )
            ActivityUtil.startActivity(
                CommonAppointmentActivity::class.java, bundle
            )
        }

        //直接跳转至表单页
        fun startWithData(data: String) {
            // The given string must be JSON that parses to an object; otherwise submitAppointment
            // sends nothing.
            val bundle = Bundle()
            bundle.putString("data", data)
            ActivityUtil.startActivity(
                CommonAppointmentActivity::class.java, bundle
            )
            // Both the enter and exit animations are replaced with activity_no_anim on the
            // activity returned by getTopActivity.
            ActivityUtil.getTopActivity()
                .overridePendingTransition(com.calvonor.mainapp.R.anim.activity_no_anim, com.calvonor.mainapp.R.anim.activity_no_anim)
        }
    }
}
