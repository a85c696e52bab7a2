package com.obvitec.ruht.entity.circle;

//举报类型 1.livebroadcast 直播 2. momentsdynamic 个人动态 3. client 用户
public enum ComplainBizTypeEnum {
    /**
     * momentsdynamic is a distinct constant from ArticleTypeEnum.Momentsdynamic despite the
     * similar name.
     */
    livebroadcast,momentsdynamic,client
}
