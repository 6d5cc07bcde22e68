/*
 * Declares a class with no fields or methods.
 */
package com.telrovex.fixedassets.adapter;

public class InventoryPreviewAdapter {

}
