package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 弹窗里的一个选项（退款类型 / 原因等）：key 提交给服务端，value 显示给用户
 */
public class OrderDataBean extends BaseBean {
    public String key;
    public String value;
    public boolean checked;

    public OrderDataBean(String key, String value, boolean checked) {
        this.key = key;
        this.value = value;
        this.checked = checked;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
