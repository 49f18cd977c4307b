/*
 * A NestedScrollView that finds a FloatingActionButton by a resource id from its XML attributes
 * and installs a FabScrollListener for scroll changes. The id is read in the constructors, and the
 * lookup happens when the view is attached to a window.
 */
package com.drabevia.aidemate.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import com.melratix.aide.helper.R;

import unnamed.FabScrollListener;
import unnamed.StyleableAttrs;

public class ResponsiveNestedScrollForFab extends NestedScrollView
{

	private FloatingActionButton fab;
	private int fabId = -1;
	
	public ResponsiveNestedScrollForFab(Context context)
	{
		super(context);
		readFabId(context, null);
	}

	public ResponsiveNestedScrollForFab(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		readFabId(context, attrs);
	}
	
	/**
	 * Only runs with XML attributes; otherwise fabId stays -1 and no button is found. If the
	 * attribute is absent, R.id.action_a is used.
	 */
	private void readFabId(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.fabScrollAttrs);
			fabId = typedArray.getResourceId(0, R.id.action_a);
			typedArray.recycle();
		}
	}

	public ResponsiveNestedScrollForFab(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		readFabId(context, attrs);
	}
	
	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Searches the parent and its descendants, so the button must sit inside this view's
		// parent. The parent is assumed to be a View.
		fab = ((View) getParent()).findViewById(fabId);
		if (fab != null) {
			setOnScrollChangeListener(new FabScrollListener(this));
		}
	}
	
	/**
	 * Returns null until attachment finds the button.
	 */
	public static FloatingActionButton getFab(ResponsiveNestedScrollForFab nestedScrollForFab) {
		return nestedScrollForFab.fab;
	}
}
