package com.obvitec.ruht.utils.thirdLoginUtil;

import com.obvitec.ruht.entity.UserInfo;

import java.util.HashMap;

/**
 * Callbacks for third-party login and for completing user data; each reports a boolean result.
 */
public interface OnLoginListener {

	/**   
	 *  第三方登录.  
	 * @param httpMethod - 请求方式.  
	 * @param loginParam - 请求参数
	 */  
	boolean onLogin(String httpMethod,HashMap<String, Object> loginParam);
	
	/**   
	 * 	用户数据完善.  
	 * @param userInfo - 用户数据实体类  
	 */  
	boolean onRegister(UserInfo userInfo);
	
	
}
