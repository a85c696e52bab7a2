package com.obvitec.ruht.utils.retrofit;

/**
 * 结果码
 */
public class Constant {

    /**
     * 成功
     */
    public static final int SUCCESS = 0;

    /**
     * 网络错误
     */
    public static final int NETERROR = -1000;

    /**
     * 未知错误
     */
    public static final int UNKONWERROR = -1001;

    /**
     * 查询不到数据
     */
    public static final int EMPTY = -3;

    /**
     * 到底了
     */
    public static final int NOMORE = -4;
}
