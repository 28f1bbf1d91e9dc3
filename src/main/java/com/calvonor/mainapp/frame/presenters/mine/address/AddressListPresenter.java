/*
 * Loads the user's saved addresses and hands them to an IAddressListView with default addresses
 * moved to the front. loadAddresses puts appId into the inherited parameters, posts them with the
 * request built in the constructor, and parses the reply as AddressBean items. Transport failures,
 * unsuccessful replies and exceptions while reordering all end in showListError.
 */
package com.calvonor.mainapp.frame.presenters.mine.address;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.address.view.IAddressListView;

import java.util.ArrayList;
import java.util.List;

public class AddressListPresenter extends Presenter<IAddressListView> {
    public HttpRequest request;

    public AddressListPresenter( Context context,IAddressListView view){
        super(context,view);
        this.request=new HttpJsonRequest<>(context);
    }

    /**
     * 加载地址数据
     */
    public void loadAddresses() {
        put("appId", GlobalConstants.HX_APPID);
        request.setParams(mParams)
                .setUrl(HttpConstants.findUserAddressUrl)
                .setResponseClass(AddressBean.class)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        // No code is passed on transport failure, only the message.
                        mvpView.showListError("", data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        try {
                            if (data.success) {
                                // The cast expects the response to have been parsed into a list; a
                                // wrong type or a null list throws and is handled by the catch
                                // below.
                                List<AddressBean> addressBeanList = (List<AddressBean>) data.data;
                                List<AddressBean> resultList = new ArrayList<>();
                                for (int i = 0; i < addressBeanList.size(); i++) {
                                    // Each default entry is inserted at index 0, so [A,
                                    // B(default), C] becomes [B, A, C]. With a second default D
                                    // after C it becomes [D, B, A, C]: the last default comes
                                    // first.
                                    if (addressBeanList.get(i).isDefault)
                                        resultList.add(0, addressBeanList.get(i));//默认地址排到首位
                                    else
                                        resultList.add(addressBeanList.get(i));
                                }
                                mvpView.showAddressList(resultList);
                            } else {
                                mvpView.showListError(data.code, data.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mvpView.showListError(data.code, data.message);
                        }
                    }
                })
                .execute();

    }

}
