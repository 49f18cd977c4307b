/*
 * A custom View that draws itself as a stroked rectangle or oval, filled either with one solid
 * color or with a three-color linear gradient. Every setter only stores a field and calls
 * invalidate. The next onDraw runs updateBackground, which rebuilds a GradientDrawable from all
 * fields and installs it as the background, so changes show on the following draw. Size setters
 * replace the layout params, and onSizeChanged records the new size and reports it to the listener
 * set through setParamsChangedListener.
 */
package com.drabevia.aidemate.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.PairCallback;

public class DesignerButton extends View{
	
	/**
	 * Corner radii in pixels, passed to setCornerRadii with the same value for each corner's x and
	 * y radius.
	 */
	private float topLeftCornerRadius;
	private float topRightCornerRadius;
	private float bottomLeftCornerRadius;
	private float bottomRightCornerRadius=0;
	/**
	 * 0 selects GradientDrawable.RECTANGLE; any other value selects OVAL.
	 */
	private int cornerShape=0;
	private GradientDrawable backgroundDrawable,plainDrawable;
	/**
	 * ARGB colors: by default an opaque white fill and an opaque red stroke, 5 pixels wide.
	 */
	private int color=0xffffffff;
	private int strokeColor=0xffff0000;
	private int strokeWidth=5;
	private boolean gradientEnabled=false;
	private Orientation gradientOrientation=Orientation.TOP_BOTTOM;
	/**
	 * Default gradient stops are opaque red, white and blue, from start through center to end.
	 */
	private int gradientStart=0xffff0000,gradientCenter=0xffffffff,gradientEnd=0xff0000ff;
	private PairCallback paramsChangedListener;
	/**
	 * Last size from onSizeChanged, in pixels; both stay 0 until the first layout pass.
	 */
	private int height;
	private int width;

	public DesignerButton(Context context)
	{
		super(context);
		updateBackground();
	}

	public DesignerButton(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		updateBackground();
	}

