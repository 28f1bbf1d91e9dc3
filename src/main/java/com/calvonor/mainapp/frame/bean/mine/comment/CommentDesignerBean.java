/*
 * Carries the designer details that ReviewObjectBean and SourceObjectBean hold in their
 * designerInfo field.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.library.frame.base.bean.BaseBean;

public class CommentDesignerBean extends BaseBean {
    public int baseInfoId;//": 426,
    public int companyId;//": 775,
    public int id ;//": 597,
    public int level;//": 5,
    public String name;
}
