/*
 * Serializable holder for one mention, where relWord is the display word and userOpenId the bound
 * id. As a DataBindingSpan it renders as "@" plus relWord, reports userOpenId as its binding data
 * and relWord as its source text. That same pair is what AtUtils.getAtUserBeansFromEditable copies
 * back into new beans.
 */
package com.calvonor.content.widget.textview.attext;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.Locale;

/**
 * Desc 艾特用户信息
 */
public class AtUserBean  implements DataBindingSpan<String>, Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String relWord;
    public String userOpenId;

    public String getRelWord() {
        return relWord;
    }

    public void setRelWord(String relWord) {
        this.relWord = relWord;
    }

    public String getUserOpenId() {
        return userOpenId;
    }

    public void setUserOpenId(String userOpenId) {
        this.userOpenId = userOpenId;
    }

    @Override
    public String getFormatText() {
        // When PatchProxy reports the call as supported, its result is returned and the normal
        // body is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8536, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A relWord of "Tom" gives "@Tom"; a null relWord gives "@null".
        return String.format(Locale.getDefault(), "@%s", relWord);
    }

    @Override
    public String bindingData() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8537, new Class[0], Object.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return userOpenId;
    }


    @Override
    public String getSourceText() {
        return relWord;
    }

    @Override
    public CharSequence spannedText() {
        // No spanned form is provided; callers always get null.
        return null;
    }
}
