/*
 * Holds comment labels grouped under String keys in a map, each key leading to a list of label
 * items. A label item carries a code, name, description, level, creation date, id and checked
 * flag. Equality is defined over all eight of these fields, so lists, sets and maps compare items
 * by content. Because checked is one of those fields, toggling it changes both equality and the
 * hash.
 */
package com.calvonor.mainapp.frame.bean.common;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;
import java.util.Map;

public class CommentLabelBean extends BaseBean {

    /**
     * Map from a group key to its labels; it is not set up here, so it stays null until set.
     */
    public Map<String,List<CommentLabelItemBean>> result;

    public Map<String, List<CommentLabelItemBean>> getResult() {
        return result;
    }

    public void setResult(Map<String, List<CommentLabelItemBean>> result) {
        this.result = result;
    }

    public static class CommentLabelItemBean extends BaseBean{

        public String objectType;

        public String code;

        public String name;

        public String description;

        public String level;

        public String createDate;

        public int id;

        /**
         * Selection state kept on the item itself. Since it takes part in equals and hashCode, set
         * it before putting an item into a hash-based collection, or remove the item and add it
         * again around a change.
         */
        public boolean checked;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getObjectType() {
            return objectType;
        }

        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Two items are equal only when the other object is exactly a CommentLabelItemBean, not a
         * subclass, and its id, checked flag and all six String fields match. Two nulls count as
         * equal; otherwise String.equals decides.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || CommentLabelItemBean.class != obj.getClass()) {
                return false;
            }
            CommentLabelItemBean item = (CommentLabelItemBean) obj;
            if (id != item.id) {
                return false;
            }
            if (checked != item.checked) {
                return false;
            }
            if (name != null ? !name.equals(item.name) : item.name != null) {
                return false;
            }
            if (code != null ? !code.equals(item.code) : item.code != null) {
                return false;
            }
            if (objectType != null ? !objectType.equals(item.objectType) : item.objectType != null) {
                return false;
            }
            if (description != null ? !description.equals(item.description) : item.description != null) {
                return false;
            }
            if (createDate != null ? !createDate.equals(item.createDate) : item.createDate != null) {
                return false;
            }
            return level != null ? level.equals(item.level) : item.level == null;
        }

        /**
         * Combines the same eight fields as equals, so equal items get equal hashes. It starts
         * with id, and each step multiplies by 31 and adds the next field's hash, using 0 for null
         * and 1 or 0 for checked. Int overflow simply wraps. For example, with id 0, every String
         * null and checked true, each step stays 0 until the last one, which gives 1; with checked
         * false the hash is 0.
         */
        @Override
        public int hashCode() {
            int result = id;
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (code != null ? code.hashCode() : 0);
            result = 31 * result + (objectType != null ? objectType.hashCode() : 0);
            result = 31 * result + (description != null ? description.hashCode() : 0);
            result = 31 * result + (createDate != null ? createDate.hashCode() : 0);
            result = 31 * result + (level != null ? level.hashCode() : 0);
            result = 31 * result + (checked ? 1 : 0);
            return result;
        }
    }
}
