package com.mmall.jz.repository.framework.statistics;

import java.util.HashMap;

/**
 * Implementers fill both HashMaps in place. dataMap holds everything to send.
 */
public interface IStatDynamic {
    /**
     * 必须实现的抽象方法，其中 extra 是所需要收集的数据。
     *
     * @param dataMap 是所有要发送的数据
     * @param extra   是 extra 中的数据
     */
    void onStatResume(HashMap<String, String> dataMap, HashMap<String, String> extra);

}
