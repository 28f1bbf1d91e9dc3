/*
 * Deletes a saved user address through one POST request and tells an IAddressDelView whether it
 * worked. The constructor builds the JSON request once. deleteAddress adds the address id and app
 * id to the inherited parameters, attaches a callback and executes, so results come back
 * asynchronously.
 */
package com.calvonor.mainapp.frame.presenters.mine.address;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.address.view.IAddressDelView;

public class AddressDelPresenter extends Presenter<IAddressDelView> {
    public HttpRequest request;

    public AddressDelPresenter( Context context,IAddressDelView view){
        super(context,view);
        this.request=new HttpJsonRequest<>(context);
    }

    /**
     * addressId is sent as userAddressId along with appId, and the response body is read as a
     * plain String.
     */
    public void deleteAddress(long addressId) {
        put("userAddressId", addressId);
        put("appId", GlobalConstants.HX_APPID);
        request.setParams(mParams)
                .setUrl(HttpConstants.deleteUserAddressUrl)
                .usePost()
                .setResponseClass(String.class)
                .setCallback(new UserCallback(){
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.showDeleteError(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // A reply counts as success only when the success flag is set and the code
                        // is the string "200". Any other reply reaches showDeleteError, just as a
                        // transport failure does.
                        if (data.success&&data.code.equals("200")) {
                            mvpView.showDeleteSuccess(data.message);
                        } else {
                            mvpView.showDeleteError(data.code, data.message);
                        }
                    }
                })
                .execute();
    }
}
