/*
 * Declares no fields or methods, so every instance is empty.
 */
package com.telrovex.fixedassets.bean;

public class AssetsListBean {
}
