/*
 * Lets the user drag this container around by changing its translation, while short touches still
 * reach its children.
 */
package com.galtarix.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 可拖动的悬浮入口
 */
public class DragFloatView extends FrameLayout {
    private float lastX, lastY;
    private boolean dragged;

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every event is also fed to onTouchEvent so the drag is tracked from the first touch; the
        // gesture is taken from the children only once it has become a drag.
        return onTouchEvent(ev) && dragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - lastX, dy = ev.getRawY() - lastY;
                // The start point does not move until the drag begins, so movement adds up from
                // the down point: dx 5 and dy 4 give 9, which passes the 8 px threshold.
                if (dragged || Math.abs(dx) + Math.abs(dy) > 8) {
                    dragged = true;
                    setTranslationX(getTranslationX() + dx);
                    setTranslationY(getTranslationY() + dy);
                    lastX = ev.getRawX();
                    lastY = ev.getRawY();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
