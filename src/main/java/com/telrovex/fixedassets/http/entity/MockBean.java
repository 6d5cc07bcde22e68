package com.telrovex.fixedassets.http.entity;

/**
 * Payload of the MockApi test endpoints; no field is read.
 */
public class MockBean {
}
