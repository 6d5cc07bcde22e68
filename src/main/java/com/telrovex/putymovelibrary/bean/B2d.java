/*
 * Renders text as a QR, Data Matrix or PDF417 symbol into an Android Bitmap with ZXing.
 * create2DImage builds encoder hints and encodes the text to a BitMatrix. updateBit then crops
 * that matrix to the symbol's dark region, and its cells are copied into an ARGB pixel array.
 */
package com.telrovex.putymovelibrary.bean;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class B2d {

	
	/**
	 * 生成二维码
	 * 
	 * @param contents
	 *            生成二维码内容字符串
	 * @param width
	 *            生成二维码宽度
	 * @param height
	 *            生成二维码高度
	 * @param format
	 *            编码格式
	 * @param charset
	 *            编码内容的字符集
	 * @param els
	 *            边距
	 * @param level
	 *            容错等级
	 * @return 返回生成的二维码Bitmap
	 */
	public static Bitmap create2DImage(final String contents, final int width,
			final int height, BarcodeFormat format, String charset, int els,
			ErrorCorrectionLevel level) {

		// Any other format, including one-dimensional barcodes, returns null before any encoding
		// is attempted.
		if (format == BarcodeFormat.QR_CODE
				|| format == BarcodeFormat.DATA_MATRIX
				|| format == BarcodeFormat.PDF_417) {
		} else {
			return null;
		}
		try {
			if (contents == null || "".equals(contents)
					|| contents.length() < 1) {
				return null;
			}
			Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
			// PDF417 gets no error-correction hint, so level has no effect for that format.
			if (format != BarcodeFormat.PDF_417) {
				hints.put(EncodeHintType.ERROR_CORRECTION, level);
			}
			// 内容所使用字符集编码
			hints.put(EncodeHintType.CHARACTER_SET, charset);
			// This margin only affects the encoder's output. updateBit below crops to the dark
			// modules with margin 0, so the returned bitmap has no quiet zone whatever els is.
			hints.put(EncodeHintType.MARGIN, els);

			// 生成matrix类对象，记录图片的数据
			BitMatrix matrix = null;

			// 根据选择的编码方式获得BitMatrix
			if (format == BarcodeFormat.QR_CODE) {

				QRCodeWriter writer = new QRCodeWriter();

				matrix = writer.encode(contents, format, width, height,
						hints);

			} else if (format == BarcodeFormat.DATA_MATRIX) {

				DataMatrixWriter writer = new DataMatrixWriter();

				matrix = writer
						.encode(contents, format, width, height, hints);

			} else if (format == BarcodeFormat.PDF_417) {

				PDF417Writer writer = new PDF417Writer();

				matrix = writer
						.encode(contents, format, width, height, hints);

			}

			matrix = updateBit(matrix, 0);
			int w = matrix.getWidth();
			int h = matrix.getHeight();

			int[] data = new int[w * h];

			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					// Dark modules become opaque black and light ones fully transparent, so the
					// symbol shows whatever background it is drawn over.
					if (matrix.get(x, y))
						data[y * w + x] = 0xff000000;
					else
						data[y * w + x] = 0x00ffffff;
				}
			}

			Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
			bitmap.setPixels(data, 0, w, 0, 0, w, h);
			return bitmap;

		} catch (WriterException e) {
			// Encoding failures are printed and fall through to return null, the same result as
			// unsupported input.
			e.printStackTrace();
		}

		return null;

	}

	/**
	 * 裁掉二维码图案外的空白, 按指定边距生成新的BitMatrix
	 */
	static BitMatrix updateBit(BitMatrix matrix, int margin) {

		int tempM = margin * 2;
		// rec holds the left, top, width and height of the dark region. Example: rec {10, 10, 100,
		// 100} with margin 2 gives a 104 by 104 matrix whose cell (2, 2) copies source cell (10,
		// 10).
		int[] rec = matrix.getEnclosingRectangle(); // 获取二维码图案的属性
		int resWidth = rec[2] + tempM;
		int resHeight = rec[3] + tempM;
		BitMatrix resMatrix = new BitMatrix(resWidth, resHeight); // 按照自定义边框生成新的BitMatrix
		resMatrix.clear();
		for (int i = margin; i < resWidth - margin; i++) { // 循环，将二维码图案绘制到新的bitMatrix中
			for (int j = margin; j < resHeight - margin; j++) {
				if (matrix.get(i - margin + rec[0], j - margin + rec[1])) {
					resMatrix.set(i, j);
				}
			}
		}
		return resMatrix;
	}

}
