/*
 * Renders a frame shape, outlined or filled and solid or dashed, into a bitmap, then draws it
 * stretched into the element's box. The shape can be a square-cornered or rounded rectangle, an
 * oval, a circle or a regular polygon. init picks the shape from lineType, draws it unrotated into
 * tempimg and calls rate. rate builds the rotated img and swaps width and height about the centre
 * on quarter-turn changes. zoom resizes and calls init again, and draw needs img, so init must run
 * first.
 */
package com.telrovex.putymovelibrary.newapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 矩形属性
 */
public class RectElement extends Element {

    //生成的图片
    Bitmap img;
    /**
     * Unrotated rendering: rate always rotates from this bitmap, so successive angles don't
     * accumulate.
     */
    Bitmap tempimg;


    /**
     * 框类型 int
     * 0：直角矩形，1：圆角矩形 2：椭圆形 3：圆形 其他：多边形
     */
    public int lineType = 1;

    /**
     * 框圆角 float
     */
    public float rectRound = 0f;

    /**
     * 线样式 int 0：实线，1 虚线
     */
    public int lineStyle = 0;

    /**
     * 线间隔
     */
    public float lineSpace = 10f;

    /**
     * 线宽 float
     */
    public float lineStrokeWidth = 0.2f;

    /**
     * 多边形的边数
     */
    public int numberEdges = 3;//边数

    /**
     * 实心
     * 1:实心，其他:空心
     */
    public int fillRect = 0;


    public RectElement(Context context, float w, float h) {
        super(context);
        Title = "框属性";
        type = 7;
        width = w;
        height = h;

        // The default stroke is one hundredth of the shorter side; for example, 200x80 gives 0.8.
        if (width > height) {
            lineStrokeWidth = this.height / 100;
        } else {
            lineStrokeWidth = this.width / 100;
        }
    }


    @Override
    public void init() {
        float bufferwidth = width;
        float bufferheight = height;

        // Stored sizes are in screen orientation, so a quarter turn swaps them back before drawing
        // unrotated.
        if (rate == 90 || rate == 270) {
            float temp = bufferwidth;
            bufferwidth = bufferheight;
            bufferheight = temp;
        }

        // Non-positive sizes become 1, since Bitmap.createBitmap rejects them.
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
        p.setStrokeWidth(lineStrokeWidth * scale);
        // 实心
        if (fillRect == 1) {
            // Any fillRect other than 1 strokes only the outline.
            p.setStyle(Paint.Style.FILL);
        } else {
            p.setStyle(Paint.Style.STROKE);

        }
        //虚线
        if (lineStyle == 1) {
            // Dashes and gaps are both lineSpace long, with phase 1.
            p.setPathEffect(new DashPathEffect(new float[]{lineSpace, lineSpace, lineSpace, lineSpace}, 1));
        }

        if (lineType == 0) {//0：直角矩形，1：圆角矩形 2：椭圆形 3：圆形 其他：多边形
            // Bounds are inset by half the scaled stroke because a stroke straddles its path and
            // would otherwise be clipped at the bitmap edge. Type 0 uses zero corner radii, while
            // type 1 uses rectRound times scale.
            c.drawRoundRect(new RectF(lineStrokeWidth * scale / 2, lineStrokeWidth * scale / 2, bufferwidth - lineStrokeWidth * scale / 2, bufferheight - lineStrokeWidth * scale / 2), 0, 0, p);
        } else if (lineType == 1) {
            c.drawRoundRect(new RectF(lineStrokeWidth * scale / 2, lineStrokeWidth * scale / 2, bufferwidth - lineStrokeWidth * scale / 2, bufferheight - lineStrokeWidth * scale / 2), rectRound * scale, rectRound * scale, p);
        } else if (lineType == 2) {
            c.drawOval(new RectF(lineStrokeWidth * scale / 2, lineStrokeWidth * scale / 2, bufferwidth - lineStrokeWidth * scale / 2, bufferheight - lineStrokeWidth * scale / 2), p);
        } else if (lineType == 3) {
            float dx = 0;
            float dy = 0;
            float x = bufferwidth / 2 + dx;
            float y = bufferheight / 2 + dy;
            // The diameter is the shorter side minus one stroke, so the ring stays inside. For
            // example, 100x60 with stroke 2 gives radius 29 centred at (50,30).
            float r = (bufferwidth > bufferheight ? bufferheight : bufferwidth) - lineStrokeWidth * scale;

            c.drawCircle(x, y, r / 2, p);
        } else {
            // The radius is half the shorter of width and height, minus one scaled stroke.
            drawMultShape(c, bufferwidth, bufferheight, numberEdges, (this.width > this.height ? this.height : this.width) / 2 - lineStrokeWidth * scale, p);
        }


        tempimg = bitmap;

        // Passing the current angle gives a zero offset, so only img is rebuilt and the box is
        // left alone.
        rate(rate);
    }


