/*
 * Declares an empty class with no fields, methods or data to carry.
 */
package com.telrovex.fixedassets.bean;

public class RegisterBean {
}
