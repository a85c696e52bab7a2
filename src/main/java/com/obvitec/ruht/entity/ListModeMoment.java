/*
 * Empty generic class with two type parameters and no members.
 */
package com.obvitec.ruht.entity;

public class ListModeMoment<T, U> {
}
