/*
 * Draws a body-shape chart with BMI on the vertical axis and body fat percentage on the horizontal
 * axis, each marked at two threshold values, above a square 4×4 grid of rounded category blocks.
 * setDatas stores the thresholds and a shape type, looks up that type's colour and face icon, and
 * requests a redraw. onDraw measures the axis labels first, gives the remaining area to the grid
 * and sizes the blocks from it, then draws the labels, axes, ticks and eleven blocks. A single
 * Paint is reconfigured by an apply* helper before each kind of line or text, so each helper must
 * run just before the drawing it prepares. The block whose index matches the shape type gets a
 * thicker outline, a tint and text in the shape colour, and the face icon.
 */
package com.solbevio.btcontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.utils.BodyReportStandardUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.WeightEntity;

import java.text.DecimalFormat;

public class BodyShapeIndicator extends View {
    private static final String TAG = "BodyShapeIndicator";
    private Context context;
    //样本数值
    private WeightEntity weightEntity = new WeightEntity();
    //BMI标准数据参考
    private float[] bmiStandard = new float[]{18.5f, 24.0f};
    //体脂率标准参考数字
    private float[] axungeStandard = new float[]{15, 25};
    //体型标识 -1 未知体型
    private int mBodyShapeType = -1;
    /**
     * Starts as a resource default set in initData; setDatas replaces it with the colour for the
     * current shape type.
     */
    private int mShapeColor;
    /**
     * Drawable resource id of the face bitmap, which is drawn only inside the highlighted block;
     * setDatas replaces it for each shape type.
     */
    private int mShapeFace = R.mipmap.face_icon_4;
    /**
     * Recreated at the start of every onDraw and shared by all drawing steps in that pass.
     */
    private Paint paint;
    //刻度轴颜色
    private int mAxisColor;
    //刻度文字颜色
    private int mAxisTextColor;
    //刻度轴宽度 包括XY
    private float mAxisWidth;
    //刻度文字 与坐标轴的距离
    private float mAxisTextPadding;
    //刻度标识线宽度
    private float mKeduWidth;
    //刻度标识大小
    private float mKeduSize;
    //坐标系与刻度的间隔距离
    private float mPaddingFromKedu;
    //刻度轴文字大小
    private float mAxisTextSize;
    //体型标识方块区域颜色
    private int mBlockColor;
    //体型标识方块文字颜色
    private int mBlockTextColor;
    //体型标识方块中文字
    private float mBlockTextSize;
    //方块边框宽度
    private float mBlockBorderWidth;
    //高亮方块边框宽度
    private float mBlockHighlightBorderWidth;
    //方块矩形圆角半径
    private float mBlockRoundRadius;

