/*
 * Orders contacts by their firstChar string, with "@" placed before every other value and "#"
 * after every other value.
 */
package com.ralbetra.chat.util;

import com.ralbetra.chat.bean.TaldelorUserProxy;

import java.util.Comparator;

public class PinyinComparator  implements Comparator<TaldelorUserProxy> {
 
    public int compare(TaldelorUserProxy o1, TaldelorUserProxy o2) {
        if (o1.firstChar.equals(o2.firstChar)) {
            return 0;
        }
        // Example: "@" vs "B" gives -1 and "B" vs "#" gives -1; a pair without either symbol falls
        // back to plain String order.
        if (o1.firstChar.equals("@")
                || o2.firstChar.equals("#")) {
            return -1;
        } else if (o1.firstChar.equals("#")
                || o2.firstChar.equals("@")) {
            return 1;
        } else {
            return o1.firstChar.compareTo(o2.firstChar);
        }
    }
 
}
