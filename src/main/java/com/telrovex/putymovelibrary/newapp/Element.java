/*
 * Holds one drawable label element's position, size, font flags, rotation and selection state, and
 * gives subclasses helpers that draw strings one character at a time on an Android Canvas. draw
 * only outlines the element in red while isselected is set, and several hooks such as init,
 * selecting, zoom and move have empty bodies here. The text helpers measure with the Paint they
 * are given, swap width and height when rate is 90 or 270, divide by compressionRatio, and move a
 * pen x across the string. The digit helpers place 13-, 8- and 12-digit codes in groups, painting
 * white rectangles behind each group first.
 */
package com.telrovex.putymovelibrary.newapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.UUID;

public class Element extends com.telrovex.putymovelibrary.newapp.Property implements Cloneable {

    /**
     * Stays null when the constructor receives a null context.
     */
    public Context _context = null;

    public Typeface typeface;
    public float width;
    public float height;
    /**
     * Every alignment and digit helper divides width or height by this value, so zero gives
     * infinite or NaN box sizes.
     */
    public float compressionRatio = 1.0f;
    public int inputMode = 0;
    public int ddStep = 0;//步长
    public String familyName = "";//字体名称

    public int fontBlod=0;
    public int fontItalic=0;
    public int fontUnderline=0;
    public int fontDelete=0;

    public int fontIndex = 7;
   //字体
    public float fontSize = 5;
    public float textCellSpace = 0.0f;

    public int type = -1;
    public String Title = "";
    /**
     * A random UUID is generated for each new instance, and Label.getElement matches on this
     * string.
     */
    public String id = UUID.randomUUID().toString();

    public int zoomdirect = 0;
    public boolean ismoving = false;
    public boolean isselected = false;
    public boolean isLastSelected = false;
    public boolean isclicked = false;
    public boolean iszoom = false;
    public String _content = "";
    public boolean backselected = false;
    /**
     * Rotation in degrees. The helpers only test for 90 and 270, where the horizontal extent comes
     * from height instead of width.
     */
    public int rate = 0;
    public boolean isNew = false;
    public int isLock = 0;
    public int rfidisLock = 0;
    public int isPrinter = 1;

    public void init() {

    }
    //timedeviation

    //datedeviation
    public String timedeviation = "0";
    public String datedeviation = "0";
    /**
     * Multiplies left and top in reset.
     */
    public float scale = 1.0f;
    public float left ;
    public float top;
    /**
     * With a null context the constructor returns early, and every field keeps its initializer
     * value.
     */
    public Element(Context context) {
        if (context == null) return;
        _context = context;
    }

    public void selecting() {

    }
    public void selecting(float x,float y) {

    }
    //是否选中
    public void selecting(boolean isselected) {

    }

    public void zoom(float scalex, float scaley, float detalx, float detaly) {

    }
    //旋转
    public void rate(int angle) {

    }

    public void setFontSize() {

    }

    /// <summary>
    /// 根据相对缩放大小和偏移量还原画图时的缩放、偏移
    /// </summary>
    public void reset(){
        // Each call multiplies again. For example, left 10 with scale 2 becomes 20, and a second
        // call makes it 40.
        left *= scale;
        top *= scale;
    }

    public void move() {
    }

