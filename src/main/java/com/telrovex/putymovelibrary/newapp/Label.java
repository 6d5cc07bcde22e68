/*
 * Holds a label's name, size, scaling values and the list of elements placed on it. Elements are
 * added under a lock with a synchronous Handler callback, looked up by id, or cleared. The
 * copy-on-write list lets lookups iterate while elements are being added.
 */
package com.telrovex.putymovelibrary.newapp;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class Label implements Cloneable, Serializable {

    public String LabelName = "";
    public String rfidLabelName = "";
    public int type = 0;
    public String rfidLabelContent = "";
    public int isLock = 0;
    public int rfidisLock = 0;
    public int isMunSelect = 0;
    public int printDirect = 0;

    public float scale = 1.0f;
    public float dpih = 0.0f;
    public float dpihscale = 0.0f;
    public float share_againscale = 1.0f;
    public float Width = 70.0f;
    public float Height = 50.0f;

    public double offsetX =  -0.5;
    public double offsetY = 0;

    public float leftMargin =0.0f;
    public float topMargin = 0.0f;
    /**
     * Iterators over a CopyOnWriteArrayList see a snapshot, so getElement does not fail if another
     * thread adds or clears during the loop.
     */
    public List<Element> Elements = new CopyOnWriteArrayList<>();
    public String[] colNameStrings;
    /**
     * Only AddElement takes this lock; getElement and RemoveAll do not.
     */
    Lock lock = new ReentrantLock();

    public boolean isNotSave = false;

    /// <summary>
    /// 数据源文件存储目录
    /// </summary>
    public String DataSourcePath = "";
    public Bitmap backGroundImage;//背景图像
    public int ElementCount = 0;
    public Handler ElementHandler;//元素更改回调接口
    public double scalingRatio = 1.0;//各元素x y 以及标签宽高缩放比例


    /**
     * Only name, width and height are set; every other field keeps its initializer.
     */
    public Label(String name, float width, float height)
    {
        this.LabelName = name;
        this.Width = width;
        this.Height = height;
    }

    /// <summary>
    /// 添加元素
    /// </summary>
    public void AddElement(String id, Element e){

        lock.lock();
        Elements.add(e);
        lock.unlock();
        // The count is read after the lock is released, so a concurrent add or clear can change
        // the value stored here.
        ElementCount = Elements.size();
        if (ElementHandler == null){
            return;
        }
        Message msg = new Message();
        // dispatchMessage delivers the empty message synchronously on the calling thread rather
        // than queueing it on the Handler's looper.
        ElementHandler.dispatchMessage(msg);
    }

    /// <summary>
    /// 查询元素
    /// </summary>
    public Element getElement(String key){
        // Returns the first element whose id equals key, or null when none matches, including when
        // key is null.
        for (Element ele:Elements) {
            if (ele.id.equals(key)){
                return  ele;
            }
        }
        return null;
    }

    /// 删除所有元素
    public void RemoveAll(){
        // Clearing sends no ElementHandler message, unlike AddElement.
        Elements.clear();
        ElementCount = Elements.size();
    }

}
