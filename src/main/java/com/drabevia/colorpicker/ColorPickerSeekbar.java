/*
 * A 0 to 255 SeekBar for one colour channel. SeekBar's own change callback goes to one internal
 * ColorSeekbarChangeListener, and outside listeners are kept in a list. Two animated thumbs are
 * loaded once and given animation callbacks. Static accessors that take the bar expose its thumbs,
 * listeners, density and text state to code outside the class. While animationForwards is set,
 * onDraw writes progressText above the thumb in the thumb colour.
 */
package com.drabevia.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.melratix.aide.helper.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackwardAnimationCallback;
import unnamed.ColorSeekbarChangeListener;
import unnamed.ForwardAnimationCallback;

/**
 * One colour channel's slider, 0 to 255. While it is dragged its thumb grows into a bubble that
 * shows the value, and shrinks back when it is let go.
 */
public class ColorPickerSeekbar extends SeekBar {
    /**
     * Listeners added through setOnSeekBarChangeListener; SeekBar itself calls only the internal
     * listener.
     */
    private final List<OnSeekBarChangeListener> listeners = new ArrayList<>();
    private final float density;
    /**
     * The thumb from the style, captured right after super and before the animated thumbs are
     * loaded.
     */
    private final Drawable defaultThumb;
    private final AnimatedVectorDrawableCompat expandThumb;
    private final AnimatedVectorDrawableCompat collapseThumb;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int thumbColor = -1;
    private boolean animationForwards;
    /**
     * Text drawn over the thumb; it changes only through setProgressText, which also redraws.
     */
    private String progressText = "0";

    public ColorPickerSeekbar(Context context) {
        this(context, null);
    }

    public ColorPickerSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Fixes the range at 0 to 255, one step per channel value.
        setMax(255);
        defaultThumb = getThumb();
        expandThumb = AnimatedVectorDrawableCompat.create(context, R.drawable.color_thumb_expand);
        collapseThumb = AnimatedVectorDrawableCompat.create(context, R.drawable.color_thumb_collapse);
        expandThumb.registerAnimationCallback(new ForwardAnimationCallback(this, this));
        collapseThumb.registerAnimationCallback(new BackwardAnimationCallback(this, this));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 14 dp in pixels: at density 3 the text is 42 px.
        textPaint.setTextSize(14 * density);
        // Installed on the superclass directly, because the override below would only add to the
        // list.
        super.setOnSeekBarChangeListener(new ColorSeekbarChangeListener(this, this));
    }

    /**
     * Adds a listener; every listener hears each change.
     */
    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        // Calling it twice with the same listener adds that listener twice.
        listeners.add(listener);
    }

    public void setThumbColor(int color) {
        thumbColor = color;
        // The same colour also paints the value text.
        textPaint.setColor(color);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animationForwards && getThumb() != null) {
            // x is the thumb's centre plus the left padding; y is a fixed 40 dp, which is 80 px at
            // density 2.
            canvas.drawText(progressText, getThumb().getBounds().centerX() + getPaddingLeft(), 40 * density, textPaint);
        }
    }

    public static int getThumbColor(ColorPickerSeekbar seekbar) {
        return seekbar.thumbColor;
    }

    /**
     * Returns the list itself, so callers iterate over or change the same listeners the bar holds.
     */
    public static List<OnSeekBarChangeListener> getListeners(ColorPickerSeekbar seekbar) {
        return seekbar.listeners;
    }

    /**
     * invalidate() schedules onDraw so the new text appears.
     */
    public static void setProgressText(ColorPickerSeekbar seekbar, String text) {
        seekbar.progressText = text;
        seekbar.invalidate();
    }

    public static AnimatedVectorDrawableCompat getExpandThumb(ColorPickerSeekbar seekbar) {
        return seekbar.expandThumb;
    }

    public static AnimatedVectorDrawableCompat getCollapseThumb(ColorPickerSeekbar seekbar) {
        return seekbar.collapseThumb;
    }

    public static Drawable getDefaultThumb(ColorPickerSeekbar seekbar) {
        return seekbar.defaultThumb;
    }

    public static float getDensity(ColorPickerSeekbar seekbar) {
        return seekbar.density;
    }

    public static void setAnimationForwards(ColorPickerSeekbar seekbar, boolean forwards) {
        seekbar.animationForwards = forwards;
    }
}
