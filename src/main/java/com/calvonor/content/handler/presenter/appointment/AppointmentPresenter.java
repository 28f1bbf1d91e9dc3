/*
 * Fetches the data behind an appointment screen and submits the appointment, using the
 * ContentInteraction that the constructor gets from Repository and writing results into
 * AppointmentViewModel. Each public method builds request parameters, makes one ContentInteraction
 * call, and handles the reply in a DefaultCallback subclass bound to this presenter. Success
 * handlers copy reply fields into the view model from getViewModel(), while failure and error
 * handlers pass straight to DefaultCallback. Every method and callback first asks PatchProxy
 * whether it handles the call, and if so returns without running its own body. loadUserInfo and
 * submitAppointment also report success to an optional OnActionListener.
 */
package com.calvonor.content.handler.presenter.appointment;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.OnActionListener;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.vm.appointment.AppointmentViewModel;
import com.calvonor.content.repository.bean.CityListBean;
import com.calvonor.content.repository.bean.CompanyInfoBean;
import com.calvonor.content.repository.bean.DesignerInfoBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointmentPresenter extends Presenter<AppointmentViewModel> {
    /**
     * Static redirect passed to the PatchProxy check at the top of each outer method; the
     * anonymous callbacks declare their own field of the same name, which shadows this one inside
     * them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by all four request methods and assigned only in the constructor, so the methods rely
     * on a fully constructed presenter.
     */
    public ContentInteraction contentInteraction;

    public AppointmentPresenter() {
        contentInteraction = Repository.get(ContentInteraction.class);
    }

    /**
     * Sends userId under the key "userOpenId"; a successful reply updates the avatar, notifies the
     * listener and then refreshes the UI.
     */
    public void loadUserInfo(Object tag, String userId, final OnActionListener actionListener) {
        // When PatchProxy reports the call as supported, the request is never sent and no callback
        // fires.
        if (PatchProxy.proxy(new Object[]{tag, userId, actionListener}, this, changeQuickRedirect, false, 7096, new Class[]{Object.class, String.class, OnActionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userOpenId", userId);
        contentInteraction.getUserInfo(tag, params, UserInfoBean.class, new DefaultCallback<UserInfoBean>(this) {

            ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(UserInfoBean data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7100, new Class[]{UserInfoBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The base success handling runs before any view model field is touched.
                super.onSuccess(data);
                // A null reply leaves the avatar as it was, but the listener and the UI refresh
                // below still run.
                if (data != null) {
                    getViewModel().setAvatar(data.getAvatar());
                }
                // The listener is optional and is told of success even when the reply was null.
                if (actionListener != null) {
                    actionListener.onSuccess();
                }
                // Among the success paths here, only this one calls refreshUI, after the avatar
                // has been set.
                refreshUI();
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7101, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(simpleBean);
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7102, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(simpleBean);
            }

            // This override has an empty body and does not call super, so DefaultCallback's own
            // onBegin never runs for this request; the other callbacks here do the same.
            @Override
            public void onBegin(Object data) {
            }
        });
    }

    /**
     * Requests the city list without parameters; the success handler only calls super, so nothing
     * reaches the view model or any listener.
     */
    public void loadCityList(Object tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 7099, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The interaction receives the element class CityListBean, while the callback is typed to
        // receive a List of them.
        contentInteraction.getCityList(tag, CityListBean.class, new DefaultCallback<List<CityListBean>>(this) {

            ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(List<CityListBean> dataList) {
                if (PatchProxy.proxy(new Object[]{dataList}, this, changeQuickRedirect, false, 7114, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(dataList);
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7115, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(simpleBean);
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7116, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(simpleBean);
            }

            @Override
            public void onBegin(Object data) {
            }
        });
    }

    /**
     * type = 1 加载设计师数据
     * 其他 type 加载公司数据
     */
    public void loadProfile(Object tag, int id, int type) {
        // Both ints are boxed here because PatchProxy takes an Object array, and the Class array
        // declares them as primitive int.
        if (PatchProxy.proxy(new Object[]{tag, new Integer(id), new Integer(type)}, this, changeQuickRedirect, false, 7097, new Class[]{Object.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final int value = id;
        Map<String, String> params = new HashMap<>();
        // "sourceType" is "2" in both branches. For example, id 42 with type 1 sends designerId
        // "42"; with type 0 or any other value it sends companyId "42".
        params.put("sourceType", "2");
        if (1 == type) {
            params.put("designerId", String.valueOf(value));
            contentInteraction.getDesignerInfo(tag, params, DesignerInfoBean.class, new DefaultCallback<DesignerInfoBean>(this) {

                ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(DesignerInfoBean data) {
                    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7104, new Class[]{DesignerInfoBean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onSuccess(data);
                    if (data != null) {
                        // The designer's working hours fill the view model's work-year field.
                        getViewModel().setWorkYear(data.getWorkingHours());
                        // A null or empty company name gives "所属公司：暂无" (company: none yet) instead
                        // of a blank name after the label.
                        if (!TextUtils.isEmpty(data.getCompanyName())) {
                            getViewModel().setAddress("所属公司：" + data.getCompanyName());
                        } else {
                            getViewModel().setAddress("所属公司：暂无");
                        }
                        getViewModel().setName(data.getDesignerName());
                        // A null or empty style list leaves the style tags unchanged. A list
                        // [Modern, Nordic] gives " | Modern | Nordic": one separator comes first,
                        // and the loop adds another after every entry except the last.
                        if (data.getStyleList() != null && data.getStyleList().size() > 0) {
                            int size = data.getStyleList().size();
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(" | ");
                            for (int i = 0; i < size; i++) {
                                if (i == size - 1) {
                                    stringBuilder.append(data.getStyleList().get(i));
                                } else {
                                    stringBuilder.append(data.getStyleList().get(i));
                                    stringBuilder.append(" | ");

                                }
                            }
                            getViewModel().setStyleTags(stringBuilder.toString());
                        }
                    }
                }

                // This callback does not override onError, so errors take DefaultCallback's
                // default handling; the company callback below does the same.
                @Override
                public void onFailure(SimpleBean simpleBean) {
                    if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7105, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onFailure(simpleBean);
                }

                @Override
                public void onBegin(Object data) {
                }
            });
        } else {
            // Every type other than 1 lands here, including invalid values, so they all request a
            // company profile.
            params.put("companyId", String.valueOf(value));
            contentInteraction.getCompanyInfo(tag, params, CompanyInfoBean.class, new DefaultCallback<CompanyInfoBean>(this) {

                ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(CompanyInfoBean data) {
                    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7107, new Class[]{CompanyInfoBean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onSuccess(data);
                    if (data != null) {
                        // Fills the same view model fields as the designer branch in a different
                        // way: the logo becomes the avatar and the bare city name becomes the
                        // address, with no "所属公司：" label.
                        getViewModel().setAvatar(data.getLogoUrl());
                        getViewModel().setName(data.getCompanyName());
                        getViewModel().setSetUpDate(data.getSetUpDate());
                        getViewModel().setAddress(data.getCityName());
                    }
                }

                @Override
                public void onFailure(SimpleBean simpleBean) {
                    if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7108, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onFailure(simpleBean);
                }

                @Override
                public void onBegin(Object data) {
                }
            });
        }
    }

    /**
     * Sends the caller's JsonObject to registerActivityForUser as it is; the listener hears only
     * about success.
     */
    public void submitAppointment(Object tag, JsonObject params, final OnActionListener actionListener) {
        if (PatchProxy.proxy(new Object[]{tag, params, actionListener}, this, changeQuickRedirect, false, 7098, new Class[]{Object.class, JsonObject.class, OnActionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        contentInteraction.registerActivityForUser(tag, params, SimpleBean.class, new DefaultCallback<SimpleBean>(this) {

            ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(SimpleBean data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7110, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(data);
                // Runs after the base success handling, and only on success: the failure and error
                // paths below never reach the listener, so a caller that waits for it sees nothing
                // when the request fails.
                if (actionListener != null) {
                    actionListener.onSuccess();
                }
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7111, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(simpleBean);
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7112, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(simpleBean);
            }

            @Override
            public void onBegin(Object data) {
            }
        });
    }
}
