/*
 * Lays out a text string into a bitmap, wrapping it to the element width when autoBreak is 1 and
 * placing each line by textMode, then draws the result at the element's position. init fills in
 * default text and calls initBitmap. initBitmap measures and splits the text through
 * getTextReelHeight, draws the lines into tempImg, and then rate rotates that into img.
 * getTextReelHeight sets drawTextList and, for a quarter turn, the element width. zoom adjusts the
 * size or edge that matches the current angle, then repeats the build and the rotation. draw
 * relies on img, so init must have run first.
 */
package com.telrovex.putymovelibrary.newapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import com.telrovex.putymovelibrary.bean.TextBean;
import com.telrovex.putymovelibrary.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本属性
 */
public class TextElement extends Element {
    //字体颜色 int
    public int fontColor = 0xff000000;

    //自动换行 1：是/0：否
    public int autoBreak = 1;

    //对齐方式 int 0:左对齐 1：居中 2：右对齐， 3. 两端对齐
    public int textMode = 0;

    public float OneTextWidth = 0;
    /**
     * initBitmap sets this to the font's ascent-to-descent line height.
     */
    public float OneTextHeight = 0;

    //生成的位图内容
    public Bitmap img;
    /**
     * Unrotated text bitmap written by initBitmap; rate rotates from it each time.
     */
    public Bitmap tempImg;

    public float contentHeight;

    //按行拆分后的文本
    String[] drawTextList;


    public boolean isArab = false;

    /**
     * 换行模式
     */
    //0:不换，1：换，
    public int textRowMode = 0;

    /**
     * 行间距 可用
     */
    public float textRowSpace = 0f;

    /**
     * 文字类型 int 0：标准文本，1：序列号
     */
    public int texttype = 0;

    /**
     * 是否反白
     */
    public boolean isAntiWhite = false;

    public TextElement(Context context, String text, float w, float h) {
        super(context);

        Title = "文本属性";
        type = 1;
        _content = text;
        // Without a positive width, 8 units per character is used, so 12 characters give 96.
        if (w > 0) {
            width = w;
        } else {
            width = text.length() * 8;
        }
        height = h;
        setFontSize();
    }


    @Override
    public void init() {
        super.init();

        // Null or empty content is replaced by a default label before measuring.
        if (TextUtils.isEmpty(_content)) {
            _content = "文本";
        }

        initBitmap();

        img = tempImg;
        // Passing the current angle gives a zero offset, so the box keeps its size and position.
        rate(rate);

    }

