package com.telrovex.fixedassets.bean;

/**
 * Result of putting assets in stock. Nothing is read from it, so it has no fields.
 */
public class AssetsPutBean {
}
