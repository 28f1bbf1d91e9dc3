/*
 * Holds the parameter-name strings that go with statistics events. The names are grouped into
 * three nested holder classes, and they carry no logic. The string values are what actually gets
 * reported, so changing a value changes the reported key, while renaming a field only affects
 * callers. Some groups repeat the same strings under the same field names, so either group
 * produces identical keys.
 */
package com.calvonor.middlelib.frame.utils;

/**
 * 统计上报用到的参数名
 */
public class StatConstants {

    /**
     * 埋点参数名
     */
    public static final class StatKeys {
        /**
         * Most fields in this group use upper-case names whose value is the lowerCamel form of the
         * name, for example EVENT_ID gives "eventId".
         */
        public static final String EVENT_ID = "eventId";
        public static final String PAGE = "page";
        public static final String MODULE = "module";
        public static final String EVENT_LABEL = "eventLabel";
        public static final String EVENT_CONTENT = "eventContent";
        public static final String SEARCH_TYPE = "searchType";
        public static final String PAGE_ID = "pageId";
        public static final String TARGET_ID = "targetId";
        public static final String SORT_TYPE = "sortType";
        public static final String SORT_NAME = "sortName";
        public static final String FILTER_VALUE = "filterValue";
        public static final String CHANNEL = "channel";
        /**
         * tagTitle and tagId break the upper-case naming, but their values follow the same
         * lowerCamel form as the rest.
         */
        public static final String tagTitle = "tagTitle";
        public static final String tagId = "tagId";
        public static final String TARGET_NAME = "targetName";
        public static final String STYLE = "style";
        public static final String FILTER_TYPE = "filterType";
        public static final String EVENT_CODE = "eventCode";
        public static final String ELEMENT_ACTION = "elementAction";
        public static final String CONTENT = "content";
        public static final String CATEGORY_TAG = "categoryTag";
        public static final String TYPE = "type";
        public static final String TITLE = "title";
        public static final String STATUS = "status";
        public static final String SPM_ID = "spmId";
        public static final String SHOP_ID = "shopId";
        public static final String SCENE_ID = "sceneId";
        public static final String RESULT_COUNT = "resultCount";
        public static final String RESULT = "result";
        public static final String QUESTION_ID = "questionId";
        public static final String PART_ID = "partId";
        public static final String PARENT_SCENE_ID = "parentSceneId";
        public static final String PAGE_NAME = "pageName";
        public static final String PAGE_CHANNEL = "pageChannel";
        public static final String OBJECT_ID = "objectId";
        public static final String MODULE_NAME = "moduleName";
        public static final String MARKET_NUMBER = "marketNumber";
        public static final String KEYWORD = "keyword";
        public static final String ITEM_NAME = "itemName";
        public static final String ITEM_INDEX = "itemIndex";
        /**
         * ID is the generic key "id". It is a different key from OBJECT_ID, TARGET_ID and the
         * other specific *_ID keys.
         */
        public static final String ID = "id";
        public static final String FLAGSHIP_ID = "flagshipId";
        public static final String FILTER_PARAMS = "filterParams";
        public static final String EVENT_NAME = "eventName";
        public static final String ELEMENT_INDEX = "elementIndex";
        public static final String ELEMENT_ID = "elementId";
        public static final String ELEMENT_CONTENT = "elementContent";
        public static final String DECO_STAGE = "decoStage";
        public static final String CASE_ID = "caseId";
        public static final String LAUNCH_TYPE = "launchType";
        /**
         * This is the last key in the group. A new key added here should be checked against the
         * existing values so that two fields do not share one string by mistake.
         */
        public static final String POSITION_ID = "positionId";
    }

    /**
     * 品牌/店铺列表的埋点参数名
     */
    public static final class Keys {
        /**
         * EVENT_ID, PAGE and SHOP_ID have the same values as in StatKeys. POSITION and SHOP_NAME
         * appear only in this group.
         */
        public static final String EVENT_ID = "eventId";
        public static final String PAGE = "page";
        public static final String POSITION = "position";
        public static final String SHOP_ID = "shopId";
        public static final String SHOP_NAME = "shopName";
    }

    /**
     * 案例列表筛选的埋点参数名
     */
    public static final class STAT_KEY {
        /**
         * FILTER appears only here, while CASE_ID has the same value as StatKeys.CASE_ID.
         */
        public static final String FILTER = "filter";
        public static final String CASE_ID = "caseId";
    }
}
