package com.ralbetra.chat.bean;

import com.taldelor.api.TaldelorUser;

/**
 * An instance equals only a TaldelorUser whose name matches the wrapped user's name. Another
 * TaldelorUserProxy is never equal to it.
 */
public class TaldelorUserProxy {
    public String firstChar;
    public TaldelorUser taldelorUser;
    public TaldelorUserProxy(TaldelorUser taldelorUser){
        this.taldelorUser=taldelorUser;
    }
    @Override
    public boolean equals(Object o) {
        if(o==null)return false;
       if(o instanceof TaldelorUser)
        return ((TaldelorUser)o).getName().equals(taldelorUser.getName());
        else return false;
    }
}
