package com.telrovex.fixedassets.bean;

/**
 * 所属行业. Nothing is read from it, so it has no fields.
 */
public class IndustryBean {
}