    /**
     * @param c     画布
     * @param dw    宽
     * @param dh    高
     * @param n     边数
     * @param r     半径
     * @param paint 画笔
     */
    public void drawMultShape(Canvas c, float dw, float dh, int n, float r, Paint paint) {
        // Fewer than three sides draws nothing.
        if (n < 3) {
            return;
        }
        if (r <= lineStrokeWidth * scale || r <= lineStrokeWidth * scale) {
            // The radius is floored at one scaled stroke width.
            r = lineStrokeWidth * scale;
        }
        // Moves the origin to the bitmap centre so vertices are computed around (0,0).
        c.translate(dw / 2, dh / 2);

        Path path = new Path();
        float a;
        // Vertices start at the top (-90 degrees) and step by 360/n degrees, with i running up to
        // n so the first vertex repeats. For n=4 the angles are -90, 0, 90, 180 and 270, which
        // gives a diamond.
        for (int i = 0; i <= n; i++) {
            if (i == 0) {
                path.moveTo(cos(-90) * r, sin(-90) * r);
            } else {
                a = (360 / (float) n) * i - 90;
                path.lineTo(cos(a) * r, sin(a) * r);
            }
        }
        path.close();
        c.drawPath(path, paint);
    }

    /**
     * Sine and cosine taking degrees, used for the vertex maths.
     */
    float sin(float x) {
        return (float) Math.sin(x * Math.PI / 180);
    }

    float cos(float x) {
        return (float) Math.cos(x * Math.PI / 180);
    }

    /**
     * 旋转图片
     */
    @Override
    public void rate(int rate) {
        // Rotates tempimg about its centre into a new img.
        img = tempimg;
        Matrix m = new Matrix();
        m.setRotate(rate, img.getWidth() / 2, img.getHeight() / 2);//90,就是你要反转的角度
        img = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), m, true);//创建一个新的bmp,原始的bmp不会再使用

        // A 90 or 270 difference from the stored angle swaps width and height around the fixed box
        // centre; 0 or 180 leaves the box unchanged. For example, stored 90 and new 180 gives
        // offset 90, so the box swaps.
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
        // The width direction grows by x with a floor of 50, and growth is undone once the right
        // edge reaches dw. No extra margin is kept.
        if (zoomdirect == 0) {
            width = width + x;
            if (width <= 50) {
                width = 50;
            } else {
                if (left + width >= dw) {
                    width = width - x;
                    return;
                }
            }
        } else {
            // When the bottom edge already touches dh, the height branch changes nothing, even if
            // y would shrink it.
            if (top + height >= dh) {
                return;
            }
            height = height + y;
            if (height <= 50) {
                height = 50;
            } else {
                if (top + height >= dh) {
                    height = height - y;
                    return;
                }
            }
        }
        // Regenerates the shape bitmap at the new size.
        init();
    }


    @Override
    public void draw(Canvas c) {
        super.draw(c);
        Rect src = new Rect(0, 0, img.getWidth(), img.getHeight());
        // The bitmap is stretched to fill the box.
        RectF dst = new RectF(left, top, left + width, top + height);
        c.drawBitmap(img, src, dst, null);
    }

}