    public void initBitmap() {

        Bitmap bitmap;
        Paint dp = new Paint();
        dp.setAntiAlias(true);


        Typeface tf = typeface;
        // When Global.idataFlag is false, the first bundled asset font is loaded, and the second
        // is tried if that throws. The element's own typeface is used only if the asset load
        // yields null. When the flag is true, the paint keeps its default typeface.
        if (!Global.idataFlag) {
            Typeface tmpType = null;

            try {
                tmpType = Typeface.createFromAsset(_context.getAssets(), "siyuan.OTF");

            } catch (Exception e) {

                Log.e("PrintActivity", "text initBitmap e:" + e);
                tmpType = Typeface.createFromAsset(_context.getAssets(), "songjian.ttf");
            }

            if (tmpType != null) {
                dp.setTypeface(tmpType);
            } else if (tf != null) {
                dp.setTypeface(tf);
            }
        }

        float ts = fontSize;


        dp.setTextSize(ts);
        // Each style flag is on for any non-zero value, and italic is imitated with a -0.25
        // horizontal skew.
        dp.setFakeBoldText(fontBlod == 0 ? false : true);
        dp.setTextSkewX(fontItalic == 0 ? 0 : -0.25f);
        dp.setUnderlineText(fontUnderline == 0 ? false : true);
        dp.setStrikeThruText(fontDelete == 0 ? false : true);
        dp.setColor(fontColor);
        dp.setStrokeCap(Paint.Cap.BUTT);
        dp.setStrokeJoin(Paint.Join.MITER);
        dp.setAntiAlias(true);
        dp.setLinearText(true);


        // For any angle other than 0 or 180, the screen width holds the stacked text height, so it
        // is replaced by the measured block height. getTextReelHeight is called in both branches
        // because it also fills drawTextList.
        if (rate != 0 && rate != 180) {
            this.width = getTextReelHeight(dp);
        } else {
            getTextReelHeight(dp);
        }

        float bufferwidth = this.width;
        float bufferheight = this.height;

        // Stored sizes are in screen orientation, so a quarter turn swaps them back for unrotated
        // drawing.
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

        // ARGB_4444 uses half the memory of ARGB_8888, at a lower colour depth.
        bitmap = Bitmap.createBitmap((int) (bufferwidth), (int) (bufferheight), Bitmap.Config.ARGB_4444);

        Canvas c = new Canvas(bitmap);

        // 获取字体的高度
        Paint.FontMetrics fm = dp.getFontMetrics();
        float height = fm.descent - fm.ascent;
        OneTextHeight = height;

        // Line tops start at 1 and advance by the line height plus textRowSpace only when
        // autoBreak is 1. Otherwise every line shares the same top.
        float top = 1;
        String[] drawtext = drawTextList;
        boolean isMultiLine = false;
        List<TextBean> buleanList = new ArrayList<>();
        for (int i = 0; i < drawtext.length; i++) {

            if (autoBreak == 1) {

                if (i > 0) {

                    top = top + height + textRowSpace;
                    isMultiLine = true;
                }
            }
            // Left-aligned lines are only recorded here and drawn after the loop, once the
            // vertical adjustment is known. Modes 1 to 3 draw at once, and any unknown mode falls
            // through to textalignLeft.
            if (textMode == 0) {
                //左，先记录位置，循环结束后统一绘制
                TextBean bean = new TextBean();
                bean.setLeft(0);
                bean.setTop(top);
                bean.setTextHeight(height);
                bean.setContent(drawtext[i]);

                buleanList.add(bean);
            } else if (textMode == 1) {
                //中
                textalignCenter(0, top, height, drawtext[i], dp, c, isAntiWhite);
            } else if (textMode == 2) {
                //右
                textalignRight(0, top, height, drawtext[i], dp, c, fontItalic == 1 ? 8 : 0, isAntiWhite);
            } else if (textMode == 3) {
                //两端对齐
                textalignPP(0 - (fontItalic == 1 ? 4 : 0), top, height, drawtext[i], dp, c, fontItalic == 1 ? 8 : 0, isAntiWhite);
            } else {
                textalignLeft(0, top, height, drawtext[i], dp, c, isAntiWhite, isMultiLine, textRowSpace);
            }
        }

        double textHeight = this.height;
        // This is a vertically centred baseline: half the element height minus the midpoint of
        // ascent and descent. For example, height 40, ascent -18 and descent 5 give 20 + 6.5 =
        // 26.5.
        float thisheight = (float) (textHeight * 0.5 - (dp.getFontMetrics().ascent + dp.getFontMetrics().descent) / 2);

        if (textMode == 0) {
            for (int i = 0; i < buleanList.size(); i++) {
                if (isMultiLine) {
                    // With several lines, each recorded top moves up by a third of that baseline
                    // value plus (textRowSpace + descent) for every preceding line.
                    buleanList.get(i).setTop(buleanList.get(i).getTop() - thisheight / 3 - (textRowSpace + dp.getFontMetrics().descent) * i);
                }
                // 只绘制前两行
                if (i < 2) {
                    textalignLeft(buleanList.get(i).getLeft(), buleanList.get(i).getTop(), buleanList.get(i).getTextHeight(), buleanList.get(i).getContent(), dp, c, isAntiWhite, isMultiLine, textRowSpace);
                }
            } // for
        }


        tempImg = bitmap;

    }


