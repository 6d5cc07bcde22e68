package com.telrovex.fixedassets.bean;

/**
 * 首页资产数量统计: the total and one count per asset status.
 */
public class AssetNumber {
    private int assetCount;     // 资产总数
    private int zeroCount;      // 闲置
    private int oneCount;       // 在用
    private int twoCount;       // 借用
    private int threeCount;     // 维修
    private int fourCount;      // 报废
    private int fiveCount;      // 调拨

    public int getAssetCount() {
        return assetCount;
    }

    public int getZeroCount() {
        return zeroCount;
    }

    public int getOneCount() {
        return oneCount;
    }

    public int getTwoCount() {
        return twoCount;
    }

    public int getThreeCount() {
        return threeCount;
    }

    public int getFourCount() {
        return fourCount;
    }

    public int getFiveCount() {
        return fiveCount;
    }
}