	public DesignerButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		updateBackground();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		updateBackground();
	}
	
	/**
	 * backgroundDrawable is rebuilt with the current orientation in both branches, even when the
	 * solid fill is shown, so getGradientAngle can always read the orientation from it.
	 */
	private void updateBackground(){
		
		if(gradientEnabled)
		{
			plainDrawable=new GradientDrawable();
			backgroundDrawable=new GradientDrawable(gradientOrientation,new int[]{gradientStart,gradientCenter,gradientEnd});
			backgroundDrawable.setShape(cornerShape==0?GradientDrawable.RECTANGLE:GradientDrawable.OVAL);
			// Eight floats give x and y radius pairs in the order top-left, top-right,
			// bottom-right, bottom-left.
			backgroundDrawable.setCornerRadii(new float[]{topLeftCornerRadius,topLeftCornerRadius,topRightCornerRadius,topRightCornerRadius,bottomRightCornerRadius,bottomRightCornerRadius,bottomLeftCornerRadius,bottomLeftCornerRadius});
			backgroundDrawable.setStroke(strokeWidth,strokeColor);
			setBackgroundDrawable(backgroundDrawable);
		}
		else
		{
           backgroundDrawable=new GradientDrawable(gradientOrientation,new int[]{gradientStart,gradientCenter,gradientEnd});
           plainDrawable=new GradientDrawable();
            plainDrawable.setShape(cornerShape==0?GradientDrawable.RECTANGLE:GradientDrawable.OVAL);
			plainDrawable.setCornerRadii(new float[]{topLeftCornerRadius,topLeftCornerRadius,topRightCornerRadius,topRightCornerRadius,bottomRightCornerRadius,bottomRightCornerRadius,bottomLeftCornerRadius,bottomLeftCornerRadius});
			plainDrawable.setStroke(strokeWidth,strokeColor);
			plainDrawable.setColor(color);
		 setBackgroundDrawable(plainDrawable);
		}
	}
	/**
	 * Scales by display density and rounds; for example, 48 dp at density 2.0 gives 96 px.
	 */
	private int dpToPx(int dp){
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
	    int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));       
	    return px;
	}
	/**
	 * Only the new height is converted from dp; the width reuses the last measured pixel width, so
	 * before the first layout it is 0.
	 */
	public void setHeight(int height)
	{
		setLayoutParams(new LinearLayout.LayoutParams(width,dpToPx(height)));
		invalidate();
	}
	public void setWidth(int width)
	{
		
		// Mirrors setHeight: the new width is converted from dp, and the height keeps its last
		// measured pixel value.
		setLayoutParams(new LinearLayout.LayoutParams(dpToPx(width),height));
		invalidate();
	}
	/**
	 * Records the new size so the size setters can keep the other dimension, then hands the width
	 * and height in pixels to the listener.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width=w;
		height=h;
		paramsChangedListener.accept(w,h);
	}
	public void setParamsChangedListener(PairCallback paramsChangedListener){
		this.paramsChangedListener=paramsChangedListener;
	}

	public void setColor(int color)
	{
		this.color=color;
		invalidate();
	}
	public void setStrokeColor(int strokeColor)
	{
		this.strokeColor=strokeColor;
		invalidate();
	}
	public void setTopLeftCornerRadius(float topLeftCornerRadius)
	{
		this.topLeftCornerRadius=topLeftCornerRadius;
		invalidate();
	}
	public void setTopRightCornerRadius(float topRightCornerRadius)
	{
		this.topRightCornerRadius=topRightCornerRadius;
		invalidate();
	}
	public void setBottomLeftCornerRadius(float bottomLeftCornerRadius)
	{
		this.bottomLeftCornerRadius=bottomLeftCornerRadius;
		invalidate();
	}
	public void setBottomRightCornerRadius(float bottomRightCornerRadius)
	{
		this.bottomRightCornerRadius=bottomRightCornerRadius;
		invalidate();
	}

	public void setStrokeWidth(int strokeWidth)
	{
		this.strokeWidth=strokeWidth;
		invalidate();
	}
	public void setGradientEnabled(boolean enabled)
	{
		this.gradientEnabled=enabled;
		invalidate();
	}
	public void setGradientStart(int gradientStart)
	{
		this.gradientStart=gradientStart;
		invalidate();
	}
	public void setGradientCenter(int gradientCenter)
	{
		this.gradientCenter=gradientCenter;
		invalidate();
	}
	public void setGradientEnd(int gradientEnd)
	{
		this.gradientEnd=gradientEnd;
		invalidate();
	}
	/**
	 * Accepts an Orientation constant name such as "BL_TR"; see nameToOrientation for unknown
	 * names.
	 */
	public void setGradientAngle(String gradientAngle)
	{
		gradientOrientation=nameToOrientation(gradientAngle);
		invalidate();
	}
	public boolean isGradientEnabled()
	{
		return this.gradientEnabled;
	}
	public void setGradientAngle(int gradientAngle)
	{
		gradientOrientation=angleToOrientation(gradientAngle);
		invalidate();
	}
	
	public float getTopLeftCornerRadius(){
		return topLeftCornerRadius;
	}
	public float getTopRightCornerRadius(){
		return topRightCornerRadius;
	}
	public float getBottomRightCornerRadius(){
		return bottomRightCornerRadius;
	}
	public float getBottomLeftCornerRadius(){
		return bottomLeftCornerRadius;
	}
	public int getStrokeWidth(){
		return strokeWidth;
	}
	public int getStrokeColor(){
		return strokeColor;
	}
	public int getColor(){
		return color;
	}

	/**
	 * Degrees run counterclockwise from 0 (LEFT_RIGHT) in steps of 45, so 90 is BOTTOM_TOP and 270
	 * is TOP_BOTTOM. Any other value, such as 30, falls back to TOP_BOTTOM.
	 */
	public Orientation angleToOrientation(int angle)
	{
		return angle==45?Orientation.BL_TR:angle==90?
			Orientation.BOTTOM_TOP
			:angle==0?
			Orientation.LEFT_RIGHT
			:angle==135?
			Orientation.BR_TL
			:angle==180?
			Orientation.RIGHT_LEFT
			:angle==225?
			Orientation.TR_BL:
			angle==270?
			Orientation.TOP_BOTTOM
			:angle==315?
			Orientation.TL_BR:
			Orientation.TOP_BOTTOM;
			
	}
    /**
     * Matches the Orientation constant names exactly and is case-sensitive; an unknown name falls
     * back to TOP_BOTTOM, and a null argument throws NullPointerException.
     */
    public Orientation nameToOrientation(String angle)
	{
		
		String[] names=new String[]{"LEFT_RIGHT","BL_TR","BOTTOM_TOP","BR_TL","RIGHT_LEFT","TR_BL","TOP_BOTTOM","TL_BR"};
		return angle.equals(names[1])?Orientation.BL_TR
			:angle.equals(names[2])?
			Orientation.BOTTOM_TOP
			:angle.equals(names[0])?
			Orientation.LEFT_RIGHT
			:angle.equals(names[3])?
			Orientation.BR_TL
			:angle.equals(names[4])?
			Orientation.RIGHT_LEFT
			:angle.equals(names[5])?
			Orientation.TR_BL:
			angle.equals(names[6])?
			Orientation.TOP_BOTTOM
			:angle.equals(names[7])?
			Orientation.TL_BR:
			Orientation.TOP_BOTTOM;
			
	}

	/**
	 * Reverses angleToOrientation from the orientation of the last built drawable, so it reflects
	 * changes only after the next draw; for example, RIGHT_LEFT gives 180.
	 */
	public int getGradientAngle(){
		int angle = 270;
		if (backgroundDrawable.getOrientation() == GradientDrawable.Orientation.BL_TR)
			angle = 45;
		else if (backgroundDrawable.getOrientation() == GradientDrawable.Orientation.BOTTOM_TOP)
			angle = 90;
		else if (backgroundDrawable.getOrientation() == GradientDrawable.Orientation.LEFT_RIGHT)
			angle = 0;
		else if (backgroundDrawable.getOrientation() == GradientDrawable.Orientation.BR_TL)
			angle = 135;
		else if (backgroundDrawable.getOrientation() == GradientDrawable.Orientation.RIGHT_LEFT)
			angle = 180;
		else if (backgroundDrawable.getOrientation() == GradientDrawable.Orientation.TR_BL)
			angle = 225;
		else if (backgroundDrawable.getOrientation() == GradientDrawable.Orientation.TOP_BOTTOM)
			angle = 270;
		else if (backgroundDrawable.getOrientation() == GradientDrawable.Orientation.TL_BR)
			angle = 315;
		return angle;
	}
	

}