    float getTextReelHeight(Paint p) {

        // Wraps _content into drawTextList and returns the block height. For a quarter turn, the
        // run length available to a line is the element height.
        float bufferwidth = this.width;
        float bufferheight = this.height;

        if (rate == 90 || rate == 270) {
            bufferwidth = bufferheight;
        }

        // 获取字体的高度
        Paint.FontMetrics fm = p.getFontMetrics();
        float height = fm.descent - fm.ascent;

        // An existing newline starts a new line only when autoBreak is 1 and some text has been
        // collected. With autoBreak 0, paragraphs are joined into one line.
        String[] temp = _content.split("\n");

        String str = "";
        float dh = 0;
        for (int i = 0; i < temp.length; i++) {

            //表示换行了
            if (autoBreak == 1) {
                if (i > 0 && !TextUtils.isEmpty(str)) {
                    str += "\n";
                    dh += height + 8 * textRowSpace;
                }
            }

            float strWidth = 0;
            char[] cs = temp[i].toCharArray();
            for (char aChar : cs) {
                String st = String.valueOf(aChar);
                float wd = getContentWhidth(p, st);

                //超出宽度时自动换行
                if (autoBreak == 1 && (strWidth + wd + 8 * textCellSpace) > bufferwidth && !TextUtils.isEmpty(str)) {
                    // Example: run length 100, each character 30 wide, textCellSpace 0. Three
                    // characters reach 90, and the fourth would reach 120, so a break is inserted
                    // before it. The first character never breaks, so one wide character can
                    // overrun the line.
                    dh += height + 8 * textRowSpace;
                    str += "\n";
                    strWidth = 0;
                }

                strWidth += (wd + 8 * textCellSpace);
                str += st;

            }
        }

        // At 180 degrees, a change in line count shifts top by the difference times (height + 8 *
        // textRowSpace), keeping the bottom edge fixed. On the first call drawTextList is null, so
        // nothing shifts.
        if (rate == 180) {
            String[] tempstring = str.split("\n");
            if (drawTextList != null && tempstring != null) {
                top += (drawTextList.length - tempstring.length) * height;
                top += 8 * textRowSpace * (drawTextList.length - tempstring.length);

            }
            drawTextList = tempstring;
        } else {
            drawTextList = str.split("\n");
        }

        // n lines give n-1 break steps of height + 8 * textRowSpace, plus one line height.
        return dh + height;
    }

    public float getContentWhidth(Paint p, String text) {

        float result = 0;

        // Sums the widths of the characters measured one by one; a null paint or empty text gives
        // 0.
        if (p != null && !TextUtils.isEmpty(text)) {

            char[] cs = text.toCharArray();

            for (int i = 0; i < cs.length; i++) {
                float wd = p.measureText(String.valueOf(cs[i]));
                result += wd;
            }
        }
        return result;

    }


    /**
     * 旋转图片
     */
    @Override
    public void rate(int rate) {
        // Rotates tempImg about its centre into a new img.
        img = tempImg;
        Matrix m = new Matrix();
        m.setRotate(rate, img.getWidth() / 2, img.getHeight() / 2);//90,就是你要反转的角度
        img = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), m, true);//创建一个新的bmp,原始的bmp不会再使用

        // A 90 or 270 difference from the stored angle swaps width and height about the fixed
        // centre. For example, stored 270 and new 0 gives offset 270, so the box swaps; 180 keeps
        // it.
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
    public void setFontSize() {

    }

    @Override
    public void zoom(float x, float y, float dw, float dh) {
        super.zoom(x, y, dw, dh);
        // The edge that moves depends on the angle. At 0 the width grows rightwards, at 180 the
        // left edge moves by x so the box grows leftwards, at 90 the height grows, and at 270 the
        // top edge moves by y. Any other angle changes nothing but still rebuilds.
        switch (rate) {
            case 0:
                width = width + x;
                // Sizes are floored at 50, and growth is undone once the far edge plus a 10 margin
                // reaches the bound.
                if (width <= 50) {

                    width = 50;
                } else {
                    if (left + width + 10 >= dw) {
                        width = width - x;
                        return;
                    }
                }
                break;
            case 180:
                width = width - x;
                left = left + x;
                if (width <= 50) {

                    width = 50;
                } else {
                    // Going out of bounds undoes both width and left and returns without
                    // rebuilding.
                    if (left + width + 10 >= dw) {
                        width = width + x;
                        left = left - x;
                        return;
                    }
                }

                break;
            case 90:
                height = height + y;
                if (height <= 50) {
                    height = 50;
                } else {
                    if (top + height + 10 >= dh) {
                        height = height - y;
                        return;
                    }
                }

                break;
            case 270:
                height = height - y;
                top = top + y;
                if (height <= 50) {
                    height = 50;
                } else {
                    if (top + height + 10 >= dh) {
                        height = height + y;
                        top = top - y;
                        return;
                    }
                }
                break;
        }
        // Rebuilds with the current angle, so the offset is zero and nothing swaps again. At 90 or
        // 270, initBitmap also resets width to the measured text height.
        initBitmap();
        rate(this.rate);
    }


    @Override
    public void draw(Canvas c) {
        super.draw(c);
        Rect src = new Rect(0, 0, img.getWidth(), img.getHeight());

        // The bitmap is drawn at its own pixel size rather than stretched to width and height.
        RectF dst = new RectF(left, top, left + img.getWidth(), top + img.getHeight());

        c.drawBitmap(img, src, dst, null);

    }

}
