/*
 * Absolute addresses of the web pages the app opens. Most end in an open query parameter, so a
 * caller appends one value, for example contentDetailUrl plus a content id. Literal-only fields
 * are inlined into callers by the compiler. The three fields set through static methods are not
 * inlined; they are computed when the interface is first initialized.
 */
package com.calvonor.content.repository.interaction.constant;

public interface H5Url {
    String messageListUrl = "https://h5.example/messageList.html";
    String notificationUrl = "https://h5.example/notification.html";

    static String buildSystemNotificationUrl() {
        return notificationUrl + "?mesgType=SYSTEM";
    }

    String systemNotificationUrl = buildSystemNotificationUrl();

    static String buildPushNotificationUrl() {
        return notificationUrl + "?mesgType=PUSH";
    }

    String pushNotificationUrl = buildPushNotificationUrl();

    String commentsUrl = "https://h5.example/comments.html";
    String topicListUrl = "https://h5.example/topicList.html";
    String myAttentionTopicUrl = "https://h5.example/myAttentionTopic.html";
    String bookingListUrl = "https://h5.example/bookingList.html";

    String successUrl = "https://h5.example/success.html?type=";
    String contentDetailUrl = "https://h5.example/content.html?contentId=";
    /**
     * Meant for String.format with two arguments in order, openId then roleType; passing fewer
     * raises MissingFormatArgumentException.
     */
    String myHomeUrl = "https://h5.example/myHome.html?openId=%s&roleType=%s";
    String topicDetailUrl = "https://h5.example/topic.html?id=";
    String caseDetailUrl = "https://h5.example/caseDetail.html?id=";
    // 注册协议
    String registerProtocolUrl = "https://promo.example/protocol/register/register.html";
    // 隐私协议
    String privacyProtocolUrl = "https://promo.example/protocol/privacy/privacy.html";
    // 话题添加
    String addTopicUrl = "https://h5.example//addTopic.html?id=";
    // 等级权益
    String levelRightsUrl = "https://promo.example/levelRights/index.html";
    // 分类专区
    String classificationDetailUrl = "https://h5.example//classificationDetail.html?keyword=";
    // 红豆规则
    String redBeansRuleUrl = "https://promo.example/redBeansRule/content/index.html";
    // 红豆记录
    String redBeansRecordUrl = "https://h5.example//redBeansRecord.html";
    // 发现文章
    String articleUrl = "https://h5.example//article.html?id=";
    // 发现百科
    String encyclopediaUrl = "https://h5.example//encyclopedia.html?id=";
    // 发现专区
    String subjectUrl = "https://h5.example//subject.html?id=";
    /**
     * May call buildFolderUrl even though it is declared further down, because static interface
     * methods can run while the fields are being initialized.
     */
    String folderUrl = buildFolderUrl();

    // 这里是我收藏的页面
    static String buildFolderUrl() {
        return "https://h5.example//folder.html?id=";
    }
}
