package com.solbevio.btcontrol.wifi.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Makes the QR code of a text (as a bitmap or a PNG file), optionally with a logo in its middle (the code is made
 * with high error correction, so a logo over a fifth of it still reads).
 */
public class QRCodeUtil {

    /**
     * Makes the QR code of content at widthPix x heightPix, puts logo (may be null) in its middle
     * and saves it to filePath as PNG. False when the text is empty or the code can't be made or
     * saved.
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logo, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        Bitmap bitmap = createQRBitmap(content, widthPix, heightPix, logo);
        if (bitmap == null) {
            return false;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The QR code of content at widthPix x heightPix with logo (may be null) in its middle, or null
     * when the text is empty or the code can't be made.
     */
    public static Bitmap createQRBitmap(String content, int widthPix, int heightPix, Bitmap logo) {
        if (TextUtils.isEmpty(content) || widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[widthPix * heightPix];
        for (int y = 0; y < heightPix; y++) {
            for (int x = 0; x < widthPix; x++) {
                pixels[y * widthPix + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        return logo != null ? addLogo(bitmap, logo) : bitmap;
    }

    /** Draws logo on a white square in the middle of the code, at a fifth of the code's width. */
    private static Bitmap addLogo(Bitmap code, Bitmap logo) {
        int width = code.getWidth();
        int height = code.getHeight();
        if (logo.getWidth() <= 0 || logo.getHeight() <= 0) {
            return code;
        }
        float size = width / 5f;
        float scale = size / Math.max(logo.getWidth(), logo.getHeight());
        float logoW = logo.getWidth() * scale;
        float logoH = logo.getHeight() * scale;
        Bitmap out = code.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        float pad = size * 0.08f;
        RectF frame = new RectF((width - logoW) / 2f - pad, (height - logoH) / 2f - pad,
                (width + logoW) / 2f + pad, (height + logoH) / 2f + pad);
        Paint white = new Paint(Paint.ANTI_ALIAS_FLAG);
        white.setColor(Color.WHITE);
        canvas.drawRoundRect(frame, pad, pad, white);
        RectF dst = new RectF((width - logoW) / 2f, (height - logoH) / 2f, (width + logoW) / 2f, (height + logoH) / 2f);
        canvas.drawBitmap(logo, null, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
