package com.seltarel.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义两端对齐文本
 * Stretches each wrapped line to the width inside the padding by adding equal space between
 * characters.
 */

public class JustifyTextView extends AppCompatTextView {
    private TextPaint paint;

    private int baselineY = 0;
    private int viewWidth;

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public JustifyTextView(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        // This is the TextView's own paint, so the colour and state set here apply to every draw
        // call below.
        paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
    }

    /**
     * 判断字符串是否以两个空格开头且长度大于3。
     *
     * @param s 要检查的字符串。
     * @return 如果以缩进开头，则为 true，否则为 false。
     */
    private boolean startsWithIndent(String s) {
        // The length check guarantees that at least two characters remain after substring(2).
        return s.length() > 3 && s.charAt(0) == ' ' && s.charAt(1) == ' ';
    }

    /**
     * 确定给定字符串是否不以换行符结尾。
     *
     * @param text 要检查的文本字符串
     * @return 如果文本字符串不以换行符结尾，则为 true，否则为 false。
     */
    private boolean endsWithoutNewline(String text) {
        return text.length() != 0 && (text.charAt(text.length() - 1) != '\n');
    }

    /**
     * 将可调整内容以指定的文本宽度，在指定画布上绘制内容
     *
     * @param canvas 绘制所用的画布
     * @param line   要绘制的行。
     * @param lineWidth 行的宽度。
     */
    private void drawJustifiedLine(Canvas canvas, String line, float lineWidth) {
        float tw;
        int textLength;
        boolean indented = startsWithIndent(line);
        float padding = getPaddingLeft();
        if (indented) {
            // 缩进，先绘制"  ",从3位开始
            String space = "  ";
            canvas.drawText(space, padding, baselineY, paint);
            tw = StaticLayout.getDesiredWidth(space, paint);
            padding += tw;
            line = line.substring(2);
        }
        // 字符之间的额外间距
        float gap = (viewWidth - lineWidth) / (line.length() - 1);
        textLength = line.length();
        for (int i = 0; i < textLength; i++) {
            String substr = String.valueOf(line.charAt(i));
            tw = StaticLayout.getDesiredWidth(substr, paint);
            // Characters are measured and drawn one at a time so that each gap can be widened.
            canvas.drawText(substr, padding, baselineY, paint);
            padding += tw + gap;
        }
    }

    /**
     * 根据视图的宽度、基线位置和行高，为给定布局的每一行绘制文本。
     *
     * @param canvas 布局在其上绘制的画布。
     */
    @Override
    public void onDraw(Canvas canvas) {
        // The colour is read on every draw, as super.onDraw is not called.
        initPaint();
        baselineY = getPaddingTop();
        viewWidth = this.getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // The first baseline sits one text size below the top padding, and each later line moves
        // down by the line height.
        baselineY += this.getTextSize();//首行基线
        String content = getText().toString();
        Layout layout = getLayout();
        int count = layout.getLineCount();
        for (int i = 0; i < count; i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            String line = content.substring(lineStart, lineEnd);
            if (endsWithoutNewline(line)) {
                // The last line is left-aligned, as are lines ending in a newline, because they
                // end a paragraph.
                if (i == count - 1) {
                    canvas.drawText(line, getPaddingLeft(), baselineY, paint);
                } else {
                    float width = StaticLayout.getDesiredWidth(content, lineStart, lineEnd, paint);
                    drawJustifiedLine(canvas, line, width);
                }
            } else {
                canvas.drawText(line, getPaddingLeft(), baselineY, paint);
            }
            baselineY += getLineHeight();
        }
    }

}
