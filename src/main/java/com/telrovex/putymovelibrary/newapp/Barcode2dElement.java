/*
 * Canvas element that draws a 2D barcode of its text content. init maps the numeric barcodeType,
 * encoding and errorCorrectionLevel fields to ZXing settings and renders sourceImage through B2d.
 * It then calls rate to produce the rotated img2d that draw paints. zoom changes only the target
 * rectangle, so the existing bitmap is stretched into it.
 */
package com.telrovex.putymovelibrary.newapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.telrovex.putymovelibrary.bean.B2d;

public class Barcode2dElement extends Element {

    Bitmap img2d = null;
    Bitmap sourceImage = null;
    public int texttype = 0;
    public boolean isShowLogo = false;


    public Barcode2dElement(Context context, String text, Float left, Float top, float width, float height) {
        super(context);
        _context = context;
        Title = "二维码属性";
        type = 3;

        _content = text;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }


    @Override
    public void init() {


        BarcodeFormat barcodeFormat = BarcodeFormat.QR_CODE;
        // Values outside 1 to 3 keep the QR default, as does 3 itself.
        switch (barcodeType) {
            case 1: {
                barcodeFormat = BarcodeFormat.DATA_MATRIX;
                break;
            }
            case 2: {
                barcodeFormat = BarcodeFormat.PDF_417;
                break;
            }
            case 3: {
                barcodeFormat = BarcodeFormat.QR_CODE;
                break;
            }
        }


        String charset = "utf-8";
        // Only 0, 2 and 3 are mapped; 1 or any other value falls back to utf-8.
        switch (encoding) {
            case 0: {
                charset = "utf-8";
                break;
            }
            case 2: {
                charset = "gbk";
                break;
            }
            case 3: {
                charset = "iso-8859-1";
                break;
            }
        }


        ErrorCorrectionLevel level = ErrorCorrectionLevel.Q; // 容错等级
        // The codes run 0 L, 1 M, 2 H, 3 Q, which is not severity order, and unknown values
        // default to Q.
        switch (errorCorrectionLevel) {
            case 0: {
                level = ErrorCorrectionLevel.L;
                break;
            }

            case 1: {
                level = ErrorCorrectionLevel.M;
                break;
            }

            case 2: {
                level = ErrorCorrectionLevel.H;
                break;
            }

            case 3: {
                level = ErrorCorrectionLevel.Q;
                break;
            }

        }


        Log.i("TAG", "二维码");

        // Empty content is swapped for placeholder text, because B2d returns null for empty input
        // and no image would be drawn.
        if (TextUtils.isEmpty(_content))
            _content = "文本";

        sourceImage = B2d.create2DImage(_content, (int) width, (int) height, barcodeFormat, charset, blankSpace, level);
        // On a null result the early return skips rotation, so img2d keeps whatever it held
        // before.
        if (sourceImage == null) {
            return;
        }

        rate(rate);

    }


    @Override
    public void rate(int rate) {
        Matrix matrix = new Matrix();
        // Rotating about the centre by an angle that is not a multiple of 90 makes createBitmap
        // return a larger bitmap that holds the whole turned image.
        matrix.setRotate(rate, sourceImage.getWidth() / 2, sourceImage.getHeight() / 2);
        img2d = Bitmap.createBitmap(sourceImage, 0, 0, sourceImage.getWidth(), sourceImage.getHeight(),
                matrix, true);

        this.rate = rate;
    }

    @Override
    public void zoom(float distance, float scale, float w, float h) {
        super.zoom(distance, scale, w, h);
        int r = rate;
        width += distance;
        height += distance;

        // Both sides grow by distance and are held at a minimum of 50. The growth is undone if the
        // element would come within 10 of the canvas edge. Example: left 20, width 100, distance
        // 30, w 150 gives 130, and 20 + 130 + 10 = 160 reaches 150, so width returns to 100.
        if (width <= 50)
            width = 50;
        else if (left + width + 10 >= w) {
            width -= distance;
            height -= distance;
            return;
        }

        if (height <= 50)
            height = 50;
        else if (top + height + 10 >= h) {
            width -= distance;
            height -= distance;
            return;
        }
    }


    @Override
    public void draw(Canvas canvas) {
        if (img2d == null) {
            return;
        }
        super.draw(canvas);
        Rect src = new Rect(0, 0, img2d.getWidth(), img2d.getHeight());
        // The bitmap is scaled into the current rectangle rather than re-rendered, which is how
        // zoom takes visual effect.
        canvas.drawBitmap(img2d, src, new RectF(left, top, left + width, top + height), null);
    }

}
