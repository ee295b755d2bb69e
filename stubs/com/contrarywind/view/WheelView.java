// Stand-in for the WheelView library's WheelView: only what this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical picker showing itemsVisibleCount rows with the current item in the middle. A tap
 * below the middle moves to the next item and above it to the previous one; a drag moves one item
 * per row height dragged.
 */
public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CENTER }

    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;

    private WheelAdapter<?> adapter;
    private int currentItem;
    private OnItemSelectedListener listener;
    private int dividerColor = 0xFFD5D5D5;
    private int textColorCenter = 0xFF2A2A2A;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private int itemsVisibleCount = 7;
    private boolean cyclic = true;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private float downY;
    private float lastStepY;
    private int downItem;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        currentItem = adapter == null ? index : clamp(index);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    // An odd count keeps the current item in the middle row.
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            // The library's WheelView adds two more rows to this odd count for the partly hidden
            // top and bottom items; this stub draws exactly the odd count.
            itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
            requestLayout();
            invalidate();
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    // The size is in sp.
    public void setTextSize(float size) {
        if (size > 0) {
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getResources().getDisplayMetrics()));
            requestLayout();
            invalidate();
        }
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private float itemHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) Math.ceil(itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        int wantedWidth = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        float rowHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        float maxTextWidth = 0;
        int half = itemsVisibleCount / 2;
        for (int offset = -half; offset <= half && count > 0; offset++) {
            int index = currentItem + offset;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = textAt(index);
            textPaint.setColor(offset == 0 ? textColorCenter : TEXT_COLOR_OUT);
            canvas.drawText(text, centerX, centerY + offset * rowHeight + baselineShift, textPaint);
            maxTextWidth = Math.max(maxTextWidth, textPaint.measureText(text));
        }
        float top = centerY - rowHeight / 2f;
        float bottom = centerY + rowHeight / 2f;
        float left = 0;
        float right = getWidth();
        if (dividerType != DividerType.FILL) {
            float halfWidth = maxTextWidth / 2f + textPaint.getTextSize() / 2f;
            left = Math.max(0, centerX - halfWidth);
            right = Math.min(getWidth(), centerX + halfWidth);
        }
        dividerPaint.setColor(dividerColor);
        canvas.drawLine(left, top, right, top, dividerPaint);
        canvas.drawLine(left, bottom, right, bottom, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastStepY = downY;
                downItem = currentItem;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                // A drag stops where the finger stops: there is no fling, which the library's
                // WheelView has.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Dragging up shows later items.
                    int steps = (int) ((lastStepY - event.getY()) / itemHeight());
                    if (steps != 0) {
                        lastStepY -= steps * itemHeight();
                        moveBy(steps);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A tap moves one item whichever row was tapped, unlike the library's
                    // WheelView, which scrolls the tapped row into the middle.
                    moveBy(event.getY() > getHeight() / 2f ? 1 : -1);
                }
                // The listener is called at once on release and only if the item changed, whereas
                // the library calls it once its scroll has settled.
                if (currentItem != downItem && listener != null) {
                    listener.onItemSelected(currentItem);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (currentItem != downItem && listener != null) {
                    listener.onItemSelected(currentItem);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void moveBy(int steps) {
        int count = itemCount();
        int index = currentItem + steps;
        currentItem = cyclic ? ((index % count) + count) % count : clamp(index);
        invalidate();
    }
}
