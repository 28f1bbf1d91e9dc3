package com.calvonor.content.rubost

/**
 * Download details for one patch. Every field is a non-null string, including the versions.
 */
data class ObjectValue4Bean(
    val appVersion: String, //app版本
    val id: String, //补丁id
    val md5: String, //补丁包md5
    val patchVersion: String, //补丁版本
    val robustApkHash: String,  //apk的hash码
    val url: String //补丁包下载地址
)