    /**
     * The outline sits 5 px outside the element box on every side. For example, left 10 and width
     * 100 give x from 5 to 115.
     */
    public void draw(Canvas dc) {
        if(isselected ){
            // Builds a new Paint on every draw while the element is selected.
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.parseColor("#ff0000"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            dc.drawRect(left-5,top-5,left+width+5,top+height+5,paint);
        }
    }

    /**
     * Uses the normal black-text form (isxx false).
     */
    protected void textalignPP(float strX, float strY, float blockHigh,String strYY, Paint paint, Canvas canvas, float adg){
        textalignPP(strX,strY,blockHigh,strYY,paint,canvas,adg,false);
    }

    /**
     * Spreads the characters across the full box width. The gap left over after text width,
     * textCellSpace and adg is shared among the mond-1 gaps between characters.
     */
    protected void textalignPP(float strX, float strY, float blockHigh,String strYY, Paint paint, Canvas canvas, float adg,boolean isxx){
        char[]strY2 = strYY.toCharArray();
        int mond = strY2.length;

        float nowZ = paint.measureText(strYY);
        float mond2 = 0;
        float penX = strX;
        float penY = strY;

        float blockOr = 0,blockWI=0;
        // When the string has one character or none, mond2 stays 0, the paint colour is left as it
        // was and no background is drawn.
        if(mond > 1){
            // blockOr is the horizontal extent the text fills, and blockWI is the vertical extent
            // of the optional background box.
            blockOr=width/compressionRatio;
            blockWI = height/compressionRatio;
            if(rate == 90 || rate == 270){
                blockOr = height/compressionRatio;
                blockWI=width/compressionRatio;
            }
            // isxx gives inverted text: a filled black box with white characters over it.
            if(isxx) {
                paint.setColor(Color.WHITE);
                Paint paint2 = new Paint();
                paint2.setColor(Color.BLACK);
                paint2.setStyle(Paint.Style.FILL);
                paint2.setAntiAlias(true);
                canvas.drawRect(strX, strY, strX + blockOr, strY + blockWI, paint2);
            }else {
                paint.setColor(Color.BLACK);
            }
            // Example: blockOr 100, text width 40, 5 characters, textCellSpace 0, adg 0 gives
            // mond2 = 60/4 = 15 extra px between each pair of characters.
            mond2 = (blockOr - nowZ - textCellSpace * (mond - 1)-adg)/(mond-1);
        }
        for (int i = 0; i < mond; i++) {
            String c =String.valueOf(strY2[i]);

            float width2 = paint.measureText(c);
            // The baseline sits four fifths of blockHigh below penY. For example, blockHigh 20
            // puts it 16 px down.
            canvas.drawText(c, penX, penY + blockHigh - blockHigh / 5,paint);

            penX += (width2 + textCellSpace + mond2);

        }
    }

    protected void textalignRight(float strX, float strY, float blockHigh,String strYY, Paint paint, Canvas canvas, float adg){
        textalignRight(strX,strY,blockHigh,strYY,paint,canvas,adg,false);
    }

    /**
     * Right-aligns the string. The pen starts where the text, its character spacing, adg and a
     * fixed 12 px margin end at the box's right edge.
     */
    protected void textalignRight(float strX, float strY, float blockHigh,String strYY, Paint paint, Canvas canvas, float adg,boolean isxx){
        char[]strY2 = strYY.toCharArray();
        int mond = strY2.length;
        float nowZ = paint.measureText(strYY);

        float penX = strX;
        float penY = strY;
        float blockOr = width/compressionRatio;
        float blockWI = height/compressionRatio;
        if(rate == 90 || rate == 270){
            blockOr = height/compressionRatio;
            blockWI=width/compressionRatio;
        }
        // Unlike textalignPP, the colour and optional black box are set here for strings of any
        // length.
        if(isxx) {
            paint.setColor(Color.WHITE);
            Paint paint2 = new Paint();
            paint2.setColor(Color.BLACK);
            paint2.setStyle(Paint.Style.FILL);
            paint2.setAntiAlias(true);
            canvas.drawRect(strX, strY, strX + blockOr, strY + blockWI, paint2);
        }else {
            paint.setColor(Color.BLACK);
        }
        float length = nowZ + 12;
        // Example: blockOr 100, text width 40, 3 characters, textCellSpace 2, adg 0 gives ht = 100
        // - 52 - 4 = 44. The text then runs from strX+44 to strX+88, ending 12 px before the edge.
        float ht = blockOr - length - textCellSpace * (mond - 1)-adg;
        penX += ht;

        for (int i = 0; i < mond; i++) {
            String c =String.valueOf(strY2[i]);

            float width2 = paint.measureText(c);
            canvas.drawText(c, penX, penY + blockHigh - blockHigh / 5,paint);

            penX += (width2 + textCellSpace);

        }
    }

    protected void textalignCenter(float strX, float strY, float blockHigh,String strYY, Paint paint, Canvas canvas) {
        textalignCenter(strX,strY,blockHigh,strYY,paint,canvas,false);
    }

    /**
     * Centres the string horizontally in the box, using the same per-character baseline as the
     * other helpers.
     */
    protected void textalignCenter(float strX, float strY, float blockHigh,String strYY, Paint paint, Canvas canvas,boolean isxx) {

        float blockOr = width/compressionRatio;
        float blockWI = height/compressionRatio;
        if(rate == 90 || rate == 270){
            blockOr = height/compressionRatio;
            blockWI=width/compressionRatio;
        }
        if(isxx) {
            paint.setColor(Color.WHITE);
            Paint paint2 = new Paint();
            // In the inverted branch the text size is set only on the rectangle paint, so the text
            // paint keeps whatever size it had.
            paint2.setTextSize(this.fontSize);
            paint2.setColor(Color.BLACK);
            paint2.setStyle(Paint.Style.FILL);
            paint2.setAntiAlias(true);
            canvas.drawRect(strX, strY, strX + blockOr, strY + blockWI, paint2);
        }else {
            paint.setColor(Color.BLACK);
            // This runs before the measurement below, so the centring is computed at fontSize.
            paint.setTextSize(this.fontSize);
        }

        char[]strY2 = strYY.toCharArray();
        int mond = strY2.length;

        float nowZ = paint.measureText(strYY);

        // Example: blockOr 100, text width 40, 3 characters, textCellSpace 2 gives a start offset
        // of (100 - 40 - 4) / 2 = 28.
        float adg = (blockOr - nowZ - textCellSpace * (mond - 1)) / 2;
        float penX = strX + adg;
        float penY = strY;

        for (int i = 0; i < mond; i++) {
            String c =String.valueOf(strY2[i]);

            float width2 = paint.measureText(c);
            canvas.drawText(c, penX, penY + blockHigh - blockHigh / 5,paint);

            penX += (width2 + textCellSpace);

        }
    }

    protected void textalignLeft(float strX, float strY, float blockHigh,String strYY, Paint paint, Canvas canvas) {
        textalignLeft(strX,strY,blockHigh,strYY,paint,canvas,false,false,0);

    }

    /**
     * Left-aligns from strX. The box height comes from blockHigh rather than height, and the
     * baseline centres the font vertically in the element height instead of using blockHigh.
     */
    protected void textalignLeft(float strX, float strY, float blockHigh,String strYY, Paint paint,
                                 Canvas canvas,boolean isxx,boolean isSfcc,float sscc) {

        char[]strY2 = strYY.toCharArray();
        int mond = strY2.length;

        float blockOr = width/compressionRatio;
        float blockWI = blockHigh/compressionRatio;
        if(rate == 90 || rate == 270){
            blockOr = blockHigh/compressionRatio;
            blockWI=width/compressionRatio;
        }
        if(isxx) {
            paint.setColor(Color.WHITE);
            Paint paint2 = new Paint();
            paint2.setColor(Color.BLACK);
            paint2.setStyle(Paint.Style.FILL);
            paint2.setAntiAlias(true);
            canvas.drawRect(strX, strY, strX + blockOr, strY + blockWI, paint2);
        }else {
            paint.setColor(Color.BLACK);
        }

        float penX = strX;

        for (int i = 0; i < mond; i++) {
            String c = String.valueOf(strY2[i]);

            float width2 = paint.measureText(c);
            // ascent is negative, so this centres the glyph band on height/2. For example, height
            // 40, ascent -15 and descent 4 give 20 + 5.5 = 25.5 px below strY.
            double zmxblockHigh = height * 0.5 - (paint.getFontMetrics().ascent+paint.getFontMetrics().descent)/2;
            float skBlock = (float) zmxblockHigh ;
            // 超出元素高度的行不绘制
            if((strY + blockHigh+sscc) <= (height)){
                canvas.drawText(c, penX, skBlock + strY ,paint);
            }
            penX += (width2 + textCellSpace);

        }
    }

    /// <summary>
    ///  13位
    /// </summary>
    protected void textalignEan_13Center(float strX, float strY, float blockHigh,String strYY, Paint paint, Canvas canvas) {
        // Needs at least 13 characters. Digit 0 goes at strX, digits 1–6 are spread between
        // strX+size+v/30 and v2, and digits 7–12 between v3 and v4. Each range is first covered by
        // a white band centred on strY.
        char[]strY2 = strYY.toCharArray();
        float size = paint.measureText("5");//数字宽度

        //13位画线宽度
        float v;
        if (this.rate == 90 || this.rate == 270) {
            v = height/compressionRatio;
        } else {
            v = width/compressionRatio;
        }
        float v1 = v + size;
        float i = v1 / 2;
        // v2, v3 and v4 are computed from v alone, without strX. Example with strX 0, v 200, size
        // 10: v2 = 101, start 16.67, v3 = 109.2, v4 = 193.
        float v2 = i - v / 50;
        float strXc = strX + size + v / 30;
        float v3 = i + v1/50;
        float v4 = v - v1 / 30;
        float v5 = 6 * size;

        Paint paint2 = new Paint();
        paint2.setColor(Color.WHITE);
        canvas.drawRect(strXc, strY + blockHigh/2,v2,strY - blockHigh/2,paint2);
        canvas.drawRect(v3, strY + blockHigh/2, v4,strY - blockHigh/2,paint2);

        // This loop runs exactly once, drawing the leading digit at strX.
        for (int i2 = 0; i2 < 1; i2++) {
            canvas.drawText(String.valueOf(strY2[i2]), strX, strY + blockHigh/5,paint);
        }
        // Six digit widths plus five equal gaps fill the left range. With the example numbers, the
        // gap is (101 - 16.67 - 60) / 5 ≈ 4.87.
        float v6 = (v2-strXc-v5)/5;
        strXc = strX + size + v/30;
        for (int i1 = 1; i1 < 7; i1++) {
            canvas.drawText(String.valueOf(strY2[i1]), strXc, strY + blockHigh/5, paint);
            strXc += (size + v6);
        }
        // The same spreading over the right range gives (193 - 109.2 - 60) / 5 ≈ 4.76 in the
        // example.
        v6 = (v4-v3-v5)/5;
        strXc = v3;
        for (int i2 = 7; i2 < 13; i2++) {
            canvas.drawText(String.valueOf(strY2[i2]), strXc, strY + blockHigh/5, paint);
            strXc += (size + v6);
        }
    }

    /**
     * Horizontal layout matches textalignEan_13Center. The white bands run from blockHigh/2 to
     * 3·blockHigh/2 and the baseline is blockHigh·1.2, so strY is not used for vertical placement.
     */
    protected void textalignEan_13CenterXia(float strX, float strY, float blockHigh,String strYY, Paint paint, Canvas canvas) {
        char[]strY2 = strYY.toCharArray();
        float size = paint.measureText("5");//数字宽度

        //13位画线宽度
        float v;
        if (this.rate == 90 || this.rate == 270) {
            v = height/compressionRatio;
        } else {
            v = width/compressionRatio;
        }
        float v1 = v + size;
        float i = v1 / 2;
        float v2 = i - v / 50;
        float strXc = strX + size + v / 30;
        float v3 = i + v1/50;
        float v4 = v - v1 / 30;
        float v5 = 6 * size;


        Paint paint2 = new Paint();
        paint2.setColor(Color.WHITE);
        canvas.drawRect(strXc, blockHigh/2, v2, 3 * blockHigh / 2, paint2);
        canvas.drawRect(v3, blockHigh/2, v4, 3 * blockHigh / 2, paint2);

        for (int i2 = 0; i2 < 1; i2++) {
            canvas.drawText(String.valueOf(strY2[i2]), strX, blockHigh + blockHigh/5,paint);
        }
        float v6 = (v2-strXc-v5)/5;
        strXc = strX + size + v/30;
        for (int i1 = 1; i1 < 7; i1++) {
            canvas.drawText(String.valueOf(strY2[i1]), strXc, blockHigh + blockHigh/5, paint);
            strXc += (size + v6);
        }
        v6 = (v4-v3-v5)/5;
        strXc = v3;
        for (int i2 = 7; i2 < 13; i2++) {
            canvas.drawText(String.valueOf(strY2[i2]), strXc, blockHigh + blockHigh/5, paint);
            strXc += (size + v6);
        }
    }

    /// <summary>
    /// 8位
    /// </summary>
    protected void textalignEan_8Center(float strX, float strY, float blockHigh,String strYY, Paint paint, Canvas canvas) {
        // Needs at least 8 characters. Digits 0–3 are spread from strX+v/20 to v/2-v/30, and
        // digits 4–7 from v/2+v/30 to v-v/20, each over a white band centred on strY.
        char[]strY2 = strYY.toCharArray();
        float size = paint.measureText("5");//数字宽度

        //8位画线宽度
        float v ;//画线
        if (this.rate == 90 || this.rate == 270) {
            v = height/compressionRatio;
        } else {
            v = width/compressionRatio;
        }
        float v1 = v / 20;//左侧
        float v2 = v / 2;//中间位置
        float v3 = v / 30;//数字距离
        float v4 = v2 - v3;//左侧画线结束
        float v5 = v - v1;//右侧画线结束
        float v6 = 4 * size;
        float v7 = v2 + v3;//右侧开始
        float v8 = strX + v1;

        Paint paint2 = new Paint();
        paint2.setColor(Color.WHITE);
        canvas.drawRect(v8, strY+blockHigh/2,v4,strY-blockHigh/2,paint2);
        canvas.drawRect(v7, strY+blockHigh/2, v5,strY-blockHigh/2,paint2);

        // Four digits with three gaps. Example: v 160, size 10, strX 0 gives v8 = 8 and v4 ≈
        // 74.67, so the gap is (74.67 - 8 - 40) / 3 ≈ 8.89.
        float v9 = (v4 - v8 - v6) / 3;
        float strXc = v8;
        for (int i1 = 0; i1 < 4; i1++) {
            canvas.drawText(String.valueOf(strY2[i1]), strXc, strY+blockHigh/5 ,paint);
            strXc += (size + v9);
        }
        // In the same example v7 ≈ 85.33 and v5 = 152, so the right gap is (152 - 85.33 - 40) / 3
        // ≈ 8.89, matching the left group.
        v9 = (v5-v7-v6)/3;
        strXc = v7;
        for (int i2 = 4; i2 < 8; i2++) {
            canvas.drawText(String.valueOf(strY2[i2]), strXc, strY + blockHigh/5, paint);
            strXc += (size + v9);
        }
    }

    /**
     * Same horizontal layout as textalignEan_8Center, but the bands span blockHigh/2 to
     * 3·blockHigh/2 and the baseline is blockHigh·1.2, independent of strY.
     */
    protected void textalignEan_8CenterXia(float strX, float strY, float blockHigh,String strYY, Paint paint, Canvas canvas) {
        char[]strY2 = strYY.toCharArray();
        float size = paint.measureText("5");//数字宽度

        //8位画线宽度
        float v = width/compressionRatio;//画线
        if (this.rate == 90 || this.rate == 270) {
            v = height/compressionRatio;
        }
        float v1 = v / 20;//左侧
        float v2 = v / 2;//中间位置
        float v3 = v / 30;//数字距离
        float v4 = v2 - v3;//左侧画线结束
        float v5 = v - v1;//右侧画线结束
        float v6 = 4 * size;
        float v7 = v2 + v3;//右侧开始
        float v8 = strX + v1;


        Paint paint2 = new Paint();
        paint2.setColor(Color.WHITE);
        canvas.drawRect(v8, blockHigh/2, v4, blockHigh*3/2, paint2);
        canvas.drawRect(v7, blockHigh/2, v5, blockHigh*3/2, paint2);

        float v9 = (v4 - v8 - v6) / 3;
        float strXc = v8;
        for (int i1 = 0; i1 < 4; i1++) {
            canvas.drawText(String.valueOf(strY2[i1]), strXc, blockHigh + blockHigh/5, paint);
            strXc += (size + v9);
        }
        v9 = (v5-v7-v6)/3;
        strXc = v7;
        for (int i2 = 4; i2 < 8; i2++) {
            canvas.drawText(String.valueOf(strY2[i2]), strXc, blockHigh + blockHigh/5, paint);
            strXc += (size + v9);
        }
    }


    /// <summary>
    /// UPC-A，首末两位数字画在两侧
    /// </summary>
    protected void textalignUpc_ACenterXia(float strX, float strY, float blockHigh,String strYY, Paint paint, Canvas canvas) {
        // Needs at least 12 characters. Digit 0 sits at strX and digit 11 at strX+widths-size,
        // both on a lower baseline of blockHigh·1.5. Digits 1–5 and 6–10 are spread over two white
        // bands around the middle.
        char[]strY2 = strYY.toCharArray();
        float size = paint.measureText("5");//数字宽度

        float widths ;//画线
        if (this.rate == 90 || this.rate == 270) {
            widths = height/compressionRatio;
        } else {
            widths = width/compressionRatio;
        }
        float v1 = widths / 2;//中间位置
        float v2 = widths / 50;
        float v3 = widths - size;
        float v4 = v3 - v3 / 30;

        // Example: widths 240, size 10, strX 0 gives start 18, v9 = 115.2, v7 = 124.8 and v4 ≈
        // 222.33.
        float v6 = strX + size + widths / 30 ;//起始坐标位置

        float v7 = v1 + v2;

        float v8 = 5 * size;

        float v9 = v1 - v2;

        float v10 = v4;
        Paint paint2 = new Paint();
        paint2.setColor(Color.WHITE);
        canvas.drawRect(v6, blockHigh/2, v9, 3 * blockHigh / 2, paint2);
        canvas.drawRect(v7, blockHigh/2, v4, 3 * blockHigh / 2, paint2);

        for (int i2 = 0; i2 < 1; i2++) {
            canvas.drawText(String.valueOf(strY2[i2]), strX, blockHigh + blockHigh/2, paint);
        }


        // Five digits with four gaps. In the example the gap is (115.2 - 18 - 50) / 4 = 11.8.
        float  v11 = (v9-v6-v8)/4;
        for (int i1 = 1; i1 < 6; i1++) {
            canvas.drawText(String.valueOf(strY2[i1]), v6, blockHigh + blockHigh/5, paint);
            v6 += (size +  v11);
        }

        v11 = (v10-v7-v8)/4;
        v6 = v7;
        for (int i2 = 6; i2 < 11; i2++) {
            canvas.drawText(String.valueOf(strY2[i2]), v6, blockHigh + blockHigh/5, paint);
            v6 += (size +  v11);
        }

        // The loop runs once (12 - 11), drawing only the last digit at index 11.
        int tmpc = 11;
        for (int i =  0; i < 12-tmpc; i++) {
            canvas.drawText(String.valueOf(strY2[tmpc]), strX + widths - size, blockHigh + blockHigh/2, paint);
            tmpc++;
        }
    }

    /// <summary>
    /// UPC-A，首末两位数字画在两侧
    /// </summary>
    protected void textalignUpc_ACenter(float strX, float strY, float blockHigh,String strYY, Paint paint, Canvas canvas) {
        // Same horizontal layout as textalignUpc_ACenterXia, but the bands are centred on strY.
        // The two outer digits sit slightly above strY (blockHigh/30 up), while the grouped digits
        // use strY + blockHigh/5.
        char[]strY2 = strYY.toCharArray();
        float size = paint.measureText("5");//数字宽度

        float widths ;//画线
        if (this.rate == 90 || this.rate == 270) {
            widths = height/compressionRatio;
        } else {
            widths = width/compressionRatio;
        }
        float v1 = widths / 2;//中间位置
        float v2 = widths / 50;
        float v3 = widths - size;
        float v4 = v3 - v3 / 30;

        float v6 = strX + size + widths / 30 ;//起始坐标位置

        float v7 = v1 + v2;

        float v8 = 5 * size;

        float v9 = v1 - v2;

        float v10 = v4;
        Paint paint2 = new Paint();
        paint2.setColor(Color.WHITE);
        canvas.drawRect(v6, strY + blockHigh/2,v9,strY - blockHigh/2,paint2);
        canvas.drawRect(v7, strY + blockHigh/2, v4,strY - blockHigh/2,paint2);

        for (int i2 = 0; i2 < 1; i2++) {
            canvas.drawText(String.valueOf(strY2[i2]), strX, strY - blockHigh/30 ,paint);
        }


        float  v11 = (v9-v6-v8)/4;
        for (int i1 = 1; i1 < 6; i1++) {
            canvas.drawText(String.valueOf(strY2[i1]), v6, strY+ blockHigh/5,paint);
            v6 += (size +  v11);
        }

        v11 = (v10-v7-v8)/4;
        v6 = v7;
        for (int i2 = 6; i2 < 11; i2++) {
            canvas.drawText(String.valueOf(strY2[i2]), v6,strY+  blockHigh/5 ,paint);
            v6 += (size +  v11);
        }

        // Runs once and draws digit 11 at the right edge, on the same raised baseline as digit 0.
        int tmpc = 11;
        for (int i =  0; i < 12-tmpc; i++) {
            canvas.drawText(String.valueOf(strY2[tmpc]), strX + widths - size, strY - blockHigh/30 ,paint);
            tmpc++;
        }
    }

}