    /**
     * Only the layout-inflation constructor exists; sizes and colours are resolved once here
     * through initData.
     */
    public BodyShapeIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initData();
    }

    public void setDatas(WeightEntity weightEntity, float[] bmiStandard, float[] axungeStandard,
            int bodyShapeType) {
        // A null entity leaves every field unchanged, including the earlier thresholds and shape
        // type, and skips the redraw.
        if (weightEntity == null) {
            return;
        }
        this.weightEntity = weightEntity;
        // Both arrays are kept as given and read at indexes 0 and 1 on every draw, so each needs
        // at least two elements; index 0 labels the lower tick and index 1 the upper.
        this.bmiStandard = bmiStandard;
        this.axungeStandard = axungeStandard;
        this.mBodyShapeType = bodyShapeType;
        // A type of -1, or any value outside 0 to 10, matches no block, so nothing is highlighted
        // whatever colour and face are looked up.
        mShapeColor = BodyReportStandardUtils.getBodyShapeColor(getContext(), mBodyShapeType);
        mShapeFace = BodyReportStandardUtils.getBodyShapeFace(mBodyShapeType);
        invalidate();
    }

    /**
     * Converts the fixed sp and dp sizes to pixels and reads the colours once; onDraw reuses these
     * values on every pass.
     */
    private void initData() {
        Resources res = getResources();
        //刻度轴颜色
        mAxisColor = res.getColor(R.color.shape_indicator_axis_color);
        // 刻度轴文字大小
        mAxisTextSize = ViewUtil.sp2px(context, 10);
        //刻度文字颜色
        mAxisTextColor = res.getColor(R.color.black85);
        //体型标识方块中文字
        mBlockTextSize = ViewUtil.sp2px(context, 12);
        //体型标识方块文字颜色
        mBlockTextColor = res.getColor(R.color.black_65);
        //刻度轴宽度 包括XY
        mAxisWidth = ViewUtil.dip2px(6);
        //刻度标识大小
        mKeduSize = ViewUtil.dip2px(4);
        //刻度标识线宽度
        mKeduWidth = ViewUtil.dip2px(1);
        //坐标系与刻度的间隔距离
        mPaddingFromKedu = ViewUtil.dip2px(7);
        //刻度文字 与坐标轴的距离
        mAxisTextPadding = ViewUtil.dip2px(4);
        //体型标识方块区域颜色
        mBlockColor = res.getColor(R.color.body_shape_block_color);
        //体型颜色 默认颜色 根据体型重新配置颜色
        mShapeColor = res.getColor(R.color.body_shape_1);
        //方块边框宽度
        mBlockBorderWidth = ViewUtil.dip2px(1);
        //高亮方块边框宽度
        mBlockHighlightBorderWidth = ViewUtil.dip2px(2);
        //方块矩形圆角半径
        mBlockRoundRadius = ViewUtil.dip2px(16);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Content size after padding; because of the translate below, every coordinate that
        // follows is relative to the padded top-left corner.
        int width = getWidth() - getPaddingStart() - getPaddingEnd();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        paint = new Paint();
        paint.setAntiAlias(true);
        // BMI thresholds get one decimal, e.g. 18.5 and 24.0; body fat thresholds are whole
        // percentages, e.g. 15% and 25%.
        String yMin = formatYValue(bmiStandard[0]);
        String yMax = formatYValue(bmiStandard[1]);
        String yBf = "BMI";
        String xMin = formatXValue(axungeStandard[0]);
        String xMax = formatXValue(axungeStandard[1]);
        String xBf = "体脂率";
        applyAxisTextPain(paint);
        //bmi 最大标题长度
        float yMaxAxisTextLength = calAxisTextMaxSize(new String[]{yMin, yMax, yBf}, paint, 0);
        //bf 最大标题长度
        float xMaxAxisTextLength = calAxisTextMaxSize(new String[]{xMin, xMax, xBf}, paint, 1);
        // 坐标系轴偏移量
        float xAxisPadding = 0 + mAxisTextPadding + yMaxAxisTextLength + mAxisWidth / 2;
        // xAxisPadding is the x of the Y axis centre line, just right of the widest Y label;
        // yAxixPadding is the y of the X axis centre line, just above the tallest X label. Half
        // the axis width is added so the stroke's edge, not its centre, meets the text padding.
        float yAxixPadding = height - xMaxAxisTextLength - mAxisTextPadding - mAxisWidth / 2;
        //刻度块坐标系
        RectF kedu = new RectF();
        kedu.top = 0;
        // The grid area starts after the Y labels, the full axis width, the tick length and the
        // gap, and ends above the X labels by the same allowances; one border width is kept free
        // on the right so block outlines are not clipped.
        kedu.left = 0 + yMaxAxisTextLength + mAxisTextPadding + mAxisWidth + mKeduSize
                + mPaddingFromKedu;
        kedu.right = width - mBlockBorderWidth;
        kedu.bottom = height - xMaxAxisTextLength - mAxisTextPadding - mAxisWidth - mKeduSize
                - mPaddingFromKedu;
        // A quarter of the shorter side, so a square 4×4 grid fits; e.g. a 400 by 320 area gives
        // 80-pixel blocks and a 320-pixel grid anchored at the bottom-left, leaving the rest of
        // the width empty.
        float blockSize = calBlockSize(kedu.width(), kedu.height());
        applyAxisTextPain(paint);
        Paint.FontMetrics yAxisFontMetrics = paint.getFontMetrics();
        // Subtracting this offset from a target y places the text's vertical centre on that y.
        float yAxisTextBaseLingYOffSet = getTextBaseLineOffSet(yAxisFontMetrics);
        Rect yAxisTextBounds = new Rect();
        paint.getTextBounds(yBf, 0, yBf.length(), yAxisTextBounds);
        //绘制Y轴标题
        canvas.drawText(yBf,
                (yMaxAxisTextLength - yAxisTextBounds.width()),
                yAxixPadding - yAxisTextBounds.height() / 2 - yAxisTextBaseLingYOffSet, paint);
        //绘制Y轴最小值刻度
        paint.getTextBounds(yMin, 0, yMin.length(), yAxisTextBounds);
        // Y labels are right-aligned in the label column; the lower threshold sits on the first
        // grid line above the bottom and the upper one on the third, so the two middle rows lie
        // between the thresholds.
        canvas.drawText(yMin, yMaxAxisTextLength - yAxisTextBounds.width(),
                kedu.bottom - blockSize - yAxisTextBaseLingYOffSet, paint);
        //绘制Y轴最大值刻度文字
        paint.getTextBounds(yMax, 0, yMax.length(), yAxisTextBounds);
        canvas.drawText(yMax, yMaxAxisTextLength - yAxisTextBounds.width(),
                kedu.bottom - blockSize * 3 - yAxisTextBaseLingYOffSet, paint);
        //绘制Y轴
        applyAxisPaint(paint);
        // Runs from the X axis up to one axis width below the top, which leaves room for the round
        // cap.
        canvas.drawLine(xAxisPadding, yAxixPadding, xAxisPadding, 0 + mAxisWidth, paint);
        //绘制刻度
        applyKeduPaint(paint);
        for (int i = 1; i <= 3; i++) {
            // Each tick starts at the right edge of the Y axis stroke and extends mKeduSize toward
            // the grid, at the three inner grid lines.
            float x = 0 + yMaxAxisTextLength + mAxisTextPadding + mAxisWidth;
            float y = kedu.bottom - blockSize * i;
            float stopX = x + mKeduSize;
            float startY = y;
            canvas.drawLine(x, y, stopX, startY, paint);
        }
        //绘制X 轴
        applyAxisPaint(paint);
        // Stops one axis width short of the grid's right edge, which leaves room for the round
        // cap.
        canvas.drawLine(xAxisPadding, yAxixPadding, kedu.right - mAxisWidth, yAxixPadding, paint);
        //绘制X 轴 标题上的横线 和文字
        applyAxisTextPain(paint);
        Paint.FontMetrics xAxisFontMetrics = paint.getFontMetrics();
        float xAxisTextBaseLingYOffSet = getTextBaseLineOffSet(xAxisFontMetrics);
        Rect xAxisTextBounds = new Rect();
        // The X title is left-aligned on the Y axis line, and every X label is vertically centred
        // half a text height below the top of the label band.
        paint.getTextBounds(xBf, 0, xBf.length(), xAxisTextBounds);
        //X轴标题
        canvas.drawText(xBf, xAxisPadding,
                (height - xMaxAxisTextLength) + xAxisTextBounds.height() / 2 - xAxisTextBaseLingYOffSet, paint);
        //绘制X轴刻度文字
        paint.getTextBounds(xMin, 0, xMin.length(), xAxisTextBounds);
        // The thresholds start at the ticks of columns 1 and 3, so the two middle columns lie
        // between them.
        canvas.drawText(xMin, kedu.left + blockSize,
                (height - xMaxAxisTextLength) + xAxisTextBounds.height() / 2 - xAxisTextBaseLingYOffSet, paint);
        paint.getTextBounds(xMax, 0, xMax.length(), xAxisTextBounds);
        canvas.drawText(xMax, kedu.left + 3 * blockSize,
                (height - xMaxAxisTextLength) + xAxisTextBounds.height() / 2 - xAxisTextBaseLingYOffSet, paint);
        //X轴 刻度
        applyKeduPaint(paint);
        for (int i = 1; i <= 3; i++) {
            float x = kedu.left + blockSize * i;
            // These ticks rise by mKeduSize from the top edge of the X axis stroke.
            float y = height - xMaxAxisTextLength - mAxisTextPadding - mAxisWidth;
            float startX = x;
            float stopY = y - mKeduSize;
            canvas.drawLine(x, y, startX, stopY, paint);
        }
        //绘制内容
        String s1 = "运动员体型";
        String s2 = "肥胖";
        String s3 = "肌肉型\n肥胖";
        String s4 = "肌肉型";
        String s5 = "健\n康\n型";
        String s6 = "偏胖";
        String s7 = "苗条\n肌肉型";
        String s8 = "苗条";
        String s9 = "隐形\n肥胖";
        String s10 = "消瘦";
        String s11 = "偏瘦型";
        // Arguments are column, row, column span and row span, with row 0 at the top. The eleven
        // blocks cover all sixteen cells: three span two columns and two span two rows. Each block
        // is highlighted when mBodyShapeType equals its index from 0 to 10.
        drawShapeTypeRect(canvas, paint, s1, blockSize, 0, 0, 2, 1, kedu.left, kedu.bottom,
                mBodyShapeType == 0);
        drawShapeTypeRect(canvas, paint, s3, blockSize, 2, 0, 1, 1, kedu.left, kedu.bottom,
                mBodyShapeType == 1);
        drawShapeTypeRect(canvas, paint, s2, blockSize, 3, 0, 1, 1, kedu.left, kedu.bottom,
                mBodyShapeType == 2);
        drawShapeTypeRect(canvas, paint, s4, blockSize, 0, 1, 2, 1, kedu.left, kedu.bottom,
                mBodyShapeType == 3);
        drawShapeTypeRect(canvas, paint, s5, blockSize, 2, 1, 1, 2, kedu.left, kedu.bottom,
                mBodyShapeType == 4);
        drawShapeTypeRect(canvas, paint, s6, blockSize, 3, 1, 1, 1, kedu.left, kedu.bottom,
                mBodyShapeType == 5);
        drawShapeTypeRect(canvas, paint, s7, blockSize, 0, 2, 1, 1, kedu.left, kedu.bottom,
                mBodyShapeType == 6);
        drawShapeTypeRect(canvas, paint, s8, blockSize, 1, 2, 1, 1, kedu.left, kedu.bottom,
                mBodyShapeType == 7);
        drawShapeTypeRect(canvas, paint, s9, blockSize, 3, 2, 1, 2, kedu.left, kedu.bottom,
                mBodyShapeType == 8);
        drawShapeTypeRect(canvas, paint, s10, blockSize, 0, 3, 1, 1, kedu.left, kedu.bottom,
                mBodyShapeType == 9);
        drawShapeTypeRect(canvas, paint, s11, blockSize, 1, 3, 2, 1, kedu.left, kedu.bottom,
                mBodyShapeType == 10);
        // Pairs with the save made before the padding translate.
        canvas.restore();
    }

    /**
     * @param canvas
     * @param paint
     * @param shapeText      体型文字 换行使用 \n
     * @param blockSize      单位格
     * @param xPosition      x坐标系位置
     * @param yPosition      y坐标系位置
     * @param xBlockSize     单位格宽度
     * @param yBlockSize     单位格高度
     * @param XAxisLeft      坐标系开始坐标
     * @param YAxisBottom    坐标系开始坐标
     * @param isHighlightBox 是否高亮显示
     */
    private void drawShapeTypeRect(Canvas canvas, Paint paint, String shapeText, float blockSize,
            int xPosition, int yPosition, int xBlockSize, int yBlockSize, float XAxisLeft, float YAxisBottom, boolean isHighlightBox) {
//   盒子矩形数据
        applyShapeTypeRectPaint(paint, isHighlightBox);
        // Columns count from the grid's left edge. Rows count down from four blocks above the grid
        // bottom, so with 80-pixel blocks row 1 starts 240 pixels above the bottom and row 3
        // starts 80 above it.
        float left = XAxisLeft + blockSize * xPosition;
//        坐标系的位置以y轴最大值为原点（0，0），向下为正， x轴向右为正 所以取负
        float top = YAxisBottom - (4 - yPosition) * blockSize;
        float width = blockSize * xBlockSize;
        float height = blockSize * yBlockSize;
        RectF rectF = new RectF();
        rectF.set(left, top, left + width, top + height);
        // Outline pass, in the border colour and width chosen by the highlight flag.
        canvas.drawRoundRect(rectF, mBlockRoundRadius, mBlockRoundRadius, paint);
        if (isHighlightBox) {
            // A second pass fills the same rounded rectangle with a faint shape-colour tint drawn
            // over the outline.
            applyShapeTypeHighlightPaint(paint);
            canvas.drawRoundRect(rectF, mBlockRoundRadius, mBlockRoundRadius, paint);
        }
        applyShapeTextPaint(paint, isHighlightBox);
//        文字
        String[] textArr = shapeText.split("\n");
        // The text lines are stacked and centred as a group. Each line's centre is its running
        // total of line heights, minus half its own height, shifted up by half the full height.
        // E.g. two 20-pixel lines in a block with top 100 and height 80 get centres 130 and 150
        // around the block centre 140.
        float textHeight = 0;
        Rect[] rects = new Rect[textArr.length];
        for (int i = 0; i < textArr.length; i++) {
            String text = textArr[i];
            Rect rect = new Rect();
            paint.getTextBounds(text, 0, text.length(), rect);
            rects[i] = rect;
        }
        for (int i = 0; i < textArr.length; i++) {
            textHeight += rects[i].height();
        }
        float startYOffSet = textHeight / 2;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textRecHeight = 0;
        for (int i = 0; i < textArr.length; i++) {
            String text = textArr[i];
            Rect rect = rects[i];
            textRecHeight += rect.height();
            float textY = textRecHeight - rect.height() / 2 - startYOffSet + top + height / 2;
            // Each line is centred horizontally on its own measured width.
            canvas.drawText(text, left + width / 2 - rect.width() / 2,
                    textY - getTextBaseLineOffSet(fontMetrics), paint);
        }
//        体型笑脸
        if (isHighlightBox) {
            // The face icon is decoded on every highlighted draw and placed at the block's
            // bottom-left corner, inset by half the corner radius from both edges.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), mShapeFace);
            canvas.drawBitmap(bitmap, left + mBlockRoundRadius / 2,
                    top + height - bitmap.getHeight() - mBlockRoundRadius / 2, paint);
        }
    }

    /**
     * 绘制方块高亮背景颜色 填充颜色
     *
     * @param paint
     */
    private void applyShapeTypeHighlightPaint(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        // Keeps the RGB of mShapeColor and replaces its alpha byte with 0x19, which gives a
        // translucent tint.
        paint.setColor(0x19000000 | (mShapeColor & 0x00FFFFFF));
        paint.setStrokeWidth(mBlockHighlightBorderWidth);
    }

    /**
     * 绘制方块 字体颜色
     *
     * @param paint
     */
    private void applyShapeTextPaint(Paint paint, boolean isHighlightText) {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextSize(mBlockTextSize);
        paint.setStrokeWidth(0);
        // Highlighted text takes the shape colour; all other block text uses the block text
        // colour.
        paint.setColor(isHighlightText ? mShapeColor : mBlockTextColor);
    }

    /**
     * 绘制方块矩形框
     *
     * @param paint
     */
    private void applyShapeTypeRectPaint(Paint paint, boolean isHighlightBox) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(isHighlightBox ? mShapeColor : mBlockColor);
        // A highlighted block gets the thicker border in the shape colour.
        paint.setStrokeWidth(isHighlightBox ? mBlockHighlightBorderWidth : mBlockBorderWidth);
    }

    /**
     * 绘制刻度线
     *
     * @param paint
     */
    private void applyKeduPaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(mAxisColor);
        paint.setStrokeWidth(mKeduWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 坐标系XY
     *
     * @param paint
     */
    private void applyAxisPaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mAxisWidth);
        paint.setColor(mAxisColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 获取绘制文字的移动距离
     *
     * @return
     */
    private float getTextBaseLineOffSet(Paint.FontMetrics fontMetrics) {
        // The font's top is negative (above the baseline) and its bottom positive, so their mean
        // is the offset from the baseline to the vertical centre. E.g. top -30 and bottom 8 give
        // -11, so a centre of 100 puts the baseline at 111.
        return (fontMetrics.bottom + fontMetrics.top) / 2;
    }

    private float calBlockSize(float width, float heigh) {
        return Math.min(width, heigh) / 4;
    }

    /**
     * 坐标轴刻度最大长度
     *
     * @param strings
     * @param paint
     * @param compareType 0 判定最大宽度 ，1 判定最大高度
     * @return
     */
    private float calAxisTextMaxSize(String[] strings, Paint paint, int compareType) {
        //历史最大宽度
        float history = 0;
        // Null or empty input, or input made only of empty strings, yields 0; any compareType
        // other than 0 compares heights.
        if (strings != null && strings.length > 0) {
            for (String string : strings) {
                if (TextUtils.isEmpty(string)) {
                    continue;
                }
                Rect rect = new Rect();
                paint.getTextBounds(string, 0, string.length(), rect);
                // Measurement uses the paint's current text size, so the axis text paint must be
                // applied first.
                float current = compareType == 0 ? rect.width() : rect.height();
                if (current > history) {
                    history = current;
                }
            }
        }
        return history;
    }

    /**
     * 深度定制，格式化Y轴
     */
    private String formatYValue(float value) {
        // DecimalFormat uses the default locale's symbols, so the decimal separator can be a
        // comma.
        DecimalFormat df = new DecimalFormat("#0.0");
        return df.format(value);
    }

    /**
     * 深度定制，格式化X轴
     */
    private String formatXValue(float value) {
        DecimalFormat df = new DecimalFormat("#0");
        // The value is rounded to a whole number before the percent sign is appended.
        return df.format(value) + "%";
    }

    private void applyAxisTextPain(Paint paint) {
        // Applied before the axis labels are measured and drawn, because measurement depends on
        // this text size.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextSize(mAxisTextSize);
        paint.setColor(mAxisTextColor);
    }
}
