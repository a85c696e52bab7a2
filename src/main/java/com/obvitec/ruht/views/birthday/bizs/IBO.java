/*
 * Declares an interface with no members.
 */
package com.obvitec.ruht.views.birthday.bizs;

public interface IBO {





}
