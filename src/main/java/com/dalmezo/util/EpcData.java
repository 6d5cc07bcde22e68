/*
 * Callback that receives each read tag as EPC and TID hex strings.
 */
package com.dalmezo.util;

public interface EpcData {
    void getEpcData(String[] epcTidArr);
}
