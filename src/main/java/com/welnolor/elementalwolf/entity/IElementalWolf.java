/*
 * Lets each elemental wolf report its element as a plain string.
 */
package com.welnolor.elementalwolf.entity;

public interface IElementalWolf {
    String getElementType();
}
