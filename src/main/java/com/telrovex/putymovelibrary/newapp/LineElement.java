/*
 * Renders a horizontal line, solid or dashed, into a bitmap sized to the element, then draws that
 * bitmap stretched into the element's box. init draws the unrotated strip into tempimg and then
 * calls rate. rate rotates the strip into img and, when the angle changes by a quarter turn, swaps
 * width and height about the box centre. zoom resizes one side and calls init again. draw reads
 * img, so init must have run before it.
 */
package com.telrovex.putymovelibrary.newapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 线属性
 */
public class LineElement extends Element {

    //生成的图片
    Bitmap img;
    /**
     * Unrotated rendering: rate always rotates from this bitmap, so repeated rotations don't pile
     * up on each other.
     */
    Bitmap tempimg;


    /**
     * 线的类型 int 0：实线，1 虚线
     */
    public int lineType = 1;

    /**
     * 线间隔
     */
    public float lineSpace = 10f;


    public LineElement(Context context, float w, float h) {
        super(context);

        Title = "线属性";
        type = 6;
        width = w;
        height = h;

    }


    @Override
    public void init() {
        super.init();

        float bufferwidth = width;
        float bufferheight = height;

        // width and height are kept in screen orientation, so for a quarter turn they are swapped
        // back to draw the line lengthwise before it is rotated.
        if (rate == 90 || rate == 270) {
            float temp = bufferwidth;
            bufferwidth = bufferheight;
            bufferheight = temp;
        }

        // A zero or negative size is raised to 1 because Bitmap.createBitmap rejects non-positive
        // dimensions.
        if (bufferwidth <= 0) {
            bufferwidth = 1;
        }
        if (bufferheight <= 0) {
            bufferheight = 1;
        }

        Bitmap bitmap = Bitmap.createBitmap((int) (bufferwidth), (int) (bufferheight), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bitmap);
        Paint p = new Paint();
        p.setAntiAlias(true);
        //设置颜色
        p.setColor(Color.BLACK);
        // 设置画笔的粗细
        p.setStrokeWidth(bufferheight);
        // 实心
        p.setStyle(Paint.Style.FILL);

        //虚线
        if (lineType == 1) {
            // Dashes and gaps are both lineSpace long, with phase 1; any lineType other than 1
            // leaves the line solid.
            p.setPathEffect(new DashPathEffect(new float[]{lineSpace, lineSpace, lineSpace, lineSpace}, 1));
        }

        //画一条横线
        float h = bufferheight / 2;
        // The stroke is as thick as the strip, so a line along its middle covers the whole bitmap
        // height.
        c.drawLine(0, h, bufferwidth, h, p);

        tempimg = bitmap;

        // Passing the current angle gives an offset of zero, so only img is rebuilt and the box
        // keeps its size and position.
        rate(rate);

    }

    /**
     * 旋转图片
     */
    @Override
    public void rate(int rate) {
        img = tempimg;
        Matrix m = new Matrix();
        m.setRotate(rate, img.getWidth() / 2, img.getHeight() / 2);//90,就是你要反转的角度
        img = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), m, true);//创建一个新的bmp,原始的bmp不会再使用

        // Only a 90 or 270 degree change swaps the box about its centre. Example: stored 0, new
        // 90, left 10, top 20, size 100x40 gives centre (60,40), size 40x100, left 40, top -10. A
        // 180 degree change keeps the box.
        int offset = Math.abs(rate - this.rate);

        if (offset != 0) {
            if (offset == 90) {
                PointF p = new PointF(left + width / 2, top + height / 2);
                float buff = width;
                width = height;
                height = buff;

                left = p.x - width / 2;
                top = p.y - height / 2;
            } else if (offset != 180) {
                if (offset == 270) {
                    PointF p = new PointF(this.left + this.width / 2, this.top + this.height / 2);
                    float buff = this.width;
                    this.width = this.height;
                    this.height = buff;

                    this.left = p.x - this.width / 2;
                    this.top = p.y - this.height / 2;
                }
            }
        }

        this.rate = rate;
    }


    @Override
    public void zoom(float x, float y, float dw, float dh) {
        super.zoom(x, y, dw, dh);
        // zoomdirect 0 stretches the width by x; any other value stretches the height by y. Both
        // sizes are floored at 50.
        if (zoomdirect == 0) {
            width = width + x;
            if (width <= 50) {

                width = 50;
            } else {
                // If the right edge plus a 10 margin reaches dw, the growth is undone and the
                // method returns without rebuilding the bitmap.
                if (left + width + 10 >= dw) {
                    width = width - x;
                    return;
                }
            }
        } else {
            height = height + y;
            if (height <= 50) {
                height = 50;
            } else {
                if (top + height + 10 >= dh) {
                    height = height - y;
                    return;
                }
            }
        }
        // Regenerates the line bitmap at the new size.
        init();
    }


    @Override
    public void draw(Canvas c) {
        super.draw(c);
        Rect src = new Rect(0, 0, img.getWidth(), img.getHeight());

        // The bitmap is stretched to the box, so its pixel size need not match width and height.
        RectF dst = new RectF(left, top, left + width, top + height);
        c.drawBitmap(img, src, dst, null);
    }
}
